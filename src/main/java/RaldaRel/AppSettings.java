package RaldaRel;

import android.content.Context;
import android.content.SharedPreferences;

import com.manager.rain.bow.App;

/** The app's settings: its SharedPreferences, and the App they belong to. */
public final class AppSettings {
    /**
     * get() rebuilds this when its app is no longer App.instance.
     */
    public static AppSettings single;
    public final SharedPreferences preferences;
    public final App app;

    public AppSettings(SharedPreferences preferences, App app) {
        this.preferences = preferences;
        this.app = app;
    }

    /** The app's single AppSettings, made again only for a new App. */
    public static AppSettings get() {
        // A new object is built when App.instance is a different App, so preferences from an older
        // App are never returned.
        if (single == null || single.app != App.instance) {
            single = new AppSettings(App.instance.getSharedPreferences("rain_bow", Context.MODE_PRIVATE), App.instance);
        }
        return single;
    }
}
