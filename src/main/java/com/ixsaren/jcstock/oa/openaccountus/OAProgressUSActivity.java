package com.ixsaren.jcstock.oa.openaccountus;

import android.os.Bundle;

import com.ixsaren.jcstock.JCFragmentActivity;
import com.ixsaren.jcstock.R;

/**
 * Host of the US account-opening steps: the step pages share the fl_fragment container, starting
 * from the material page, which shows the page of the current substep.
 */
public class OAProgressUSActivity extends JCFragmentActivity {

    private OpenAccountBaseFragment currentStep;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_transfer);
        showFirstFragment();
    }

    public void setCurrentStep(OpenAccountBaseFragment currentStep) {
        this.currentStep = currentStep;
    }

    public void showFirstFragment() {
        OpenAccountMaterialFragment fragment = new OpenAccountMaterialFragment();
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_fragment, fragment).commit();
    }
}
