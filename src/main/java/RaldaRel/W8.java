package RaldaRel;

import com.manager.rain.bow.MainActivity;

/** Role 14: the storage request is over; the sizes are scanned again. */
public final class W8 implements Runnable {
    public final int role;
    public final MainActivity activity;

    public W8(int role, MainActivity activity) {
        this.role = role;
        this.activity = activity;
    }

    @Override
    public void run() {
        new MainWorkerThread(activity, 1).start();
    }
}
