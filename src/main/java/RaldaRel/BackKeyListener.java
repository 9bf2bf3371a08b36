package RaldaRel;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Consumes only the back key, so back never closes the dialog; other keys pass through.
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
