/*
 * Shows the user's Level2 subscription records in a list, with a loading, empty or error overlay
 * over the content area. Each time the screen resumes, it asks Level2Service for the records and
 * passes this activity as the callback. A reply with code 341 goes to handleRecordList, which
 * stores the list in the records field that the inner RecordAdapter reads directly. An error with
 * code 341 shows the error overlay. Its retry re-requests the records, and its button opens
 * MyLevel2Activity. initViews must run after setContentView, because every lookup depends on the
 * inflated layout.
 */
package com.ixsaren.jcstock;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ixsaren.jcstock.busi.POJO.Level2Record;
import com.ixsaren.jcstock.busi.POJO.Level2RecordList;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.service.Level2Service;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.view.loading.BaseLoadingView;
import com.ixsaren.jcstock.view.loading.LoadingViewManager;
import com.zhy.changeskin.SkinManager;

import java.util.List;

public class Level2RecordActivity extends JCFragmentActivity implements View.OnClickListener{
    ListView listView;
    RecordAdapter adapter;
    /**
     * Shared with RecordAdapter and null until the first successful reply, so the adapter reports
     * zero rows until then.
     */
    List<Level2Record> records;
    ImageView adImage;

    private void initViews(Bundle savedInstanceState){
        setupTitleBar();
        listView = (ListView) findViewById(R.id.lv_record);
        adapter = new RecordAdapter(this);
        listView.setAdapter(adapter);
        adImage = findViewById(R.id.iv_level2ad);
        adImage.setOnClickListener(this);
        // Assigned before the loading view is attached, because every LoadingViewManager call in
        // this class is keyed on this layout.
        contentLayout = findViewById(R.id.layout_content);
        // Attaches a full-size themed overlay to the content layout and configures its empty-state
        // icon and text, its error button and its retry handler in one chain.
        LoadingViewManager.getInstance().attachThemedLoadingView(contentLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .setNoDataIcon(this.getResources().getDrawable(ResourceUtils.getDrawableById(R.drawable.jc_icon_myfavorite_nodata)))
                .setNoDataText(getResources().getString(R.string.str_level2_record_nodata_tips))
                // 点击立即订阅 跳转我的Level2页面
                .setErrorButton(getResources().getString(R.string.str_immediate_subscribe), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Calling finish after starting MyLevel2Activity takes this screen off the
                        // back stack, so going back from there does not return to this record
                        // list.
                        startActivity(new Intent(Level2RecordActivity.this, MyLevel2Activity.class));
                        finish();
                    }
                }).setRetryListener(new BaseLoadingView.OnRetryListener() {
            @Override
            public void onRetry() {
                // Retry puts the overlay back into the loading state before re-requesting, and the
                // outcome arrives again through onSuccess or handleErrorMessage.
                LoadingViewManager.getInstance().showLoadingState(contentLayout, BaseLoadingView.LoadingType.Loading);
                Level2Service.getInstance(Level2RecordActivity.this).requestRecords(Level2RecordActivity.this);
            }
        });
        // The screen opens in the loading state. The first request is made in onResume, which runs
        // after onCreate.
        LoadingViewManager.getInstance().showLoadingState(contentLayout, BaseLoadingView.LoadingType.Loading);
    }
    
    /**
     * Each view lookup is null-checked, so a layout without one of these views is tolerated.
     */
    private void setupTitleBar() {
        TextView titleBar = (TextView) findViewById(R.id.activity_title);
        if(titleBar != null) {
            titleBar.setText(R.string.str_subscribed_record);
        }
        ImageButton qButton = (ImageButton) findViewById(R.id.quick_button);
        if(qButton != null) {
            qButton.setVisibility(View.GONE);
        }
        ImageButton fbButton = (ImageButton) findViewById(R.id.ib_back);
        if(fbButton != null) {
            fbButton.setVisibility(View.VISIBLE);
            fbButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    private LinearLayout contentLayout;
    /**
     * A null list, or a list with null content, is ignored and leaves the overlay as it was. An
     * empty list hides the ListView and shows the empty state. A non-empty list removes the
     * overlay and refreshes the adapter.
     */
    private void handleRecordList(Level2RecordList recordList) {
        if (recordList == null) {
            return;
        }
        if (recordList.getContent() != null) {
            // records is replaced before the size check, so the adapter count follows the new list
            // even when that list is empty.
            this.records = recordList.getContent();
            if (recordList.getContent().size() == 0) {
                listView.setVisibility(View.GONE);
                LoadingViewManager.getInstance().showLoadingState(contentLayout, BaseLoadingView.LoadingType.NoDataView);
            } else {
                LoadingViewManager.getInstance().hideLoading(contentLayout);
                listView.setVisibility(View.VISIBLE);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onSuccess(TMessage msg) {
        // Replies whose arg1 is not 0 are dropped without changing the overlay.
        if (msg.arg1 == 0) {
            switch (msg.what) {
                case 341:
                    Level2RecordList recordList = (Level2RecordList) msg.obj;
                    handleRecordList(recordList);
                    break;
                default:
                    break;
            }
        }
    }
    
    @Override
    public void handleErrorMessage(TMessage msg) {
        // Only failures for code 341 switch to the error overlay. Any other code is ignored.
        switch(msg.what) {
            case 341:
                LoadingViewManager.getInstance().showLoadingState(contentLayout, BaseLoadingView.LoadingType.ErrorView);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_level2ad) {
            Intent intent = new Intent(this, Level2AdvancedQuotesActivity.class);
            // The advanced-quotes screen is opened with the extra "type" set to "HK".
            intent.putExtra("type", "HK");
            startActivity(intent);
        }

    }

    /**
     * The adapter reads the outer records field rather than holding its own copy, so
     * notifyDataSetChanged must follow any replacement of that field.
     */
    public class RecordAdapter extends BaseAdapter {
        Context context;

        private LayoutInflater inflater;

        public RecordAdapter(Context context) {
            this.context = context;
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return records != null ? records.size() : 0;
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        class ViewHolder {
            public TextView marketText;
            public TextView subscribedPeriod;
            public TextView usingPeriod;
            public TextView subscribedWay;
            public TextView subscribedDate;
            public View globalView;
            public View mainlandView;
            public View spaceView;
        }

        /**
         * An area of exactly 1 shows the mainland marker. Null or any other value shows the global
         * marker instead, for example 2 shows global.
         */
        private void updateVisibility(Integer area, ViewHolder holder) {
            if (area != null && area == 1) {
                holder.mainlandView.setVisibility(View.VISIBLE);
                holder.globalView.setVisibility(View.GONE);
            } else {
                holder.mainlandView.setVisibility(View.GONE);
                holder.globalView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder = null;
            // A new row is inflated and skinned only when there is no view to recycle. Its child
            // lookups are cached in a ViewHolder stored as the view's tag, and recycled rows reuse
            // that holder.
            if (view == null) {
                viewHolder = new ViewHolder();
                view = this.inflater.inflate(R.layout.listitem_level2_record, null);
                SkinManager.getInstance().injectSkin(view);
                viewHolder.marketText = (TextView) view.findViewById(R.id.tv_market);
                viewHolder.subscribedPeriod = (TextView) view.findViewById(R.id.tv_subscribed_period);
                viewHolder.usingPeriod = (TextView) view.findViewById(R.id.tv_using_period);
                viewHolder.subscribedWay = (TextView) view.findViewById(R.id.tv_subscribed_way);
                viewHolder.subscribedDate = (TextView) view.findViewById(R.id.tv_subscribed_date);
                viewHolder.globalView = view.findViewById(R.id.tv_global);
                viewHolder.mainlandView = view.findViewById(R.id.tv_mainland);
                viewHolder.spaceView = view.findViewById(R.id.view_space);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            records.get(i).getLv2Type();
            // Each missing field is shown as "- -".
            viewHolder.marketText.setText((records.get(i).getMarketString() != null) ? records.get(i).getMarketString() : "- -");
            updateVisibility(records.get(i).getArea(), viewHolder);
            if (records.get(i).getPeriod() != null) {
                // The period is followed by the months suffix string, so a period of 3 shows as
                // "3" plus that suffix.
                viewHolder.subscribedPeriod.setText(records.get(i).getPeriod() + getString(R.string.str_level2_months));
            } else {
                viewHolder.subscribedPeriod.setText("- -");
            }
            // The usage period needs both dates and is shown as "start~end". If either date is
            // missing, the row shows "- -".
            if (records.get(i).getEffectiveEdate() != null && records.get(i).getEffectiveSdate() != null) {
                viewHolder.usingPeriod.setText(records.get(i).getEffectiveSdate() + "~" + records.get(i).getEffectiveEdate());
            } else {
                viewHolder.usingPeriod.setText("- -");
            }
            if (records.get(i).getMode() != null) {
                viewHolder.subscribedWay.setText(records.get(i).getMode());
            } else {
                viewHolder.subscribedWay.setText("- -");
            }
            if (records.get(i).getSubscribedDate() != null) {
                viewHolder.subscribedDate.setText(records.get(i).getSubscribedDate());
            } else {
                viewHolder.subscribedDate.setText("- -");
            }

            // Only the last row shows the spacer. Other rows must reset it to GONE, because a
            // recycled view may have been the last row before.
            if (i == records.size() - 1 ) {
                viewHolder.spaceView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.spaceView.setVisibility(View.GONE);
            }
            return view;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level2_record);
        initViews(savedInstanceState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-requesting on every resume refreshes the list when the user returns, for example from
        // the subscription screen.
        Level2Service.getInstance(this).requestRecords(this);
    }
}
