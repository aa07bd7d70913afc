/*
 * Lets the user choose whether rising prices are drawn red or green, storing the choice in
 * AppSession. onCreate sets up the title bar and preselects the radio button from the current
 * setting before attaching the listener, so that initial check does not write the setting back.
 * After that, each selection change updates AppSession at once.
 */
package com.ixsaren.jcstock;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ixsaren.jcstock.common.AppSession;

/**
 * Rise/fall color setting activity
 */
public class RiseColorSettingActivity extends JCFragmentActivity implements RadioGroup.OnCheckedChangeListener {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_risecolor_setting);

    //initialize toolbar
    initToolbar();

    RadioGroup rg = (RadioGroup) findViewById(R.id.rg_type);
    // Must run before the listener is set; otherwise the initial check would call onCheckedChanged
    // and rewrite the same value.
    checkCurrentRiseColor(rg);
    rg.setOnCheckedChangeListener(this);

  }

  /**
   * Initialize toolbar
   */
  private void initToolbar() {
    // Each toolbar view is null-checked, so a layout without one of them skips that step instead
    // of failing.
    TextView titleView = (TextView) findViewById(R.id.activity_title);
    if (titleView != null) {
      titleView.setText(getString(R.string.str_rise_fall_color));
    }

    ImageButton rightBtn = (ImageButton) findViewById(R.id.quick_button);
    if (rightBtn != null) {
      rightBtn.setVisibility(View.GONE);
    }

    ImageButton backBtn = (ImageButton) findViewById(R.id.ib_back);
    if (backBtn != null) {
      backBtn.setVisibility(View.VISIBLE);
      backBtn.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          finish();
        }
      });
    }
  }

  /**
   * Check current rise color
   */
  private void checkCurrentRiseColor(RadioGroup rg) {
    if (AppSession.getInstance().isRiseColorRed()) {
      rg.check(R.id.rd_skin_redrise);
    } else {
      rg.check(R.id.rd_skin_greenrise);
    }
  }

  @Override
  public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
    // Any other id, such as -1 when the group is cleared, leaves the stored setting unchanged.
    if (checkedId == R.id.rd_skin_redrise) {
      // Red rise
      AppSession.getInstance().setRiseColorRed(true);
    } else if (checkedId == R.id.rd_skin_greenrise) {
      // Green rise
      AppSession.getInstance().setRiseColorRed(false);
    }
  }
}
