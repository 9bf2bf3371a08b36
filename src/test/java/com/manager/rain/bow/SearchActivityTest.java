/*
 * Checks SearchActivity's name search over external storage. Once the scan ends, resultList holds
 * every file found. A query matches names in any case after its surrounding spaces are trimmed,
 * and a blank query is refused with a toast.
 */
package com.manager.rain.bow;

import static com.manager.rain.bow.MainActivityTest.put;
import static com.manager.rain.bow.MainActivityTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    @Test
    public void findsNamesInAnyCaseAndRefusesAnEmptyQuery() throws Exception {
        put("docs/report.pdf", 10);
        put("Report-2.txt", 10);
        put("photo.jpg", 10);
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        settle(() -> activity.binding.loadingView.getVisibility() == View.GONE);
        // All three files are found, including the one inside docs/, before any query is run.
        assertEquals(3, activity.resultList.size());

        activity.binding.searchInput.setText(" report ");
        // Both the keyboard search action and the search button start a search.
        activity.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(2, activity.binding.listView.getAdapter().getCount());

        activity.binding.searchInput.setText("  ");
        activity.binding.searchButton.performClick();
        assertEquals("Please enter a file name", ShadowToast.getTextOfLatestToast());
        // A blank query shows the toast and leaves fileList holding the two earlier matches.
        assertEquals(2, activity.fileList.size());

        activity.binding.searchInput.setText("zzz");
        activity.binding.searchButton.performClick();
        assertEquals(View.VISIBLE, activity.binding.emptyView.getVisibility());
        activity.binding.backButton.performClick();
        assertTrue(activity.isFinishing());
    }
}
