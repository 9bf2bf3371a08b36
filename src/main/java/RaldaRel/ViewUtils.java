package RaldaRel;

import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.View;

import androidx.core.view.ViewCompat;

import java.lang.reflect.Method;

public abstract class ViewUtils {
    public static final boolean isApi27OrLater = (Build.VERSION.SDK_INT >= 27);
    /**
     * Stays null when View has no such declared method, so callers have to check it before
     * invoking.
     */
    public static final Method computeFitSystemWindowsMethod;

    static {
        Method declaredMethod = null;
        try {
            Class[] clsArr = new Class[2];
            clsArr[0] = Rect.class;
            clsArr[1] = Rect.class;
            declaredMethod = View.class.getDeclaredMethod("computeFitSystemWindows", clsArr);
            // The method is not public, so invoking it without setAccessible would throw
            // IllegalAccessException.
            if (!declaredMethod.isAccessible()) {
                declaredMethod.setAccessible(true);
            }
        } catch (NoSuchMethodException e) {
            Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.");
        }
        computeFitSystemWindowsMethod = declaredMethod;
    }

    public static boolean isLayoutRtl(View view) {
        boolean z = true;
        // True only when the view's layout direction is 1, right to left.
        if (ViewCompat.getLayoutDirection(view) != 1) {
            z = false;
        }
        return z;
    }
}
