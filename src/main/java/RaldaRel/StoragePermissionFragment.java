package RaldaRel;

import android.content.Intent;

import androidx.fragment.app.Fragment;

/** The view-less "FilePower" fragment that asks for storage access; S hears when it is over. */
public final class StoragePermissionFragment extends Fragment {
    public W8 S;

    public void F() {
        S.run();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        F();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        F();
    }
}
