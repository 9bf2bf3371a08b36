/*
 * Lists the files of one category. It reads "file_type" from the intent and shows fileList through
 * a FileAdapter, with an empty view for no items. It then shows the loading view and starts
 * FileScanThread mode 0 to fill the list. getFileTypeName maps the chosen type to its label.
 */
package com.manager.rain.bow;

import RaldaRel.FileAdapter;
import RaldaRel.FileListBinding;
import RaldaRel.FileListClickListener;
import RaldaRel.FileScanThread;
import RaldaRel.StatusBarUtils;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class FileListActivity extends AppCompatActivity {
    public static final int DEFAULT_STATE;
    public FileAdapter adapter;
    public int fileType;
    public FileListBinding binding;
    public final ArrayList fileList = new ArrayList();

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * Types 1 to 8 map to the labels below; any other value, such as 0 or 9, gives "".
     */
    public static String getFileTypeName(FileListActivity fileListActivity) {
        switch (fileListActivity.fileType) {
            case 1:
                return "Document";
            case 2:
                return "Music";
            case 3:
                return "Downloads";
            case 4:
                return "Video";
            case 5:
                return "Zip";
            case 6:
                return "Apk";
            case 7:
                return "Bluetooth";
            case 8:
                return "Image";
            default:
                return "";
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = FileListBinding.inflate(getLayoutInflater());
        setContentView(this.binding.root);
        StatusBarUtils.setLightStatusBar(this);
        // Without the extra the type is 1, which getFileTypeName names "Document".
        this.fileType = getIntent().getIntExtra("file_type", 1);
        this.binding.backButton.setOnClickListener(new FileListClickListener(1, this));
        this.adapter = new FileAdapter(this, this, this.fileList, new int[]{R.layout.bnoxilww}, 0);
        this.binding.listView.setAdapter(this.adapter);
        // The ListView shows emptyView whenever the adapter has no items.
        this.binding.listView.setEmptyView(this.binding.emptyView);
        // The list is cleared and the loading view shown before the scan thread starts, so the
        // thread begins from an empty list.
        this.fileList.clear();
        this.binding.loadingView.setVisibility(View.VISIBLE);
        new FileScanThread(this, 0).start();
    }
}
