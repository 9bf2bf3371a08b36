// Stand-in for androidx.core's TypefaceCompatApi24Impl (API 24 and 25), which is private to its package.
package RaldaRel;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Inherits base loading; AndroidX's overrides it.
 */
public class TypefaceCompatApi24Impl extends TypefaceCompatBaseImpl {
    /** FontFamily.addFontWeightStyle, which only API 24 and 25 have; null elsewhere. */
    public static final Method sAddFontWeightStyle = find();

    private static Method find() {
        try {
            return Class.forName("android.graphics.FontFamily").getMethod("addFontWeightStyle",
                    ByteBuffer.class, int.class, List.class, int.class, boolean.class);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
