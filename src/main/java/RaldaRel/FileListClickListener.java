/*
 * Every click finishes the activity; role is stored but onClick never reads it, so any role acts
 * as back.
 */
package RaldaRel;

import android.view.View;

import com.manager.rain.bow.FileListActivity;

/** Role 1: back. */
public final class FileListClickListener implements View.OnClickListener {
    public final int role;
    public final FileListActivity activity;

    public FileListClickListener(int role, FileListActivity activity) {
        this.role = role;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
