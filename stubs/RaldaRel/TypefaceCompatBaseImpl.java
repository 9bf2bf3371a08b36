// Stand-in for androidx.core's TypefaceCompatBaseImpl, which is private to its package; TypefaceCompat holds one implementation per API level.
package RaldaRel;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry;
import androidx.core.content.res.FontResourcesParserCompat.FontFileResourceEntry;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/** Loads a typeface from font files; the subclasses differ only by API level. */
public abstract class TypefaceCompatBaseImpl {
    /** The file nearest the style (bold is weight 700, else 400; italic second), loaded from a
     * temp copy in the cache dir; null on any failure. */
    public Typeface createFromFontFamilyFilesResourceEntry(Context context, FontFamilyFilesResourceEntry entry,
            Resources resources, int style) {
        int weight = (style & Typeface.BOLD) != 0 ? 700 : 400;
        boolean italic = (style & Typeface.ITALIC) != 0;
        FontFileResourceEntry best = null;
        int bestScore = 0;
        for (FontFileResourceEntry f : entry.getEntries()) {
            int score = Math.abs(f.getWeight() - weight) * 2 + (f.isItalic() == italic ? 0 : 1);
            if (best == null || score < bestScore) {
                best = f;
                bestScore = score;
            }
        }
        File tmp = null;
        try {
            tmp = File.createTempFile("font", null, context.getCacheDir());
            try (InputStream in = resources.openRawResource(best.getResourceId());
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
