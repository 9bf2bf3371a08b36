/*
 * Looks up View's declared computeFitSystemWindows(Rect, Rect) by reflection once, when the class
 * loads, and keeps a flag for API 27 or later. isLayoutRtl reports whether ViewCompat gives a
 * right-to-left layout direction.
 */
package RaldaRel;

import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.View;

import androidx.core.view.ViewCompat;

import java.lang.reflect.Method;

public abstract class ViewUtils {
    public static final boolean isApi27OrLater = (Build.VERSION.SDK_INT >= 27);
    public static final Method computeFitSystemWindowsMethod;

    static {
        Method declaredMethod = null;
        try {
            // When the lookup fails, the field stays null. setAccessible is needed to invoke a
            // declared method that is not public.
            declaredMethod = View.class.getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class);
            if (!declaredMethod.isAccessible()) {
                declaredMethod.setAccessible(true);
            }
        } catch (NoSuchMethodException e) {
            Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.");
        }
        computeFitSystemWindowsMethod = declaredMethod;
    }

    public static boolean isLayoutRtl(View view) {
        return ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL;
    }
}
