package RaldaRel;

import android.os.Handler;

import com.manager.rain.bow.App;

/**
 * Two values told apart by role: 0 is the app's settings (b its SharedPreferences, c the App);
 * 8 is TypefaceCompat's reply (b an Nf holding the callback, c the Handler it is told on).
 */
public final class Bs {
    public static Bs single;
    public final Object b;
    public final Object c;
    public final int role;

    public Bs(Object b, Object c, int role, boolean unused) {
        this.b = b;
        this.c = c;
        this.role = role;
    }

    /** The app's single Bs, made again only for a new App. */
    public static Bs z() {
        if (single == null || single.c != App.instance) {
            single = new Bs(App.instance.getSharedPreferences("rain_bow", 0), App.instance, 0, false);
        }
        return single;
    }

    /** Role 8: tells the Nf's callback of a fetch result on the Handler c, success on status 0. */
    public void H(jb result) {
        if (result.b == 0) {
            ((Handler) c).post(new g0((Nf) b, result.a, 0, false));
        } else {
            ((Handler) c).post(new o4((Nf) b, result.b, 0));
        }
    }
}
