// Stand-in for androidx.core's font callback holder, which TypefaceCompat's shrunk code reached directly.
package RaldaRel;

/** Holds the callback b, which may be null. */
public final class Nf {
    public Kc b;

    public Nf(int role) {
    }
}
