/*
 * Shows a news list for one channel in a single content frame under a title bar. The channel comes
 * from the "NewsChannel" extra, or, when that is absent, defaults to channel "21" with a name from
 * resources. The title is read from the channel in initViews, so the channel has to be settled
 * first. The list fragment is told it became visible on create and again on every resume.
 */
package com.ixsaren.jcstock.ui.news;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ixsaren.jcstock.JCBaseShareActivity;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.NewsChannel;

public class NewsListActivity extends JCBaseShareActivity {
    com.ixsaren.jcstock.ui.news.NewsListFragment newsListFragment;
    NewsChannel channel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_fragment_with_title);
        Bundle bundle = getIntent().getExtras();
        channel=new NewsChannel();
        if(bundle != null && bundle.containsKey("NewsChannel")){
            channel = (NewsChannel) getIntent().getExtras().getSerializable("NewsChannel");
        }else{
            channel.setChannel("21");
            channel.setChannelName(getString(R.string.str_news_tag1));
        }
        initViews();
        // If the frame already holds a fragment, as after recreation, that one is reused. Only a
        // newly made fragment gets setChannel and is added.
        newsListFragment = (com.ixsaren.jcstock.ui.news.NewsListFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if(newsListFragment==null){
            newsListFragment = new com.ixsaren.jcstock.ui.news.NewsListFragment();
            newsListFragment.setChannel(channel);
            androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.contentFrame, newsListFragment);
            transaction.commit();
        }
        newsListFragment.onBecomeVisible();
    }

    private void initViews() {
        findViewById(R.id.ib_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        TextView title = findViewById(R.id.tv_title);
        title.setText(channel.getChannelName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(newsListFragment!=null){
            newsListFragment.onBecomeVisible();
        }
    }
}
