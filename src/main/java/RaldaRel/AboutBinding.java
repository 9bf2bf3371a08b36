/*
 * Holds the about screen's views. Each view is found once by id when the binding is built.
 * inflate() passes no parent, so the root's layout attributes take effect only after it is
 * attached, for example by setContentView.
 */
package RaldaRel;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.manager.rain.bow.R;

/** Views of the about screen, from R.layout.activity_about. */
public final class AboutBinding {
    public final View root;
    public final View backButton;
    public final View policyLink;
    public final TextView versionText;

    public AboutBinding(View root) {
        this.root = root;
        backButton = root.findViewById(R.id.b);
        policyLink = root.findViewById(R.id.c);
        versionText = root.findViewById(R.id.versionText);
    }

    public static AboutBinding inflate(LayoutInflater inflater) {
        return new AboutBinding(inflater.inflate(R.layout.activity_about, null, false));
    }
}
