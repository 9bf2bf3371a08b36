/*
 * Finds the consent screen's panel, policy link, and agree and disagree buttons once, by id, from
 * a layout inflated with no parent. Ids b to e are used as they stand; any id missing from the
 * layout leaves its field null.
 */
package RaldaRel;

import android.view.LayoutInflater;
import android.view.View;

import com.manager.rain.bow.R;

/** Views of the consent screen, from R.layout.activity_policy. */
public final class PolicyBinding {
    public final View root;
    public final View consentPanel;
    public final View policyLink;
    public final View agreeButton;
    public final View disagreeButton;

    public PolicyBinding(View root) {
        this.root = root;
        consentPanel = root.findViewById(R.id.b);
        policyLink = root.findViewById(R.id.c);
        agreeButton = root.findViewById(R.id.d);
        disagreeButton = root.findViewById(R.id.e);
    }

    public static PolicyBinding inflate(LayoutInflater inflater) {
        return new PolicyBinding(inflater.inflate(R.layout.activity_policy, null, false));
    }
}
