/*
 * Runs the home screen. onCreate inflates the binding and starts MainWorkerThread. It then either
 * asks for storage permissions at once, when the "phone_per" preference is true, or first shows a
 * BottomDialogFragment. Finally it wires eight category tiles, search and about to
 * MainClickListener with distinct codes. sendTotalFileSize sums the file sizes of a list and posts
 * the formatted total to handler under a caller-chosen what code. requestStoragePermissions makes
 * sure a StoragePermissionFragment is attached under "FilePower" and gives it a RescanTask. It
 * then requests only the permissions still missing, sending the user to the all-files-access
 * settings screen on API 30 and later.
 */
package com.manager.rain.bow;

import RaldaRel.AppSettings;
import RaldaRel.FileItem;
import RaldaRel.FileSizes;
import RaldaRel.FooterBinding;
import RaldaRel.MainClickListener;
import RaldaRel.MainViewBinding;
import RaldaRel.MainWorkerThread;
import RaldaRel.MultiRoleHandler;
import RaldaRel.RescanTask;
import RaldaRel.StoragePermissionFragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.manager.rain.bow.loading.BottomDialogFragment;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class MainActivity extends AppCompatActivity {
    public static final int DEFAULT_STATE;
    public MainViewBinding binding;
    /**
     * Bound to the main looper, so messages sent from any thread, such as those from
     * sendTotalFileSize, are handled on the main thread.
     */
    public final MultiRoleHandler handler = new MultiRoleHandler(this, Looper.getMainLooper());

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * An empty list sends no message at all. File.length gives 0 for a missing path, so such
     * entries add nothing. For example, files of 1000 and 2500 bytes pass 3500 to
     * FileSizes.format. Every element must be a FileItem, or the loop throws ClassCastException.
     */
    public static final void sendTotalFileSize(MainActivity mainActivity, ArrayList filesList, int what) {
        if (!filesList.isEmpty()) {
            long totalSize = 0L;
            for (FileItem fileItem : (ArrayList<FileItem>) filesList) {
                File file = new File(fileItem.path);
                totalSize += file.length();
            }
            MultiRoleHandler multiRoleHandler = mainActivity.handler;
            // obtainMessage takes a Message from the shared pool rather than allocating one.
            Message obtainMessage = multiRoleHandler.obtainMessage();
            Intrinsics.checkNotNullExpressionValue(obtainMessage, "obtainMessage(...)");
            obtainMessage.obj = FileSizes.format(totalSize);
            obtainMessage.what = what;
            multiRoleHandler.sendMessage(obtainMessage);
        }
    }

    /**
     * FileListActivity reads this extra as its fileType, falling back to 1 when it is absent.
     */
    public final void openFileTypeList(int i) {
        Intent intent = new Intent(this, FileListActivity.class);
        intent.putExtra("file_type", i);
        startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        MainViewBinding inflate = MainViewBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        setContentView(inflate.root);
        // A light status bar has dark icons.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // The worker starts before the permission branch, so it runs whether or not permissions
        // are granted yet.
        new MainWorkerThread(this, 1).start();
        if (AppSettings.get().preferences.getBoolean("phone_per", false)) {
            requestStoragePermissions();
        } else {
            BottomDialogFragment bottomDialogFragment = new BottomDialogFragment();
            // The tag "Wuwevgt" identifies this dialog in the platform fragment manager.
            // footerBinding is set right after show() is called.
            bottomDialogFragment.show(getFragmentManager(), "Wuwevgt");
            bottomDialogFragment.footerBinding = new FooterBinding(0, this);
        }
        MainViewBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Tile codes 2 to 9 go in the same order as FileListActivity's type names 1 to 8:
        // document, music, downloads, video, zip, apk, bluetooth, image. Code 0 is search and 1 is
        // about.
        MainClickListener listener = new MainClickListener(this, 2);
        binding.documentTile.setOnClickListener(listener);
        MainViewBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        MainClickListener listener2 = new MainClickListener(this, 3);
        binding2.musicTile.setOnClickListener(listener2);
        MainViewBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        MainClickListener listener3 = new MainClickListener(this, 4);
        binding3.downloadsTile.setOnClickListener(listener3);
        MainViewBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        MainClickListener listener4 = new MainClickListener(this, 5);
        binding4.videoTile.setOnClickListener(listener4);
        MainViewBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        MainClickListener listener5 = new MainClickListener(this, 6);
        binding5.zipTile.setOnClickListener(listener5);
        MainViewBinding binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        MainClickListener listener6 = new MainClickListener(this, 7);
        binding6.apkTile.setOnClickListener(listener6);
        MainViewBinding binding7 = this.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        MainClickListener listener7 = new MainClickListener(this, 8);
        binding7.bluetoothTile.setOnClickListener(listener7);
        MainViewBinding binding8 = this.binding;
        if (binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        MainClickListener listener8 = new MainClickListener(this, 9);
        binding8.imageTile.setOnClickListener(listener8);
        MainViewBinding binding9 = this.binding;
        if (binding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        MainClickListener listener9 = new MainClickListener(this, 0);
        binding9.searchButton.setOnClickListener(listener9);
        MainViewBinding binding10 = this.binding;
        if (binding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        MainClickListener listener10 = new MainClickListener(this, 1);
        binding10.aboutButton.setOnClickListener(listener10);
    }

    public final void requestStoragePermissions() {
        String[] permissions;
        // MANAGE_EXTERNAL_STORAGE is added only on API 30 and later.
        if (Build.VERSION.SDK_INT >= 30) {
            permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.MANAGE_EXTERNAL_STORAGE"};
        } else {
            permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        }
        // Looking the fragment up by tag lets repeated calls reuse one fragment instead of adding
        // another.
        StoragePermissionFragment permissionFragment = (StoragePermissionFragment) getSupportFragmentManager().findFragmentByTag("FilePower");
        if (permissionFragment == null) {
            permissionFragment = new StoragePermissionFragment();
            // commitNow attaches the fragment at once, as the lines below need.
            getSupportFragmentManager().beginTransaction().add(permissionFragment, "FilePower").commitNow();
        }
        // Each call replaces the fragment's result task.
        permissionFragment.resultTask = new RescanTask(14, this);
        ArrayList<String> missing = new ArrayList<>();
        int length = permissions.length;
        for (int i = 0; i < length; i++) {
            String permission = permissions[i];
            // All-files access cannot be asked for with requestPermissions. On API 30 and later it
            // is checked with Environment.isExternalStorageManager.
            if (permission.contains("android.permission.MANAGE_EXTERNAL_STORAGE")) {
                FragmentActivity fragmentActivity = permissionFragment.getActivity();
                boolean granted;
                if (Build.VERSION.SDK_INT >= 30) {
                    granted = Environment.isExternalStorageManager();
                } else {
                    String[] storagePermissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
                    granted = true;
                    for (int j = 0; j < 2; j++) {
                        if (ContextCompat.checkSelfPermission(fragmentActivity, storagePermissions[j])
                                != PackageManager.PERMISSION_GRANTED) {
                            granted = false;
                            break;
                        }
                    }
                }
                // When access is missing, the settings screen for this package opens with request
                // code 1. continue keeps the permission out of the missing list.
                if (!granted) {
                    if (Build.VERSION.SDK_INT >= 30) {
                        Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                        intent.setData(Uri.parse("package:" + permissionFragment.requireContext().getPackageName()));
                        permissionFragment.startActivityForResult(intent, 1);
                    }
                    continue;
                }
            }
            // Each remaining permission is checked against the fragment's context. On API 29 with
            // READ granted and WRITE denied, missing becomes [WRITE_EXTERNAL_STORAGE].
            if (ContextCompat.checkSelfPermission(permissionFragment.requireContext(), permission)
                    != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // With nothing left to ask for, deliverResult() runs immediately instead of showing a system
        // prompt.
        if (missing.isEmpty()) {
            permissionFragment.deliverResult();
        } else {
            String[] requestArray = missing.toArray(new String[missing.size()]);
            // Request code 2; the system delivers the answer to the fragment's permission-result
            // callback.
            permissionFragment.requestPermissions(requestArray, 2);
        }
    }
}
