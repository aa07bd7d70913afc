/*
 * Shows a pull-to-refresh list of the user's messages for one category, passed in the launching
 * intent under "info". onCreate reads that category, builds the views with a loading overlay, then
 * requests the first page through NewsService with this activity as the callback. Results and
 * errors for request code 350 come back through onSuccess and handleErrorMessage. The loadingNewer
 * and loadingOlder flags, set by the pull handlers, tell onMessagesLoaded whether to prepend,
 * append or treat the page as the first load, and the shared messages list is then handed to the
 * adapter. Tapping a row picks a destination from the message's type string.
 */
package com.ixsaren.jcstock;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ixsaren.jcstock.adapter.NewMessageAdapter;
import com.ixsaren.jcstock.adapter.NewMessageSection;
import com.ixsaren.jcstock.busi.POJO.NewsThumbnail;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.mymessage.MyMessageClassificationInfo;
import com.ixsaren.jcstock.busi.POJO.mymessage.MyMessageList;
import com.ixsaren.jcstock.busi.POJO.mymessage.MyMessageRequestParameter;
import com.ixsaren.jcstock.busi.POJO.mymessage.NewMessage;
import com.ixsaren.jcstock.busi.service.NewsService;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.opt.GuessMarketActivity;
import com.ixsaren.jcstock.view.loading.BaseLoadingView;
import com.ixsaren.jcstock.view.loading.LoadingViewManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的消息列表页面
 */
public class MyMessageListPagerActivity extends JCFragmentActivity implements View.OnClickListener {

    private ListView listView;
    private PullToRefreshListView pullToRefreshListView;
    private NewMessageAdapter messageAdapter;

    /**
     * Backing list for the adapter, created on the first non-empty result. Newer pages are
     * inserted at the front and older pages appended at the end, and this same instance is passed
     * to the adapter after every load.
     */
    private List<NewMessage> messages;
    /**
     * Set just before a request is sent and cleared when its 350 result or error arrives. When
     * neither flag is set, a result is handled as the first page.
     */
    private boolean loadingNewer = false;
    private boolean loadingOlder =false;
    private ViewGroup rootView;
    private io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter sectionAdapter;

    /**
     * Read from the intent in onCreate before initViews runs. initViews and every request builder
     * dereference it, while getTitleText allows it to be null.
     */
    private MyMessageClassificationInfo classificationInfo;

    /**
     * Needs setContentView to have run first, because every view is looked up by id.
     */
    private void initViews() {
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText(this.classificationInfo.getTypeStr());

        findViewById(R.id.ib_back).setOnClickListener(this);
        pullToRefreshListView = (PullToRefreshListView) findViewById(R.id.listView);
        // Only pulling from the end is enabled, so the user's gesture normally reaches loadMore.
        pullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);

        listView = pullToRefreshListView.getRefreshableView();
        pullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadMore();
            }

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadNewer();
            }
        });

        messageAdapter = new NewMessageAdapter(this);
        messageAdapter.setSourceType(this.classificationInfo.getType());
        listView.setAdapter(messageAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try{
                    if (getTitleText()!=null){
                        // The event is reported only when a category title exists; the title is
                        // sent as the first and third values, with "列表" appended to the third.
                        EventReporter.reportBatch(getTitleText(),null,getTitleText()+"列表");
                    }
                    // The adapter index is one less than the list position, so tapping list
                    // position 3 reads adapter item 2.
                    NewMessage newMessage = (NewMessage)messageAdapter.getItem(position - 1);
                    // Type "01" opens the message URL, and "02" routes by page code. "03", "4", an
                    // empty type or a null type (TextUtils.isEmpty treats null as empty) do
                    // nothing. Any other value opens CompatiblePageActivity. Any exception is
                    // caught and printed, so a bad row does not end the click handler abnormally.
                    if (TextUtils.equals("01" , newMessage.getType())){
                        String url = newMessage.getMsgUrl();
                        if (url==null || url.isEmpty()){
                            return;
                        }
                        openUrl(url);
                    }else if(TextUtils.equals("02" , newMessage.getType())){
                        openMessagePage(MyMessageListPagerActivity.this,newMessage);
                    }else if(TextUtils.equals("03" , newMessage.getType())
                            || TextUtils.equals("4" , newMessage.getType())
                            || TextUtils.isEmpty(newMessage.getType())){
                        // 这些类型不跳转
                    }else{
                        startCompatiblePage(MyMessageListPagerActivity.this);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });

        rootView = (ViewGroup) findViewById(R.id.root);
        // The retry button on the error view re-sends the first-page request.
        LoadingViewManager.getInstance().attachThemedLoadingView(rootView, null)
                .setNoDataIconRes(ResourceUtils.getDrawable(R.drawable.jc_icon_my_message_nodata))
                .setNoDataText(getResources().getString(R.string.str_mymessage_nodata_tips))
                .setRetryListener(new BaseLoadingView.OnRetryListener() {
                    @Override
                    public void onRetry() {
                        requestFirstPage();
                    }
                });

        // The spinner stays up until onMessagesLoaded or handleErrorMessage replaces or hides it.
        LoadingViewManager.getInstance().showLoadingState(rootView, BaseLoadingView.LoadingType.Loading);
    }

    //处理消息列表返回数据
    private void onMessagesLoaded(MyMessageList data){
        // The no-data view is shown only when the result is empty and nothing is listed yet. An
        // empty result while rows are showing goes to the else branch and keeps the existing list.
        if ((data==null || data.getItem()==null || data.getItem().size()==0) && messageAdapter.isEmpty()){
            pullToRefreshListView.onRefreshComplete();
            loadingNewer=false;
            loadingOlder=false;
            LoadingViewManager.getInstance().showLoadingState(rootView, BaseLoadingView.LoadingType.NoDataView);
        }else{
            LoadingViewManager.getInstance().hideLoading(rootView);
            if (loadingNewer){
                pullToRefreshListView.onRefreshComplete();
                if (messages==null){
                    messages = new ArrayList<>();
                }
                if (data!=null && data.getItem()!=null){
                    // Newer items go to the front: with messages [A, B] and a page [X, Y], the
                    // list becomes [X, Y, A, B].
                    messages.addAll(0, data.getItem());
                }
                loadingNewer=false;
            }else if (loadingOlder){
                pullToRefreshListView.onRefreshComplete();
                if (messages==null){
                    messages = new ArrayList<>();
                }
                if (data==null || data.getItem()==null || data.getItem().size()==0){
                    // An empty older page means the end has been reached, so a finish toast is
                    // shown instead of changing the list.
                    Toast.makeText(this, getString(R.string.str_load_finish), Toast.LENGTH_SHORT).show();
                }else{
                    messages.addAll(data.getItem());
                }
                loadingOlder=false;
            }else{
                if (messages==null){
                    messages = new ArrayList<>();
                }
                if (data!=null && data.getItem()!=null){
                    messages.addAll(data.getItem());
                }
            }
            messageAdapter.setItems(messages);
        }
    }
    private void startCompatiblePage(Context context){
        try{
            Intent intent = new Intent(context, CompatiblePageActivity.class);
            // NEW_TASK is set on this intent, and any failure to start the page is silently
            // ignored.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }catch(Exception e){

        }
    }

    @Override
    public void handleErrorMessage(TMessage msg) {
        // Only request code 350, the message-list query, is handled. The error view replaces the
        // list only when nothing is shown yet; otherwise the current rows stay and only the
        // refresh state is reset.
        if (msg.what == 350){
            pullToRefreshListView.onRefreshComplete();
            loadingNewer=false;
            loadingOlder=false;
            if (messageAdapter==null || messageAdapter.isEmpty()){
                LoadingViewManager.getInstance().showLoadingState(rootView, BaseLoadingView.LoadingType.ErrorView);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The "info" extra is cast to MyMessageClassificationInfo and must be present before
        // initViews, which reads its title and type.
        this.classificationInfo = (MyMessageClassificationInfo) getIntent().getSerializableExtra("info");

        setContentView(R.layout.activity_new_message_list);
        initViews();
        requestFirstPage();
    }

    public static void open(Context context){
        // Navigation goes through PageRouter.openNewShares with true, not through an intent built
        // here.
        PageRouter.openNewShares(context,true);
    }

    //加载第一页
    private void requestFirstPage(){
        // First page: message type from the category, type 1, amount 20, rspType 1 and msgId 0.
        // loadNewer sends the same values except msgId.
        MyMessageRequestParameter myMessageRequestParameter = new MyMessageRequestParameter();
        myMessageRequestParameter.setMsgType(this.classificationInfo.getType());
        myMessageRequestParameter.setType(1);
        myMessageRequestParameter.setAmount(20);
        myMessageRequestParameter.setRspType(1);
        myMessageRequestParameter.setMsgId(0l);
        NewsService.getInstance(this).queryMyMessageList(myMessageRequestParameter, this);
    }

    //更多
    private void loadMore(){
        loadingOlder=true;
        // The cursor is the id and insert time of the last listed message. Both stay null when the
        // list is empty. Unlike the other requests, type and rspType are not set.
        Long msgId = null;// 消息序号
        Long insertTime = null;// 插入时间
        if (!(messages == null || messages.size()==0) ){
            msgId = messages.get(messages.size()-1).getMsgId();
            insertTime = messages.get(messages.size()-1).getInsertTime();
        }
        MyMessageRequestParameter myMessageRequestParameter = new MyMessageRequestParameter();
        myMessageRequestParameter.setMsgType(this.classificationInfo.getType());
        myMessageRequestParameter.setAmount(20);
        myMessageRequestParameter.setMsgId(msgId);
        myMessageRequestParameter.setMsgInsertDate(insertTime);
        NewsService.getInstance(this).queryMyMessageList(myMessageRequestParameter, this);
    }

    //刷新
    private void loadNewer(){
        loadingNewer=true;
        Long msgId = 0l; // 消息id
        // The id comes from the second item, index 1, not the first. For [A, B, C] it is B's id.
        // With fewer than two items it stays 0, which is the same id the first-page request sends.
        if (!(messages == null || messages.size()<=1) ){
            msgId = messages.get(1).getMsgId();
        }
        MyMessageRequestParameter myMessageRequestParameter = new MyMessageRequestParameter();
        myMessageRequestParameter.setMsgType(this.classificationInfo.getType());
        myMessageRequestParameter.setType(1);
        myMessageRequestParameter.setAmount(20);
        myMessageRequestParameter.setRspType(1);
        myMessageRequestParameter.setMsgId(msgId);
        NewsService.getInstance(this).queryMyMessageList(myMessageRequestParameter, this);
    }

    @Override
    public void onSuccess(TMessage msg) {
        if (msg.what == 350){
            // A null payload is passed through, and onMessagesLoaded treats it as an empty page.
            MyMessageList data = (MyMessageList)msg.obj;
            onMessagesLoaded(data);
        }
    }

    /**
     * 打开页面
     * */
    void openMessagePage(Context context,NewMessage newMessage){
        String page = newMessage.getPage();
        // Messages without a page code do nothing; otherwise the code and the message's aid are
        // handed to PageRouter.
        if (null == page){
            return;
        }
        PageRouter.dispatchPageCode(context,page,newMessage.getAid());
    }

    /**
     * 打开网页
     * */
    void openUrl(String url){
        try{
            // URLs containing "miningopt" open GuessMarketActivity with type "url". All others
            // open NewsActivity with a NewsThumbnail under "newsthumbnail", with loop href off and
            // NEW_TASK set.
            if (url.contains("miningopt")){
                Intent i = new Intent(MyMessageListPagerActivity.this,GuessMarketActivity.class);
                i.putExtra("type","url");
                i.putExtra("url",url);
                startActivity(i);
            }else{
                Intent intent = new Intent(MyMessageListPagerActivity.this, NewsActivity.class);
                intent.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
                NewsThumbnail thumbnaill = new NewsThumbnail();
                thumbnaill.setDetails_url(url);
                thumbnaill.setIsLoopHref(false);
                Bundle bundle = new Bundle();
                bundle.putSerializable("newsthumbnail", thumbnaill);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void refreshSections() {
        for (NewMessage msg : messages) {
            sectionAdapter.addSection(new NewMessageSection(msg, this));
        }
        sectionAdapter.notifyDataSetChanged();
    }

    @Override
    public String getTitleText() {
        // Returns null when no category was supplied; the click handler checks for this before
        // reporting.
        if (this.classificationInfo==null){
            return null;
        }
        return this.classificationInfo.getTypeStr();
    }

    @Override
    public void onClick(View v) {
        // ib_back is the only view registered with this listener in initViews.
        if (v.getId() == R.id.ib_back) {
            finish();
        }
    }

}
