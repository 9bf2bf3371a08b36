// Stand-in for the media library's bundle helper, which the real library keeps private.
package RaldaRel;

import android.os.Bundle;

public final class BundleHelper {
    /** Gives the bundle this app's class loader; a null bundle is left alone. */
    public static void ensureClassLoader(Bundle bundle) {
        if (bundle != null) {
            bundle.setClassLoader(BundleHelper.class.getClassLoader());
        }
    }
}
