/*
 * Shows the user's Level-2 subscription statuses in a vertical RecyclerView, with links to
 * subscription records and an advanced-quotes screen. Each onResume calls loadStatus, which covers
 * contentFrame with the loading view and asks Level2Service for the status. The reply reaches
 * onSuccess as what 340, and showStatus either shows the error view for a null result or hides
 * loading and hands the content to the adapter. A failed request of that kind shows the error
 * view, whose retry calls loadStatus again. onResume also asks AdsService for ads with this
 * activity as the callback.
 */
package com.ixsaren.jcstock;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsaren.jcstock.adapter.Level2StatusAdapter;
import com.ixsaren.jcstock.busi.POJO.Level2StatusList;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.service.AdsService;
import com.ixsaren.jcstock.busi.service.Level2Service;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.view.loading.BaseLoadingView;
import com.ixsaren.jcstock.view.loading.LoadingViewManager;

public class MyLevel2Activity extends JCFragmentActivity implements View.OnClickListener {
    /**
     * Host of the loading, error and content states.
     */
    FrameLayout contentFrame;
    ImageView adImage;
    private RecyclerView recyclerView;
    private Level2StatusAdapter adapter;

	/**
	 * Needs initViews to have run first, since it uses contentFrame and the loading view attached
	 * to it; it is called from onResume and from the retry listener.
	 */
	private void loadStatus() {
        LoadingViewManager.getInstance().showLoadingState(contentFrame, BaseLoadingView.LoadingType.Loading);
        Level2Service.getInstance(this).fetchStatus(this);
	}

	/**
	 * Attaches the loading view last, after the list is set up, so loadStatus can show states over
	 * the content frame.
	 */
	private void initViews(Bundle bundle) {
        initTitleBar();

        contentFrame = findViewById(R.id.content_view);
        adImage = findViewById(R.id.iv_level2ad);
        adImage.setOnClickListener(this);

        recyclerView = findViewById(R.id.recycler_view);
        adapter = new Level2StatusAdapter(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        LoadingViewManager.getInstance().attachLoadingView(contentFrame, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .setRetryListener(new BaseLoadingView.OnRetryListener() {
                    @Override
                    public void onRetry() {
                        loadStatus();
                    }
                });
	}

    private void initTitleBar() {
        TextView titleTextView = (TextView) findViewById(R.id.activity_title);
        if (titleTextView != null) {
            titleTextView.setText(R.string.str_my_level2);
        }

        ImageButton quickButton = (ImageButton) findViewById(R.id.quick_button);
        if (quickButton != null) {
            quickButton.setVisibility(View.GONE);
        }

        ImageButton backButton = (ImageButton) findViewById(R.id.ib_back);
        if (backButton != null) {
            backButton.setVisibility(View.VISIBLE);
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyLevel2Activity.this.finish();
                }
            });
        }

        // The right-hand label opens Level2RecordActivity, reporting a batch event under this
        // screen's title first.
        TextView tvRightLabel = findViewById(R.id.tv_right_label);
        tvRightLabel.setVisibility(View.VISIBLE);
        tvRightLabel.setText(getString(R.string.str_subscribed_record));
        tvRightLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventReporter.reportBatch(getTitleText(), null, "订阅记录");

                Intent intent = new Intent(MyLevel2Activity.this, Level2RecordActivity.class);
                startActivity(intent);
            }
        });
    }

	/**
	 * A null status counts as a failure and shows the error view; otherwise the loading view is
	 * hidden and the adapter gets the status content.
	 */
	private void showStatus(Level2StatusList status) {
        if (status == null) {
            LoadingViewManager.getInstance().showLoadingState(contentFrame, BaseLoadingView.LoadingType.ErrorView);
            return;
        }

        LoadingViewManager.getInstance().hideLoading(contentFrame);
		this.adapter.setStatuses(status.getContent());
	}

	/**
	 * Only replies with arg1 0 and what 340 are handled; other message types reaching this
	 * callback are ignored.
	 */
	@Override
	public void onSuccess(TMessage message) {
		if (message.arg1 == 0) {
			switch (message.what) {
			case 340:
				Level2StatusList status = (Level2StatusList) message.obj;
				showStatus(status);
				break;
			}
		}
	}

    /**
     * Page entry and exit are both reported as clicks on the same label, told apart by "0" and
     * "1".
     */
    @Override
    protected void reportPageEnter() {
        EventReporter.reportClick("我的level2", "0");
    }

    @Override
    protected void reportPageExit() {
        EventReporter.reportClick("我的level2", "1");
    }

    @Override
	public void handleErrorMessage(TMessage message) {
        // An error of the status request (what 340) covers the content with the error view, whose
        // retry calls loadStatus.
        if (message.what != 340) {
            return;
        }
        LoadingViewManager.getInstance().showLoadingState(contentFrame, BaseLoadingView.LoadingType.ErrorView);
	}

    /**
     * Only the ad image is handled; it opens Level2AdvancedQuotesActivity with the type extra set
     * to "HK".
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();

        if (id == R.id.iv_level2ad) {
            Intent intent = new Intent(this, Level2AdvancedQuotesActivity.class);
            intent.putExtra("type", "HK");
            startActivity(intent);
        }
    }

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mylevel2);

        trackingDisabled = true;
		this.initViews(savedInstanceState);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

	}

	/**
	 * Statuses and ads are fetched again on every resume, so the screen is refreshed after
	 * returning from the records or quotes screens.
	 */
	@Override
	protected void onResume() {
        super.onResume();
        loadStatus();
        AdsService.getInstance(this).loadAds(this);
    }

    @Override
    public String getTitleText() {
        return "我的行情";
    }
}
