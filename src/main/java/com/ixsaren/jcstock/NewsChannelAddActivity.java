/*
 * Shows the user's subscribed news channels in one draggable grid that is in edit mode from the
 * start, and saves the new order when the finish label is tapped. onCreate builds the grid before
 * the title bar and the request parameter, then starts a fetch. A success message with code 228
 * stores the SubscribeNewsChannel and fills the adapter. Saving writes the adapter's list as JSON
 * under NEWS_CHANNELS and submits the comma-joined channel codes to NewsService. Both ways out set
 * result code 104, which NewsChannelModifyActivity checks in onActivityResult before reloading the
 * saved list.
 */
package com.ixsaren.jcstock;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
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

import java.util.List;

public class NewsChannelAddActivity extends JCFragmentActivity implements View.OnClickListener {

    DragGridView selectedGridView;
    DragNewsChannelAdapter channelAdapter;

    private TextView rightLabel;
    private boolean modified;

    private SubscribeNewsChannel subscribeChannel;
    /**
     * Passed as the tag of the fetchNewsList request.
     */
    private String requestTag = "NewsChannelModifyActivity";
    /**
     * Copied into newsParameter by initParameter as the amount to query.
     */
    private int newsAmount = 15;//默认查询的新闻个数
    private View titleBar;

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
                    // Back also reports 104 but skips saveChannels, so the caller reloads whatever
                    // was saved last.
                    setResult(104);
                    finish();
                }
            });
        }

        rightLabel = (TextView) findViewById(R.id.tv_right_label);
        rightLabel.setText(getString(R.string.str_finish));
        rightLabel.setVisibility(View.VISIBLE);
        modified = false;
        rightLabel.setOnClickListener(this);
    }

    private void initChannelGrid(){
        selectedGridView = (DragGridView) findViewById(R.id.drag_grid_view_selected);
        // Both listener callbacks are empty because this screen has only one grid, so there is
        // nowhere to move a channel.
        channelAdapter = new DragNewsChannelAdapter(this, false);
        selectedGridView.setOpenDrag(true);
        channelAdapter.setListener(new ChannelActionListener(){
            @Override
            public void onChannelAdded(NewsChannel channel) {}

            @Override
            public void onChannelRemoved(NewsChannel channel) {}
        });
        selectedGridView.setAdapter(channelAdapter);
        selectedGridView.setOpenDrag(true);

        // Edit mode is on before any data arrives, so the grid is editable as soon as the 228
        // reply fills it.
        channelAdapter.setEditMode(true);
    }

    @Override
    public void onSuccess(TMessage message) {
        switch (message.what) {
            case 228: {
                //查询我拥有的频道
                applySubscribeChannel((SubscribeNewsChannel)message.obj);
                break;
            }
            default:
                break;
        }
    }

    void initParameter() {
        newsParameter = new GetNewsParameter();
        newsParameter.setAmount(newsAmount);
        newsParameter.setType(0);
    }

    /**
     * A null reply is ignored, and the grid and subscribeChannel keep their current values.
     */
    public void applySubscribeChannel(SubscribeNewsChannel channel) {
        if (channel == null)
            return;

        subscribeChannel = channel;

        channelAdapter.setChannels(getUserChannels());
        channelAdapter.notifyDataSetChanged();
    }

    /**
     * Returns null until applySubscribeChannel has stored a reply.
     */
    List<NewsChannel> getUserChannels() {
        if (subscribeChannel != null) {
            return subscribeChannel.getUserSubscribeChannel();
        }
        return null;
    }

    /**
     * Same null rule as getUserChannels, but returns the app-wide channel list.
     */
    List<NewsChannel> getAppChannels() {
        if (subscribeChannel != null) {
            return subscribeChannel.getAppChannelInfo();
        }
        return null;
    }

    /**
     * A null adapter list removes the NEWS_CHANNELS key and returns without contacting the server;
     * otherwise the local save happens before the server submit.
     */
    public void saveChannels() {
        List<NewsChannel> channels = channelAdapter.getAllChannels();
        if (channels == null) {
            PreferenceUtils.removeConfigKey(this, "NEWS_CHANNELS");
            return;
        }

        PreferenceUtils.putConfigValue(this, "NEWS_CHANNELS", AppUtils.toJson(channels));

        //更新到服务端
        {
            GetNewsParameter param = new GetNewsParameter();
            String codes = "";
            // Joins channel codes with commas, and the isEmpty check keeps a comma off the front:
            // codes 10, 20 and 30 give "10,20,30", and an empty list gives "".
            for (NewsChannel channel : channels) {
                if (!codes.isEmpty())
                    codes += ",";

                codes += channel.getChannel();
            }
            param.setCodes(codes);

            // The submit is sent with a null tag, and onClick calls finish() right after this
            // returns, so the screen does not wait for a reply.
            NewsService.getInstance(this).submitNewsChannels(param, this, null);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_right_label:
                // The result is set before saving and finishing, so it is in place when the
                // activity closes.
                setResult(104);

                saveChannels();

                finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_modify_add_channel);


        // The adapter must exist before the fetch below, because the 228 callback writes into it.
        initChannelGrid();
        initTitleBar();
        initParameter();

        //请求后台数据来更新列表
        NewsService.getInstance(this).fetchNewsList(newsParameter, this, requestTag);
    }

}
