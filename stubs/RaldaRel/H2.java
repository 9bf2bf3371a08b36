// Stand-in for androidx.core's font callback runnable, which TypefaceCompat's shrunk code reached directly.
package RaldaRel;

import android.graphics.Typeface;

/** Tells the callback a of the typeface b. */
public final class H2 implements Runnable {
    public final Kc a;
    public final Typeface b;

    public H2(Kc a, int role, Typeface b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        a.c(b);
    }
}
