package RaldaRel;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.manager.rain.bow.loading.BottomDialogFragment;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        int defaultState = BottomDialogFragment.DEFAULT_STATE;
        // Consumes only KEYCODE_BACK (4), so back never closes the dialog; other keys pass
        // through.
        return keyCode == 4;
    }
}
