// Stand-in for androidx.core's TypefaceCompat implementation for API 24, which TypefaceCompat's shrunk code reached directly.
package RaldaRel;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.List;

public class Bp extends Fg {
    /** FontFamily.addFontWeightStyle, which only API 24 and 25 have; null elsewhere. */
    public static final Method m = find();

    private static Method find() {
        try {
            return Class.forName("android.graphics.FontFamily").getMethod("addFontWeightStyle",
                    ByteBuffer.class, int.class, List.class, int.class, boolean.class);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
