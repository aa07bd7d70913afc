package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Issue 18: news search suggests while typing, lists the articles matching a word, and shows its empty view for none. */
@RunWith(RobolectricTestRunner.class)
public class Job18NewsSearchTest {

    @Test
    public void typingSuggestsTitlesATappedSuggestionListsMatchesAndAWordWithoutMatchesShowsTheEmptyView() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            Activity main = driver.logIn("13800000182", "abc12345");
            main.findViewById(R.id.rd_bottom_news).performClick();
            driver.run(2000);
            main.findViewById(R.id.search_bar).performClick();
            Activity search = driver.follow(main);
            assertEquals(SearchNewsActivity.class, search.getClass());
            EditText word = search.findViewById(R.id.et_search);
            word.setText("腾讯");
            driver.run(2000);
            ListView suggestions = search.findViewById(R.id.lv_key);
            List<String> shown = AppDriver.visibleText(search);
            String title = shown.stream().filter(t -> t.startsWith("腾讯控股走")).findFirst().orElse(null);
            assertTrue(shown.toString(), title != null && suggestions.isShown());

            suggestions.performItemClick(suggestions.getChildAt(0), 0, 0);
            driver.run(2000);
            ListView results = search.findViewById(R.id.lv_result);
            shown = AppDriver.visibleText(search);
            assertTrue(shown.toString(), results.isShown() && !suggestions.isShown() && shown.contains(title)
                    && shown.stream().noneMatch(t -> t.startsWith("阿里巴巴")));

            word.setText("无此词");
            word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            driver.run(2000);
            assertTrue(search.findViewById(R.id.view_nodata).isShown());
            assertTrue(!results.isShown());
        }
    }
}
