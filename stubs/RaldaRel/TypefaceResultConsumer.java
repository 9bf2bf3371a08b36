// Stand-in for androidx.core's fetch-result consumers, lambdas inside its FontRequestWorker.
package RaldaRel;

import androidx.core.util.Consumer;

import java.util.ArrayList;

/** Role 0 holds a CallbackWithHandler (target) and hands the result on; role 1 holds a cache id
 * (target) and hands it to every consumer pending for that id. */
public final class TypefaceResultConsumer implements Consumer<TypefaceResult> {
    public final int role;
    public final Object target;

    public TypefaceResultConsumer(int role, Object target) {
        this.role = role;
        this.target = target;
    }

    @Override
    public void accept(TypefaceResult result) {
        if (role == 0) {
            ((CallbackWithHandler) target).onTypefaceResult(result);
            return;
        }
        ArrayList<TypefaceResultConsumer> replies;
        synchronized (FontRequestWorker.LOCK) {
            // No pending list throws here; androidx.core returns quietly.
            replies = FontRequestWorker.PENDING_REPLIES.remove(target);
        }
        for (TypefaceResultConsumer reply : replies) {
            reply.accept(result);
        }
    }
}
