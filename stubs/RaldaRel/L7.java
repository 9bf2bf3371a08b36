// Stand-in for androidx.core's reply-posting runnable, which TypefaceCompat's shrunk code reached directly.
package RaldaRel;

import android.os.Handler;

import java.util.concurrent.Callable;

/** Runs b and posts its result to c on d. */
public final class L7 implements Runnable {
    public Callable<jb> b;
    public ib c;
    public Handler d;

    @Override
    public void run() {
        jb result;
        try {
            result = b.call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        d.post(() -> c.a(result));
    }
}
