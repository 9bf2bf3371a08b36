// Stand-in for androidx.core's failure runnable, a lambda inside its CallbackWithHandler.
package RaldaRel;

import androidx.core.provider.FontsContractCompat.FontRequestCallback;

/** Tells the callback of the failure reason. */
public final class TypefaceRequestFailedRunnable implements Runnable {
    public final FontRequestCallback callback;
    public final int reason;

    public TypefaceRequestFailedRunnable(FontRequestCallback callback, int reason, int role) {
        this.callback = callback;
        this.reason = reason;
    }

    @Override
    public void run() {
        callback.onTypefaceRequestFailed(reason);
    }
}
