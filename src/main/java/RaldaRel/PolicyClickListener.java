/*
 * Routes the consent screen's clicks by a role fixed at construction.
 */
package RaldaRel;

import android.view.View;

import com.manager.rain.bow.PolicyActivity;

/** Role 0 the policy link, 1 agree, 2 disagree. */
public final class PolicyClickListener implements View.OnClickListener {
    public final PolicyActivity activity;
    public final int role;

    public PolicyClickListener(PolicyActivity activity, int role) {
        this.activity = activity;
        this.role = role;
    }

    @Override
    public void onClick(View view) {
        switch (role) {
            case 0:
                activity.openPrivacyPolicy();
                break;
            case 1:
                // The flag is saved first; OpenHomeTask then runs at once, not posted, starting
                // MainActivity and finishing this screen.
                AppSettings.get().preferences.edit().putBoolean("first_goto_app", true).apply();
                new OpenHomeTask(8, activity).run();
                break;
            // Any role other than 0 or 1 closes the screen without saving the flag.
            default:
                activity.finish();
        }
    }
}
