/*
 * Shows a bottom popup that lists the user's frequent bank cards and puts a check icon on the
 * preselected one. The user's choice, or a tap on the add-card row, is reported through
 * BankSelectListener before the popup closes. Building the popup dims the host activity's window
 * by lowering its alpha to 0.7 and adding the dim-behind flag. The overridden dismiss restores
 * alpha 1 and clears that flag, and every closing path goes through it. Card numbers are masked
 * before display, so only their last four characters show.
 */
package com.ixsaren.jcstock.deposit.withdraw;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.exchange.FrenquentlyBank;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BankChoosePopup extends PopupWindow implements View.OnClickListener{

    private List<FrenquentlyBank> bankList;
    private View popupView;
    private BankSelectListener listener;
    private Activity activity;
    private int selectedIndex;

    /**
     * The content view is inflated and skinned before initWindow and initList run, because
     * initList looks up the list and both buttons inside popupView; selectedIndex is only handed
     * to the adapter, so a value outside 0..size-1 leaves every row unchecked.
     */
    public BankChoosePopup(Activity context, List<FrenquentlyBank> bankList, int selectedIndex){
        super();
        this.activity = context;
        this.popupView = View.inflate(context, R.layout.popupwindow_deout_bank_choose, null);
        this.bankList = bankList;
        this.selectedIndex = selectedIndex;
        com.zhy.changeskin.SkinManager.getInstance().injectSkin(popupView);
        setContentView(popupView);
        initWindow();
        initList();
    }
    private void initWindow(){
        setAnimationStyle(R.style.custom_anim_pop);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // Height is four sevenths of the default display height: on a 1792-pixel display, 1792*4 =
        // 7168, and 7168/7 = 1024 pixels; multiplying first keeps integer truncation to the final
        // division.
        setHeight(activity.getWindowManager().getDefaultDisplay().getHeight() * 4/7);
        // With outside touch and focus enabled and a background drawable set, a tap outside or the
        // back key closes the popup, and that goes through the overridden dismiss, which undims
        // the activity.
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.anim_menu_bottombar);

        // The activity window is dimmed here, when the popup is built rather than when it is
        // shown, and only dismiss undoes it.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.7f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);

    }
    private void initList(){
        ListView listView = (ListView) popupView.findViewById(R.id.list_view);
        final BankAdapter adapter = new BankAdapter(activity, bankList,  this.selectedIndex);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(listener != null){
                    listener.onBankSelected(adapter.getItem(position), position);
                }
                dismiss();
            }
        });
        popupView.findViewById(R.id.ll_add_bankcard).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no listener has been set through setListener, this tap only closes the popup.
                if(listener != null){
                    listener.onAddBankClicked();
                }
                dismiss();
            }
        });
        // The close icon dismisses without notifying the listener, so the caller gets no callback
        // when the user backs out.
        popupView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
    /**
     * Adapter over the same list the popup received; getCount treats a null list as zero rows, and
     * getItem indexes the list directly.
     */
    public class BankAdapter extends BaseAdapter{
        private LayoutInflater inflater;
        Context  context;

        public BankAdapter(Context context, List<FrenquentlyBank> items, int selectedIndex){
            super();
            this.context = context;
            this.inflater = LayoutInflater.from(context);
            this.items = items;
            this.selectedIndex = selectedIndex;
        }
        private List<FrenquentlyBank> items;

        @Override
        public FrenquentlyBank getItem(int position) {
            return items.get(position);
        }
        @Override
        public long getItemId(int position) {
            return 0;
        }
        private int selectedIndex = 0;
        @Override
        public int getCount() {
            if(items != null){
                return items.size();
            }
            return 0;
        }
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder vh;
            View v;
            if (convertView == null) {
                vh = new ViewHolder();
                v = inflater.inflate(R.layout.listitem_deout_bank, null);
                com.zhy.changeskin.SkinManager.getInstance().injectSkin(v);
                vh.nameText = (TextView) v.findViewById(R.id.tv_tag);
                vh.checkIcon = v.findViewById(R.id.iv_check);
                v.setTag(vh);
            } else {
                v = convertView;
                vh = (ViewHolder) v.getTag();
            }
            // Row text is the bank name, three spaces, then the masked card number.
            vh.nameText.setText(items.get(position).getBank_name() + "   " + maskCardNumber(items.get(position).getBank_card_num()));
            if(position == selectedIndex){
                vh.checkIcon.setVisibility(View.VISIBLE);
            }else{
                vh.checkIcon.setVisibility(View.GONE);
            }
            return v;
        }
        class ViewHolder {
            public TextView nameText;
            public View checkIcon;
        }
    }

    /**
     * Greedy (\w+) takes every word character except the last four, which fall into group 2, so
     * "6222020012345678" becomes "****5678". replaceAll masks each run of five or more word
     * characters separately: "1234-567890" becomes "1234-****7890", a four-character input has no
     * match and comes back unchanged, and null gives an empty string.
     */
    private String maskCardNumber(String cardnumber){
        if(cardnumber != null){
            Pattern pattern = Pattern.compile("(\\w+)(\\w{4})");
            // 替换字符串
            Matcher matcher = pattern.matcher(cardnumber);
            return matcher.replaceAll("****$2");
        }
        return "";
    }

    public String getStringRes(int res){
        return activity.getString(res);
    }

    @Override
    public void dismiss(){
        super.dismiss();
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 1f;
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }

    public void setListener(BankSelectListener listener){
        this.listener = listener;
    }
    @Override
    public void onClick(View v) {
        int id = v.getId();
    }
    /**
     * onBankSelected receives the tapped item and its list index, and onAddBankClicked fires for
     * the add-card row; both are called just before the popup dismisses itself.
     */
    public interface BankSelectListener{
        public void onBankSelected(FrenquentlyBank item, int position);
        public void onAddBankClicked();
    }
    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);

    }
}
