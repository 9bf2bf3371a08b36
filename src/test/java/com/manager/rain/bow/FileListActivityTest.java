/*
 * Checks that FileListActivity, opened with a file_type extra, lists only the external-storage
 * files of that category, whatever folder they sit in. open waits through settle until loadingView
 * is gone, because the list arrives through the main looper. names reduces each listed FileItem
 * path to its bare file name so results can be compared as sets.
 */
package com.manager.rain.bow;

import static com.manager.rain.bow.MainActivityTest.put;
import static com.manager.rain.bow.MainActivityTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import RaldaRel.FileItem;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FileListActivityTest {
    static FileListActivity open(int type) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FileListActivity.class).putExtra("file_type", type);
        FileListActivity activity = Robolectric.buildActivity(FileListActivity.class, intent).setup().get();
        settle(() -> activity.binding.loadingView.getVisibility() == View.GONE);
        return activity;
    }

    static Set<String> names(FileListActivity activity) {
        Set<String> names = new HashSet<>();
        // fileList holds plain objects, so each one is cast to FileItem; two files with the same
        // name in different folders would count only once here.
        for (Object item : activity.fileList) {
            names.add(new File(((FileItem) item).path).getName());
        }
        return names;
    }

    @Test
    public void listsOnlyTheCategorysFiles() throws Exception {
        put("a.jpg", 10);
        put("pics/b.png", 10);
        put("c.pdf", 10);
        put("d.apk", 10);
        // Type 8 is the image category: a.jpg and pics/b.png are listed, while the pdf and the apk
        // are left out.
        FileListActivity image = open(8);
        assertEquals("Image", image.binding.title.getText().toString());
        assertEquals(Set.of("a.jpg", "b.png"), names(image));
        assertEquals(2, image.binding.listView.getAdapter().getCount());

        FileListActivity apk = open(6);
        assertEquals(Set.of("d.apk"), names(apk));
        // Not a real archive: getApkIcon gives null and the row takes the stock icon.
        assertNull(App.getApkIcon(apk, new File(Environment.getExternalStorageDirectory(), "d.apk").getPath()));
        View row = apk.adapter.getView(0, null, apk.binding.listView);
        assertEquals(android.R.drawable.sym_def_app_icon,
                shadowOf(((ImageView) row.findViewById(R.id.icon)).getDrawable()).getCreatedFromResId());

        // Type 4 matches none of the four files, so the empty view shows.
        FileListActivity video = open(4);
        assertEquals(View.VISIBLE, video.binding.emptyView.getVisibility());
        video.binding.backButton.performClick();
        assertTrue(video.isFinishing());
    }
}
