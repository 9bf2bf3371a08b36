/*
 * Serves two about-screen views, told apart by the role fixed at construction.
 */
package RaldaRel;

import android.view.View;

import com.manager.rain.bow.AboutActivity;
import com.manager.rain.bow.PolicyActivity;

/** Role 0 back, 1 the privacy-policy row. */
public final class AboutClickListener implements View.OnClickListener {
    public final AboutActivity activity;
    public final int role;

    public AboutClickListener(AboutActivity activity, int role) {
        this.activity = activity;
        this.role = role;
    }

    @Override
    public void onClick(View view) {
        // Only role 0 finishes the screen; every other value, not just 1, opens the privacy
        // policy.
        if (role == 0) {
            activity.finish();
        } else {
            PolicyActivity.openPrivacyPolicy(activity);
        }
    }
}
