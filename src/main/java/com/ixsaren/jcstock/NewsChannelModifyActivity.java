/*
 * Splits news channels between a draggable selected grid and a non-draggable unselected grid, and
 * saves the selected list locally and to the server. The fetch started in onCreate is expected to
 * reply with code 228. That reply fills the selected grid with the user's channels and the
 * unselected grid with the app channels the user lacks. Removing a channel from the selected grid
 * adds it to the unselected adapter, and tapping an unselected item moves it back. The finish
 * label saves and submits. A message with code 229 sets RESULT_OK and closes the screen. A 104
 * result for request 32 reloads the selected grid from the saved preference and fetches again.
 */
package com.ixsaren.jcstock;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsaren.jcstock.busi.POJO.GetNewsParameter;
import com.ixsaren.jcstock.busi.POJO.NewsChannel;
import com.ixsaren.jcstock.busi.POJO.SubscribeNewsChannel;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.service.NewsService;
import com.ixsaren.jcstock.callbacks.ChannelActionListener;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.PreferenceUtils;
import com.ixsaren.jcstock.view.drag.DragGridView;
import com.ixsaren.jcstock.view.drag.DragNewsChannelAdapter;

import java.util.Iterator;
import java.util.List;

public class NewsChannelModifyActivity extends JCFragmentActivity implements View.OnClickListener {

    DragGridView selectedGridView;
    DragGridView unselectedGridView;

    DragNewsChannelAdapter selectedAdapter;
    DragNewsChannelAdapter unselectedAdapter;

    private TextView rightLabel;
    /**
     * Flipped by the finish label. It gates the unselected adapter's onChannelAdded callback.
     */
    private boolean editMode;

    private SubscribeNewsChannel subscribeChannel;
    private String requestTag = "NewsChannelModifyActivity";
    private LinearLayout contentLayout;

    GetNewsParameter newsParameter;

    private void initTitleBar() {
        TextView title = (TextView) findViewById(R.id.activity_title);
        title.setText(R.string.str_customize_channel);

        findViewById(R.id.quick_button).setVisibility(View.GONE);

        ImageButton back = (ImageButton) findViewById(R.id.ib_back);
        if (null != back){
            back.setVisibility(View.VISIBLE);
            back.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }

        rightLabel = (TextView) findViewById(R.id.tv_right_label);
        rightLabel.setText(getString(R.string.str_finish));
        rightLabel.setVisibility(View.VISIBLE);
        editMode = false;
        rightLabel.setOnClickListener(this);
    }

    private void initGrids(){
        selectedGridView = (DragGridView) findViewById(R.id.drag_grid_view_selected);
        selectedGridView.setOpenDrag(true);

        // The remove callback hands each removed channel to the unselected grid, so a dropped
        // channel stays available to add again.
        selectedAdapter = new DragNewsChannelAdapter(this, true);
        selectedAdapter.setListener(new ChannelActionListener(){

            @Override
            public void onChannelAdded(NewsChannel channel) {
            }

            @Override
            public void onChannelRemoved(NewsChannel channel) {
                //减少到右侧
                unselectedAdapter.addChannel(channel);
                // Needed so the unselected grid redraws with the channel it just received.
                unselectedAdapter.notifyDataSetChanged();
            }
        });
        selectedGridView.setAdapter(selectedAdapter);

        //未选列表
        unselectedGridView = (DragGridView) findViewById(R.id.drag_grid_view_unselect);
        // Items in the unselected grid cannot be dragged, so taps are the only way to move them.
        unselectedGridView.setOpenDrag(false);

        unselectedAdapter = new DragNewsChannelAdapter(this, false);
        unselectedGridView.setOnItemClickListener(new AdapterView.OnItemClickListener(){          //单击
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NewsChannel channel = unselectedAdapter.getItem(position);

                // The channel is added to the selected adapter before it is removed from the
                // unselected one, so it is held by one of them at each step.
                selectedAdapter.addChannel(channel);
                unselectedAdapter.removeChannel(channel);
            }
        });

        unselectedAdapter.setListener(new ChannelActionListener(){

            @Override
            public void onChannelAdded(NewsChannel channel) {
                // Outside edit mode, an add event from the unselected adapter moves nothing.
                if (editMode) {
                    selectedAdapter.addChannel(channel);
                    unselectedAdapter.removeChannel(channel);
                }
            }

            @Override
            public void onChannelRemoved(NewsChannel channel) {
            }
        });
        unselectedGridView.setAdapter(unselectedAdapter);

    }

    @Override
    public void onSuccess(TMessage message) {
        switch (message.what) {
            case 228: {
                //查询我拥有的频道
                applySubscribeChannel((SubscribeNewsChannel)message.obj);
                break;
            }
            // Code 229 reports success to the caller with RESULT_OK and closes this screen.
            case 229: {
                setResult(RESULT_OK);
                finish();
                break;
            }
            default:
                break;
        }
    }

    void initParameter() {
        newsParameter = new GetNewsParameter();
        newsParameter.setType(0);
    }

    /**
     * A null reply is ignored. subscribeChannel must be stored before getUnselectedChannels runs,
     * because that method reads it without a null check.
     */
    public void applySubscribeChannel(SubscribeNewsChannel channel) {
        if (channel == null)
            return;

        subscribeChannel = channel;

        selectedAdapter.setChannels(getUserChannels());
        selectedAdapter.notifyDataSetChanged();

        unselectedAdapter.setChannels(getUnselectedChannels());
        unselectedAdapter.notifyDataSetChanged();
    }

    List<NewsChannel> getUserChannels() {
        if (subscribeChannel != null) {
            return subscribeChannel.getUserSubscribeChannel();
        }
        return null;
    }

    /**
     * Requires subscribeChannel to be non-null. Returns the app channels whose code matches no
     * user channel. A null app list gives null, and a null user list gives the app list whole.
     * Example: app codes A, B, C and user codes B give A, C. Entries are removed through the
     * iterator from the list that getAppChannelInfo returned, not from a copy made here.
     */
    List<NewsChannel> getUnselectedChannels() {
        List<NewsChannel> appChannels = subscribeChannel.getAppChannelInfo();
        List<NewsChannel> result = subscribeChannel.getUserSubscribeChannel();

        if (appChannels == null)
            return null;
        if (result == null)
            return appChannels;

        Iterator<NewsChannel> iterator = appChannels.iterator();
        for (;iterator.hasNext();) {
            NewsChannel channel = iterator.next();
            for (int i=0;i<result.size(); i++) {
                // An app channel with a null code never matches, so it always stays in the
                // unselected list.
                if (channel.getChannel() != null &&
                        channel.getChannel().equals(result.get(i).getChannel())) {
                    iterator.remove();
                    // Stops at the first match, so each app channel is removed at most once.
                    break;
                }
            }
        }

        return appChannels;
    }

    /**
     * Reads the JSON that saveChannels in either channel activity stored under NEWS_CHANNELS, and
     * parses it as a NewsChannelList.
     */
    public List<NewsChannel> loadSavedChannels() {
        String json = (String)PreferenceUtils.getConfigValue(this, "NEWS_CHANNELS", null);
        List<NewsChannel> channels = AppUtils.fromJson(json, NewsChannel.NewsChannelList.class);

        return channels;
    }

    /**
     * The local save keeps every selected channel, but the codes sent to the server skip fixed
     * channels. A null list removes the key and skips the server call.
     */
    public void saveChannels() {
        List<NewsChannel> channels = selectedAdapter.getAllChannels();
        if (channels == null) {
            PreferenceUtils.removeConfigKey(this, "NEWS_CHANNELS");
            return;
        }

        PreferenceUtils.putConfigValue(this, "NEWS_CHANNELS", AppUtils.toJson(channels));

        //更新到服务端
        {
            String codes = "";
            for (NewsChannel channel : channels) {
                // Channels whose isFixed is "1" are left out: X (fixed), Y and Z give "Y,Z".
                if ("1".equals(channel.getIsFixed()))
                    continue;
                if (!codes.isEmpty())
                    codes += ",";

                codes += channel.getChannel();
            }

            requestNews(codes);
        }
    }

    /**
     * Sends the given codes through submitNewsChannels with a null tag; nothing is fetched here.
     */
    void requestNews(String codes) {
        GetNewsParameter param = new GetNewsParameter();
        param.setCodes(codes);

        NewsService.getInstance(this).submitNewsChannels(param, this, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 104 is the result both exits of NewsChannelAddActivity set, so this branch runs when
        // that screen closes under request code 32.
        if (requestCode == 32 && resultCode == 104) {
            List<NewsChannel> channels = loadSavedChannels();
            selectedAdapter.setChannels(channels);
            selectedAdapter.notifyDataSetChanged();

            //刷新资讯列表
            NewsService.getInstance(this).fetchNewsList(newsParameter, this, requestTag);
        }
    }

    @Override
    public void onBackPressed(){
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // Each click saves and submits, in either branch, so a 229 reply can close the screen.
        if (v.getId() == R.id.tv_right_label) {
            if (!editMode) {
                editMode = true;
                selectedAdapter.setEditMode(true);
            } else {
                editMode = false;
                selectedAdapter.setEditMode(true);
            }

            saveChannels();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_modify_news_channel);

        // The grids and adapters must exist before the fetch below, because the 228 callback fills
        // them.
        initGrids();
        initTitleBar();
        initParameter();

        //请求后台数据来更新列表
        NewsService.getInstance(this).fetchNewsList(newsParameter, this, requestTag);
    }

    /**
     * Replaces the base class title with a fixed literal.
     */
    @Override
    public String getTitleText() {
        return "\u9891\u9053\u5b9a\u5236";
    }
}
