// Stand-in for androidx.core's TypefaceCompat implementation base, which TypefaceCompat's shrunk code reached directly.
package RaldaRel;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/** Loads a typeface from font files; the subclasses differ only by API level. */
public abstract class Fg {
    /** The file nearest the style (bold is weight 700, else 400; italic second), loaded from a
     * temp copy in the cache dir; null on any failure. */
    public Typeface n(Context context, nb entry, Resources resources, int style) {
        int weight = (style & Typeface.BOLD) != 0 ? 700 : 400;
        boolean italic = (style & Typeface.ITALIC) != 0;
        nb.F best = null;
        int bestScore = 0;
        for (nb.F f : entry.a) {
            int score = Math.abs(f.weight - weight) * 2 + (f.italic == italic ? 0 : 1);
            if (best == null || score < bestScore) {
                best = f;
                bestScore = score;
            }
        }
        File tmp = null;
        try {
            tmp = File.createTempFile("font", null, context.getCacheDir());
            try (InputStream in = resources.openRawResource(best.id);
                    OutputStream out = new FileOutputStream(tmp)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
            }
            return Typeface.createFromFile(tmp);
        } catch (Exception e) {
            return null;
        } finally {
            if (tmp != null) {
                tmp.delete();
            }
        }
    }
}
