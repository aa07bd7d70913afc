/*
 * Drives news search from the news tab's search bar through three outcomes: typed text brings up
 * suggestions in place of the hot-news list, tapping the first suggestion fills the result list,
 * and a word with no matches shows the empty view. Each screen read waits on driver.until first,
 * because the lists change only after the app has run further. The suggested title is read off the
 * screen rather than fixed. The later checks then compare the results against exactly the text the
 * suggestion list showed.
 */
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

/** News search suggests while typing, lists the articles matching a word, and shows its empty view for none. */
@RunWith(RobolectricTestRunner.class)
public class NewsSearchTest {

    @Test
    public void typingSuggestsTitlesATappedSuggestionListsMatchesAndAWordWithoutMatchesShowsTheEmptyView() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            Activity main = driver.logIn("13800000182", "abc12345");
            main.findViewById(R.id.rd_bottom_news).performClick();
            driver.until("the news tab's search bar", () -> main.findViewById(R.id.search_bar).isShown());
            main.findViewById(R.id.search_bar).performClick();
            Activity search = driver.follow(main);
            assertEquals(SearchNewsActivity.class, search.getClass());
            EditText word = search.findViewById(R.id.et_search);
            word.setText("腾讯");
            ListView suggestions = search.findViewById(R.id.lv_key);
            // the list shows the hot news (热门资讯, whose rows on a taller screen reach 腾讯控股's) until the suggestions come in its place
            driver.until("the suggestions", () -> suggestions.isShown() && !AppDriver.visibleText(search).contains(search.getString(R.string.str_news_hot_top))
                    && AppDriver.visibleText(search).stream().anyMatch(t -> t.startsWith("腾讯控股走")));
            // The first text beginning 腾讯控股走 becomes the title that the result list must later
            // contain.
            List<String> shown = AppDriver.visibleText(search);
            String title = shown.stream().filter(t -> t.startsWith("腾讯控股走")).findFirst().orElse(null);
            assertTrue(shown.toString(), title != null && suggestions.isShown());

            // Taps row 0. The results must then hold the captured title and nothing starting with
            // 阿里巴巴, so a search that ignored the word would fail.
            suggestions.performItemClick(suggestions.getChildAt(0), 0, 0);
            ListView results = search.findViewById(R.id.lv_result);
            driver.until("the matches", () -> results.isShown() && AppDriver.visibleText(search).contains(title));
            shown = AppDriver.visibleText(search);
            assertTrue(shown.toString(), results.isShown() && !suggestions.isShown() && shown.contains(title)
                    && shown.stream().noneMatch(t -> t.startsWith("阿里巴巴")));

            word.setText("无此词");
            // Setting the text alone does not search; the keyboard's search action starts it.
            word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            driver.until("the empty view", () -> search.findViewById(R.id.view_nodata).isShown());
            assertTrue(search.findViewById(R.id.view_nodata).isShown());
            // The empty view takes the result list's place rather than showing above it.
            assertTrue(!results.isShown());
        }
    }
}
