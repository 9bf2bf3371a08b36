/*
 * Whatever its role, run marks "phone_per" true in the app's preferences, then asks the activity
 * to request storage permissions; apply updates memory at once and writes to disk later.
 */
package RaldaRel;


import com.manager.rain.bow.MainActivity;

/** Role 0: the storage dialog's answer, remembered, then the request. */
public final class FooterBinding implements Runnable {
    public final int role;
    public final MainActivity activity;

    public FooterBinding(int role, MainActivity activity) {
        this.role = role;
        this.activity = activity;
    }

    @Override
    public void run() {
        AppSettings.get().preferences.edit().putBoolean("phone_per", true).apply();
        activity.requestStoragePermissions();
    }
}
