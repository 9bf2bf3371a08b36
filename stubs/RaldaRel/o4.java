// Stand-in for androidx.core's font failure runnable, which TypefaceCompat's shrunk code reached directly.
package RaldaRel;

/** Tells a's callback, when there is one, of the failure reason b. */
public final class o4 implements Runnable {
    public final Nf a;
    public final int b;

    public o4(Nf a, int b, int role) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        if (a.b != null) {
            a.b.b(b);
        }
    }
}
