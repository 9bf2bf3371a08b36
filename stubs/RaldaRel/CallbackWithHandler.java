// Stand-in for androidx.core's CallbackWithHandler, which is private to its package.
package RaldaRel;

import android.os.Handler;

import androidx.core.provider.FontsContractCompat.FontRequestCallback;

/** Tells the callback of a fetch result on the handler, success on result 0. */
public final class CallbackWithHandler {
    public final FontRequestCallback callback;
    public final Handler handler;

    public CallbackWithHandler(FontRequestCallback callback, Handler handler) {
        this.callback = callback;
        this.handler = handler;
    }

    public void onTypefaceResult(TypefaceResult result) {
        if (result.result == 0) {
            handler.post(new TypefaceRetrievedRunnable(callback, result.typeface, 0, false));
        } else {
            handler.post(new TypefaceRequestFailedRunnable(callback, result.result, 0));
        }
    }
}
