// Stand-in for androidx.core's font success runnable, which TypefaceCompat's shrunk code reached directly.
package RaldaRel;

import android.graphics.Typeface;

/** Tells a's callback, when there is one, of the typeface b. */
public final class g0 implements Runnable {
    public final Nf a;
    public final Typeface b;

    public g0(Nf a, Typeface b, int role, boolean unused) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        if (a.b != null) {
            a.b.c(b);
        }
    }
}
