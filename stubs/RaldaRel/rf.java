// Stand-in for androidx.core's typeface LruCache, which TypefaceCompat's shrunk code reached directly.
package RaldaRel;

import android.graphics.Typeface;
import android.util.LruCache;

/** Typefaces by key: a get, b put. */
public final class rf extends LruCache<String, Typeface> {
    public rf(int size) {
        super(size);
    }

    public Typeface a(String key) {
        return get(key);
    }

    public void b(String key, Typeface value) {
        put(key, value);
    }
}
