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

import com.manager.rain.bow.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TypefaceCompatTest {
    // Robolectric's graphics load any file as a font, so a layout stands in for the font file.
    private static final int ID = R.layout.bnoxilww;
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources res = context.getResources();

    /** Keeps what TypefaceCompat tells it. */
    static class Recorder extends Kc {
        Typeface typeface;
        Integer reason;

        @Override
        public void b(int reason) {
            this.reason = reason;
        }

        @Override
        public void c(Typeface typeface) {
            this.typeface = typeface;
        }
    }

    @Test
    public void fontFileIsLoadedAndCached() {
        nb entry = new nb(new nb.F[] {new nb.F(ID, 400, false)});
        Recorder callback = new Recorder();
        Typeface typeface = TypefaceCompat.createFromResourceFont(context, entry, res, ID, "res/font/x.ttf", 0, 0,
                callback, false);
        assertNotNull(typeface);
        assertSame(typeface, TypefaceCompat.typefaceCache.a(
                TypefaceCompat.createCacheKey(res, ID, "res/font/x.ttf", 0, 0)));
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(typeface, callback.typeface);
    }

    @Test
    public void systemFamilyIsReturnedWithoutCaching() {
        assertNotEquals(Typeface.create(Typeface.DEFAULT, 0), Typeface.create("serif", 0));
        pb entry = new pb(new G0("a", "b", "q"), -1, 0, "serif");
        Typeface typeface = TypefaceCompat.createFromResourceFont(context, entry, res, ID, "system", 0, 0, null, true);
        assertEquals(Typeface.create("serif", 0), typeface);
        assertNull(TypefaceCompat.typefaceCache.a(TypefaceCompat.createCacheKey(res, ID, "system", 0, 0)));
    }

    @Test
    public void missingProviderTellsCallback() {
        pb entry = new pb(new G0("com.example.fonts", "com.example", "name=Missing"), -1, 0, null);
        Recorder callback = new Recorder();
        assertNull(TypefaceCompat.createFromResourceFont(context, entry, res, ID, "provider", 0, 0, callback, true));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Integer.valueOf(-1), callback.reason);
    }
}
