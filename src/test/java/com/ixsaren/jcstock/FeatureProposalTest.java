/*
 * Opens the feedback page from the me tab and submits it first empty, then with text. The empty
 * submit must show the str_write_content toast and store nothing under the account's feedback
 * attribute. The written one must be stored once with its outer spaces trimmed, show the success
 * toast and close the page.
 */
package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.ixsaren.jcstock.module.my.FeatureProposalActivity;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The feedback (feature proposal) form refuses an empty text and submits a written one to the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FeatureProposalTest {

    @Test
    public void emptyFeedbackIsRefusedWithTheCodesMessageAndAWrittenOneIsRecorded() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            Activity main = driver.logIn("13800000261", "abc12345");
            main.findViewById(R.id.rd_bottom_me).performClick();
            driver.until("the me tab", () -> main.findViewById(R.id.ll_suggesttion).isShown());
            main.findViewById(R.id.ll_suggesttion).performClick();
            Activity proposal = driver.follow(main);
            assertEquals(FeatureProposalActivity.class, proposal.getClass());

            proposal.findViewById(R.id.tv_confirm).performClick();
            driver.until("the refusal", () -> proposal.getString(R.string.str_write_content).equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(proposal.getString(R.string.str_write_content), ShadowToast.getTextOfLatestToast());
            // A null attribute shows the refused submit sent nothing to be recorded.
            assertNull(driver.server.accounts.byPhone("13800000261").attributes.get("feedback"));

            // et_count is a group whose first child is the editable field, so the text goes there.
            EditText text = (EditText) ((android.view.ViewGroup) proposal.findViewById(R.id.et_count)).getChildAt(0);
            // The spaces around the words check that only the trimmed text is stored.
            text.setText("  希望增加暗色主题  ");
            proposal.findViewById(R.id.tv_confirm).performClick();
            // The page finishing marks the save; a list of size 1 then shows the earlier empty
            // submit added no entry.
            driver.until("the feedback recorded", proposal::isFinishing);
            List<?> feedback = (List<?>) driver.server.accounts.byPhone("13800000261").attributes.get("feedback");
            assertEquals(1, feedback.size());
            // Each entry is a map, and its content key holds the submitted text.
            assertEquals("希望增加暗色主题", ((Map<?, ?>) feedback.get(0)).get("content"));
            assertEquals(proposal.getString(R.string.str_supplementary_material_dialog_title_success), ShadowToast.getTextOfLatestToast());
            assertTrue(proposal.isFinishing());
        }
    }
}
