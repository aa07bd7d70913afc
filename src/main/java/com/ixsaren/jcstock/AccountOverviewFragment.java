/*
 * Shows an account summary header and passes every user action to a host-supplied
 * TotalAssetListener. Arguments from the factory methods are read in onCreate. The layout is
 * inflated and skinned in onCreateView, and initViews wires the views once onActivityCreated runs.
 * A single shared click listener routes taps by view id, both from the main layout and from the
 * currency popup. The chosen currency and the assets-visibility toggle are stored in
 * UserPreferences so they survive recreation. The listener only receives the initial currency if
 * setListener is called before onActivityCreated, and it is cleared again in onDestroyView.
 */
package com.ixsaren.jcstock;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.daasuu.bl.BubbleLayout;
import com.ixsaren.jcstock.common.DensityUtils;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.StringUtils;
import com.ixsaren.jcstock.common.userconfig.UserPreferences;
import com.ixsaren.jcstock.view.ConfirmDialog2;
import com.zhy.changeskin.SkinManager;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link AccountOverviewFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class AccountOverviewFragment extends Fragment {
    private static final String ARG_TYPE = "TYPE";//货币类型
    private static final String ARG_DESCRIPTION = "DESCRIPE";//业务类型
    private static final String ARG_IS_MARGIN = "ISMARGIN";

    /**
     * Starts as the currency argument and is overwritten whenever a currency is picked in the
     * popup; initCurrency reads it only when no currency has been saved.
     */
    private String currencyType;
    private String description;
    /**
     * Decides which of the two account layouts initViews makes visible; the other one is set to
     * GONE.
     */
    private boolean isMargin;

    private LinearLayout normalAccountLayout, marginAccountLayout;
    private ImageView seeToggle;
    private TextView currencyText;
    private TextView dailyProfitText;
    /**
     * Rebuilt on every open; keeping the reference lets a second tap on the daily-profit row close
     * the open popup.
     */
    private PopupWindow currencyPopup;
    private ImageView dailyProfitArrow;

    /**
     * Mirrors the selected state of seeToggle and the stored preference; the default true is
     * replaced in initViews.
     */
    private boolean assetsVisible = true;
    private TotalAssetListener listener;

    public interface TotalAssetListener {
        void onRefresh();
        void onVisibilityChanged(boolean visibility);
        void onAssetClicked();
        void onCurrencyChanged(String currencyType);
        void onPhotoSelected(Uri uri);
        void onShareAssets();

        void onMarginNetAssetClicked();
    }

    /**
     * Non-margin variant: param1 becomes the currency type and param2 the description.
     */
    public static AccountOverviewFragment newInstance(String param1, String param2) {
        return newInstanceWithMargin(param1, param2, false);
    }

    public static AccountOverviewFragment newInstanceWithMargin(String currencyType, String description, boolean isMargin) {
        AccountOverviewFragment fragment = new AccountOverviewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TYPE, currencyType);
        args.putString(ARG_DESCRIPTION, description);
        args.putBoolean(ARG_IS_MARGIN, isMargin);
        fragment.setArguments(args);
        return fragment;
    }

    public AccountOverviewFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields stay null or false, so initCurrency falls back to HK
        // dollars when no currency is saved.
        if (getArguments() != null) {
            currencyType = getArguments().getString(ARG_TYPE);
            description = getArguments().getString(ARG_DESCRIPTION);
            isMargin = getArguments().getBoolean(ARG_IS_MARGIN);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(getLayoutResId(), container, false);
        // Applies the current skin to the whole inflated tree so its colours match the active
        // theme.
        SkinManager.getInstance().injectSkin(view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initViews calls getView(), which is non-null only after onCreateView has returned, so it
        // cannot run earlier.
        initViews();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, callbacks are dropped until setListener is called again for the recreated
        // view.
        listener = null;
    }

    /**
     * The saved value takes priority in initCurrency the next time the view is built.
     */
    private void saveCurrency(String currencyType) {
        //保存货币类型
        UserPreferences.getInstance().setMoneyType(currencyType);
    }

    private void showVentureDialog() {
        ConfirmDialog2 confirmDialog2 = new ConfirmDialog2(getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.popwindow_hktrade_venture, null);
        SkinManager.getInstance().injectSkin(view);
        confirmDialog2.setCustomView(view);
        confirmDialog2.setOnConfirmListener(null);
        confirmDialog2.setCancelable(true);
    }

    /**
     * A saved preference wins; otherwise "T_USD" gives US dollars and any other argument,
     * including null, gives HK dollars. For example, with nothing saved and argument "T_USD", the
     * listener gets "T_USD" and the label shows the US-dollar string. The fallback result is not
     * saved.
     */
    private void initCurrency() {
        String moneyType = UserPreferences.getInstance().getMoneyType();
        if (moneyType == null) {//null 优先通过登录信息判断货币
            if (currencyType != null && StringUtils.matches(currencyType, "T_USD")) {
                if (listener != null) {
                    listener.onCurrencyChanged("T_USD");
                }
                currencyText.setText(getString(R.string.str_us_dollor));
            } else {
                if (listener != null) {
                    listener.onCurrencyChanged("T_HKD");
                }
                currencyText.setText(getString(R.string.str_HK_dollar));
            }
        } else {//不为null则使用保存的数据
            if (listener != null) {
                // the listener may not be assigned yet
                listener.onCurrencyChanged(moneyType);
            }
            // A saved value outside these three is still passed to the listener but leaves the
            // label text unchanged.
            if (TextUtils.equals(moneyType, "T_CNH")) {
                currencyText.setText(getString(R.string.str_RMB));
            } else if (TextUtils.equals(moneyType, "T_USD")) {
                currencyText.setText(getString(R.string.str_us_dollor));
            } else if (TextUtils.equals(moneyType, "T_HKD")) {
                currencyText.setText(getString(R.string.str_HK_dollar));
            }
        }

    }

    public TotalAssetListener getListener() {
        return listener;
    }

    public void initViews() {
        normalAccountLayout = getView().findViewById(R.id.ll_normal_account);
        marginAccountLayout = getView().findViewById(R.id.ll_margin_account);

        seeToggle = getView().findViewById(R.id.iv_see);
        dailyProfitText = getView().findViewById(R.id.tv_daily_profit);
        dailyProfitArrow = getView().findViewById(R.id.iv_daily_profit);

        if (isMargin) {
            normalAccountLayout.setVisibility(View.GONE);
            marginAccountLayout.setVisibility(View.VISIBLE);
        } else {
            normalAccountLayout.setVisibility(View.VISIBLE);
            marginAccountLayout.setVisibility(View.GONE);
        }

        // currencyText must be found before initCurrency runs below, because initCurrency writes
        // to it.
        currencyText = getView().findViewById(R.id.daily_profit_des);

        seeToggle.setOnClickListener(clickListener);
        getView().findViewById(R.id.ll_daily_profit).setOnClickListener(clickListener);
        initCurrency();

        getView().findViewById(R.id.ll_venture).setOnClickListener(clickListener);
        getView().findViewById(R.id.ll_margin_netasset).setOnClickListener(clickListener);
        getView().findViewById(R.id.ll_total_asset).setOnClickListener(clickListener);
        getView().findViewById(R.id.ll_asset).setOnClickListener(clickListener);
        getView().findViewById(R.id.iv_share_assets).setOnClickListener(clickListener);


        // The eye toggle's selected state means assets are shown, and it is restored from the
        // stored preference.
        assetsVisible = UserPreferences.getInstance().isShowAccountProfit();
        seeToggle.setSelected(assetsVisible);
    }

    /**
     * Forwards a photo picked by the host to the listener; the result is dropped if no listener is
     * set.
     */
    public void onPhotoResult(Uri uri) {
        if (listener != null) {
            listener.onPhotoSelected(uri);
        }
    }

    public void setListener(TotalAssetListener listener) {
        this.listener = listener;
    }

    /**
     * Created as a field initializer, so it already exists when initViews and showCurrencyPopup
     * attach it to views.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.ll_daily_profit) {
                // The daily-profit row works as a toggle: it closes an open popup and otherwise
                // opens a new one under the arrow.
                if (currencyPopup != null && currencyPopup.isShowing()) {
                    currencyPopup.dismiss();
                } else {
                    if (dailyProfitArrow != null) {
                        showCurrencyPopup(dailyProfitArrow);
                    }
                }
            } else if (id == R.id.tv_hk) {
                currencyText.setText(getString(R.string.str_HK_dollar));
                currencyType = "T_HKD";
                if (listener != null) {
                    listener.onCurrencyChanged(currencyType);
                }
                saveCurrency(currencyType);
                currencyPopup.dismiss();
            } else if (id == R.id.tv_us) {
                currencyText.setText(getString(R.string.str_us_dollor));
                currencyType = "T_USD";
                if (listener != null) {
                    listener.onCurrencyChanged(currencyType);
                }
                saveCurrency(currencyType);
                currencyPopup.dismiss();
            } else if (id == R.id.tv_rmb) {
                currencyText.setText(getString(R.string.str_RMB));
                currencyType = "T_CNH";
                if (listener != null) {
                    listener.onCurrencyChanged(currencyType);
                }
                saveCurrency(currencyType);
                currencyPopup.dismiss();
            } else if (id == R.id.ll_venture) {
                showVentureDialog();
            } else if (id == R.id.ll_margin_netasset || id == R.id.ll_total_asset) {
                if (listener != null) {
                    listener.onMarginNetAssetClicked();
                }
            } else if (id == R.id.iv_see) {
                // Flips the toggle, then stores the new state and reports it to the listener.
                seeToggle.setSelected(!seeToggle.isSelected());

                assetsVisible = seeToggle.isSelected();
                UserPreferences.getInstance().setShowAccountProfit(assetsVisible);
                if (listener != null) {
                    listener.onVisibilityChanged(assetsVisible);
                }
            } else if (id == R.id.ll_asset) {
                if (listener != null) {
                    listener.onAssetClicked();
                }
            } else if (id == R.id.iv_share_assets) {
                if (listener != null) {
                    listener.onShareAssets();
                }
            }
        }
    };

    /**
     * Builds a new focusable popup each time it opens, so outside taps and back close it. While
     * the popup shows, the activity window is dimmed, and onDismiss undoes that.
     */
    protected void showCurrencyPopup(View anchor) {
        if (anchor == null) {
            return;
        }
        View view = LayoutInflater.from(getContext()).inflate(R.layout.popwindow_hktrade_dailyprofit, null);
        SkinManager.getInstance().injectSkin(view);
        currencyPopup = new PopupWindow(view, LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, true);
        BubbleLayout bubbleLayout = (BubbleLayout) view.findViewById(R.id.bubblelayout);
        bubbleLayout.setBubbleColor(getResources().getColor(ResourceUtils.resolveColor(R.color.cor_pop_bg_white)));
        TextView tv_hk = (TextView) view.findViewById(R.id.tv_hk);
        TextView tv_us = (TextView) view.findViewById(R.id.tv_us);
        TextView tv_rmb = (TextView) view.findViewById(R.id.tv_rmb);
        tv_hk.setOnClickListener(clickListener);
        tv_us.setOnClickListener(clickListener);
        tv_rmb.setOnClickListener(clickListener);
        currencyPopup.setTouchable(true);
        // Returning false lets every touch reach the popup normally.
        currencyPopup.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        // 设置背景半透明
        currencyPopup.setBackgroundDrawable(new BitmapDrawable());
        // Alpha 0.8 plus FLAG_DIM_BEHIND darken the activity window until onDismiss sets alpha
        // back to 1 and clears the flag.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.8f;
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(lp);
        // Shifts the popup 40dp to the left of the anchor, converted to pixels for the current
        // density.
        currencyPopup.showAsDropDown(anchor, -DensityUtils.dpToPx(getContext(), 40f), 0);
        currencyPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                dailyProfitArrow.setImageResource(R.drawable.jc_img_arrow_list);
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getActivity().getWindow().setAttributes(lp);
            }
        });
        // The arrow points up while the popup is open; onDismiss sets it back to the list arrow.
        dailyProfitArrow.setImageResource(R.drawable.list_up);
    }

    /**
     * Package-private so a subclass in this package can swap the layout, which must still contain
     * every id looked up in initViews.
     */
    int getLayoutResId() {
        return R.layout.fragment_blank_total;
    }
}
