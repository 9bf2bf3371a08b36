package RaldaRel;

import android.content.Intent;

import androidx.fragment.app.Fragment;

/** The view-less "FilePower" fragment that asks for storage access; resultTask runs when it is over. */
public final class StoragePermissionFragment extends Fragment {
    public RescanTask resultTask;

    /**
     * resultTask has to be set before a result arrives, or this throws NullPointerException.
     */
    public void deliverResult() {
        resultTask.run();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Any request code and any answer, granted or not, leads to the rescan.
        deliverResult();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        deliverResult();
    }
}
