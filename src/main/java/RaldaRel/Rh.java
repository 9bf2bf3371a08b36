package RaldaRel;

import android.content.Context;

import androidx.multidex.MultiDex;

public final class Rh {
    public static void d(Context context) {
        MultiDex.install(context);
    }
}
