package com.ixsaren.jcstock.oa;

import android.os.Bundle;

import com.ixsaren.jcstock.oa.openaccount.OAProgressActivity;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.oa.openaccount.ChooseRegionFragment;

/**
 * Account opening: the open-account pages share the fl_fragment container, starting from the
 * region page, which shows the page of the sub-step the OA login hands on ("step").
 */
public class OpenAccountActivity extends OAProgressActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_transfer);
        if (savedInstanceState == null) {
            ChooseRegionFragment fragment = new ChooseRegionFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.fl_fragment, fragment).commit();
        }
    }
}
