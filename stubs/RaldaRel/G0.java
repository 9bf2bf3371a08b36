// Stand-in for androidx.core's FontRequest, which TypefaceCompat's shrunk code reached directly.
package RaldaRel;

/** A provider font request: a authority, b package, c query; f their id, e.g. "auth-pkg-query". */
public final class G0 {
    public final String a;
    public final String b;
    public final String c;
    public final String f;

    public G0(String a, String b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.f = a + "-" + b + "-" + c;
    }
}
