/*
 * Drives the tag-search screen and the subscription screen under Robolectric through AppDriver,
 * which launches the app, starts activities directly and advances the main looper. The first test
 * checks that the clear icon is hidden on an empty field, shows after text is set and the looper
 * runs, and hides again once it has emptied the field. The second waits until the tags grid is
 * hidden, which marks the tags' reply, and then expects the progress bar gone too.
 */
package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The subscribe-tag search's clear icon (btn_clear) shows once text is typed and empties the field. */
@RunWith(RobolectricTestRunner.class)
public class SearchClearTest {
    @Test
    public void theClearIconEmptiesTheField() throws Exception {
        try (AppDriver d = new AppDriver()) {
            Activity boot = d.launch();
            // started: only AddSubscriptionActivity starts SearchHotPointActivity, and nothing in src/main starts AddSubscriptionActivity
            Activity search = d.start(new Intent(boot, SearchHotPointActivity.class));
            // AppDriver.seen yields null for a view that is not visible, so assertNull here means
            // the icon is hidden.
            assertNull(AppDriver.seen(search.findViewById(R.id.btn_clear)));
            EditText field = search.findViewById(R.id.et_search);
            field.setText("科技");
            // Running the looper for 300 ms lets the field's text change reach the icon's
            // visibility before the check.
            d.run(300);
            assertNotNull(AppDriver.seen(search.findViewById(R.id.btn_clear)));
            search.findViewById(R.id.btn_clear).performClick();
            assertEquals("", field.getText().toString());
            // Emptying the field hides the icon again with no extra looper run.
            assertNull(AppDriver.seen(search.findViewById(R.id.btn_clear)));
        }
    }

    @Test
    public void theProgressBarGoesOnceTheTagsLoad() throws Exception {
        try (AppDriver d = new AppDriver()) {
            Activity boot = d.launch();
            // started: nothing in src/main starts AddSubscriptionActivity
            Activity tags = d.start(new Intent(boot, AddSubscriptionActivity.class));
            // The grid turning GONE is the sign that the tags' reply has been handled, so the
            // progress bar is checked only after it.
            d.until("the tags' reply", () -> tags.findViewById(R.id.subscribed_grid_1).getVisibility() == View.GONE);
            assertNull(AppDriver.seen(tags.findViewById(R.id.progress_bar)));
        }
    }
}
