/*
 * Presents the live IPO subscription screen: pages for Hong Kong offers, US offers and the last
 * month's subscription records, with a dismissible notice banner above them. initPages builds the
 * pager, links two tab bars to it and opens the page named by EXTRA_PAGE_INDEX; onNewIntent
 * applies the same rule when the activity is brought back. initTips requests notices, and
 * onSuccess passes them to showNotice, which shows the first unread one and scrolls it as a
 * marquee. A notice counts as read once a per-user preference flag is set, either by closing the
 * banner or from the detail dialog.
 */
package com.ixsaren.jcstock.hkusipo;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.ixsaren.jcstock.JCBaseShareActivity;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.Notice;
import com.ixsaren.jcstock.busi.POJO.NoticeDetail;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.service.NewsService;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.PreferenceUtils;
import com.ixsaren.jcstock.common.timer.CountDownType;
import com.ixsaren.jcstock.event.RefreshNewStockEvent;
import com.ixsaren.jcstock.ui.tablayout.TabLayout;
import com.ixsaren.jcstock.view.ConfirmDialog2;
import com.ixsaren.jcstock.view.DialogHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class NewStockPurchaseActivity extends JCBaseShareActivity implements View.OnClickListener{

    /**
     * Valid values are 0 to 2; any other value leaves the pager where it is.
     */
    public static final String EXTRA_PAGE_INDEX = "PAGE_INDEX";
    private ImageButton backButton;

    private ViewPager viewPager;

    /**
     * Must be set before the adapter is attached, because getCount returns its length.
     */
    private String[] titles;
    private List<Fragment> fragments = new ArrayList<Fragment>();
    FragmentPagerAdapter pagerAdapter = null;
    /* tips */
    private ConfirmDialog2 tipsPopup;
    /**
     * The notice on the banner. It stays null until showNotice accepts one, and both the detail
     * and close actions check for that.
     */
    private NoticeDetail noticeDetail;
    private View tipsView;
    private TextView tipTextView;
    private Handler handler;
    /**
     * Created once and reused; it switches the tip text to marquee scrolling after a delay.
     */
    private Runnable marqueeRunnable;

    @Override
    public String getTitleText() {
        return getStringById(R.string.log_ipo2);
    }

    private void initPages() {
        titles = new String[] {getString(R.string.str_HongKongShare), getString(R.string.str_stock_us),
                getString(R.string.str_purchase_record_nearly_one_month)};
        TextView titleView = (TextView) findViewById(R.id.tv_title);
        titleView.setText(R.string.str_new_stock_purchase);

        backButton = (ImageButton) findViewById(R.id.ib_back);
        backButton.setOnClickListener(this);

        viewPager = (ViewPager) findViewById(R.id.new_stock_pager);

        // The order here fixes the page indexes used by onPageSelected, EXTRA_PAGE_INDEX and
        // getRecordFragment's fallback to item 2.
        fragments.add(NewStockFragment.newInstance(true, "HK"));
        fragments.add(NewStockFragment.newInstance(true, "US"));
        NewStockRecordFragment newStockRecordFragment = new NewStockRecordFragment();
        fragments.add(newStockRecordFragment);
        pagerAdapter = new NewStockPurchasePagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter((NewStockPurchasePagerAdapter) pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each page change is reported with the page's label. The records page is also
                // refreshed every time it is selected.
                if (position == 0) {
                    EventReporter.reportBatch("实盘新股申购", "港股",null);
                } else if (position == 1) {
                    EventReporter.reportBatch("实盘新股申购", "美股", null);
                } else if (position == 2) {
                    EventReporter.reportBatch("实盘新股申购", "认购记录", null);
                    // getRecordFragment prefers the instance held by the fragment manager, so
                    // refresh reaches the page shown in the pager.
                    NewStockRecordFragment fragment = getRecordFragment();
                    fragment.refresh();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        newStockRecordFragment.setPager(viewPager);

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        // Both tab bars are bound to the same pager, so a tap in either one moves the page and
        // both follow it.
        tabLayout.setSelectedTabIndicatorWidth(50);
        tabLayout.setupWithViewPager(viewPager);

        SlidingTabLayout tabLayout2 = (SlidingTabLayout) findViewById(R.id.sliding_tab_layout);
        tabLayout2.setViewPager(viewPager);

        // A missing extra gives 0, the Hong Kong page.
        int extra = getIntent().getIntExtra(EXTRA_PAGE_INDEX, 0);

        if (extra < 3 && extra >= 0) {
            viewPager.setCurrentItem(extra);
        }
    }

    private void initTips() {
        tipsView = findViewById(R.id.view_tips);
        tipTextView = (TextView) findViewById(R.id.tv_tip);
        tipTextView.setOnClickListener(this);
        View detailView = findViewById(R.id.tv_detail);
        detailView.setOnClickListener(this);
        View closeView = findViewById(R.id.iv_tips_close);
        closeView.setOnClickListener(this);

        Notice notice = new Notice();
        // Requests channel 2 notices; the reply arrives in onSuccess as message 361.
        notice.setOperateChannel(2);
        NewsService.getInstance(this).requestNotices(this, notice);
    }

    @Override
    protected CountDownType getCountDownType() {
        return super.getCountDownType();
    }

    @Override
    protected boolean isCountDownEnabled() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request that ends with RESULT_OK, whatever its request code, posts
        // RefreshNewStockEvent to EventBus.
        if (resultCode == RESULT_OK) {
            EventBus.getDefault().post(new RefreshNewStockEvent());
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ib_back) {
            finish();
        } else if (id == R.id.tv_detail || id == R.id.tv_tip) {
            showNoticeDetail();
        } else if (id == R.id.iv_tips_close) {
            // Closing hides the banner and, when a notice is shown, stores its read flag, so
            // showNotice skips that notice for this user from then on.
            if (tipsView.getVisibility() == View.VISIBLE) {
                tipsView.setVisibility(View.GONE);
                if (noticeDetail != null) {
                    PreferenceUtils.putNoticeValue(this,"2_" + noticeDetail.getId() + "_" + AppSession.getInstance().getUserId(), true);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackingDisabled = false;
        setContentView(R.layout.activity_new_stock_purchase);

        initPages();
        initTips();
    }

    private void markNoticeReadAndDismiss(View v) {
        // Same key as the close button: "2_" + notice id + "_" + user id, so notice 15 for user 8
        // gives "2_15_8". It runs only as the dialog callback, and showNoticeDetail opens that
        // dialog only when noticeDetail is set.
        PreferenceUtils.putNoticeValue(this,"2_" + noticeDetail.getId() + "_" + AppSession.getInstance().getUserId(), true);
        if (tipsPopup != null) {
            tipsPopup.dismiss();
        }
    }

    private void showNotice(NoticeDetail.NoticeDetailList notices) {
        // Only the first notice in the list is considered. A null id or an already set read flag
        // returns without showing anything.
        if (notices == null || notices.size() == 0) {
            return;
        }

        if (notices.get(0).getId() == null
                || (Boolean)PreferenceUtils.getNoticeValue(this,"2_" + notices.get(0).getId() + "_" +
                AppSession.getInstance().getUserId(), false)) {
            return;
        }

        tipsView.setVisibility(View.VISIBLE);
        tipTextView.setText(notices.get(0).getNoticeContent());
        noticeDetail = notices.get(0);
        startMarquee();
    }

    private void startMarquee() {
        if (noticeDetail != null) {
            if (handler == null) {
                handler = new Handler();
            }

            if (marqueeRunnable == null) {
                marqueeRunnable = new Runnable() {
                    @Override
                    public void run() {
                        tipTextView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                    }
                };
            }
            // The text shows without a marquee for 3000 ms, then the posted runnable turns
            // scrolling on.
            tipTextView.setEllipsize(null);
            handler.postDelayed(marqueeRunnable, 3000);
        }
    }

    private void showNoticeDetail() {
        if (noticeDetail == null) return;
        // The dialog is kept so that markNoticeReadAndDismiss can close it.
        tipsPopup = DialogHelper
                .createNoticeDialog(this, noticeDetail, this::markNoticeReadAndDismiss);
    }

    private NewStockRecordFragment getRecordFragment() {
        // Falls back to the adapter's page 2 when the manager holds no record fragment, for
        // example before the pager has created that page.
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f instanceof NewStockRecordFragment) {
                return (NewStockRecordFragment) f;
            }
        }
        return (NewStockRecordFragment) pagerAdapter.getItem(2);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        int extra = intent.getIntExtra(EXTRA_PAGE_INDEX, 0);

        // Page 2 is refreshed explicitly here because setCurrentItem does not fire onPageSelected
        // when that page is already showing.
        if (extra < 3 && extra >= 0) {
            viewPager.setCurrentItem(extra);
            if (extra == 2) {
                NewStockRecordFragment fragment = getRecordFragment();
                fragment.refresh();
            }
        }
    }

    @Override
    public void onSuccess(TMessage msg) {
        // Only message 361 carries notices; other replies are ignored.
        if (msg.what == 361) {
            NoticeDetail.NoticeDetailList notices = (NoticeDetail.NoticeDetailList) msg.obj;
            showNotice(notices);
        }
    }

    class NewStockPurchasePagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;
        public NewStockPurchasePagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The modulo keeps any index inside the three titles.
            return titles[position  % titles.length];
        }
    }
}
