/*
 * Draws a three-step progress timeline across the screen for a status string. setStatus stores the
 * status and redraws. An empty status hides every step, and any non-empty status shows all three.
 * Status "1" draws every step in the success color. Any other status draws the first step as done
 * and the rest as in progress.
 */
package com.ixsaren.jcstock.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.common.DensityUtils;
import com.zhy.changeskin.SkinManager;

public class StepTimelineAdapter extends RecyclerView.Adapter<StepTimelineAdapter.StepViewHolder> {

    private Context context;
    private String[] steps;
    private String status;

    public StepTimelineAdapter(Context context) {
        this.context = context;
        // The step labels are indexed by position, so the array needs at least three entries.
        steps = context.getResources().getStringArray(R.array.step_array);
    }

    @Override
    public void onBindViewHolder(StepViewHolder viewHolder, int position) {
        // The base color for both lines and the label: success when the status is "1", in progress
        // otherwise. TextUtils.equals also accepts a null status.
        if (TextUtils.equals("1", status)) {
            viewHolder.upperLine.setBackgroundColor(context.getResources().getColor(R.color.timeline_success_color));
            viewHolder.downLine.setBackgroundColor(context.getResources().getColor(R.color.timeline_success_color));
            viewHolder.descText.setTextColor(context.getResources().getColor(R.color.timeline_success_color));
        } else {
            viewHolder.upperLine.setBackgroundColor(context.getResources().getColor(R.color.timeline_doing_color));
            viewHolder.downLine.setBackgroundColor(context.getResources().getColor(R.color.timeline_doing_color));
            viewHolder.descText.setTextColor(context.getResources().getColor(R.color.timeline_doing_color));
        }
        // The first step is always shown as done. Its upper line is hidden because nothing comes
        // before it. It overrides the base color for its down line and label.
        if (position == 0) {
            viewHolder.upperLine.setVisibility(View.INVISIBLE);
            viewHolder.downLine.setBackgroundColor(context.getResources().getColor(R.color.timeline_success_color));
            viewHolder.descText.setTextColor(context.getResources().getColor(R.color.timeline_success_color));

        } else {
            viewHolder.upperLine.setVisibility(View.VISIBLE);
        }
        // The last step's down line is hidden because nothing follows it.
        if (position == getItemCount() - 1) {
            viewHolder.downLine.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.downLine.setVisibility(View.VISIBLE);
        }
        // Step one's icon is always on. The icons for steps two and three are on only when the
        // status is "1". For example, status "0" gives on, off, off.
        if (position == 0) {
            viewHolder.stepIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.step01_on));
        } else if (position == 1) {
            if ("1".equals(status)) {
                viewHolder.stepIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.step02_on));
            } else {
                viewHolder.stepIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.step02_off));
            }
        } else if (position == 2) {
            if ("1".equals(status)) {
                viewHolder.stepIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.step03_on));
            } else {
                viewHolder.stepIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.step03_off));
            }
        }
        viewHolder.descText.setText(steps[position]);
    }

    @Override
    public StepViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = View.inflate(context, R.layout.listitem_oa_confirm_1, null);
        // A third of the screen width per cell lets the three steps fill one row, and -1 fills the
        // height.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtils.getScreenWidth(context) / 3, -1);
        view.setLayoutParams(params);
        SkinManager.getInstance().injectSkin(view);
        StepViewHolder holder = new StepViewHolder(view);
        return holder;
    }

    @Override
    public int getItemCount() {
        // A null or empty status gives no rows, and any other status gives exactly three.
        if (TextUtils.isEmpty(status)) {
            return 0;
        }
        return 3;
    }

    public void setStatus(String status) {
        this.status = status;
        notifyDataSetChanged();
    }

    public class StepViewHolder extends RecyclerView.ViewHolder {

        private View upperLine;
        private View downLine;
        private ImageView stepIcon;
        private TextView descText;

        public StepViewHolder(View itemView) {
            super(itemView);
            upperLine = itemView.findViewById(R.id.v_upperline);
            downLine = itemView.findViewById(R.id.v_downline);
            stepIcon = (ImageView) itemView.findViewById(R.id.iv_step);
            descText = (TextView) itemView.findViewById(R.id.tv_desc);
        }
    }
}
