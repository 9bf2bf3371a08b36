package RaldaRel;

import android.os.Environment;

import com.manager.rain.bow.MainActivity;

import java.util.ArrayList;

/** Role 1: one scan of external storage, then each category's total size to the home screen. */
public final class MainWorkerThread extends Thread {
    public final MainActivity activity;
    public final int role;

    /**
     * role is never read.
     */
    public MainWorkerThread(MainActivity activity, int role) {
        this.activity = activity;
        this.role = role;
    }

    @Override
    public void run() {
        ArrayList<FileItem> found = new ArrayList<>();
        // One scan serves all eight categories; each one is filtered from the same list.
        FileScanThread.scan(Environment.getExternalStorageDirectory(), found);
        for (int type = 1; type <= 8; type++) {
            // Runs on this worker thread once for each category from 1 to 8.
            MainActivity.sendTotalFileSize(activity, FileScanThread.ofType(found, type), type);
        }
    }
}
