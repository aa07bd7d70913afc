/*
 * Shows a ranked list of hot sectors in a pull-to-refresh list. HotService fetches the list for a
 * time dimension (R, D, W or M), chosen with four radio buttons under a sliding selector bar. A
 * popup re-sorts the rows by heat degree or rise rate, and each row can be subscribed or
 * unsubscribed. Replies arrive through onSuccess: message 39 refills the shared hotBeans list and
 * re-sorts it by sortMode, and message 38 flips the bean last passed to subscribeTag. onCreate
 * must call initSelectorImage before initData, because moveSelectorTo reads the screen width that
 * initSelectorImage stores.
 */
package com.ixsaren.jcstock;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.daasuu.bl.BubbleLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ixsaren.jcstock.adapter.GroupItemAdapter;
import com.ixsaren.jcstock.busi.POJO.HotBean;
import com.ixsaren.jcstock.busi.POJO.HotsPotParameter;
import com.ixsaren.jcstock.busi.POJO.SubscribeTag;
import com.ixsaren.jcstock.busi.POJO.SubscribeTagReqest;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.service.HotService;
import com.ixsaren.jcstock.busi.service.SubscribeTagService;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.DensityUtils;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.zhy.changeskin.SkinManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class HotSectorListAcvitiy extends JCFragmentActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener, PopupWindow.OnDismissListener, PullToRefreshBase.OnRefreshListener<ListView> {
    /**
     * Values of sortMode. onHotListLoaded re-applies the matching comparator to every freshly
     * loaded list, so the user's choice survives a refresh or a change of dimension.
     */
    private static final int SORT_MODE_HEATDEGREE = 1;
    private static final int SORT_MODE_RISERATE = 2;
    ListView listView;
    ListView secondListView;
    private RadioGroup timeRadioGroup;
    private ListView popupListView;
    /**
     * Base of the request key. getRequestKey puts the dimension code in front of it, so "D" gives
     * "DFragmentHotSectorList".
     */
    private String fragmentTag = "FragmentHotSectorList";

    /**
     * Backing list of hotAdapter. After initData creates it, it is only cleared, refilled and
     * sorted in place, so the adapter always sees the same list object.
     */
    ArrayList<HotBean> hotBeans = null;
    private HotSectorListAdapter hotAdapter = null;
    private HotsPotParameter hotsPotParameter = null;
    private Handler handler = null;
    private Handler secondHandler = null;
    /**
     * Number of entries asked for in every request, set once on hotsPotParameter in initData.
     */
    private int amount = 30;
    private String timeType = null;
    /**
     * Slot, from 0 to 3, where the selector bar currently sits. moveSelectorTo starts its
     * animation from here.
     */
    private int selectedIndex = 0;
    private PullToRefreshListView refreshListView = null;
    /**
     * Starts on the day radio, which matches the "D" dimension that initData requests and the
     * slot-1 bar position it sets.
     */
    int selectedRadioId = R.id.rb_hot_sector_day;
    TextView timeLabel = null;
    private LinearLayout sortTypeLayout;
    private List<String> sortOptions;
    private int sortMode = SORT_MODE_HEATDEGREE;
    TextView sortTypeText = null;

    /**
     * Sorts by heat degree, highest first, so 80 comes before 50. Equal degrees return 0, and
     * because Collections.sort is stable, ties keep their loaded order.
     */
    class HeatDegreeComparator implements Comparator<HotBean> {
        @Override
        public int compare(HotBean o1, HotBean o2) {
            if (o1.getHeatDegree() > o2.getHeatDegree()) {
                return -1;
            } else if (o1.getHeatDegree() < o2.getHeatDegree()) {
                return 1;
            } else {
                return 0;
            }
        }
    }

    /**
     * Sorts by parsed rise rate, lowest first, so "-1.5%" comes before "2.0%".
     */
    class RiseRateAscComparator implements Comparator<HotBean> {
        @Override
        public int compare(HotBean o1, HotBean o2) {
            float rate1 = parseRiseRate(o1.getRiseRate());
            float rate2 = parseRiseRate(o2.getRiseRate());
            return Float.compare(rate1, rate2);
        }
    }

    /**
     * Same parsing with the arguments swapped, so the highest rate comes first: "3.2%" before
     * "-0.4%".
     */
    class RiseRateDescComparator implements Comparator<HotBean> {
        @Override
        public int compare(HotBean o1, HotBean o2) {
            float rate1 = parseRiseRate(o1.getRiseRate());
            float rate2 = parseRiseRate(o2.getRiseRate());
            return Float.compare(rate2, rate1);
        }
    }

    // Strips the trailing percent sign before parsing
    private float parseRiseRate(String rate) {
        // "2.35%" parses to 2.35. An empty string throws StringIndexOutOfBoundsException, and text
        // that is not a number once its last character is dropped throws NumberFormatException.
        // Either exception is thrown from inside the sort that called this.
        return Float.valueOf(rate.substring(0, rate.length() - 1));
    }
    private void setRightDrawable(final TextView control, int drawable) {
        // setCompoundDrawables draws nothing for a drawable with empty bounds, so the bounds are
        // set to the drawable's minimum size first.
        Drawable d = getResources().getDrawable(drawable);
        d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
        control.setCompoundDrawables(null, null, d, null);
    }
    /**
     * Built lazily on the first showSortPopup call and reused afterwards. popupListView and its
     * adapter are created only during that first build.
     */
    private PopupWindow sortPopup;
    private void showSortPopup(View anchor) {
        // Only the first call inflates the layout and reads sortOptions, so initData must already
        // have filled that list.
        if (sortPopup == null) {
            // 加载窗口布局
            LayoutInflater mLayoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View popContainer = mLayoutInflater.inflate(R.layout.hot_sector_popup, null);
            SkinManager.getInstance().injectSkin(popContainer);
            popupListView = (ListView) popContainer.findViewById(R.id.lvGroup);
            BubbleLayout layout = (BubbleLayout) popContainer.findViewById(R.id.bubblelayout);
            int color = getResources().getColor(ResourceUtils.resolveColorId(R.color.cor_public_pop_bg));
            layout.setBubbleColor(color);
            GroupItemAdapter adapter = new GroupItemAdapter(HotSectorListAcvitiy.this, sortOptions);
            popupListView.setAdapter(adapter);
            // Fixed width of 75 dp; the height wraps the two options.
            sortPopup = new PopupWindow(popContainer,
                    DensityUtils.dp2px(HotSectorListAcvitiy.this, 75.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        sortPopup.setFocusable(true);
        sortPopup.setOutsideTouchable(true);
        // A background drawable lets this focusable, outside-touchable popup close on taps outside
        // it.
        sortPopup.setBackgroundDrawable(new BitmapDrawable());
        // 显示窗口
        sortPopup.showAsDropDown(anchor);
        sortPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });

        // The listener is attached again on every show. Position 0 is heat degree and position 1
        // is rise rate, the order initData added them to sortOptions. Each choice stores sortMode
        // so later loads keep the order, sorts hotBeans in place and redraws the list.
        popupListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                switch (position) {
                    case 0:
                        EventReporter.reportBatch(getStringById(R.string.log_current_hot), null, getStringById(R.string.log_hot_upfall_switch));
                        sortMode = SORT_MODE_HEATDEGREE;
                        Collections.sort(hotBeans, new HeatDegreeComparator());
                        sortTypeText.setText(getString(R.string.str_sort_hotdegree));
                        hotAdapter.notifyDataSetChanged();
                        break;
                    case 1:
                        EventReporter.reportBatch(getStringById(R.string.log_current_hot), null, getStringById(R.string.log_hot_upfall_switch));
                        sortMode = SORT_MODE_RISERATE;
                        Collections.sort(hotBeans, new RiseRateDescComparator());
                        sortTypeText.setText(getString(R.string.str_stocklistorder_riserate));
                        hotAdapter.notifyDataSetChanged();
                        break;
                }
                // The popup closes after either choice; taps on other positions only close it.
                if (sortPopup != null)
                    sortPopup.dismiss();
            }
        });
    }

    private ImageView selectorImage;
    private String pendingText;

    /**
     * The selector bar has one slot per time radio, each a quarter of the screen wide. The screen
     * width is stored in GlobalState.versionCodeCache, which moveSelectorTo reads. With a 1080 px
     * screen and a 60 px bitmap, the offset is (270 - 60) / 2 = 105, which centres the bar in slot
     * 0.
     */
    private void initSelectorImage() {
        selectorImage = (ImageView)findViewById(R.id.iv_hot_selector_list);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        GlobalState.versionCodeCache = dm.widthPixels;
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.id_blue_selector);
        // Integer division throughout. The offset turns negative if the bitmap is wider than a
        // quarter of the screen.
        int offset = (GlobalState.versionCodeCache /4 - bmp.getWidth())/2; //计算偏移量
        Matrix matrix = new Matrix();
        matrix.postTranslate(offset, 0);
        selectorImage.setImageMatrix(matrix);
    }

    /**
     * Each slot is a quarter of the stored width. On a 1080 px screen, moving from slot 1 to slot
     * 3 animates x from 270 to 810. setFillAfter keeps the bar drawn at the end position because
     * the view itself never moves. Storing transferTo makes the next animation start from there.
     */
    private void moveSelectorTo(int transferTo) {
        TranslateAnimation animation = new TranslateAnimation( selectedIndex * GlobalState.versionCodeCache / 4,  transferTo * GlobalState.versionCodeCache / 4,  0, 0);
        animation.setFillAfter( true );
        selectorImage.startAnimation(animation);
        selectedIndex = transferTo;
    }

    private void stopRefresh() {
        // The null check covers replies that arrive before initData has looked up the list view.
        if (refreshListView != null) {
            refreshListView.onRefreshComplete();
        }
    }

    @Override
    public void handleErrorMessage(TMessage tm) {
        stopRefresh();
        findViewById(R.id.progress_bar_hotsectorlist).setVisibility(View.GONE);
    }
    /**
     * Must run after setContentView and initSelectorImage, because it looks up views and its final
     * moveSelectorTo(1) reads the stored width. It wires the header, sort options, radio listener
     * and the list bound to hotBeans, then requests the daily ranking.
     */
    public void initData() {
        initHeader();
        sortOptions = new ArrayList<String>();
        sortOptions.add(getResources().getString(R.string.str_sort_hotdegree));
        sortOptions.add(getResources().getString(R.string.str_stocklistorder_riserate));
        timeRadioGroup = (RadioGroup) findViewById(R.id.rg_hotsector_time);
        timeRadioGroup.setOnCheckedChangeListener(this);

        hotBeans =  new ArrayList<HotBean>();
        refreshListView = (PullToRefreshListView)findViewById(R.id.lv_hot_sectors);
        // Only a pull from the top starts a refresh, and onRefresh checks for exactly that mode.
        refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        refreshListView.setOnRefreshListener(this);

        listView = refreshListView.getRefreshableView();
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    // An event is reported each time scrolling comes to rest, carrying the
                    // selected time label.
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                        AppUtils.reportOrderEvent(getSelectedTimeText(), getValueText(), null, 0);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        hotAdapter = new HotSectorListAdapter(HotSectorListAcvitiy.this, hotBeans);

        listView.setAdapter(hotAdapter);


        hotsPotParameter = new HotsPotParameter();
        hotsPotParameter.setAmount(amount);
        hotsPotParameter.setDimension("D");
        // autoRefresh is already true when onCreate runs, so a cached ranking is requested first
        // and the network fetch follows. Both use the key "DFragmentHotSectorList".
        if (autoRefresh) {
            HotService.getInstance(this).fetchHotsPotRankFromCache(this, hotsPotParameter, getRequestKey());
        }
        HotService.getInstance(this).fetchHotsPotRank(this, hotsPotParameter, getRequestKey());
        // Animates the bar from slot 0, where selectedIndex starts, to slot 1 under the day radio.
        moveSelectorTo(1);
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        // Refetches with the shared parameter, so the dimension of the currently checked radio is
        // reloaded.
        if(refreshView.getCurrentMode()== PullToRefreshBase.Mode.PULL_FROM_START){
            //  下拉刷新
            HotService.getInstance(this).fetchHotsPotRank(this, hotsPotParameter, getRequestKey());
        }
    }

    String getSelectedTimeText() {
        // Returns the checked radio's label, or null when that id is not in the layout.
        TextView tv = (TextView) findViewById(selectedRadioId);
        if (tv != null) {
            return tv.getText().toString();
        }
        else return null;
    }
    public String getRequestKey(){
        // Guards calls made before initData creates the parameter.
        if (hotsPotParameter == null || hotsPotParameter.getDimension() == null) {
            return fragmentTag;
        }
        return hotsPotParameter.getDimension() + fragmentTag;
    }

    @Override
    public String getTitleText() {
        return getStringById(R.string.log_current_hot);
    }

    void initHeader() {
        this.findViewById(R.id.ib_hotsector_back).setVisibility(View.VISIBLE);
        this.findViewById(R.id.ib_hotsector_back).setOnClickListener(this);

        TextView title = (TextView) this.findViewById(R.id.tv_hotsector_title);
        title.setVisibility(View.VISIBLE);
        title.setText(getString(R.string.str_current_hot_top30));

        sortTypeLayout = (LinearLayout) findViewById(R.id.ll_sort_type);
        sortTypeLayout.setOnClickListener(this);
        sortTypeText = (TextView) findViewById(R.id.tv_sort_type);
    }

    public void requestByDimension(String timeType) {
        // Changes the shared parameter, so later pull-to-refresh requests and request keys use
        // this dimension: "W" gives the key "WFragmentHotSectorList".
        hotsPotParameter.setDimension(timeType);
        HotService.getInstance(this).fetchHotsPotRank(this, hotsPotParameter, getRequestKey());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result 101 is passed on and the activity finishes. Result 102 reloads the current
        // radio's dimension before reading "timetype". RESULT_CANCELED only reads it. For both, a
        // null data intent throws. Checking a different radio fires onCheckedChanged, which
        // fetches again. Re-checking the current one fires nothing.
        if (requestCode == 15) {
            if (resultCode == 101) {
                // finish() only schedules closing and returns, so the switch below still runs with
                // any timeType kept from an earlier result.
                setResult(resultCode);
                finish();
            }
            if(resultCode ==102){
                reloadWithTimeType();
                timeType= data.getStringExtra("timetype");
            }else if(resultCode == RESULT_CANCELED){
                timeType=data.getStringExtra("timetype");
            }
            // Codes outside R, D, W and M leave the radios as they are.
            if (timeType!=null) {
                switch (timeType) {
                    case "R":
                        ((RadioButton) findViewById(R.id.rb_hot_sector_realtime)).setChecked(true);
                        break;
                    case "D":
                        ((RadioButton) findViewById(R.id.rb_hot_sector_day)).setChecked(true);
                        break;
                    case "W":
                        ((RadioButton) findViewById(R.id.rb_hot_sector_week)).setChecked(true);
                        break;
                    case "M":
                        ((RadioButton) findViewById(R.id.rb_hot_sector_month)).setChecked(true);
                        break;
                }
            }
        }
    }

    void reloadWithTimeType() {
        // An unmatched radio id falls back to "D".
        String timeType = getDimensionCode(selectedRadioId);
        requestByDimension(timeType);
    }
    /**
     * Builds the rise-rate column label that onHotListLoaded hands to the adapter. An unmatched id
     * gives the generic label.
     */
    String getTimeTitle(int checkedId) {
        if (checkedId == R.id.rb_hot_sector_realtime) {
            return "小时涨幅";
        }
        else if (checkedId == R.id.rb_hot_sector_day) {
            return "日  涨  幅";
        }
        else if (checkedId == R.id.rb_hot_sector_week) {
            return "周  涨  幅";
        }
        else if (checkedId == R.id.rb_hot_sector_month) {
            return "月  涨  幅";
        }
        else return "涨  幅";
    }
    /**
     * Maps a radio id to the dimension code sent with the request; any other id gives "D", the
     * same as the day radio.
     */
    String getDimensionCode(int checkedId) {
        if (checkedId == R.id.rb_hot_sector_realtime) {
            return "R";
        }
        else if (checkedId == R.id.rb_hot_sector_day) {
            return "D";
        }
        else if (checkedId == R.id.rb_hot_sector_week) {
            return "W";
        }
        else if (checkedId == R.id.rb_hot_sector_month) {
            return "M";
        }
        else return "D";
    }
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Records the radio, moves the bar to its quarter (0 to 3) and fetches its dimension. An
        // id outside the four leaves the bar in place but still fetches "D".
        if (radioGroup.getId() == R.id.rg_hotsector_time) {
            selectedRadioId = checkedId;

            RadioButton radioButton = (RadioButton) radioGroup.findViewById(checkedId);
            if (checkedId == R.id.rb_hot_sector_realtime) {
                moveSelectorTo(0);
            } else if(checkedId == R.id.rb_hot_sector_day) {
                moveSelectorTo(1);
            } else if(checkedId == R.id.rb_hot_sector_week) {
                moveSelectorTo(2);
            }
            else if(checkedId == R.id.rb_hot_sector_month) {
                moveSelectorTo(3);
            }
            String timeType = getDimensionCode(selectedRadioId);
            requestByDimension(timeType);
        }
    }

    @Override
    public void onClick(View view) {
        // The back button closes the activity, and the sort row opens the popup anchored under
        // itself.
        int id = view.getId();
        if (id == R.id.ib_hotsector_back) {
            finish();
        } else if (id == R.id.ll_sort_type) {
            showSortPopup(view);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity registers itself globally before building its views, and onDestroy clears
        // the reference.
        GlobalState.hotSectorListActivity = this;
        setContentView(R.layout.activity_hotsector_list);
        initSelectorImage();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GlobalState.hotSectorListActivity = null;
    }

    @Override
    public void onDismiss() {
        timeLabel.setTextColor(getResources().getColor(R.color.cor_public_text_assist));
        setRightDrawable(timeLabel, R.drawable.jc_down_arrow);
        sortTypeText.setTextColor(getResources().getColor(R.color.cor_public_text_assist));
        setRightDrawable(sortTypeText, R.drawable.jc_down_arrow);
    }

    /**
     * These three fields remember the row from the latest subscribeTag call for toggleSubscribe,
     * which runs on reply 38. A second tap before the first reply overwrites them.
     */
    int subscribeIndex = 0;
    TextView subscribeButton = null;
    private HotBean subscribeBean = null;
    /**
     * Runs on a successful subscribe reply. It flips the stored status of the sector and
     * restyles the button kept by the latest subscribeTag call.
     */
    public void toggleSubscribe() {
        if (subscribeBean.getSubscribeStatus() == 0) {
            subscribeBean.setSubscribeStatus(1);
            subscribeButton.setText(getString(R.string.str_status_subscribed));
            subscribeButton.setTextColor(getResources().getColor(ResourceUtils.resolveColorId(R.color.cor_analysis_text)));
            subscribeButton.setBackgroundDrawable(getResources().getDrawable(ResourceUtils.resolveDrawableId(R.drawable.grey_frame_round_button)));
        }
        else {
            subscribeBean.setSubscribeStatus(0);
            subscribeButton.setText(getString(R.string.str_subscription));
            subscribeButton.setTextColor(getResources().getColor(R.color.theme_color));
            subscribeButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.blueframe_round_button));
        }
    }

    void logHotItem(int position) {
        // Queues one comma-separated line: "02", user id, hot key, heat degree and rise rate.
        // position must be a valid index into hotBeans.
        FileLogger.getInstance().enqueueLog(
                "02," +
                        AppSession.getInstance().getUser().getUserId() + "," +
                        hotBeans.get(position).getHotKey() + "," +
                        hotBeans.get(position).getHeatDegree() + "," +
                        hotBeans.get(position).getRiseRate() + "\n");
    }

    /**
     * Sends an add when the stored status is 0 and a delete otherwise. The status itself changes
     * only when toggleSubscribe handles a successful reply.
     */
    void subscribeTag(int position, TextView button) {
        subscribeIndex = position;
        subscribeButton = button;
        subscribeBean = hotBeans.get(position);
        SubscribeTag tag = new SubscribeTag();
        tag.setTagKey(hotBeans.get(position).getHotKey());
        ArrayList<SubscribeTag> tags = new ArrayList<SubscribeTag>();
        tags.add(tag);
        SubscribeTagReqest subscribeTagReqest = new SubscribeTagReqest();
        if (hotBeans.get(position).getSubscribeStatus() == 0) {
            subscribeTagReqest.setAdd(tags);
        }
        else {
            subscribeTagReqest.setDel(tags);
        }
        SubscribeTagService.getTagInstance(this).subscribeTag(this, subscribeTagReqest);
    }


    @Override
    public void onSuccess(TMessage tm) {
        // Only messages with arg1 equal to 0 are handled; any other value, and any other what
        // code, is ignored.
        if (tm.arg1 == 0) {
            switch (tm.what) {
                case 39:
                    HotBean.HotList hotList = (HotBean.HotList) tm.obj;
                    onHotListLoaded(hotList);
                    break;
                case 38:
                    toggleSubscribe();
                    break;
            }
        }
    }
    public void onHotListLoaded(HotBean.HotList hotList) {
        //after received the data, stop refresh
        stopRefresh();
        findViewById(R.id.progress_bar_hotsectorlist).setVisibility(View.GONE);
        // Clearing comes first, so a null or empty reply leaves an empty list with the
        // empty-content label shown.
        this.hotBeans.clear();
        if (hotList != null) {
            if(hotList.size()>0) {
                this.hotBeans.addAll(hotList);

                // 处理隐藏
                findViewById(R.id.tv_empty_content_hotsector).setVisibility(View.INVISIBLE);
            }
            else {
                // 加载不出数据空列表
                findViewById(R.id.tv_empty_content_hotsector).setVisibility(View.VISIBLE);
            }
        }
        else {
            // 加载不出数据空列表
            findViewById(R.id.tv_empty_content_hotsector).setVisibility(View.VISIBLE);
        }
        // Re-applies the user's chosen order to the fresh rows before they are drawn.
        if (this.sortMode == SORT_MODE_RISERATE) {
            Collections.sort(this.hotBeans, new RiseRateDescComparator());
        }
        else if (this.sortMode == SORT_MODE_HEATDEGREE) {
            Collections.sort(this.hotBeans, new HeatDegreeComparator());
        }
        // The column label and source text follow the radio that is currently checked.
        String txt2 = getTimeTitle(selectedRadioId);
        hotAdapter.setRiseLabel(txt2);
        hotAdapter.setSource(getSelectedTimeText());
        hotAdapter.notifyDataSetChanged();
    }

    /**
     * Field initializers run before onCreate, so initData always sees true here.
     */
    boolean autoRefresh = true;
}
