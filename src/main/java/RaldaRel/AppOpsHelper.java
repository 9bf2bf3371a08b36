/*
 * Static wrappers over Context and AppOpsManager: they fetch a typed system service, note a proxy
 * app op in its throwing or non-throwing form, and map a permission name to its app op name.
 */
package RaldaRel;

import android.app.AppOpsManager;
import android.content.Context;

public abstract class AppOpsHelper {
    public static <T> T getService(Context context, Class<T> serviceClass) {
        return context.getSystemService(serviceClass);
    }

    public static int proxyOpMode(AppOpsManager mgr, String opStr, String packageName) {
        return mgr.noteProxyOp(opStr, packageName);
    }

    public static int proxyOpModeNoThrow(AppOpsManager mgr, String opStr, String packageName) {
        return mgr.noteProxyOpNoThrow(opStr, packageName);
    }

    public static String permissionToOpName(String perm) {
        return AppOpsManager.permissionToOp(perm);
    }
}
