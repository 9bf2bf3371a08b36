// Stand-in for the core library's bundle binder helper, which the shrinker merged into this app.
package RaldaRel;

import android.os.Bundle;
import android.os.IBinder;

public final class BundleBinderHelper {
    public static IBinder getBinder(Bundle bundle, String key) {
        return bundle.getBinder(key);
    }
}
