/*
 * Gives the open-account screens the base activity's loading dialog and hooks the hotline text
 * view up to the phone dialer.
 */
package com.ixsaren.jcstock.oa;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.ixsaren.jcstock.JCFragmentActivity;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.common.PreferenceUtils;

/**
 * Base of the open-account screens: loading dialog and the customer-service hotline.
 */
public class OAJCFragmentActivity extends JCFragmentActivity {

    public void showLoading(String message) {
        showLoadingDialog(message);
    }

    public void dismissLoading() {
        dismissLoadingSafely();
    }

    /**
     * Shows the saved "openaccounthotline" number in tv_phonenumber; a tap opens the dialer.
     */
    public void callHotline() {
        final TextView hotlineView = (TextView) findViewById(R.id.tv_phonenumber);
        // A layout without tv_phonenumber gets no hotline and no tap handler.
        if (hotlineView != null) {
            hotlineView.setText((String) PreferenceUtils.getConfigValue(this, "openaccounthotline", ""));
            hotlineView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the view's text at tap time and drops the dashes, so "12-34" dials
                    // "tel:1234"; ACTION_DIAL only opens the dialer.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + hotlineView.getText().toString().replace("-", "")));
                    startActivity(intent);
                }
            });
        }
    }
}
