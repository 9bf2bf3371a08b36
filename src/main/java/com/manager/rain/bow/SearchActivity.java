/*
 * Runs the search screen. The back button and search button go to SearchClickListener codes 0 and
 * 1, and the keyboard's editor action goes to one SearchEditorActionListener. fileList backs a
 * FileAdapter in mode 1. At start both lists are cleared, the loading view is shown and
 * FileScanThread mode 2 is started.
 */
package com.manager.rain.bow;

import RaldaRel.FileAdapter;
import RaldaRel.FileScanThread;
import RaldaRel.SearchBinding;
import RaldaRel.SearchClickListener;
import RaldaRel.SearchEditorActionListener;
import RaldaRel.StatusBarUtils;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class SearchActivity extends AppCompatActivity {
    public static final int DEFAULT_STATE;
    public FileAdapter adapter;
    public SearchBinding binding;
    public final ArrayList fileList = new ArrayList();
    /**
     * Kept apart from fileList, which the adapter shows; both are emptied before the scan starts.
     */
    public final ArrayList resultList = new ArrayList();
    /**
     * Created with the activity, so one listener instance serves the search input for its whole
     * life.
     */
    public final SearchEditorActionListener editorActionListener = new SearchEditorActionListener(this);

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SearchBinding inflate = SearchBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        setContentView(inflate.root);
        StatusBarUtils.setLightStatusBar(this);
        this.binding.backButton.setOnClickListener(new SearchClickListener(this, 0));
        this.binding.searchInput.setOnEditorActionListener(this.editorActionListener);
        this.binding.searchButton.setOnClickListener(new SearchClickListener(this, 1));
        FileAdapter fileAdapter = new FileAdapter(this, this, this.fileList, new int[]{R.layout.bnoxilww}, 1);
        this.adapter = fileAdapter;
        this.binding.listView.setAdapter(fileAdapter);
        this.binding.listView.setEmptyView(this.binding.emptyView);
        // Both lists are cleared before the scan thread starts, so it begins from empty lists.
        this.resultList.clear();
        this.fileList.clear();
        this.binding.loadingView.setVisibility(View.VISIBLE);
        new FileScanThread(this, 2).start();
    }
}
