// Stand-in for androidx.core's FontRequestWorker, which is private to its package.
package RaldaRel;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import androidx.collection.LruCache;
import androidx.collection.SimpleArrayMap;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;
import androidx.core.provider.FontsContractCompat.FontFamilyResult;
import androidx.core.provider.FontsContractCompat.FontInfo;
import androidx.core.provider.FontsContractCompat.FontRequestCallback;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** Provider fonts: the fetched typefaces by id, the fetch thread, and the consumers pending per
 * id, which LOCK guards. */
public final class FontRequestWorker {
    public static final LruCache<String, Typeface> sTypefaceCache = new LruCache<>(16);
    public static final ThreadPoolExecutor DEFAULT_EXECUTOR_SERVICE =
            new ThreadPoolExecutor(0, 1, 10, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
    public static final Object LOCK = new Object();
    public static final SimpleArrayMap<String, ArrayList<TypefaceResultConsumer>> PENDING_REPLIES =
            new SimpleArrayMap<>();

    /** Fetches the font through FontsContractCompat and caches a success under id (style is
     * only part of the id). */
    public static TypefaceResult getFontSync(String id, Context context, FontRequest request, int style) {
        FontFamilyResult result;
        try {
            // Unlike androidx's getFontSync, this stub never checks sTypefaceCache first and
            // ignores style when building the typeface.
            result = FontsContractCompat.fetchFonts(context, null, request);
        } catch (PackageManager.NameNotFoundException e) {
            return new TypefaceResult(null, FontRequestCallback.FAIL_REASON_PROVIDER_NOT_FOUND);
        }
        if (result.getStatusCode() != FontFamilyResult.STATUS_OK) {
            return new TypefaceResult(null, result.getStatusCode() == FontFamilyResult.STATUS_WRONG_CERTIFICATES
                    ? FontRequestCallback.FAIL_REASON_WRONG_CERTIFICATES
                    : FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR);
        }
        for (FontInfo font : result.getFonts()) {
            // A font's own result code (font not found, unavailable, malformed query) is its reason.
            if (font.getResultCode() != 0) {
                return new TypefaceResult(null, font.getResultCode());
            }
        }
        Typeface typeface = FontsContractCompat.buildTypeface(context, null, result.getFonts());
        if (typeface == null) {
            return new TypefaceResult(null, FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR);
        }
        sTypefaceCache.put(id, typeface);
        return new TypefaceResult(typeface, 0);
    }
}
