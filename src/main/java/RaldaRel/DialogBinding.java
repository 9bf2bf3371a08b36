/*
 * Finds the storage dialog's link text and action view once, at construction, from a layout
 * inflated with no parent; an id missing from the layout leaves its field null, as findViewById
 * returns null.
 */
package RaldaRel;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.manager.rain.bow.R;

/** Views of the storage-permission dialog, from R.layout.dialog_storage. */
public final class DialogBinding {
    public final View root;
    public final TextView linkText;
    public final View actionView;

    public DialogBinding(View root) {
        this.root = root;
        linkText = root.findViewById(R.id.linkText);
        actionView = root.findViewById(R.id.actionView);
    }

    public static DialogBinding inflate(LayoutInflater inflater) {
        return new DialogBinding(inflater.inflate(R.layout.dialog_storage, null, false));
    }
}
