package com.ixsaren.jcstock.oa.openaccount;

import com.ixsaren.jcstock.JCFragmentActivity;
import com.ixsaren.jcstock.R;

/**
 * Host of the account-opening steps: the step pages share the fl_fragment container and each
 * reports itself here when it is shown.
 */
public class OAProgressActivity extends JCFragmentActivity {

    private BaseOpenAccountFragment currentFragment;

    public void setCurrentFragment(BaseOpenAccountFragment currentFragment) {
        this.currentFragment = currentFragment;
    }

    /**
     * Starts the flow again from the region page.
     */
    public void showStep1Fragment() {
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_fragment, new ChooseRegionFragment()).commit();
    }
}
