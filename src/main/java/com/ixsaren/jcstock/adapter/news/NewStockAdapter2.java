/*
 * Shows one titled block of stock news cards inside a vlayout DelegateAdapter list, with the cards
 * laid out three per row in a nested RecyclerView. setThumbnail stores the NewsThumbnail that
 * every other method reads, and the block exists only while that thumbnail has a non-empty news
 * list. Binding passes the thumbnail on to the inner NewsStockAdapter and picks the title from
 * show_type, and the divider is hidden when the block starts the combined list. The adapter itself
 * handles clicks on the show-more label, which opens the IPO list or a news channel list according
 * to the stored show_type.
 */
package com.ixsaren.jcstock.adapter.news;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.NewsChannel;
import com.ixsaren.jcstock.busi.POJO.NewsThumbnail;
import com.ixsaren.jcstock.common.DeepCopier;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.module.ipo.IPOListActivity;
import com.ixsaren.jcstock.ui.news.NewsListActivity;
import com.zhy.changeskin.SkinManager;

public class NewStockAdapter2 extends DelegateAdapter.Adapter<NewStockAdapter2.NewStockViewHolder> implements View.OnClickListener {

    private Context context;
    private NewsThumbnail thumbnail;

    public NewStockAdapter2(Context context) {
        this.context = context;
    }

    /**
     * Converts dp to pixels by scaling with screen density and truncating toward zero: at density
     * 1.5, 3 dp gives 4.5 and returns 4, while 8 dp gives 12.
     */
    private int dpToPx(int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) ((float) dp * density);
    }

    class NewStockViewHolder extends RecyclerView.ViewHolder {

        private RecyclerView recyclerView;
        NewsStockAdapter itemAdapter;
        private View contentView;
        private TextView titleView;
        private TextView moreView;
        private View dividerView;

        public NewStockViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            moreView = (TextView) itemView.findViewById(R.id.tv_show_more);
            dividerView = itemView.findViewById(R.id.v_divide);
            contentView = itemView.findViewById(R.id.content_view);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.recycler_view);
            // The nested grid is made non-focusable in both modes, so it does not take focus while
            // the outer list lays it out.
            recyclerView.setFocusable(false);
            recyclerView.setFocusableInTouchMode(false);
            recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
            // Gives each card 8 dp above and 10 dp below, and picks side gaps from the card's
            // column (layout position mod 3): outer edges get 4 dp and inner edges 3 dp. For
            // example, position 4 is column 1 and gets 3 dp on both sides, while position 5 is
            // column 2 with 3 dp left and 4 dp right.
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    outRect.top = dpToPx(8);
                    outRect.bottom = dpToPx(10);

                    int pos = parent.getChildLayoutPosition(view);

                    switch (pos % 3) {
                        case 0:
                            outRect.left = dpToPx(4);
                            outRect.right = dpToPx(3);
                            break;
                        case 1:
                            outRect.left = dpToPx(3);
                            outRect.right = dpToPx(3);

                            break;
                        case 2:
                            outRect.left = dpToPx(3);
                            outRect.right = dpToPx(4);

                            break;
                    }
                }
            });
            // Each holder owns its inner adapter, created once here and refilled on every bind.
            itemAdapter = new NewsStockAdapter(context);
            recyclerView.setAdapter(itemAdapter);
            SkinManager.getInstance().injectSkin(itemView);
        }

    }

    @Override
    public int getItemCount() {
        // The adapter is one row or nothing: 1 when a thumbnail is set and its news list holds at
        // least one entry, otherwise 0, so a null thumbnail or an empty list hides the block.
        return (thumbnail != null && thumbnail.getNewsList() != null
                && thumbnail.getNewsList().size() > 0) ? 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Reads the stored thumbnail without a null check, so it relies on getItemCount having
        // been non-zero; show_type 3 maps to type 4 and every other value, including 1, maps to 3.
        if (thumbnail.getShow_type() == 3) {
            return 4;
        } else
            return 3;
    }

    /**
     * Only stores the reference and makes no notify call, so the caller must trigger a refresh for
     * the block to appear, vanish or rebind.
     */
    public void setThumbnail(NewsThumbnail thumbnail) {
        this.thumbnail = thumbnail;
    }

    @Override
    public void onBindViewHolder(NewStockViewHolder holder, int position) {
        NewsThumbnail news = thumbnail;
        // The inner grid gets the result of DeepCopier.deepCopy rather than the field itself. The
        // title comes from show_type: 1 and 3 have their own strings, and any other value leaves
        // whatever text the view already held.
        holder.itemAdapter.setNewsThumbnail(DeepCopier.deepCopy(news));
        if (news.getShow_type() == 1) {
            holder.titleView.setText(R.string.str_new_stock_purchase);
        } else if (news.getShow_type() == 3) {
            holder.titleView.setText(R.string.str_opportunity);
        }
        holder.contentView.setBackgroundResource(ResourceUtils.getColorResource(R.color.white));
        holder.dividerView.setBackgroundResource(ResourceUtils.getColorResource(R.color.cor_layout_time_chart_handicap_stroke));
        // The adapter, not the holder, handles the click, so onClick reads the thumbnail stored at
        // click time rather than the one bound here.
        holder.moreView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_show_more) {
            // show_type 1 opens the IPO list; show_type 3 opens NewsListActivity on the fixed
            // channel "27", titled with the same string as the block and passed as a serialized
            // NewsChannel under the key "NewsChannel"; any other value does nothing.
            if (thumbnail.getShow_type() == 1) {
                context.startActivity(IPOListActivity.newIntent(context));
            } else if (thumbnail.getShow_type() == 3) {
                Intent intent = new Intent(context, NewsListActivity.class);
                Bundle bundle = new Bundle();
                NewsChannel newsChannel = new NewsChannel();
                newsChannel.setChannel("27");
                newsChannel.setChannelName(context.getString(R.string.str_opportunity));
                bundle.putSerializable("NewsChannel", newsChannel);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    protected void onBindViewHolderWithOffset(NewStockViewHolder holder, int position, int offsetTotal) {
        super.onBindViewHolderWithOffset(holder, position, offsetTotal);
        // offsetTotal is this block's start within the combined list, so 0 means it sits at the
        // top and gets no divider above it.
        if (offsetTotal == 0) {
            holder.dividerView.setVisibility(View.GONE);
        } else {
            holder.dividerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public NewStockViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NewStockViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_news_fragment_new_stock, parent, false));
    }
}
