/*
 * Shows the stock transfer title in the title text view. onAttach keeps the activity, and
 * onActivityCreated, which runs after it, finds the title view and fills it from that activity's
 * string resource.
 */
package com.ixsaren.jcstock.transfer;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.ixsaren.jcstock.JCBaseFragment;
import com.ixsaren.jcstock.R;

public class TransferTitleFragment extends JCBaseFragment   {
    public TextView titleView;

    private Activity activity=null;

    private void bindTitleView(){
        titleView= (TextView) getView().findViewById(R.id.activity_title);
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    public void setTitleText(){
        // Does nothing until bindTitleView has found the title view.
        if(titleView!=null){
            titleView.setText(activity.getString(R.string.str_stocktransfer));
        }
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        bindTitleView();
        setTitleText();

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        this.activity=activity;
    }


}
