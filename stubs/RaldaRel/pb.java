// Stand-in for androidx.core's provider family entry, which TypefaceCompat's shrunk code reached directly.
package RaldaRel;

/** A font from a font provider: a the request, b the timeout in ms (-1 none), c the fetch strategy
 * (0 blocking), d a system family name tried first (may be null). */
public final class pb extends mb {
    public final G0 a;
    public final int b;
    public final int c;
    public final String d;

    public pb(G0 a, int b, int c, String d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
