/*
 * Shows two transfer pages, bank to securities and securities to bank, in a ViewPager switched by
 * a two-button RadioGroup, with an image under the tabs that slides to the chosen half of the
 * screen. Swiping and tapping a radio button both go through moveSelectorTo and also update the
 * other control. moveSelectorTo returns when the index is unchanged, so the resulting second
 * callback does nothing. The screen width is stored in GlobalState.versionCodeCache and all
 * selector positions are derived from it.
 */
package com.ixsaren.jcstock;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.timer.CountDownType;
import com.ixsaren.jcstock.gold.GoldTracker;

import java.util.ArrayList;
import java.util.List;

public class StockBankTransaction extends JCFragmentActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
	String[] pageTitles = {"银行转证券", "证券转银行"};
	public ViewPager viewPager;
	private  String TAG = "StockBankTransaction";
	/**
	 * Filled once by initViewPager and shared with the adapter, which reads it directly rather
	 * than copying it.
	 */
	private List<Fragment> fragments = new ArrayList();
	private boolean fragmentFlag = false;
	public  RadioGroup optionGroup;
	ImageView selectorImage;//为上条线图片
	/**
	 * Index of the page the selector image currently sits under; it is the start point of the next
	 * slide.
	 */
	private int selectedIndex = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_stockbank_tansction);
		trackingDisabled = false;
		loginOutPending = true;

		initViews();
		initSelectorImage();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected boolean isCountDownEnabled() {
		return true;
	}

	@Override
	protected CountDownType getCountDownType() {
		return CountDownType.AAccount;
	}

	void initViews() {
		initTitleBar();
		optionGroup = (RadioGroup) findViewById(R.id.rg_options);
		((RadioGroup) findViewById(R.id.rg_options)).setOnCheckedChangeListener(this);
		initViewPager();
	}

	void initSelectorImage(){
		selectorImage = (ImageView)findViewById(R.id.iv_selector);
		DisplayMetrics dm = new DisplayMetrics();
		//取得窗口属性
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		//窗口的宽度
		GlobalState.versionCodeCache = dm.widthPixels;

		Bitmap cursor_img= BitmapFactory.decodeResource(getResources(), R.drawable.id_blue_selector);
		// 获取图片宽度
		int widthselector =cursor_img.getWidth();

		// 设置动画初始位置
		Matrix matrix = new Matrix();
		// Centres the image in the left half: for a 1080 px screen and a 100 px image, (540 - 100)
		// / 2 = 220 px.
		matrix.postTranslate((GlobalState.versionCodeCache / 2 -widthselector) / 2, 0);
		selectorImage.setImageMatrix(matrix);
	}

	private void initViewPager() {
		viewPager = (ViewPager) findViewById(R.id.pager);
		// Both pages get the same flag, which is false here.
		fragments.add(new BankToStockFragment(fragmentFlag));
		fragments.add(new StockToBankFragment(fragmentFlag));
		FragmentManager fragmentManager = getSupportFragmentManager();
		TransactionPagerAdapter pagerAdapter = new TransactionPagerAdapter(fragmentManager, fragments);
		viewPager.setAdapter(pagerAdapter);
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				// Moves the selector, re-sets the current item and checks the matching radio
				// button; that check calls onCheckedChanged, which finds nothing to change.
				switch (position) {
					case 0:
						GoldTracker.track(StockBankTransaction.this);
						moveSelectorTo(0);
						viewPager.setCurrentItem(0);
						optionGroup.check(R.id.radiobutton1);
						break;
					case 1:
						GoldTracker.track(StockBankTransaction.this);
						moveSelectorTo(1);
						viewPager.setCurrentItem(1);
						optionGroup.check(R.id.radiobutton2);
						break;

				}
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {

			}

			@Override
			public void onPageScrollStateChanged(int arg0) {
			}
		});
	}

	private void initTitleBar() {
		findViewById(R.id.quick_button).setVisibility(View.GONE);
		TextView tv = (TextView) findViewById(R.id.activity_title);
		tv.setVisibility(View.VISIBLE);
		tv.setText("银证转账");
		findViewById(R.id.ib_back).setVisibility(View.VISIBLE);
		findViewById(R.id.ib_back).setOnClickListener(this);

	}
	/**
	 * Slides from the old half to the new one: on a 1080 px screen, going from 0 to 1 animates
	 * from 0 to 540 px. setFillAfter keeps the image at the end point, and selectedIndex records
	 * it for the next slide.
	 */
	private void moveSelectorTo(int index){
		if (index == selectedIndex) {
			return;
		}
		TranslateAnimation animation=new TranslateAnimation(selectedIndex*GlobalState.versionCodeCache/2,
				index*GlobalState.versionCodeCache/2, 0f,0f);
		animation.setFillAfter(true);
		selectorImage.startAnimation(animation);
		selectedIndex = index;
	}

	class TransactionPagerAdapter extends FragmentPagerAdapter {
		private List<Fragment> pageFragments = new ArrayList();

		public TransactionPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
			super(fm);
			this.pageFragments = fragments;
		}

		@Override
		public Fragment getItem(int position) {
			return this.pageFragments.get(position);
		}

		@Override
		public int getCount() {
			return this.pageFragments.size();
		}

		@Override
		public CharSequence getPageTitle(int position) {
			// The modulo keeps the title index within the two titles.
			return pageTitles[position % pageTitles.length];
		}
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Tab taps drive the pager; the resulting onPageSelected repeats these steps, which then
		// change nothing.
		if (checkedId == R.id.radiobutton1) {
			moveSelectorTo(0);
			viewPager.setCurrentItem(0);
		} else if (checkedId == R.id.radiobutton2) {
			moveSelectorTo(1);
			viewPager.setCurrentItem(1);
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();

		if (id == R.id.ib_back) {
			onBackPressed();

		}
	}

	@Override
	public void onBackPressed(){

		// Back only finishes this activity, without calling the superclass back handling.
		finish();
	}


	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	public String getTitleText() {
		return "查询";
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

}
