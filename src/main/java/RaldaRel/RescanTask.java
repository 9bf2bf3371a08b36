package RaldaRel;

import com.manager.rain.bow.MainActivity;

/** Role 14: the storage request is over; the sizes are scanned again. */
public final class RescanTask implements Runnable {
    public final int role;
    public final MainActivity activity;

    /**
     * role is never read.
     */
    public RescanTask(int role, MainActivity activity) {
        this.role = role;
        this.activity = activity;
    }

    @Override
    public void run() {
        // A new thread every time, since a Thread can be started only once.
        new MainWorkerThread(activity, 1).start();
    }
}
