// Stand-in for androidx.core's font fetch result, which TypefaceCompat's shrunk code reached directly.
package RaldaRel;

import android.graphics.Typeface;

/** a the typeface (null on failure), b the status: 0 success, else a FontRequestCallback reason. */
public final class jb {
    public final Typeface a;
    public final int b;

    public jb(Typeface a, int b) {
        this.a = a;
        this.b = b;
    }
}
