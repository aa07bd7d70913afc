/*
 * Builds a full-width bottom popup whose list holds a "do not use" row followed by one row per
 * coupon, with a check mark on the row matching selectedIndex. Taps on a row, or on the separate
 * img_not_use view, report an index to the listener without closing the popup. Only tv_confirm
 * dismisses it.
 */
package com.ixsaren.jcstock.hkusipo;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.IPO.NewStockCouponInfo;
import com.zhy.changeskin.SkinManager;

import java.util.List;

/**
 * 选择优惠券: bottom popup listing the usable coupons under a "do not use a coupon" row. A tap
 * reports the coupon's index to the listener, and -1 for the "do not use" row.
 */
public class CouponDialog extends PopupWindow {

    public interface CouponSelectListener {
        void onCouponSelected(int position);
    }

    private final Context context;
    private final CouponSelectListener listener;
    /**
     * May be null, in which case only the "do not use" row is listed.
     */
    private final List<NewStockCouponInfo> coupons;
    /**
     * Uses the same index scheme as the listener: -1 for "do not use", otherwise a position in
     * coupons.
     */
    private final int selectedIndex;

    public CouponDialog(Context context, CouponSelectListener listener, List<NewStockCouponInfo> coupons, int selectedIndex) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.coupons = coupons;
        this.selectedIndex = selectedIndex;
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_coupons_list, null);
        // The skin is applied to the inflated content before it is shown.
        SkinManager.getInstance().injectSkin(contentView);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // Focusable and outside-touchable with a background drawable set, so a touch outside the
        // popup closes it. The drawable itself is fully transparent.
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new CouponAdapter());
        contentView.findViewById(R.id.img_not_use).setOnClickListener(v -> listener.onCouponSelected(-1));
        // Only closes the popup, since each tap has already reported the choice.
        contentView.findViewById(R.id.tv_confirm).setOnClickListener(v -> dismiss());
    }

    /**
     * Row 0 is "do not use a coupon"; row i + 1 is coupons.get(i).
     */
    private class CouponAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemViewType(int position) {
            // Type 0 picks the "do not use" layout in onCreateViewHolder, and type 1 picks the
            // coupon layout.
            return position == 0 ? 0 : 1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            int layout = viewType == 0 ? R.layout.list_item_coupon_list_not_choose : R.layout.list_item_coupon_list;
            View view = LayoutInflater.from(context).inflate(layout, parent, false);
            SkinManager.getInstance().injectSkin(view);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Shifts past the first row; for example, position 3 shows coupons.get(2) and reports
            // 2.
            final int index = position - 1;
            View itemView = holder.itemView;
            TextView nameText = itemView.findViewById(R.id.tv_name);
            if (index == -1) {
                nameText.setText(R.string.str_not_to_use_coupon);
            } else {
                NewStockCouponInfo.CouponProduct product = coupons.get(index).getOpt_coupon_product();
                nameText.setText(product.getClassify());
                ((TextView) itemView.findViewById(R.id.tv_price)).setText(String.valueOf(product.getNumber()));
                ((TextView) itemView.findViewById(R.id.tv_currency)).setText(product.getUnit());
            }
            // Because index is -1 for the first row, a selectedIndex of -1 puts the mark there.
            // selectedIndex is fixed, so taps do not move the mark.
            itemView.findViewById(R.id.iv_select).setVisibility(index == selectedIndex ? View.VISIBLE : View.INVISIBLE);
            itemView.findViewById(R.id.layout_item).setOnClickListener(v -> listener.onCouponSelected(index));
        }

        @Override
        public int getItemCount() {
            // Adds one row for "do not use".
            return coupons == null ? 1 : coupons.size() + 1;
        }
    }
}
