// Stand-in for androidx.core's font-request cache, which TypefaceCompat's shrunk code reached directly.
package RaldaRel;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;
import androidx.core.provider.FontsContractCompat.FontFamilyResult;
import androidx.core.provider.FontsContractCompat.FontInfo;
import androidx.core.provider.FontsContractCompat.FontRequestCallback;

import java.util.Collections;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** Provider fonts: a fetched typefaces by id, b the fetch thread, c guards d, the pending
 * callbacks per id. */
public final class kb {
    public static final rf a = new rf(16);
    public static final ThreadPoolExecutor b =
            new ThreadPoolExecutor(0, 1, 10, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
    public static final Object c = new Object();
    public static final Lm d = new Lm();

    /** Fetches the font through FontsContractCompat and caches a success under id (style is
     * only part of the id). */
    public static jb a(String id, Context context, G0 request, int style) {
        FontFamilyResult result;
        try {
            result = FontsContractCompat.fetchFonts(context, null,
                    new FontRequest(request.a, request.b, request.c, Collections.emptyList()));
        } catch (PackageManager.NameNotFoundException e) {
            return new jb(null, FontRequestCallback.FAIL_REASON_PROVIDER_NOT_FOUND);
        }
        if (result.getStatusCode() != FontFamilyResult.STATUS_OK) {
            return new jb(null, result.getStatusCode() == FontFamilyResult.STATUS_WRONG_CERTIFICATES
                    ? FontRequestCallback.FAIL_REASON_WRONG_CERTIFICATES
                    : FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR);
        }
        for (FontInfo font : result.getFonts()) {
            // A font's own result code (font not found, unavailable, malformed query) is its reason.
            if (font.getResultCode() != 0) {
                return new jb(null, font.getResultCode());
            }
        }
        Typeface typeface = FontsContractCompat.buildTypeface(context, null, result.getFonts());
        if (typeface == null) {
            return new jb(null, FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR);
        }
        a.b(id, typeface);
        return new jb(typeface, 0);
    }
}
