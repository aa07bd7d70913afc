// Part of the Android-PullToRefresh (handmark) stand-in (not served by Maven Central): the indicator shown above (or below) the content while it is pulled or refreshing, built in code.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.Locale;

class LoadingLayout extends FrameLayout implements ILoadingLayout {

    private final boolean atStart;
    private final int contentHeight;
    private final ProgressBar progress;
    private final TextView label;
    private final TextView subLabel;

    LoadingLayout(Context context, boolean atStart) {
        super(context);
        this.atStart = atStart;
        float density = context.getResources().getDisplayMetrics().density;
        contentHeight = Math.round(56 * density);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setGravity(Gravity.CENTER);

        int progressSize = Math.round(20 * density);
        progress = new ProgressBar(context);
        progress.setIndeterminate(true);
        LinearLayout.LayoutParams progressParams = new LinearLayout.LayoutParams(progressSize, progressSize);
        progressParams.rightMargin = Math.round(8 * density);
        content.addView(progress, progressParams);

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setGravity(Gravity.CENTER_HORIZONTAL);
        label = new TextView(context);
        label.setTextSize(14);
        label.setGravity(Gravity.CENTER);
        texts.addView(label);
        subLabel = new TextView(context);
        subLabel.setTextSize(11);
        subLabel.setGravity(Gravity.CENTER);
        subLabel.setVisibility(View.GONE);
        texts.addView(subLabel);
        content.addView(texts);

        // The content keeps its full height and sits against the pulled edge; the frame's height
        // follows the pull, so only part of the content shows until the pull is far enough.
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, contentHeight,
                atStart ? Gravity.BOTTOM : Gravity.TOP));
        showState(PullToRefreshBase.State.RESET);
    }

    /** How far the content must be pulled for a release to refresh. */
    int getContentSize() {
        return contentHeight;
    }

    void showState(PullToRefreshBase.State state) {
        boolean zh = "zh".equals(Locale.getDefault().getLanguage());
        switch (state) {
            case RELEASE_TO_REFRESH:
                progress.setVisibility(View.INVISIBLE);
                label.setText(atStart ? (zh ? "释放立即刷新" : "Release to refresh")
                        : (zh ? "释放加载更多" : "Release to load more"));
                break;
            case REFRESHING:
                progress.setVisibility(View.VISIBLE);
                label.setText(atStart ? (zh ? "正在刷新…" : "Refreshing…") : (zh ? "正在加载…" : "Loading…"));
                break;
            default:
                progress.setVisibility(View.INVISIBLE);
                label.setText(atStart ? (zh ? "下拉刷新" : "Pull to refresh")
                        : (zh ? "上拉加载更多" : "Pull up to load more"));
                break;
        }
    }

    /** Shows this much of the indicator (0 hides it). */
    void setShownSize(int size) {
        android.view.ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null || params.height == size) return;
        params.height = size;
        setLayoutParams(params);
    }

    @Override
    public void setLastUpdatedLabel(CharSequence text) {
        subLabel.setText(text);
        subLabel.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
    }
}
