/*
 * Shows the IPO calendar as a two-page ViewPager, page 0 for shares about to open for subscription
 * and page 1 for shares being subscribed, with tab indicators to switch pages. onCreate builds the
 * views and then asks IpoTradeService for the IPO status. Replies come back through onSuccess or
 * handleErrorMessage. Until one arrives, the content is hidden behind a progress bar and an
 * attached loading view, and showLists or the error handler reveals it again. showLists passes
 * each fragment its part of the reply and picks the starting page from the reply's show_menu
 * value.
 */
package com.ixsaren.jcstock.ipo;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.ixsaren.jcstock.JCFragmentActivity;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.IPO.NewStockLists;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.service.IpoTradeService;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.view.loading.BaseLoadingView;
import com.ixsaren.jcstock.view.loading.LoadingViewManager;
import com.viewpagerindicator.TabPageIndicator;

import java.util.ArrayList;

public class NewSharesListShowActivity extends JCFragmentActivity implements RadioGroup.OnCheckedChangeListener {

    private Activity activity;

    /**
     * Page fragments in pager order, index 0 for the to-buy list and index 1 for the buying list;
     * TabPagerAdapter reads this list directly.
     */
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();

    /**
     * Static, so it is shared by every instance and rewritten by each initPager; getPageTitle
     * needs it set before the pager asks for titles.
     */
    private static String[] tabTitles;

    private ViewPager viewPager;

    private ImageView tradeSelector;

    private RadioGroup optionsGroup;

    /**
     * Tab the selector image currently sits on; moveSelector animates away from this index and
     * then replaces it.
     */
    private int selectedIndex;

    private boolean needRefresh = true;

    private TabPagerAdapter pagerAdapter;

    private NewSharesPurchaseSoonFragment toBuyFragment;

    private NewSharesPurchasingFragment buyingFragment;

    private ProgressBar progressBar;

    private ViewGroup contentView;

    private void setupTabBar() {
        tradeSelector = (ImageView) findViewById(R.id.iv_selector_trade);
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The screen width in pixels is kept in GlobalState.versionCodeCache, which moveSelector
        // uses to compute half-screen offsets.
        GlobalState.versionCodeCache = dm.widthPixels;
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.id_blue_selector);
        // Centres the selector bitmap inside one tab, which is half the screen wide: a 1080 px
        // screen and a 120 px bitmap give off = (540 - 120) / 2 = 210.
        int off = (GlobalState.versionCodeCache/2 - bitmap.getWidth())/2;
        Matrix mtx = new Matrix();
        mtx.postTranslate(off, 0);
        tradeSelector.setImageMatrix(mtx);
        optionsGroup = (RadioGroup) findViewById(R.id.rg_options_trade);
        optionsGroup.setOnCheckedChangeListener(this);
        // onCheckedChanged maps rb_position to page 0 and rb_daily_orders to page 1, matching
        // these two labels.
        RadioButton buyButton = (RadioButton) findViewById(R.id.rb_position);
        buyButton.setText(getString(R.string.str_soon_Primary));

        RadioButton sellButton = (RadioButton) findViewById(R.id.rb_daily_orders);
        sellButton.setText(getString(R.string.str_IPO_Primary_ing));
    }

    private void initPager() {
        // Titles are listed in the same order as the fragments added below, so each tab title
        // matches its page.
        tabTitles = new String[]{getString(R.string.str_soon_Primary), getString(R.string.str_IPO_Primary_ing)};

        toBuyFragment = new NewSharesPurchaseSoonFragment();
        buyingFragment = new NewSharesPurchasingFragment();
        fragments.add(toBuyFragment);
        fragments.add(buyingFragment);
        viewPager = (ViewPager) findViewById(R.id.pager_position);
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
    }

    private void setupTitleBar() {
        findViewById(R.id.ib_back).setVisibility(View.VISIBLE);
        findViewById(R.id.ib_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
        findViewById(R.id.quick_button).setVisibility(View.GONE);

        ((TextView) findViewById(R.id.activity_title)).setText(getString(R.string.str_ipo_calendar));
    }

    private void initViews() {
        setupTitleBar();
        contentView = (ViewGroup) findViewById(R.id.content_view);
        initPager();
        // Both tab widgets are bound to the same pager, so they follow the same page.
        TabPageIndicator indicator = (TabPageIndicator)  (findViewById(R.id.indicator));
        indicator.setViewPager(viewPager);
        SlidingTabLayout layout = (SlidingTabLayout) findViewById(R.id.sliding_tab_layout);
        layout.setViewPager(viewPager);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar_position);
        // The content stays hidden behind the progress bar and a Loading-type view until a reply
        // arrives, and showLists or handleErrorMessage reverses this.
        progressBar.setVisibility(View.VISIBLE);
        contentView.setVisibility(View.INVISIBLE);

        LoadingViewManager.getInstance().attachLoadingView(contentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)).setLoadingType(BaseLoadingView.LoadingType.Loading);
    }


    private void moveSelector(int position) {
        // The animation runs from x = selectedIndex * width / 2 to width * position / 2, so going
        // from tab 0 to tab 1 on a 1080 px screen moves 0 → 540.
        TranslateAnimation animation = new TranslateAnimation(selectedIndex * GlobalState.versionCodeCache/2, GlobalState.versionCodeCache *position/2, 0, 0);
        // setFillAfter keeps the selector at the end position; without it, the image would jump
        // back to its matrix offset when the animation ends.
        animation.setFillAfter(true);
        tradeSelector.startAnimation(animation);
        selectedIndex = position;
    }



    @Override
    public void onSuccess(TMessage message) {
        // Only a reply with arg1 0 and what 105 is read as the IPO list; any other success message
        // is ignored.
        if (message.arg1 == 0 && message.what == 105) {
            showLists((NewStockLists) message.obj);
        }
    }


    public void showLists(final NewStockLists lists) {
        // A reply that arrives once isStopped() is true is dropped and leaves the views untouched.
        if (isStopped()) return;
        LoadingViewManager.getInstance().hideLoading(contentView);
        progressBar.setVisibility(View.GONE);
        contentView.setVisibility(View.VISIBLE);
        // A null list still clears the loading state and passes null to both fragments so they can
        // show an empty state.
        if (lists == null) {
            toBuyFragment.showBuyInfo(null);
            buyingFragment.showBuyingInfo(null);
        } else {
            String showMenu = lists.getShow_menu();
            // 初始化indexPage
            if (TextUtils.equals("to_buy", showMenu)) {
                viewPager.setCurrentItem(0);
            }
            if (TextUtils.equals(showMenu, "buying")) {
                viewPager.setCurrentItem(1);
            }
            toBuyFragment.showBuyInfo(lists.getTo_buy());
            buyingFragment.showBuyingInfo(lists.getBuying());
        }
    }

    protected void showToast(String message) {
        // TextUtils.isEmpty is true for both null and "", so neither shows a toast.
        if(!TextUtils.isEmpty(message)) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void handleErrorMessage(TMessage msg) {
        // The attached loading view switches to its error state, and the content is made visible
        // so that state can be seen.
        LoadingViewManager.getInstance().showLoadingState(contentView, BaseLoadingView.LoadingType.ErrorView);
        progressBar.setVisibility(View.GONE);
        contentView.setVisibility(View.VISIBLE);
        showToast(msg.getErrorMessage());

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only the two known buttons react: each moves the selector image and switches the pager
        // to the matching page.
        if (checkedId == R.id.rb_position) {
            moveSelector(0);
            viewPager.setCurrentItem(0);
        } else if(checkedId == R.id.rb_daily_orders) {
            moveSelector(1);
            viewPager.setCurrentItem(1);
        }
    }


    /**
     * Backed by the outer fragments list, so the pager reuses the two fragments made in initPager
     * instead of creating new ones.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {


        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The modulo keeps the index inside tabTitles; with two titles and two pages it simply
            // equals position.
            return  tabTitles[position%tabTitles.length];
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews looks up its views, and activity is assigned
        // before any listener that calls activity.finish() can fire.
        setContentView(R.layout.activity_new_shares_list_show);
        activity = this;
        initViews();
        // needRefresh is always true here, so the cached result is requested before the live one.
        // Both results reach onSuccess, so showLists can run twice, and the later call overwrites
        // the earlier one.
        // The replies fill the pager's fragments, which the pager makes at its first layout, so the lists are asked
        // once it is laid out (a cached answer could otherwise come before the fragments have views).
        viewPager.post(() -> {
            if (needRefresh) {
                IpoTradeService.getInstance(activity).requestIpoStatusFromCache(this);
            }
            IpoTradeService.getInstance(activity).requestIpoStatus(this);
        });
    }

    @Override
    public String getTitleText() {
        return "沪深-新股申购列表页";
    }
}
