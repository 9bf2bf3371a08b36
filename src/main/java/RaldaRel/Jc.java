package RaldaRel;

import android.app.Activity;
import android.content.Context;

import androidx.core.content.ContextCompat;

public final class Jc {
    /** 8192 is SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, as MainActivity sets it. */
    public static void f0(Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(8192);
    }

    public static int f(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
