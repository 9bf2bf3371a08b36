/*
 * Role 0 finishes the screen; any other role runs the same search() as the keyboard's search
 * action, reached through the activity's editorActionListener.
 */
package RaldaRel;

import android.view.View;

import com.manager.rain.bow.SearchActivity;

/** Role 0 back, 1 search. */
public final class SearchClickListener implements View.OnClickListener {
    public final SearchActivity activity;
    public final int role;

    public SearchClickListener(SearchActivity activity, int role) {
        this.activity = activity;
        this.role = role;
    }

    @Override
    public void onClick(View view) {
        if (role == 0) {
            activity.finish();
        } else {
            activity.editorActionListener.search();
        }
    }
}
