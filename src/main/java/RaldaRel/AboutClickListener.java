package RaldaRel;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.manager.rain.bow.AboutActivity;

/** Role 0 back, 1 the privacy-policy row. */
public final class AboutClickListener implements View.OnClickListener {
    public final AboutActivity activity;
    public final int role;

    public AboutClickListener(AboutActivity activity, int role) {
        this.activity = activity;
        this.role = role;
    }

    /** The same VIEW intent as PolicyActivity.openPrivacyPolicy. */
    public static void openPrivacyPolicy(Context context) {
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.addCategory("android.intent.category.DEFAULT");
            intent.addFlags(268435456);
            intent.setData(Uri.parse("https://www.termsfeed.com/live/YOUR_POLICY_ID"));
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        if (role == 0) {
            activity.finish();
        } else {
            openPrivacyPolicy(activity);
        }
    }
}
