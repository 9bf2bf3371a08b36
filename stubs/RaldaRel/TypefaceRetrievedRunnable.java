// Stand-in for androidx.core's success runnable, a lambda inside its CallbackWithHandler.
package RaldaRel;

import android.graphics.Typeface;

import androidx.core.provider.FontsContractCompat.FontRequestCallback;

/** Tells the callback of the typeface. */
public final class TypefaceRetrievedRunnable implements Runnable {
    public final FontRequestCallback callback;
    public final Typeface typeface;

    public TypefaceRetrievedRunnable(FontRequestCallback callback, Typeface typeface, int role, boolean unused) {
        this.callback = callback;
        this.typeface = typeface;
    }

    @Override
    public void run() {
        callback.onTypefaceRetrieved(typeface);
    }
}
