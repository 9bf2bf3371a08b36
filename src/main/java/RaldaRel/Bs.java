package RaldaRel;

import com.manager.rain.bow.App;

/** Role 0: the app's settings, b its SharedPreferences, c the App. */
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
}
