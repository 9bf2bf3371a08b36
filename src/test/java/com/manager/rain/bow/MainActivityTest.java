/*
 * Exercises MainActivity's storage scan and permission flow, along with the FileScanThread
 * category rule and the FileSizes text they rest on. put writes zero-filled files under external
 * storage. settle polls a condition for at most 500 rounds of a 10 ms sleep plus a main-looper
 * idle, so a wait that never succeeds ends after about five seconds instead of hanging. The
 * TextView form of settle then asserts the text. FileListActivityTest and SearchActivityTest reuse
 * put and settle.
 */
package com.manager.rain.bow;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import RaldaRel.AppSettings;
import RaldaRel.FileScanThread;
import RaldaRel.FileSizes;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Process;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.manager.rain.bow.loading.BottomDialogFragment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * These are the two permission names the activity is expected to request, in this order.
     */
    static final String READ = "android.permission.READ_EXTERNAL_STORAGE";
    static final String WRITE = "android.permission.WRITE_EXTERNAL_STORAGE";

    /** Writes size bytes at path under external storage. */
    static void put(String path, int size) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        // mkdirs creates folders such as pics/ first; for a top-level file the parent is the
        // storage root itself.
        file.getParentFile().mkdirs();
        // Only the byte count matters to the size checks.
        Files.write(file.toPath(), new byte[size]);
    }

    /** Runs the main looper, which the scan threads post to, until done. */
    static void settle(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
    }

    static void settle(TextView text, String expected) throws Exception {
        settle(() -> expected.equals(text.getText().toString()));
        // Asserting after the loop turns a timeout into a failure that shows the last text seen.
        assertEquals(expected, text.getText().toString());
    }

    /**
     * Storage as a device has it: one external dir, the public folders inside external storage, and
     * all-files access that follows its permission.
     */
    @Before
    public void storage() {
        ShadowEnvironment.addExternalDir("sdcard");
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        Application app = RuntimeEnvironment.getApplication();
        app.getSystemService(AppOpsManager.class).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_DEFAULT);
    }

    static SharedPreferences prefs() {
        return AppSettings.get().preferences;
    }

    @Test
    public void showsEachCategorysTotalSize() throws Exception {
        // Totals per category: 1536 bytes of pdf show as 1.50 KB and 2048 bytes of mp3 as 2.00 KB.
        // c.jpg plus the upper-case d.JPG give 1000 + 24 = 1024 bytes, shown as 1.00 KB, which
        // shows that the extension match ignores case.
        put("a.pdf", 1536);
        put("music/b.mp3", 2048);
        put("c.jpg", 1000);
        put("pics/d.JPG", 24);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(activity.binding.eighthInfoText, "1.00 KB");
        assertEquals("1.50 KB", activity.binding.firstInfoText.getText().toString());
        assertEquals("2.00 KB", activity.binding.secondInfoText.getText().toString());
        assertEquals("0 B", activity.binding.fourthInfoText.getText().toString());
        assertEquals(View.GONE, activity.binding.loadingView.getVisibility());
    }

    @Test
    public void buttonsOpenTheirScreens() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        // Tiles are listed in file_type order, so index type - 1 holds the tile whose click should
        // send that type.
        View[] categories = {activity.binding.documentTile, activity.binding.musicTile, activity.binding.downloadsTile, activity.binding.videoTile,
                activity.binding.zipTile, activity.binding.apkTile, activity.binding.bluetoothTile, activity.binding.imageTile};
        for (int type = 1; type <= 8; type++) {
            categories[type - 1].performClick();
            Intent intent = shadow.getNextStartedActivity();
            assertEquals(FileListActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(type, intent.getIntExtra("file_type", 0));
        }
        activity.binding.searchButton.performClick();
        assertEquals(SearchActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        activity.binding.aboutButton.performClick();
        assertEquals(AboutActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void categoryRule() {
        File root = Environment.getExternalStorageDirectory();
        // Cases: the extension match ignores case, and a bare name pdf with no dot is not a
        // document. Anything under Download/ is type 3 whatever its extension, while Downloads/ is
        // not. Files under BlueTooth/ are type 7 and can also be type 1 by extension, but a file
        // merely named bluetooth is not type 7.
        assertTrue(FileScanThread.isOfType(new File(root, "REPORT.PdF"), 1));
        assertFalse(FileScanThread.isOfType(new File(root, "report.pdf"), 8));
        assertFalse(FileScanThread.isOfType(new File(root, "pdf"), 1));
        assertTrue(FileScanThread.isOfType(new File(root, "Download/x/song.bin"), 3));
        assertFalse(FileScanThread.isOfType(new File(root, "Downloads/song.bin"), 3));
        assertTrue(FileScanThread.isOfType(new File(root, "BlueTooth/a/b.txt"), 7));
        assertTrue(FileScanThread.isOfType(new File(root, "BlueTooth/a/b.txt"), 1));
        assertFalse(FileScanThread.isOfType(new File(root, "bluetooth.txt"), 7));
        assertTrue(FileScanThread.isOfType(new File(root, "a.tar.gz"), 5));
        assertTrue(FileScanThread.isOfType(new File(root, "x.Apk"), 6));
    }

    @Test
    public void sizeText() {
        // Below 1024 the text is whole bytes; above that the value is divided by 1024 per unit and
        // shown with two decimals. For example, 5L << 28 = 1342177280 gives 1.25 GB, and GB is the
        // top unit, so 2L << 40 shows as 2048.00 GB.
        assertEquals("512 B", FileSizes.format(512));
        assertEquals("1023 B", FileSizes.format(1023));
        assertEquals("1.50 KB", FileSizes.format(1536));
        assertEquals("2.00 MB", FileSizes.format(2L << 20));
        assertEquals("1.25 GB", FileSizes.format(5L << 28));
        assertEquals("2048.00 GB", FileSizes.format(2L << 40));
    }

    @Test
    public void emptyCategorySendsNoMessage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // An empty list for type 3 must leave no message with what 3 queued on the handler.
        MainActivity.sendTotalFileSize(activity, new ArrayList(), 3);
        assertFalse(activity.handler.hasMessages(3));
    }

    @Test
    public void dialogAnswerRequestsAccessAndGrantRescans() throws Exception {
        put("c.jpg", 1024);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(activity.binding.eighthInfoText, "1.00 KB");
        // The dialog tagged Wuwevgt is looked up through the framework fragment manager, not the
        // support one.
        BottomDialogFragment dialog = (BottomDialogFragment) activity.getFragmentManager().findFragmentByTag("Wuwevgt");
        // Clicking its action dismisses the dialog, stores phone_per as true, opens the all-files
        // settings screen and requests READ and WRITE.
        dialog.binding.actionView.performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isAdded());
        assertTrue(prefs().getBoolean("phone_per", false));
        ArrayList<String> started = new ArrayList<>();
        // All started intents are drained, so the settings action is found wherever it falls in
        // the queue.
        for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
            started.add(intent.getAction());
        }
        assertTrue(started.contains("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION"));
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Arrays.asList(READ, WRITE), Arrays.asList(request.requestedPermissions));

        // A second 1024-byte image added before the grant makes the rescan visible: the total
        // moves from 1.00 KB to 2.00 KB only if onRequestPermissionsResult scans again.
        put("d.jpg", 1024);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ, WRITE);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {0, 0});
        settle(activity.binding.eighthInfoText, "2.00 KB");
    }

    @Test
    public void laterStartAsksAtOnceAndReusesItsFragment() throws Exception {
        // With phone_per already set, the activity skips the dialog and requests permissions
        // straight away.
        prefs().edit().putBoolean("phone_per", true).apply();
        put("c.jpg", 1024);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(activity.binding.eighthInfoText, "1.00 KB");
        assertNull(activity.getFragmentManager().findFragmentByTag("Wuwevgt"));
        assertEquals(2, shadowOf(activity).getLastRequestedPermission().requestedPermissions.length);

        // The FilePower fragment from the first request is kept so the test can check that it is
        // reused rather than added again.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("FilePower");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ, WRITE,
                "android.permission.MANAGE_EXTERNAL_STORAGE");
        shadowOf(activity).clearNextStartedActivities();
        put("e.jpg", 1024);
        activity.requestStoragePermissions();
        assertSame(fragment, activity.getSupportFragmentManager().findFragmentByTag("FilePower"));
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
        // With all three permissions granted, no activity is started for a result.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        settle(activity.binding.eighthInfoText, "2.00 KB");
    }
}
