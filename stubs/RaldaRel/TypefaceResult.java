// Stand-in for androidx.core's FontRequestWorker.TypefaceResult, which is private to its package.
package RaldaRel;

import android.graphics.Typeface;

/** The typeface (null on failure) and the result: 0 success, else a FontRequestCallback reason. */
public final class TypefaceResult {
    public final Typeface typeface;
    public final int result;

    public TypefaceResult(Typeface typeface, int result) {
        this.typeface = typeface;
        this.result = result;
    }
}
