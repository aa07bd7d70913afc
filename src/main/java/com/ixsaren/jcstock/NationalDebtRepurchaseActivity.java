/*
 * Runs the national debt reverse-repurchase screen. It shows usable funds, cumulative profit for a
 * chosen period, and a two-page pager of SH and SZ list fragments. onCreate reads the margin and
 * simulation flags, builds the views, then refreshData sends three service requests. Their replies
 * all come back through onSuccess, which routes each by its what code to showProfit,
 * showAvailableMoney or showCategories. The radio group, the sliding selector image and the pager
 * are kept in step through onCheckedChanged and moveSelector. The warning label reflects either
 * the server's category list or the result returned from RepurchaseWarningActivity.
 */
package com.ixsaren.jcstock;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.daasuu.bl.BubbleLayout;
import com.ixsaren.jcstock.adapter.GroupItemAdapter;
import com.ixsaren.jcstock.busi.POJO.NewsThumbnail;
import com.ixsaren.jcstock.busi.POJO.RepurchaseCategory;
import com.ixsaren.jcstock.busi.POJO.RepurchaseList;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerAccountInfo;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerAccount;
import com.ixsaren.jcstock.busi.POJO.pms.PMSRequestParam;
import com.ixsaren.jcstock.busi.POJO.pms.RepurchaseProfitValue;
import com.ixsaren.jcstock.busi.service.PmsRequestService;
import com.ixsaren.jcstock.busi.service.BrokerRequestService;
import com.ixsaren.jcstock.busi.service.RepurchaseRequestService;
import com.ixsaren.jcstock.common.ApiUrls;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.FormatUtils;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.timer.CountDownType;
import com.ixsaren.jcstock.common.DensityUtils;
import com.ixsaren.jcstock.view.OverScrollableScrollView;
import com.zhy.changeskin.SkinManager;

import java.util.ArrayList;
import java.util.List;

public class NationalDebtRepurchaseActivity extends JCFragmentActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    private TextView moneyAvailableText;
    private TextView profitText, profitTimeText; // 累计收益
    private LinearLayout switchTimeLayout;
    private PopupWindow periodPopup;
    private ListView periodListView;
    private List<String> periodNames;
    /**
     * Period sent with every profit request. Only the popup sets it, mapping list positions 0 to 3
     * to "1" to "4"; it stays "4" until the user picks another row.
     */
    private String dimension = "4"; // 收益查询维度 1-1月,2-3月,3-6月,4-1年
    private TextView lendingWarningText;
    private RepurchasePagerAdapter pagerAdapter;
    private ViewPager positionPager;
    private View rootView;
    public OverScrollableScrollView scrollView;
    private RadioGroup marketGroup;
    private ImageView selectorImage;
    /**
     * Page index, 0 or 1, that the selector image currently sits under; moveSelector animates from
     * it and then overwrites it.
     */
    private int selectedIndex = 0;
    private final int zero = 0;

    private boolean isMargin;//是否是信用账户
    private boolean isTradeSimulation;//是否是模拟交易用户
    private TextView modifyWarningTips; // 修改提醒tips
    /**
     * Buffer refilled on each category reply by showCategories, which reads it only to find the
     * first category carrying a push notice.
     */
    private List<RepurchaseCategory> categories;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nationdebt_repurchase);
        Bundle bundle = getIntent().getExtras();
        // Both flags must be read before initData, because initViews builds the pager adapter
        // whose fragments are constructed with them, and requestProfitValue uses isMargin.
        isMargin = (boolean) bundle.getSerializable("isMargin");//是否是信用账户
        isTradeSimulation = (boolean) bundle.getSerializable("isTradeSimulation");//是否是模拟交易用户
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-queries the balance each time the screen comes to the front, such as after returning
        // from the warning screen. On first launch this follows the query already sent by
        // refreshData in onCreate.
        loadRepurchaseData();
    }

    private void initData() {
        this.trackingDisabled = true;
        // Order matters here: periodNames feeds the popup adapter, and the views are bound before
        // refreshData so that replies reaching onSuccess have their TextViews to write into.
        periodNames = new ArrayList<>();
        periodNames.add(getResources().getString(R.string.str_pms_space_one_month));
        periodNames.add(getResources().getString(R.string.str_pms_space_three_month));
        periodNames.add(getResources().getString(R.string.str_pms_space_six_month));
        periodNames.add(getResources().getString(R.string.str_pms_space_one_year));
        categories = new ArrayList<>();
        initTitleBar();
        initSelectorImage();
        initViews();
        refreshData();
    }

    private void showPeriodPopup(View v) {
        // The popup, its list and its adapter are built once and reused; later calls only show the
        // same window again.
        if (periodPopup == null) {
            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View popupView = layoutInflater.inflate(R.layout.popwindow_neardays, null);
            SkinManager.getInstance().injectSkin(popupView);
            periodListView = (ListView) popupView.findViewById(R.id.lvGroup);
            BubbleLayout bubbleLayout = (BubbleLayout) popupView.findViewById(R.id.bubblelayout);
            bubbleLayout.setBubbleColor(getResources().getColor(ResourceUtils.resolveColor(R.color.cor_public_pop_bg)));
            final GroupItemAdapter adapter = new GroupItemAdapter(this, periodNames);
            periodListView.setAdapter(adapter);
            periodPopup = new PopupWindow(popupView, DensityUtils.dpToPx(this, 75), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        periodPopup.setFocusable(true);
        periodPopup.setOutsideTouchable(true);
        // A background drawable is set so that touches outside the focusable popup, or back, can
        // dismiss it.
        periodPopup.setBackgroundDrawable(new BitmapDrawable());

        periodPopup.showAsDropDown(v);

        periodPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
            }
        });

        // The item listener is reattached on every show. Each pick records the event, maps the row
        // to a dimension, relabels the period text, requests fresh profit and closes the popup.
        periodListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                EventReporter.reportBatch(getTitleText(), null, "周期选择");

                // Rows follow the order of periodNames, so position 2 sets dimension "3" and shows
                // the six-month label. Any other position leaves both unchanged but still
                // re-requests.
                if (position == 0) {
                    dimension = "1";
                    profitTimeText.setText(getResources().getString(R.string.str_pms_space_one_month));
                } else if (1 == position) {
                    dimension = "2";
                    profitTimeText.setText(getResources().getString(R.string.str_pms_space_three_month));
                } else if (2 == position) {
                    dimension = "3";
                    profitTimeText.setText(getResources().getString(R.string.str_pms_space_six_month));
                } else if (3 == position) {
                    dimension = "4";
                    profitTimeText.setText(getResources().getString(R.string.str_pms_space_one_year));
                }
                requestProfitValue();
                if (periodPopup != null) {
                    periodPopup.dismiss();
                }
            }
        });
    }

    private void loadRepurchaseData() {
        // The account and the trade URI are both chosen by the simulation flag. The reply arrives
        // in onSuccess under code 44.
        BrokerAccount easyOptionTradeUrl = AppSession.getInstance().getBrokerAccountForMode(isTradeSimulation);
        BrokerRequestService brokerRequestService = BrokerRequestService
                .getInstance(this);
        brokerRequestService.queryMarginBalance(this, easyOptionTradeUrl,
                AppSession.getInstance().getTradeUriForMode(isTradeSimulation));
    }

    private void refreshData() {
        // Each reply updates a different view, so the order in which the three requests complete
        // does not matter.
        requestProfitValue();
        loadRepurchaseData();
        loadNoticeStatus();
    }

    private void loadNoticeStatus() {
        RepurchaseRequestService repurchaseService = RepurchaseRequestService.getInstance(this);
        // The reply arrives under code 135 and drives showCategories and the warning label.
        repurchaseService.requestRepurchaseList(this, "1");
    }

    private void requestProfitValue() {
        PMSRequestParam param = new PMSRequestParam();
        // Unlike the balance query, the account here is picked by the margin flag, with the first
        // argument fixed to false.
        param.setLogin(AppSession.getInstance().getBrokerAccountForUser(false, isMargin));
        param.setDimension(dimension);
        PmsRequestService.getInstance(this).requestPms(this, param);
    }

    private void initSelectorImage() {
        selectorImage = (ImageView) findViewById(R.id.iv_selector_stock_market);

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);// 获取分辨率
        // The screen width is kept in this shared GlobalState field because moveSelector later
        // reads it to compute tab offsets.
        GlobalState.versionCodeCache = dm.widthPixels; // 获取屏幕分辨率宽度
        Bitmap image = BitmapFactory.decodeResource(getResources(), R.drawable.id_blue_selector);// 获取图片
        // Centres the indicator within the first half of the screen. With a 1080 px width and a
        // 100 px image, the offset is (540 - 100) / 2 = 220 px.
        int tabLineLength = (GlobalState.versionCodeCache / 2 - image.getWidth()) / 2; // 计算初始偏移量
        Matrix matrix = new Matrix();// 初始化矩阵对象
        matrix.postTranslate(tabLineLength,0);// 设置初始位置
        selectorImage.setImageMatrix(matrix); // 显示初始位置
    }

    private void setupPager() {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) positionPager.getLayoutParams();
        // Runs once after the first layout, when heights are known. The pager takes what remains
        // of the root after 45 dp and the radio group, for example 1800 - 135 (45 dp at density 3)
        // - 120 = 1545 px.
        params.height = rootView.getHeight() - DensityUtils.dpToPx(this, 45) - marketGroup.getHeight();
        positionPager.setLayoutParams(params);
        positionPager.setAdapter(pagerAdapter);
        positionPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Points the scroll view's controller at the fragment for the page now shown;
                // positions other than 0 and 1 change nothing.
                if (position == 0) {
                    RepurchaseListFragment shListFragment = (RepurchaseListFragment) pagerAdapter.getItem(pagerAdapter.PAGE_SH);
                    scrollView.setController(shListFragment);
                } else if (position == 1) {
                    RepurchaseListFragment szListFragment = (RepurchaseListFragment) pagerAdapter.getItem(pagerAdapter.PAGE_SZ);
                    scrollView.setController(szListFragment);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * 绑定标题栏
     */
    private void initTitleBar() {
        TextView activityTitle = (TextView) findViewById(R.id.activity_title);
        if (activityTitle != null) {
            activityTitle.setText(R.string.str_nationdebt_repurchase);
        }
        //新闻快讯按钮
        ImageButton quickButton = (ImageButton) findViewById(R.id.quick_button);
        if (quickButton != null)
            quickButton.setVisibility(View.VISIBLE);
        ImageButton backBut = (ImageButton) findViewById(R.id.ib_back);
        if (backBut != null) {
            backBut.setVisibility(View.VISIBLE);
            backBut.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        quickButton.setImageResource(R.drawable.jc_business_qu);
        quickButton.setOnClickListener(this);
    }

    private void initViews() {
        moneyAvailableText = (TextView) findViewById(R.id.tv_money_available);
        profitText = (TextView) findViewById(R.id.tv_profit);
        profitTimeText = (TextView) findViewById(R.id.tv_profit_time);
        switchTimeLayout = (LinearLayout) findViewById(R.id.ll_switch_time);
        switchTimeLayout.setOnClickListener(this);
        lendingWarningText = (TextView) findViewById(R.id.tv_lending_warning);
        lendingWarningText.setOnClickListener(this);

        marketGroup = (RadioGroup) findViewById(R.id.rg_repurchase);
        marketGroup.setOnCheckedChangeListener(this);

        positionPager = (ViewPager) findViewById(R.id.pager_position);

        scrollView = (OverScrollableScrollView) findViewById(R.id.scrollview);
        pagerAdapter = new RepurchasePagerAdapter(getSupportFragmentManager());

        // 等待布局初始化结束后对子元素的尺寸进行动态设置
        final View root = findViewById(R.id.root);
        // The listener removes itself on its first call, so setupPager, which sets the pager
        // height and adapter, runs only once.
        root.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        root.getViewTreeObserver()
                                .removeGlobalOnLayoutListener(this);
                        setupPager();
                    }
                });
        rootView = root;
        // Until the first page change, the scroll view is bound to the SH fragment, which matches
        // page 0 shown at start.
        RepurchaseListFragment shListFragment = (RepurchaseListFragment) pagerAdapter.getItem(pagerAdapter.PAGE_SH);
        scrollView.setController(shListFragment);

        modifyWarningTips = (TextView) findViewById(R.id.tv_modify_warning_tips); // 修改提醒tips
        modifyWarningTips.setVisibility(View.GONE);
        bindScrollViewTouch(scrollView);
    }

    private void showAvailableMoney(BrokerAccountInfo brokerAccountInfo) {
        // If the info or its usable amount is null, the previous text stays as it is.
        if (brokerAccountInfo == null) {
            return;
        }
        if (brokerAccountInfo.getUsable() == null) {
            return;
        }
        moneyAvailableText.setText(FormatUtils.formatAmount(brokerAccountInfo.getUsable()));
    }

    private void showCategories(RepurchaseList list) {
        if (list == null) {
            return;
        }

        // Clearing first means each reply is judged on its own categories only.
        categories.clear();

        // SZ categories are appended before SH ones, so when both markets carry a notice, the SZ
        // push time is the one shown.
        if (list.getSesz() != null && list.getSesz().getCategory() != null
                && list.getSesz().getCategory() != null
                && list.getSesz().getCategory().size() != 0) {
            for (int i = 0; i < list.getSesz().getCategory().size(); i++) {
                categories.add((RepurchaseCategory) list.getSesz().getCategory().get(i));
            }
        }
        if (list.getSesh() != null && list.getSesh().getCategory() != null
                && list.getSesh().getCategory().size() != 0) {
            for (int i = 0; i < list.getSesh().getCategory().size(); i++) {
                categories.add((RepurchaseCategory) list.getSesh().getCategory().get(i));
            }
        }
        // Stops at the first category whose push flag is "1" and fills the tips with its push
        // time. If none matches, the label and tips keep their current state.
        for (int i = 0; i < categories.size(); i++) {
            if (categories.get(i).getPushNoti() != null && categories.get(i).getPushNoti().equals("1")) {
                lendingWarningText.setText(R.string.str_modify_warning);
                modifyWarningTips.setVisibility(View.VISIBLE);
                modifyWarningTips.setText(String.format(getResources().getString(R.string.str_modify_warning_tips),
                        categories.get(i).getPushTime()));
                break;
            }
        }
    }

    private void showProfit(RepurchaseProfitValue profitValue) {
        if (profitValue == null) {
            return;
        }
        // The profit is shown as the raw value, without the amount formatting used for usable
        // funds.
        profitText.setText(String.valueOf(profitValue.getValue()));
    }

    private void moveSelector(int newSelectedIndex) {// 图片动画
        // Slides in half-screen steps. With a width of 1080, moving from index 0 to 1 animates
        // from 0 to 540 px.
        TranslateAnimation animation = new TranslateAnimation(selectedIndex * GlobalState.versionCodeCache / 2,
                GlobalState.versionCodeCache * newSelectedIndex / 2, 0, 0);
        animation.setFillAfter(true);// True:图片停在动画结束位置
        selectorImage.startAnimation(animation);
        selectedIndex = newSelectedIndex;
    }

    @Override
    public void onSuccess(TMessage msg) {
        // Only replies with arg1 equal to 0 are handled. Codes 134, 44 and 135 belong to the
        // profit, balance and category requests made above.
        if (msg.arg1 == 0) {
            if (msg.what == 134) {
                showProfit((RepurchaseProfitValue) msg.obj);
            } else if (msg.what == 44) {
                showAvailableMoney((BrokerAccountInfo) msg.obj);
            } else if (msg.what == 135) {
                showCategories((RepurchaseList) msg.obj);
            }
        }
    }

    @Override
    protected CountDownType getCountDownType() {
        return CountDownType.AAccount;
    }

    @Override
    public void handleErrorMessage(TMessage msg) {

    }

    @Override
    protected boolean isCountDownEnabled() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 0 is the one used when opening RepurchaseWarningActivity from onClick.
        // RESULT_OK carries the new time under "warningtime" and shows the tips; result code 1
        // restores the default label and hides them; any other result leaves the views as they
        // are.
        if (requestCode == 0) {
            if (resultCode == RESULT_OK) {
                String warningTimes = data.getStringExtra("warningtime");
                lendingWarningText.setText(R.string.str_modify_warning);
                modifyWarningTips.setVisibility(View.VISIBLE);
                modifyWarningTips.setText(String.format(getResources().getString(R.string.str_modify_warning_tips), warningTimes));
            }else if (resultCode == 1){
                lendingWarningText.setText(R.string.str_lending_warning);
                modifyWarningTips.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Checking a button moves both the selector and the pager. Once setupPager has attached
        // its listener, the page change also rebinds the scroll view's controller.
        if (checkedId == R.id.rb_sh_stock_market) {
            moveSelector(0);
            positionPager.setCurrentItem(pagerAdapter.PAGE_SH);
        } else if (checkedId == R.id.rb_sz_stock_market) {
            moveSelector(1);
            positionPager.setCurrentItem(pagerAdapter.PAGE_SZ);
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.ll_switch_time) {
            showPeriodPopup(v);
        } else if (viewId == R.id.tv_lending_warning) {
            EventReporter.reportBatch(getTitleText(), null, "设置提醒");

            // Started for a result so that onActivityResult can update the warning label when that
            // screen closes.
            Intent intent = new Intent(this, RepurchaseWarningActivity.class);
            startActivityForResult(intent, 0);
        } else if (viewId == R.id.quick_button) {
            Intent intent = new Intent(this, NewsActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The news screen receives the repurchase page URL, with the loop-href flag set,
            // packed as a serializable under "newsthumbnail".
            NewsThumbnail newsThumbnail = new NewsThumbnail();
            newsThumbnail.setDetails_url(ApiUrls.getRepurchasePageUrl());
            newsThumbnail.setIsLoopHref(true);
            Bundle bundle = new Bundle();
            bundle.putSerializable("newsthumbnail", newsThumbnail);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @Override
    public String getTitleText() {
        return "国债逆回购";
    }

    /**
     * Inner, non-static adapter whose constructor reads the activity's isTradeSimulation and
     * isMargin, so it must be created after onCreate has set them. Both fragments are built up
     * front, and getItem returns these same instances, which is how the activity fetches a page's
     * fragment to bind to the scroll view.
     */
    public class RepurchasePagerAdapter extends FragmentPagerAdapter {
        public static final int PAGE_SH = 0;
        public static final int PAGE_SZ = 1;
        // 要展示的片段
        private ArrayList<Fragment> fragments = new ArrayList<Fragment>();

        public RepurchasePagerAdapter(FragmentManager fm) {
            super(fm);
            // 添加片段
            this.fragments.add(PAGE_SH, new RepurchaseListFragment("SESH", isTradeSimulation, isMargin));
            this.fragments.add(PAGE_SZ, new RepurchaseListFragment("SESZ", isTradeSimulation, isMargin));
        }

        @Override
        public Fragment getItem(int position) {
            return this.fragments.get(position);
        }

        // 页面总数
        @Override
        public int getCount() {
            return this.fragments.size();
        }
    }
}
