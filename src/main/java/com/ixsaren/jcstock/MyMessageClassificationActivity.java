/*
 * Lists message categories fetched from NewsService and opens MyMessageListPagerActivity for the
 * tapped one. Every onResume requests the list again, and the reply comes back through onSuccess
 * or handleErrorMessage with what code 349. A loading overlay on the root layout shows the
 * loading, no-data and error states, and its retry sends the request again.
 */
package com.ixsaren.jcstock;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ixsaren.jcstock.adapter.MessageClassificationAdapter;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.mymessage.MessageClassificationList;
import com.ixsaren.jcstock.busi.POJO.mymessage.MyMessageClassificationInfo;
import com.ixsaren.jcstock.busi.service.NewsService;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.view.loading.BaseLoadingView;
import com.ixsaren.jcstock.view.loading.LoadingViewManager;

public class MyMessageClassificationActivity extends JCFragmentActivity implements View.OnClickListener {
    private ListView listView;
    private MessageClassificationAdapter adapter;
    private LinearLayout rootLayout;

    /**
     * Attaches the overlay and puts it in the loading state before the first request, which is
     * sent from onResume.
     */
    private void initViews() {
        ((TextView)this.findViewById(R.id.tv_title)).setText(this.getString(R.string.str_my_message));
        this.findViewById(R.id.ib_back).setOnClickListener(this);
        this.listView = (ListView)this.findViewById(R.id.listView);
        this.adapter = new MessageClassificationAdapter(this);
        this.listView.setAdapter(this.adapter);
        this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped category is passed serialized under "info". An event with this
                // screen's title and the category's type string is reported before the start.
                MyMessageClassificationInfo info = (MyMessageClassificationInfo) adapter.getItems().get(position);
                Intent intent = new Intent(MyMessageClassificationActivity.this, MyMessageListPagerActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("info", info);
                EventReporter.reportBatch(MyMessageClassificationActivity.this.getTitleText(),null,info.getTypeStr());
                intent.putExtras(bundle);
                MyMessageClassificationActivity.this.startActivity(intent);
            }
        });
        this.rootLayout = (LinearLayout)this.findViewById(R.id.rootView);
        LoadingViewManager.getInstance().attachThemedLoadingView(this.rootLayout, null).setRetryListener(new BaseLoadingView.OnRetryListener() {
            public void onRetry() {
                loadClassifications();
            }
        });
        LoadingViewManager.getInstance().showLoadingState(this.rootLayout, BaseLoadingView.LoadingType.Loading);
        bindListViewTouch(listView);
    }

    /**
     * Fills the adapter only when the reply has a non-empty aLst. Otherwise the no-data overlay is
     * shown, even over rows left from an earlier load.
     */
    private void showClassifications(MessageClassificationList classificationList) {
        if (classificationList != null && classificationList.getaLst() != null && classificationList.getaLst().size() != 0) {
            LoadingViewManager.getInstance().hideLoading(this.rootLayout);
            this.adapter.setItems(classificationList.getaLst());
        } else {
            LoadingViewManager.getInstance().showLoadingState(this.rootLayout, BaseLoadingView.LoadingType.NoDataView);
        }

    }

    private void loadClassifications() {
        // The loading overlay is shown only when nothing is listed, so reloads on resume keep the
        // current rows visible.
        if (this.adapter == null || this.adapter.isEmpty()) {
            LoadingViewManager.getInstance().showLoadingState(this.rootLayout, BaseLoadingView.LoadingType.Loading);
        }

        NewsService newsService = NewsService.getInstance(this);
        newsService.requestMessageClassifications(this);
    }

    @Override
    public void onSuccess(TMessage msg) {
        switch(msg.what) {
            case 349:
                MessageClassificationList list = (MessageClassificationList)msg.obj;
                this.showClassifications(list);
        }

    }

    @Override
    public void handleErrorMessage(TMessage msg) {
        // A failure shows the error overlay only when the list is empty; otherwise the current
        // rows stay as they are.
        switch(msg.what) {
            case 349:
                if (this.adapter == null || this.adapter.isEmpty()) {
                    LoadingViewManager.getInstance().showLoadingState(this.rootLayout, BaseLoadingView.LoadingType.ErrorView);
                }
        }
    }

    @Override
    public String getTitleText() {
        return this.getStringById(R.string.log_my_message);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ib_back) {
            this.finish();
        }

    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_my_message_classification);
        this.initViews();
    }

    /**
     * Reloads the categories on every resume, including the first one after onCreate.
     */
    protected void onResume() {
        super.onResume();
        this.loadClassifications();
    }
}
