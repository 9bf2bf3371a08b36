/*
 * Finds the search screen's views once, by id, from a layout inflated with no parent, so the
 * root's layout attributes take effect only after it is attached. The back and search buttons come
 * from ids d and e as they stand; any id absent from the layout leaves its field null, unchecked
 * here.
 */
package RaldaRel;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.manager.rain.bow.loading.DotSpinnerView;
import com.manager.rain.bow.R;

/** Views of the search screen, from R.layout.activity_search. */
public final class SearchBinding {
    public final View root;
    public final View backButton;
    public final View searchButton;
    public final EditText searchInput;
    public final ListView listView;
    public final View emptyView;
    public final DotSpinnerView loadingView;

    public SearchBinding(View root) {
        this.root = root;
        backButton = root.findViewById(R.id.d);
        searchButton = root.findViewById(R.id.e);
        searchInput = root.findViewById(R.id.searchInput);
        listView = root.findViewById(R.id.listView);
        emptyView = root.findViewById(R.id.emptyView);
        loadingView = root.findViewById(R.id.loadingView);
    }

    public static SearchBinding inflate(LayoutInflater inflater) {
        return new SearchBinding(inflater.inflate(R.layout.activity_search, null, false));
    }
}
