/*
 * Feeds an expandable list from a PMSIndustryRate: each group is one IndustryBean from
 * getStockValueRate(), shown as a header with the industry name, a coloured progress bar and its
 * percentage text, and each child is one StockInfo from that bean's getPart() list. The count
 * methods and getChild check every level of that chain for null and report zero or null when data
 * is missing. The two view methods read the same chain without checks, so they depend on the list
 * asking only for positions the counts have reported. setIndustryRate only swaps the reference, so
 * the list shows new data on its next refresh. Both view methods reuse rows through holder objects
 * stored as view tags, and the skin is injected only when a row is first inflated.
 */
package com.ixsaren.jcstock.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.StockInfo;
import com.ixsaren.jcstock.busi.POJO.pms.IndustryBean;
import com.ixsaren.jcstock.busi.POJO.pms.PMSIndustryRate;
import com.ixsaren.jcstock.common.FormatUtils;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.tools.JcDecimalFormat;
import com.zhy.changeskin.SkinManager;

public class IndustryRatioAdapter extends BaseExpandableListAdapter {

    private Activity activity;
    /**
     * Holds the same object as activity and is used for resource lookups.
     */
    private Context context;
    private PMSIndustryRate industryRate;
    JcDecimalFormat decimalFormat;
    /**
     * The palette is indexed by group position in getColorForIndex, so the first industry takes
     * the first colour, the second the next, and so on. Two colours appear twice: "#37bc9b" at 13
     * and 17, and "#4a89dc" at 6 and 18.
     */
    private String[] colors=new String[]{"#fc6e51","#4fc1e9","#656d78","#8cc152","#f6bb42","#ed5565","#4a89dc","#f5f7fa"
            ,"#48cfad","#ffb40e","#e9573f","#5d9cec","#ccd1d9","#37bc9b","#efd256","#da4453","#3bafda","#37bc9b","#4a89dc"
            ,"#aab2bd","#ac92ec","#e6e9ed","#a0d468","#ffce54"};
    String defaultColor="#aaa000";
    public IndustryRatioAdapter(Activity activity)
    {
        super();
        this.activity = activity;
        this.context=activity;
        decimalFormat = new JcDecimalFormat("0.00");
    }

  // Falls back to the default colour for indexes outside the palette
  int getColorForIndex(int index)
  {
      // The catch turns any failure in the array lookup or in parsing into defaultColor, so every
      // bar gets some colour.
      try {
          return Color.parseColor(index >= 0 && index <= 24 ?colors[index] : defaultColor);
      }
      catch (Exception ex)
      {
          return Color.parseColor(defaultColor);
      }
  }

    public void setIndustryRate(PMSIndustryRate rate) {
        industryRate = rate;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Each step of the chain is checked before it is used; when any level is null the caller
        // gets null instead of a StockInfo.
        if (industryRate != null && industryRate.getStockValueRate() != null && industryRate.getStockValueRate().get(groupPosition) != null && industryRate.getStockValueRate().get(groupPosition).getPart() != null) {
            return industryRate.getStockValueRate().get(groupPosition).getPart().get(childPosition);
        }
        return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder = null;
        // The child's StockInfo is read here without the null checks that getChild makes.
        StockInfo stockInfo = industryRate.getStockValueRate().get(groupPosition).getPart().get(childPosition);
        if (convertView == null) {
            holder = new ChildViewHolder();
            convertView = LayoutInflater.from(activity).inflate(R.layout.expandlistitem_industryratio, null);
            SkinManager.getInstance().injectSkin(convertView);
            holder.contentLayout = (LinearLayout)convertView.findViewById(R.id.layout_content);
            holder.contentLayout.setBackgroundDrawable(context.getResources().getDrawable(ResourceUtils.getDrawableId(R.drawable.bg_list_hover_2)));
            holder.nameView = (TextView) convertView.findViewById(R.id.layoutliststockorder_item_tv_name);
            holder.codeView = (TextView) convertView.findViewById(R.id.layoutliststockorder_item_tv_code);
            holder.priceView = (TextView) convertView.findViewById(R.id.layoutliststockorder_item_tv_price);
            holder.rateView = (TextView) convertView.findViewById(R.id.layoutliststockorder_item_tv_pricerate);
            holder.dividerView = convertView.findViewById(R.id.expandlistitem_v_divide);
            // The extra-order section is hidden only at inflate time. Recycled rows come from this
            // same layout and nothing here shows it again, so it stays hidden.
            convertView.findViewById(R.id.layoutliststockorder_item_ll_extraorder).setVisibility(View.GONE);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        // Each text is set only when its field is non-null. A null field on a recycled row leaves
        // the text from the row shown there before.
        if (stockInfo.getName() != null) {
            holder.nameView.setText(stockInfo.getName());
        }

        if (stockInfo.getCode() != null) {
            holder.codeView.setText(stockInfo.getCode());
        }

        if (stockInfo.getTasset() != null) {
            // Tasset is a numeric string. Anything Double.valueOf cannot parse is shown as
            // the raw text.
            try {
                holder.priceView.setText(FormatUtils.formatAmount(Double.valueOf(stockInfo.getTasset())));
            } catch (NumberFormatException e) {
                holder.priceView.setText(stockInfo.getTasset());
            }
        }

        if (stockInfo.getRate() != null) {
            holder.rateView.setText(stockInfo.getRate());
        }
        // The divider separates children within a group, so the last child hides it. With three
        // parts, children 0 and 1 show the divider and child 2 hides it.
        if (childPosition != industryRate.getStockValueRate().get(groupPosition).getPart().size() - 1)
        {
            holder.dividerView.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.dividerView.setVisibility(View.GONE);
        }

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Uses the same guarded chain as getChild, so a group without a part list shows no
        // children.
        if (industryRate != null && industryRate.getStockValueRate() != null && industryRate.getStockValueRate().get(groupPosition) != null && industryRate.getStockValueRate().get(groupPosition).getPart() != null) {
            return industryRate.getStockValueRate().get(groupPosition).getPart().size();
        }
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        // The group object is not used; getGroupView reads the IndustryBean straight from
        // industryRate.
        return "";
    }

    @Override
    public int getGroupCount() {
        // With no rate set, or no group list in it, the list has no groups.
        if (industryRate != null && industryRate.getStockValueRate() != null) {
            return industryRate.getStockValueRate().size();
        }
        return 0;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    class GroupViewHolder {
        TextView titleView;
        RoundCornerProgressBar progressBar;
        TextView percentView;
        ImageView arrowView;


    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder = null;
        // Reads the group's bean without a null check, as getChildView does for its children.
        IndustryBean industry = industryRate.getStockValueRate().get(groupPosition);
        if (convertView == null) {
            holder = new GroupViewHolder();
            convertView = LayoutInflater.from(activity).inflate(R.layout.industryratio_expandlist_header, null);
            holder.titleView = (TextView) convertView.findViewById(R.id.list_title_name_tv);
            holder.progressBar = (RoundCornerProgressBar) convertView.findViewById(R.id.progress_listheader);
            holder.percentView = (TextView) convertView.findViewById(R.id.percentage_tv);
            holder.arrowView = (ImageView) convertView.findViewById(R.id.right_img);
            SkinManager.getInstance().injectSkin(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        if (industry.getIndustry() != null) {
            holder.titleView.setText((industry.getIndustry()));
        }

        if (industry.getIndustry_rate() != null) {
            // The rate arrives as text such as "12.5%". The sign is stripped before parsing, and a
            // non-numeric value is treated as 0.
            String ratioStr = industry.getIndustry_rate().replace("%", "");
            float ratioValue;
            try {
                ratioValue = Float.valueOf(ratioStr);
            } catch (NumberFormatException e) {
                ratioValue = 0;
            }
            // The bar is drawn at the parsed rate plus 5, so "12.5%" gives progress 17.5, and a
            // zero or unparseable rate still shows a short bar of 5.
            holder.progressBar.setProgress((ratioValue + 5));
            // The bar colour follows the group position, so group 3 uses colors[3].
            holder.progressBar.setProgressColor(getColorForIndex(groupPosition));
            holder.progressBar.setProgressBackgroundColor(context.getResources().getColor(ResourceUtils.getColorId(R.color.cor_home_bottom_bar)));
            // The original text, including its percent sign, is shown beside the bar.
            holder.percentView.setText(industry.getIndustry_rate());
        }

        // An up arrow marks an expanded group and a down arrow a collapsed one. Both branches set
        // the arrow visible so a recycled header always shows it.
        if (isExpanded) {
            holder.arrowView.setImageResource(R.drawable.up_arrow_blue);
            holder.arrowView.setVisibility(View.VISIBLE);
        } else {
            holder.arrowView.setImageResource(R.drawable.jc_down_arrow_blue);
            holder.arrowView.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child row reports itself as selectable.
        return true;
    }

    class ChildViewHolder {


        public TextView nameView;
        public TextView codeView;
        public TextView priceView;
        public TextView rateView;
        public View dividerView;
        public LinearLayout contentLayout;
    }

}
