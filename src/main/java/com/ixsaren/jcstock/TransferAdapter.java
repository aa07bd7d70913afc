/*
 * Fills a list of transfer records, one TransferDetail per row. getView inflates each row once,
 * stores a TransferViewHolder in the view's tag and reuses it when the row is recycled. For each
 * detail it splits the date-time text at spaces into date and time, turns the opt sign into a
 * direction label and formats fundeffect with two decimals. Missing values show dashes.
 */
package com.ixsaren.jcstock;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixsaren.jcstock.busi.POJO.exchange.TransferDetail;
import com.ixsaren.jcstock.common.tools.JcDecimalFormat;
import com.zhy.changeskin.SkinManager;

import java.util.ArrayList;

public class TransferAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private String tag = "TranferListAdapter";
    private ArrayList<TransferDetail> details = null;
    private Activity activity = null;
    /**
     * Two-decimal format applied to the parsed fundeffect value.
     */
    JcDecimalFormat amountFormat = new JcDecimalFormat("0.00");

    public final class TransferViewHolder {
        TextView dateText;
        TextView timeText;
        TextView typeText;
        TextView amountText;
        TextView statusText;
    }

    public TransferAdapter(Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    /**
     * Replaces the list reference only; the caller must notify the adapter to redraw.
     */
    public void setDetails(ArrayList<TransferDetail> details) {
        this.details = details;
    }

    @Override
    public int getCount() {
        // With no details set, the list shows zero rows.
        if (details == null) {
            return 0;
        }
        return details.size();
    }

    @Override
    public TransferDetail getItem(int position) {

        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TransferViewHolder holder = null;
        // A new row is inflated and skinned once; its holder goes into the tag so recycled rows
        // skip the findViewById lookups.
        if (convertView == null) {
            holder = new TransferViewHolder();
            convertView = inflater.inflate(R.layout.listitem_transfer, null);
            SkinManager.getInstance().injectSkin(convertView);
            holder.dateText = (TextView) convertView.findViewById(R.id.tv_date);
            holder.timeText = (TextView) convertView.findViewById(R.id.tv_time);
            holder.typeText = (TextView) convertView.findViewById(R.id.tv_type);
            holder.amountText = (TextView) convertView.findViewById(R.id.tv_amount);
            holder.statusText = (TextView) convertView.findViewById(R.id.tv_status);

            convertView.setTag(holder);
        } else {
            holder = (TransferViewHolder) convertView.getTag();
        }
        // Guards against the list being replaced with a shorter one after the count was taken.
        if(holder != null && details != null && position < details.size()) {
            TransferDetail detail = details.get(position);
            if (holder.dateText != null) {
                if (TextUtils.isEmpty(detail.getDateTime())) {
                    holder.dateText.setText("- -");
                    holder.timeText.setText("- -");
                } else {
                    // Example: "x y" splits into date "x" and time "y"; with no space the time
                    // shows dashes, and with a leading space the empty first part shows dashes for
                    // the date.
                    String[] dateTime = detail.getDateTime().split(" ");
                    holder.dateText.setText(TextUtils.isEmpty(dateTime[0]) ? "- -" : dateTime[0]);
                    holder.timeText.setText(dateTime.length > 1 && !TextUtils.isEmpty(dateTime[1]) ? dateTime[1] : "- -");
                }
            }
            // Only "+" and "-" have a direction text; any other opt value shows dashes.
            if (detail.getOpt() != null && detail.getOpt().equals("+")) {
                holder.typeText.setText(activity.getString(R.string.str_bank_to_security));
            }
            else if (detail.getOpt() != null && detail.getOpt().equals("-")) {
                holder.typeText.setText(activity.getString(R.string.str_security_to_bank));
            } else {
                holder.typeText.setText("- -");
            }
            if (holder.amountText != null && detail.getFundeffect() != null) {
                // fundeffect must parse as a double; otherwise Double.parseDouble throws
                // NumberFormatException from getView.
                String amount = amountFormat.format(Double.parseDouble(detail.getFundeffect()));
                holder.amountText.setText(amount);
            }

            if (holder.statusText != null) {
                // The status text is shown as given, with no dash placeholder.
                holder.statusText.setText(detail.getStatus());

            }
        }
        return convertView;
    }
}
