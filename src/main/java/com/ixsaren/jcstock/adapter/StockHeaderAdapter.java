/*
 * Supplies the single sticky header row above the stock list, with three sortable columns that
 * each show a fall, neutral or rise icon. Callers push sort states through setSortStates or clear
 * them with resetSortStates. Both request a rebind, and onBindViewHolder then maps each state to
 * an icon. Taps on the three column areas are forwarded with the tapped view to the registered
 * HeaderClickListener, which can tell the columns apart by view id.
 */
package com.ixsaren.jcstock.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.StickyLayoutHelper;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.zhy.changeskin.SkinManager;

public class StockHeaderAdapter extends DelegateAdapter.Adapter<StockHeaderAdapter.HeaderViewHolder> {

    private Fragment fragment;
    private HeaderClickListener clickListener;
    /**
     * Each state is expected to be -1, 0 or 1; any other value leaves that column's icon as it
     * was.
     */
    private int firstSortState;
    private int secondSortState;
    private int thirdSortState;

    public StockHeaderAdapter(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setClickListener(HeaderClickListener clickListener) {
        this.clickListener = clickListener;
    }

    private void setFallIcon(ImageView imageView) {
        // Drawables go through ResourceUtils.getSkinDrawableRes so the icon matches the current
        // skin.
        imageView.setImageResource(ResourceUtils.getSkinDrawableRes(R.drawable.jc_zx_fall_sort_icon));
    }

    private void setNeutralIcon(ImageView imageView) {
        imageView.setImageResource(ResourceUtils.getSkinDrawableRes(R.drawable.jc_zx_mr));
    }

    private void setRiseIcon(ImageView imageView) {
        imageView.setImageResource(ResourceUtils.getSkinDrawableRes(R.drawable.jc_zx_rise_sort_icon));
    }

    /**
     * The parameters fill the first, second and third states in order. For example,
     * setSortStates(1, 0, 0) shows the rise icon on the first column and neutral icons on the
     * other two.
     */
    public void setSortStates(int genzhangfu, int huanshou, int zuixin) {
        this.firstSortState = genzhangfu;
        this.secondSortState = huanshou;
        this.thirdSortState = zuixin;
        notifyDataSetChanged();
    }

    public interface HeaderClickListener {
        void onClick(View v);
    }

    @Override
    public int getItemViewType(int position) {
        // A fixed type of 1 marks the header, apart from the rows' type 2 in
        // OptionalStockListAdapter.
        return 1;
    }

    /**
     * The position argument carries a sort state, not an adapter position; the switch has no
     * default, so unknown states change nothing.
     */
    private void applySortIcon(ImageView iconView, int position) {
        switch (position) {
            case -1:
                setFallIcon(iconView);
                break;
            case 0:
                setNeutralIcon(iconView);
                break;
            case 1:
                setRiseIcon(iconView);
                break;
        }
    }

    @Override
    public void onBindViewHolder(HeaderViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            applySortIcon(holder.firstIcon, firstSortState);
            applySortIcon(holder.secondIcon, secondSortState);
            applySortIcon(holder.thirdIcon, thirdSortState);
        }
    }

    @Override
    public HeaderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HeaderViewHolder(LayoutInflater.from(fragment.getContext()).inflate(R.layout.layout_list_stock_header_temporary, parent, false));
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // The sticky helper keeps the header pinned while the list scrolls under it.
        StickyLayoutHelper stickyLayoutHelper = new StickyLayoutHelper();
        return stickyLayoutHelper;
    }

    @Override
    public int getItemCount() {
        // The section always holds exactly one header row.
        return 1;
    }

    /**
     * Sets all three columns back to neutral and rebinds.
     */
    public void resetSortStates() {
        this.firstSortState = 0;
        this.secondSortState = 0;
        this.thirdSortState = 0;
        notifyDataSetChanged();
    }

    /**
     * Kept non-static so its listeners can read the adapter's current clickListener at tap time,
     * including one set after the holder was created.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {
        ImageView secondIcon;
        ImageView thirdIcon;
        ImageView firstIcon;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            // The tv_1, tv_2 and tv_3 views are the first, second and third sort icons that
            // onBindViewHolder updates.
            secondIcon = itemView.findViewById(R.id.tv_2);
            thirdIcon = itemView.findViewById(R.id.tv_3);
            firstIcon = itemView.findViewById(R.id.tv_1);

            // The click is forwarded only when a listener has been registered.
            itemView.findViewById(R.id.ll_analysis_stock).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onClick(v);
                    }
                }
            });
            itemView.findViewById(R.id.LL_last_px).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onClick(v);
                }
            });
            itemView.findViewById(R.id.ll_rise_fall_rate).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onClick(v);
                }
            });
            // Skin injection runs after the views are wired, on the whole header view.
            SkinManager.getInstance().injectSkin(itemView);
        }
    }
}
