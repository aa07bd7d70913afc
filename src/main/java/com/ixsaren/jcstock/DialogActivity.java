/*
 * Shows a full-screen yes/no prompt and returns the answer to the caller through the activity
 * result. Yes and No both finish with RESULT_OK and a boolean "DISPLAY" extra of true or false.
 * The close icon finishes with RESULT_CANCELED and no data. Back is ignored, so the user must use
 * one of those three controls. It also includes helpers that put a blurred copy of
 * GlobalState.avatarBitmap behind the layout.
 */
package com.ixsaren.jcstock;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.ImageBlur;

public class DialogActivity extends JCFragmentActivity {
    private Button okButton;
    private Button cancelButton;
    private TextView tipView;
    private View backgroundView;

    @SuppressLint("NewApi")
    private void applyBlurBackground() {
        // Reads the bitmap shared through GlobalState; it may be null.
        Bitmap avatarBitmap = GlobalState.avatarBitmap;

        setBlurredBackground(avatarBitmap, backgroundView);
    }

    @TargetApi(16)
    private void setBlurredBackground(Bitmap avatarBitmap, View iv_background) {

        // With no bitmap, the view keeps the background from its layout.
        if (avatarBitmap == null) {
            return;
        }
        // Passes 7 and true to ImageBlur.fastBlur and sets the returned bitmap as the view
        // background.
        Bitmap bitmap = ImageBlur.fastBlur(avatarBitmap, (int) 7, true);
        iv_background.setBackground(new BitmapDrawable(getResources(), bitmap));
    }

    private void setButtonTexts() {
        tipView.setText(getString(R.string.str_dialog_share_achive_tips));
        okButton.setText(getString(R.string.str_yes));
        cancelButton.setText(getString(R.string.str_no));
    }

    /**
     * One listener serves all three buttons and tells them apart by view id.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        public void onClick(View v) {
            int i = v.getId();
            Intent data = new Intent();
            // Closing gives RESULT_CANCELED with no intent, so the caller receives no DISPLAY
            // value.
            if (i == R.id.img_close) {
                setResult(Activity.RESULT_CANCELED);
                finish();
            } else if (i == R.id.cancel_btn) {
                data.putExtra("DISPLAY", false);
                setResult(Activity.RESULT_OK, data);
                finish();
            } else if (i == R.id.ok_btn) {
                data.putExtra("DISPLAY", true);
                setResult(Activity.RESULT_OK, data);
                finish();
            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog_2position);
        // backgroundView must be found before any blur helper runs, since it is the view they draw
        // on.
        backgroundView = findViewById(R.id.test);
        initViews();
    }

    void initViews() {
        // The views must be bound before setButtonTexts writes to them.
        bindViews();
        setButtonTexts();
    }

    void bindViews() {
        View closeImageView = findViewById(R.id.img_close);
        tipView = (TextView) findViewById(R.id.tv_tip);
        cancelButton = (Button) findViewById(R.id.cancel_btn);
        okButton = (Button) findViewById(R.id.ok_btn);

        // All three controls share clickListener, which finishes the activity with the matching
        // result.
        closeImageView.setOnClickListener(clickListener);
        cancelButton.setOnClickListener(clickListener);
        okButton.setOnClickListener(clickListener);
    }

    @Override
    public void onBackPressed() {
        // 禁用返回键
    }
}
