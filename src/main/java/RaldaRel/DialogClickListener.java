/*
 * Handles the two clickable parts of the bottom dialog, chosen by a role fixed at construction.
 */
package RaldaRel;

import android.view.View;

import com.manager.rain.bow.PolicyActivity;
import com.manager.rain.bow.loading.BottomDialogFragment;

/** Role 0 the policy link, 1 the dialog's action. */
public final class DialogClickListener implements View.OnClickListener {
    public final BottomDialogFragment fragment;
    public final int role;

    public DialogClickListener(BottomDialogFragment fragment, int role) {
        this.fragment = fragment;
        this.role = role;
    }

    @Override
    public void onClick(View view) {
        // Role 0 opens the policy from the fragment's host activity; any other role closes the
        // dialog first, then runs the fragment's footerBinding.
        if (role == 0) {
            PolicyActivity.openPrivacyPolicy(fragment.getActivity());
        } else {
            fragment.dismiss();
            fragment.footerBinding.run();
        }
    }
}
