// Stand-in for androidx.core's RequestExecutor.ReplyRunnable, which is private to its package.
package RaldaRel;

import android.os.Handler;

import java.util.concurrent.Callable;

/** Runs callable and posts its result to consumer on handler. */
public final class ReplyRunnable implements Runnable {
    public Callable<TypefaceResult> callable;
    public TypefaceResultConsumer consumer;
    public Handler handler;

    @Override
    public void run() {
        TypefaceResult result;
        try {
            result = callable.call();
        } catch (Exception e) {
            // Throws here; androidx.core posts null instead.
            throw new RuntimeException(e);
        }
        handler.post(() -> consumer.accept(result));
    }
}
