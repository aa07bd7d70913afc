/*
 * Lets the user pick one of two skins from a radio group. onCreate checks the button for the
 * current skin before attaching the listener, so restoring the choice does not reapply it. Each
 * later check applies the skin at once, writes the new id to AppSession and ResourceUtils, and
 * posts a ChangeSkinEvent. Leaving by the title-bar back button or the back key posts a
 * ChangeLanuageEvent only when the id differs from the one recorded at opening.
 */
package com.ixsaren.jcstock;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.event.ChangeLanuageEvent;
import com.ixsaren.jcstock.event.ChangeSkinEvent;
import com.zhy.changeskin.SkinManager;

import org.greenrobot.eventbus.EventBus;

public class SkinSettingActivity extends JCFragmentActivity implements RadioGroup.OnCheckedChangeListener{
	/**
	 * Skin id recorded when the screen opens; an id matching neither button leaves the group
	 * unchecked.
	 */
	private int savedSkinType = -1;
	@Override
	public String getTitleText() {
		return "切换皮肤";
	}

	private void restoreSkinSelection(RadioGroup radioGroup) {
		savedSkinType = AppSession.currentSkinId;
		if (savedSkinType == 95533) {
			radioGroup.check(R.id.rd_skin_blue);
		} else if (savedSkinType == 95534) {
			radioGroup.check(R.id.rd_skin_luna);
		}
	}

	private void initToolbar() {
		TextView titleView = findViewById(R.id.activity_title);
		if (titleView != null) {
			titleView.setText(R.string.str_switch_style);
		}
		ImageButton iebExit = findViewById(R.id.quick_button);
		if (iebExit != null) {
			iebExit.setVisibility(View.GONE);
		}
		ImageButton iteBack = findViewById(R.id.ib_back);
		if (iteBack != null) {
			iteBack.setVisibility(View.VISIBLE);
			iteBack.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					exitSettings();
				}
			});
		}
	}

	public void exitSettings(){
		finish();
		// Compared with the id recorded at opening, so switching away and back again posts
		// nothing.
		if (savedSkinType != AppSession.currentSkinId) {
			EventBus.getDefault().post(new ChangeLanuageEvent("改变"));
		}
	}

	@Override
	public void onCheckedChanged(RadioGroup radioGroup, int checkViewId) {
		if (checkViewId == R.id.rd_skin_luna) {
			SkinManager.getInstance().changeSkin("luna");
			AppSession.currentSkinId  = 95534;
			ResourceUtils.currentSkinId = AppSession.currentSkinId;
			EventBus.getDefault().post(new ChangeSkinEvent("rd_skin_luna"));
		} else if (checkViewId == R.id.rd_skin_blue) {
			SkinManager.getInstance().removeAnySkin();
			AppSession.currentSkinId  = 95533;
			ResourceUtils.currentSkinId = AppSession.currentSkinId;
			EventBus.getDefault().post(new ChangeSkinEvent("rd_skin_blue"));
		}
		// Runs after every check change, including ids that neither branch matches.
		AppSession.getInstance().initRefreshLayouts();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_skin_setting);
		initToolbar();
		RadioGroup rb = findViewById(R.id.rg_skin_type);
		restoreSkinSelection(rb);
		rb.setOnCheckedChangeListener(this);
	}
	@Override
	public boolean onKeyDown (int keyCode, KeyEvent event) {
		switch (keyCode) {
			// The back key goes to exitSettings instead of super.onKeyDown, so it leaves through
			// the same path as the title-bar button.
			case KeyEvent.KEYCODE_BACK:
				exitSettings();
				return false;
			default:
				break;
		}
		return super.onKeyDown(keyCode,event);
	}
}
