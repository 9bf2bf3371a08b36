/*
 * Drives TypefaceCompat.createFromResourceFont with three kinds of font resource entry and checks
 * both the returned typeface and what lands in TypefaceCompat.typefaceCache. A font file entry is
 * loaded, cached under the key createCacheKey builds from the same arguments, and then handed to a
 * Recorder callback. A provider entry that names a system family comes back as that family and is
 * not cached. A provider that cannot be resolved returns null and reports a failure reason.
 * Callback results are read only after the main looper has been run.
 */
package RaldaRel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Looper;

import androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry;
import androidx.core.content.res.FontResourcesParserCompat.FontFileResourceEntry;
import androidx.core.content.res.FontResourcesParserCompat.ProviderResourceEntry;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.provider.FontRequest;

import com.manager.rain.bow.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class TypefaceCompatTest {
    // Robolectric's graphics load any file as a font, so a layout stands in for the font file.
    private static final int ID = R.layout.bnoxilww;
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources res = context.getResources();

    /** Keeps what TypefaceCompat tells it. */
    static class Recorder extends ResourcesCompat.FontCallback {
        Typeface typeface;
        /**
         * Boxed so that null means no failure was reported, unlike an int field, which would start
         * at 0.
         */
        Integer reason;

        @Override
        public void onFontRetrievalFailed(int reason) {
            this.reason = reason;
        }

        @Override
        public void onFontRetrieved(Typeface typeface) {
            this.typeface = typeface;
        }
    }

    @Test
    public void fontFileIsLoadedAndCached() {
        FontFamilyFilesResourceEntry entry = new FontFamilyFilesResourceEntry(
                new FontFileResourceEntry[] {new FontFileResourceEntry("x.ttf", 400, false, null, 0, ID)});
        Recorder callback = new Recorder();
        Typeface typeface = TypefaceCompat.createFromResourceFont(context, entry, res, ID, "res/font/x.ttf", 0, 0,
                callback, false);
        assertNotNull(typeface);
        // The key is rebuilt from the same resources, id, path and two zero arguments, so changing
        // any one of them would look up a different entry.
        assertSame(typeface, TypefaceCompat.typefaceCache.get(
                TypefaceCompat.createCacheKey(res, ID, "res/font/x.ttf", 0, 0)));
        // The callback is read only after the main looper has run its pending work.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(typeface, callback.typeface);
    }

    @Test
    public void systemFamilyIsReturnedWithoutCaching() {
        // Without this check, the serif assertion below could pass even if the default typeface
        // came back.
        assertNotEquals(Typeface.create(Typeface.DEFAULT, 0), Typeface.create("serif", 0));
        ProviderResourceEntry entry = new ProviderResourceEntry(
                new FontRequest("a", "b", "q", Collections.emptyList()), 0, -1, "serif");
        Typeface typeface = TypefaceCompat.createFromResourceFont(context, entry, res, ID, "system", 0, 0, null, true);
        assertEquals(Typeface.create("serif", 0), typeface);
        assertNull(TypefaceCompat.typefaceCache.get(TypefaceCompat.createCacheKey(res, ID, "system", 0, 0)));
    }

    @Test
    public void missingProviderTellsCallback() {
        ProviderResourceEntry entry = new ProviderResourceEntry(
                new FontRequest("com.example.fonts", "com.example", "name=Missing", Collections.emptyList()), 0, -1, null);
        Recorder callback = new Recorder();
        assertNull(TypefaceCompat.createFromResourceFont(context, entry, res, ID, "provider", 0, 0, callback, true));
        shadowOf(Looper.getMainLooper()).idle();
        // -1 is the failure reason for a provider that cannot be found.
        assertEquals(Integer.valueOf(-1), callback.reason);
    }
}
