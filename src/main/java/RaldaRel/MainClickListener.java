/*
 * One listener class serves the home screen's search, about and eight category views, told apart
 * by the role fixed at construction.
 */
package RaldaRel;

import android.content.Intent;
import android.view.View;

import com.manager.rain.bow.AboutActivity;
import com.manager.rain.bow.MainActivity;
import com.manager.rain.bow.SearchActivity;

/** Role 0 search, 1 about, 2 to 9 the list of category role - 1. */
public final class MainClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int role;

    public MainClickListener(MainActivity activity, int role) {
        this.activity = activity;
        this.role = role;
    }

    @Override
    public void onClick(View view) {
        if (role == 0) {
            activity.startActivity(new Intent(activity, SearchActivity.class));
        } else if (role == 1) {
            activity.startActivity(new Intent(activity, AboutActivity.class));
        } else {
            // Roles other than 0 and 1 pass role - 1, so role 2 opens list 1 and role 9 opens list
            // 8.
            activity.openFileTypeList(role - 1);
        }
    }
}
