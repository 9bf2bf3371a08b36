package RaldaRel;

import android.app.Activity;
import android.view.View;

public final class StatusBarUtils {
    /** Dark status bar icons, as MainActivity sets them. */
    public static void setLightStatusBar(Activity activity) {
        // This replaces every other system UI flag on the decor view.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
