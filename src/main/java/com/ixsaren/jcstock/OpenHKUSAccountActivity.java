/*
 * Opens the browser page through PageRouter and closes itself at once, with no layout of its own.
 */
package com.ixsaren.jcstock;

import android.os.Bundle;

import com.ixsaren.jcstock.common.PageRouter;

public class OpenHKUSAccountActivity extends JCFragmentActivity {

    void openAccountForRegion(String region) {

        PageRouter.openBrowserPage(this);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The region extra may be absent, giving null, and it is not passed on to PageRouter.
        String region = getIntent().getStringExtra("region");
        openAccountForRegion(region);

        // Finishing inside onCreate means this screen never stays open.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
