/*
 * Looks up the category list screen's views once, by id, from a layout inflated without a parent.
 * FileScanThread writes the title in its constructor, then, after its scan, refreshes the list's
 * adapter and hides loadingView, so this binding must exist before that thread is built.
 */
package RaldaRel;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.manager.rain.bow.loading.DotSpinnerView;
import com.manager.rain.bow.R;

/** Views of a category's file list, from R.layout.activity_file_list. */
public final class FileListBinding {
    public final View root;
    public final View backButton;
    public final TextView title;
    public final ListView listView;
    public final View emptyView;
    public final DotSpinnerView loadingView;

    public FileListBinding(View root) {
        this.root = root;
        backButton = root.findViewById(R.id.d);
        title = root.findViewById(R.id.title);
        listView = root.findViewById(R.id.listView);
        emptyView = root.findViewById(R.id.emptyView);
        loadingView = root.findViewById(R.id.loadingView);
    }

    public static FileListBinding inflate(LayoutInflater inflater) {
        return new FileListBinding(inflater.inflate(R.layout.activity_file_list, null, false));
    }
}
