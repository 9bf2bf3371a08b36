/*
 * Robolectric tests for two helpers: AppOpsHelper, expected to map a permission to its app-op name
 * and report that op's mode for a package, and ViewUtils.isLayoutRtl.
 */
package RaldaRel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AppOpsManager;
import android.os.Process;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    @Test
    public void appOpsHelperAnswersForThisPackage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppOpsManager appOps = AppOpsHelper.getService(activity, AppOpsManager.class);
        String op = AppOpsHelper.permissionToOpName("android.permission.READ_EXTERNAL_STORAGE");
        assertEquals(AppOpsManager.OPSTR_READ_EXTERNAL_STORAGE, op);
        // A permission with no app op is expected to map to null.
        assertNull(AppOpsHelper.permissionToOpName("android.permission.INTERNET"));
        String pkg = activity.getPackageName();
        // The test expects an op that has not been touched to read as MODE_ALLOWED.
        assertEquals(AppOpsManager.MODE_ALLOWED, AppOpsHelper.proxyOpMode(appOps, op, pkg));
        // After the op is set to ignored for this process's uid and package, the no-throw variant
        // must report that mode.
        appOps.setMode(op, Process.myUid(), pkg, AppOpsManager.MODE_IGNORED);
        assertEquals(AppOpsManager.MODE_IGNORED, AppOpsHelper.proxyOpModeNoThrow(appOps, op, pkg));
    }

    @Test
    public void isLayoutRtlOnlyForRightToLeft() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        View rtl = new View(activity);
        rtl.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        View ltr = new View(activity);
        ltr.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        root.addView(rtl);
        root.addView(ltr);
        activity.setContentView(root);
        // Each view's direction is set explicitly, so the expected answer depends only on that
        // setting.
        assertTrue(ViewUtils.isLayoutRtl(rtl));
        assertFalse(ViewUtils.isLayoutRtl(ltr));
    }
}
