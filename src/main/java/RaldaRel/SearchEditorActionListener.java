package RaldaRel;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import com.manager.rain.bow.SearchActivity;

import java.io.File;
import java.util.Locale;

/** The keyboard's search action, and the search that the button runs too. */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchActivity activity;

    public SearchEditorActionListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Other actions return false so the system still handles them.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        search();
        return true;
    }

    /** An empty query leaves the list as it is; else the scanned files whose name holds it, in any case. */
    public void search() {
        // Trimmed and lower-cased, so "  Song " searches for "song".
        String query = activity.binding.searchInput.getText().toString().trim().toLowerCase(Locale.ROOT);
        if (query.isEmpty()) {
            Toast.makeText(activity, "Please enter a file name", Toast.LENGTH_SHORT).show();
            return;
        }
        // Cleared first, so each search shows only its own matches.
        activity.fileList.clear();
        for (FileItem item : (Iterable<FileItem>) activity.resultList) {
            // Only the file name is compared, not its folders.
            if (new File(item.path).getName().toLowerCase(Locale.ROOT).contains(query)) {
                activity.fileList.add(item);
            }
        }
        activity.adapter.notifyDataSetChanged();
    }
}
