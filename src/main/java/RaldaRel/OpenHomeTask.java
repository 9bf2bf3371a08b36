package RaldaRel;

import android.content.Intent;

import com.manager.rain.bow.MainActivity;
import com.manager.rain.bow.PolicyActivity;

/** Role 8: goes on from the consent screen to the home screen. */
public final class OpenHomeTask implements Runnable {
    public final int role;
    public final PolicyActivity activity;

    public OpenHomeTask(int role, PolicyActivity activity) {
        this.role = role;
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, MainActivity.class));
        // Finished after the start, so going back from home does not show the consent screen
        // again.
        activity.finish();
    }
}
