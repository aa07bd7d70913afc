package com.ixsaren.jcstock;
import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import com.android.jcvolley.toolbox.StringRequest;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ixsaren.jcstock.busi.POJO.StockParameter;
import com.ixsaren.jcstock.busi.service.StockRequestFactory;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.push.StatusListener;
import com.ixsaren.jcstock.stockchart.TimeChartViewPush;
import com.ixsaren.jcstock.stockchart.KLineEntity;
import com.ixsaren.jcstock.stockchart.KLineListener;
import java.util.TreeMap;

public class StockDetailFragment extends JCBaseFragment implements
		PullToRefreshBase.i_2<ListView>,
		PullToRefreshBase.f_2,
		RadioGroup.OnCheckedChangeListener,
		AdapterView.OnItemClickListener,
		View.OnClickListener,
        StatusListener{

	private LinearLayout handicapEmptyView;
	private LinearLayout chartLayout;
    private ImageView leftArrow;
    private ImageView rightArrow;
    private StringRequest klineRequest;
	private TimeChartViewPush timeChart;
    private StringRequest klineRequest2;
	private volatile StockParameter stockParameter;
	private KLineEntity chartController;
	private ImageView backImage;
    private ProgressBar progressBar;
	private ImageView delayTipIcon;
    private Activity activity = null;
    private boolean isLoaded = false;
    protected String[] timeLabels = new String[243];
	private boolean dataLoaded = false;
	private boolean adjustedPrice = true;
	private TreeMap pendingRequests = new TreeMap();
    private TreeMap pendingIndexRequests = new TreeMap();
	private boolean autoRefreshEnabled = true;
	private Handler delayHandler = new Handler();


	class ChartListener extends KLineListener {

        private KLineEntity curTime;
        private boolean direction;
        private boolean initializedLog = false;
        // Unlocks paging and pull-to-refresh once the chart is idle again
        private final Runnable hideBarTask = new Runnable() {
            @Override
            public void run() {
                ((StockViewActivity) activity).setPagerScrollLocked(false);
                setRefreshable(false);
            }
        };

        @Override
        public void onCandleSelected(KLineEntity item) {
            chartController = item;
            // The selected candle's time becomes the start date, and the end date is cleared.
            stockParameter.setStrdate(item.getDateTime());
            stockParameter.setEnddate(null);
        }


        @Override
        public void onCandleChanged(KLineEntity item) {
            if (item == null) {
                return;
            }
            dataLoaded = true;
            // A fresh parameter is built so the shared stockParameter, whose dates
            // onCandleSelected sets, is left as it is. Only code, exchange, ktype, right and index
            // type are copied; the request asks for 300 candles ending at the changed candle's
            // time.
            StockParameter parameter = new StockParameter();
            parameter.setCode(stockParameter.getCode());
            parameter.setExchange(stockParameter.getExchange());
            parameter.setKtype(stockParameter.getKtype());
            parameter.setStockRight(stockParameter.getStockRight());
            parameter.setEnddate(item.getDateTime());
            parameter.setKcount(300);
            parameter.setIndexType(stockParameter.getIndexType());
            adjustedPrice = true;
            // This replaces any earlier klineRequest and clears klineRequest2, so only the newest
            // request is held here.
            klineRequest = StockRequestFactory.getInstance(activity).requestStockOrders(StockDetailFragment.this, parameter);
            klineRequest2 = null;
            pendingRequests.put(klineRequest.uuid, true);

            // The rating request is sent only when an index type is set and non-empty. It reuses
            // the same end date and count.
            if(stockParameter.getIndexType()!=null&&!stockParameter.getIndexType().equals("")){
                StringRequest indexRequest = StockRequestFactory.getInstance(activity).requestStockRating(StockDetailFragment.this, parameter);
                pendingIndexRequests.put(indexRequest.uuid, true);
            }
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onCandleUpdated(KLineEntity item, boolean isForward) {
            direction = isForward;
            curTime = item;
        }


        @Override
        public void onCandleRemoved(final KLineEntity curStatus) {
            // updateHandicap runs on a later pass of the Handler's looper, not inside the chart
            // callback.
            delayHandler.post(new Runnable() {

                @Override
                public void run() {
                    updateHandicap(curStatus);
                }

            });
        }


        @Override
        public void onViewportChanged(boolean atLeftEnd, boolean atRightEnd) {
            if (atLeftEnd) {
                leftArrow.setImageResource(R.drawable.img_left_move_disable);
            }else{
                leftArrow.setImageResource(R.drawable.img_left_move_normal);
            }

            if (atRightEnd) {
                rightArrow.setImageResource(R.drawable.img_right_move_disable);
            } else {
                rightArrow.setImageResource(R.drawable.img_right_move_normal);
            }

            // The pending unlock is cancelled so that a hideBarTask posted by onReset cannot undo
            // the lock while the viewport is still moving.
            delayHandler.removeCallbacks(hideBarTask);
            ((StockViewActivity) activity).setPagerScrollLocked(true);
            setRefreshable(true);
        }



        @Override
        public void onReset() {
            // Removing first keeps at most one hideBarTask queued. It then fires 200 ms after the
            // last reset.
            delayHandler.removeCallbacks(hideBarTask);
            delayHandler.postDelayed(hideBarTask, 200L);
        }


        @Override
        public void onCandleAppended(KLineEntity entity) {
            // This re-arms onCandlePrepended so it reports event 5 once more.
            initializedLog = false;
            if (curTime != null) {
                // Event 1 is forward and event 2 is backward, taken from the last onCandleUpdated.
                // Slashes become dashes, so "yyyy/MM/dd" becomes "date_yyyy-MM-dd".
                if (direction) {
                    AppUtils.reportOrderEvent(getTitleText(), getValueText(), "date_" + curTime.getDateTime().replaceAll("/", "-"), 1);
                } else {
                    AppUtils.reportOrderEvent(getTitleText(), getValueText(), "date_" + curTime.getDateTime().replaceAll("/", "-"), 2);
                }
            }
            if (entity != null) {
                AppUtils.reportOrderEvent(getTitleText(), getValueText(), "date_" + entity.getDateTime().replaceAll("/", "-"), 6);
            }
        }


        @Override
        public void onCandleInserted(KLineEntity centralEntity, boolean isLatest) {
            if (isLatest) {
                if (centralEntity != null) {
                    AppUtils.reportOrderEvent(getTitleText(), getValueText(), "date_" + centralEntity.getDateTime().replaceAll("/", "-"), 5);
                }
            } else {
                if (centralEntity != null) {
                    AppUtils.reportOrderEvent(getTitleText(), getValueText(), "date_" + centralEntity.getDateTime().replaceAll("/", "-"), 6);
                }
            }
            // For the latest candle, paging and refresh are locked at once (isLatest is true
            // here). Otherwise the chart is swapped for the empty view and the unlock runs after
            // 1000 ms.
            if (isLatest) {
                delayHandler.removeCallbacks(hideBarTask);
                ((StockViewActivity) activity).setPagerScrollLocked(isLatest);
                setRefreshable(isLatest);
            } else {
                delayHandler.post(new Runnable() {

                    @Override
                    public void run() {
                        chartLayout.setVisibility(View.GONE);
                        handicapEmptyView.setVisibility(View.VISIBLE);
                    }
                });
                delayHandler.removeCallbacks(hideBarTask);
                delayHandler.postDelayed(hideBarTask, 1000L);
            }
        }


        @Override
        public void onCandlePrepended(KLineEntity entity) {
            // Only the first prepend after an append is reported.
            if (!initializedLog && entity != null) {
                AppUtils.reportOrderEvent(getTitleText(), getValueText(), "date_" + entity.getDateTime().replaceAll("/", "-"), 5);
                initializedLog = true;
            }
        }


        @Override
        public void onDataCleared() {
        }

    }
	
}
