/*
 * Logs in and checks that the day's check-in was recorded on the server with 10 gold coins. It
 * opens the reward center's web page, calls its JavaScript share interface by reflection, picks
 * the first share target and expects a failure toast. Then it follows the help and suggestion
 * screens into the service chat, and opens the user list twice to see a follow last. tapText and
 * findWeb search the view tree depth-first: the first finds a TextView with exactly the given text
 * and clicks its nearest ancestor that has a click listener, and the second returns the first
 * WebView.
 */
package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.ixsaren.jcstock.module.my.FeatureProposalActivity;
import com.ixsaren.jcstock.opt.GuessMarketActivity;

import java.lang.reflect.Method;
import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.Accounts;

/** Community: the day's check-in and gold coins, the reward page and its share; help and customer service. */
@RunWith(RobolectricTestRunner.class)
public class CommunityTest {

    @Test
    public void loginChecksInForGoldCoinsRewardPageSharesAndHelpAndSuggestionLeadToServiceChat() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            Activity main = driver.logIn("13800000026", "abc12345");
            Accounts.User user = driver.server.accounts.byPhone("13800000026");
            // The goldcoins attribute is set by the check-in that login triggers, so the wait
            // lasts until it is non-null.
            driver.until("the check-in", () -> user.attributes.get("goldcoins"));
            // The check-in date is stored as LocalDate's yyyy-MM-dd string for today.
            assertEquals(LocalDate.now().toString(), user.attributes.get("checkin"));
            assertEquals(10, user.attributes.get("goldcoins"));

            main.findViewById(R.id.rd_bottom_me).performClick();
            // A fixed half second lets the me tab lay out, because there is no condition to wait
            // on.
            driver.run(500);
            tapText(main.getWindow().getDecorView(), main.getString(R.string.str_award_center));
            Activity reward = driver.follow(main);
            assertTrue(reward instanceof GuessMarketActivity);
            WebView web = findWeb(reward.getWindow().getDecorView());
            driver.until("the reward page", () -> shadowOf(web).getLastLoadedUrl());
            // Only the scheme, host and path are checked; the query string after ? may vary.
            assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("https://" + driver.server.httpsHost() + "/miningopt/weixin/appReward?"));

            // the reward page's script asks for the native share, as its H5 does
            Object page = shadowOf(web).getJavascriptInterface("JSObject");
            // getMethod finds only public methods, and setAccessible lets invoke work even when
            // the class that declares the method isn't public.
            Method share = page.getClass().getMethod("goNativeShare", String.class);
            share.setAccessible(true);
            share.invoke(page, "{\"title\":\"我的奖励\",\"detail\":\"金币\",\"url\":\"https://" + driver.server.httpsHost() + "/pages/reward.html\"}");
            // The share board is the latest dialog's list, polled until it exists; its first item
            // must be WEIXIN.
            ListView board = driver.until("the share board", () -> ((AlertDialog) ShadowDialog.getLatestDialog()).getListView());
            assertEquals("WEIXIN", board.getAdapter().getItem(0));
            // The row view comes from the adapter itself, because the list may not have laid out
            // its children.
            board.performItemClick(board.getAdapter().getView(0, null, board), 0, 0);
            // The WEIXIN share must end in a failure toast while the reward screen stays open.
            driver.until("the share's end", () -> "WEIXIN 分享失败".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("WEIXIN 分享失败", ShadowToast.getTextOfLatestToast());
            assertTrue(!reward.isFinishing());

            // help and customer service, from the same tab
            main.findViewById(R.id.ll_my_online_service).performClick();
            Activity help = driver.follow(main);
            assertTrue(help instanceof BrowserActivity);
            // The help page loads after the screen opens, so its URL is polled for.
            driver.until("the help page", () -> shadowOf(findWeb(help.getWindow().getDecorView())).getLastLoadedUrl());
            assertTrue(shadowOf(findWeb(help.getWindow().getDecorView())).getLastLoadedUrl()
                    .startsWith("https://" + driver.server.httpsHost() + "/qa/first/gethelp"));
            help.findViewById(R.id.tv_right).performClick();
            assertTrue(driver.follow(help) instanceof ServiceChatActivity);

            main.findViewById(R.id.ll_suggesttion).performClick();
            Activity proposal = driver.follow(main);
            assertTrue(proposal instanceof FeatureProposalActivity);
            proposal.findViewById(R.id.tv_contact_service).performClick();
            assertTrue(driver.follow(proposal) instanceof ServiceChatActivity);

            // the user list: following another user shows as followed, and still does when the list is opened again
            // started: nothing in src/main starts UsersListActivity (AndroidManifest.xml:149 declares it; only UserListAdapter.java:118 calls into it)
            Accounts.User other = driver.server.accounts.register("13800000262", "x");
            // On the first pass the button reads follow and is tapped until it reads cancel; on
            // the second pass the list is opened again and must already read cancel, which shows
            // that the follow was kept.
            for (String word : new String[]{main.getString(R.string.str_follow), main.getString(R.string.str_cancel)}) {
                Activity users = driver.start(new android.content.Intent(main, UsersListActivity.class));
                // The rows live in the pull-to-refresh wrapper's inner ListView.
                ListView list = ((com.handmark.pulltorefresh.library.PullToRefreshListView) users.findViewById(R.id.lv_friends)).getRefreshableView();
                View row = driver.until(other.nickname + " listed", () -> AppDriver.find(list, other.nickname));
                while (row.getParent() != list) row = (View) row.getParent();
                // row has been climbed up to the list's direct child, so the button found is the
                // one in that user's row.
                TextView follow = row.findViewById(R.id.btn_follow);
                assertEquals(word, follow.getText().toString());
                if (word.equals(main.getString(R.string.str_follow))) {
                    follow.performClick();
                    driver.until("the follow", () -> follow.getText().toString().equals(main.getString(R.string.str_cancel)));
                }
                // Each pass finishes its own screen, so the next pass starts a fresh one.
                users.finish();
            }
        }
    }

    /**
     * Returns what the clicked ancestor's performClick returns; if the matching TextView has no
     * clickable ancestor the search goes on; it stops at the first success and is false when
     * nothing was clicked.
     */
    private static boolean tapText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) if (p.hasOnClickListeners()) return p.performClick();
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (tapText(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    /**
     * Returns null when the tree has no WebView.
     */
    private static WebView findWeb(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            WebView f = findWeb(((ViewGroup) v).getChildAt(i));
            if (f != null) return f;
        }
        return null;
    }
}
