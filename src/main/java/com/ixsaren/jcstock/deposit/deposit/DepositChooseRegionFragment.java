/*
 * Lets the user pick where deposit funds come from and in which currency, then routes to the
 * matching deposit page. initViews binds four collapsible sections and sends five requests: fund
 * accounts, FPS bank, message, region list and last deposit. Replies come back through onSuccess,
 * keyed by message what code or url, and fill the sections, the tips text, the subaccount and the
 * last-deposit card. Section taps toggle an accordion. Option taps either store region, dollar
 * code and deposit code and send a bank request, whose reply showBankList turns into the next
 * fragment, or open a dialog or a page chosen from the subaccount state. depositInfo, subaccount
 * and the three chosen values are shared between click handlers and reply handlers, so the replies
 * that set them must be handled before the taps that read them.
 */
package com.ixsaren.jcstock.deposit.deposit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.ixsaren.jcstock.BrowserActivity;
import com.ixsaren.jcstock.JCBaseFragment;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.exchange.DepositBankChoose;
import com.ixsaren.jcstock.busi.POJO.exchange.DepositBankDetail;
import com.ixsaren.jcstock.busi.POJO.exchange.DepositeInfo;
import com.ixsaren.jcstock.busi.POJO.exchange.Subaccount;
import com.ixsaren.jcstock.busi.POJO.exchange.UserPhone;
import com.ixsaren.jcstock.busi.service.BrokerRequestService;
import com.ixsaren.jcstock.busi.service.UserService;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.StringUtils;
import com.ixsaren.jcstock.common.TradeDisplayUtils;
import com.ixsaren.jcstock.deposit.record.DeoutRecordActivity;
import com.ixsaren.jcstock.view.ConfirmDialog2;
import com.ixsaren.jcstock.view.loading.BaseLoadingView;
import com.ixsaren.jcstock.view.loading.LoadingViewManager;
import com.zhy.changeskin.SkinManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Deposit region picker with four collapsible sections (cn, hk, us, hw) built from the region
 * list. Bank lists, subaccount info and the last deposit arrive through onSuccess and decide
 * which page opens next.
 */
public class DepositChooseRegionFragment extends JCBaseFragment {


    /**
     * Host of the themed loading view; every Loading, ErrorView and hideLoading call in this class
     * targets it, so it must be set in initViews before any reply is handled.
     */
    private RelativeLayout contentLayout;
    /**
     * First record of the last-deposit reply, kept for the deposit-again tap; stays null until
     * showLastDeposit finds a record, and that tap does nothing while it is null.
     */
    DepositBankDetail lastDepositDetail;

    /**
     * Views of section 0, fed by the first entry of the region list: a tappable header with region
     * text, hint and arrow, and a body with two options. The hk, us and hw groups below follow the
     * same shape, hk with a third option.
     */
    private LinearLayout cnLayout;
    private LinearLayout cnTopLayout;
    private LinearLayout cnBodyLayout;
    private TextView cnHeadRegion;
    private TextView cnHeadHint;
    private ImageView cnArrow;
    private LinearLayout cnChoose1;
    private LinearLayout cnChoose2;
    private TextView cnChoose1Text;
    private TextView cnChoose2Text;

    private LinearLayout hkLayout;
    private LinearLayout hkTopLayout;
    private LinearLayout hkBodyLayout;
    private TextView hkHeadRegion;
    private TextView hkHeadHint;
    private ImageView hkArrow;
    private LinearLayout hkChoose1;
    private LinearLayout hkChoose2;
    private LinearLayout hkChoose3;
    private TextView hkChoose1Text;
    private TextView hkChoose2Text;
    private TextView hkChoose3Text;

    private LinearLayout usLayout;
    private LinearLayout usTopLayout;
    private LinearLayout usBodyLayout;
    private TextView usHeadRegion;
    private TextView usHeadHint;
    private ImageView usArrow;
    private LinearLayout usChoose1;
    private LinearLayout usChoose2;
    private TextView usChoose1Text;
    private TextView usChoose2Text;

    private LinearLayout hwLayout;
    private LinearLayout hwTopLayout;
    private LinearLayout hwBodyLayout;
    private TextView hwHeadRegion;
    private TextView hwHeadHint;
    private ImageView hwArrow;
    private LinearLayout hwChoose1;
    private LinearLayout hwChoose2;
    private TextView hwChoose1Text;
    private TextView hwChoose2Text;

    /**
     * Parallel lists filled in initViews in the order cn, hk, us, hw, so index 0 to 3 matches both
     * the section index toggleSection receives from onClick and the region list index used in
     * showDepositInfo.
     */
    private List<View> bodyViews ;
    private List<ImageView> arrowViews;

    /**
     * Filled by showTips with the reminder label followed by the text of the message reply.
     */
    private TextView tipsText;

    /**
     * Last-deposit card, made visible only by showLastDeposit; its again row leads to redoDeposit.
     */
    private LinearLayout lastDepositLayout;
    private TextView lastDepositName;
    private TextView lastDepositType;
    private TextView lastDepositCurrency;
    private LinearLayout lastDepositAgainLayout;

    /**
     * Region list from the 381 reply, stored only when it holds at least one entry; option taps
     * and both dialogs index into it without checks, so they depend on it being present.
     */
    private DepositeInfo depositInfo;
    /**
     * Written both by the 366 reply and by showLastDeposit, which stores the last record here, so
     * whichever handler runs later decides what bindOptionClick, openHkDeposit and redoDeposit
     * use.
     */
    private Subaccount subaccount;
    /**
     * Bank entry whose region is hk-fps, picked out of a bank list reply; passed to the hk bank
     * choice page when set.
     */
    private DepositBankDetail fpsBankDetail;

    /**
     * Last option chosen through chooseRegion or chooseHkRegion; showBankList reads these three
     * values when a bank list reply arrives to pick the next page.
     */
    private String depositRegion;
    private int dollarType;
    private String depositCode;

    /**
     * Host activity from onAttach, used for resources, toasts, services and navigation; null
     * before attach.
     */
    private Activity activity = null;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only inflates the layout; views are looked up later in initViews, which needs getView()
        // to be non-null.
        return inflater.inflate(R.layout.fragment_deposit_choose_region, container, false);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    private void loadFpsBank(){
        // use_type 1 with region hk-fps asks for the FPS bank; when the reply reaches
        // showBankList, an entry with that region is stored in fpsBankDetail and no page opens.
        DepositBankChoose choose = new DepositBankChoose();
        choose.setUse_type(1);
        choose.setRegion("hk-fps");
        BrokerRequestService.getInstance(activity).chooseDepositBank(DepositChooseRegionFragment.this, choose);
    }

    /**
     * The reply is dispatched by this path in the url switch of onSuccess.
     */
    private void loadLastDeposit(){
        UserPhone userPhone = new UserPhone();
        // Reads the funds account, phone and area code from the session, so a logged-in user must
        // be present; getUser() returning null would throw here.
        userPhone.setFundsAccount(AppSession.getInstance().getFundsAccount());
        userPhone.setPhone_number(AppSession.getInstance().getUser().getMobilePhoneNumber());
        userPhone.setArea_code(AppSession.getInstance().getUser().getAreaCountryCode());

        UserService.getInstance(activity).postWithAppKey(userPhone, DepositBankDetail.DepositBankDetailList.class, this, "/deposit/getDepositRecordLast");
    }

    private void loadRegionList(){
        BrokerRequestService.getInstance(activity).queryDepositBanks(this);
    }

    private void loadBankList() {
        BrokerRequestService.getInstance(activity).queryExchangeMessage(this);
    }

    /**
     * Needs getView(), so it runs from onActivityCreated, after onCreateView. queryFundAccounts
     * goes out first; the retry listener repeats that call and the region list load, not the other
     * loads at the end.
     */
    private void initViews() {

        BrokerRequestService.getInstance(activity).queryFundAccounts(DepositChooseRegionFragment.this);

        contentLayout =(RelativeLayout)getView().findViewById(R.id.ll_content);

        // Covers the content with a loading view; a retry switches back to the Loading state
        // before re-sending, so the error view is replaced while the requests are in flight.
        LoadingViewManager.getInstance().attachThemedLoadingView(contentLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)).setRetryListener(new BaseLoadingView.OnRetryListener() {
            @Override
            public void onRetry() {
                LoadingViewManager.getInstance().showLoadingState(contentLayout, BaseLoadingView.LoadingType.Loading);
                BrokerRequestService.getInstance(activity).queryFundAccounts(DepositChooseRegionFragment.this);
                loadRegionList();
            }
        });

        View back = getView().findViewById(R.id.ib_back);
        // The back button and the right label share this fragment's onClick, which tells them
        // apart by view id.
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(this);

        TextView title = (TextView) getView().findViewById(R.id.activity_title);
        title.setText(activity.getResources().getString(R.string.str_deposit_1));

        View rightMenu = getView().findViewById(R.id.quick_button);
        rightMenu.setVisibility(View.GONE);
        TextView rightLabel = (TextView) getView().findViewById(R.id.tv_right_label);
        rightLabel.setVisibility(View.VISIBLE);
        rightLabel.setText(activity.getResources().getString(R.string.str_inout_record));
        rightLabel.setOnClickListener(this);

        // Lists are rebuilt on each initViews call, so indexes always start again at cn = 0.
        bodyViews = new ArrayList<>();
        arrowViews = new ArrayList<>();

        cnLayout = (LinearLayout)getView().findViewById(R.id.ll_cn);
        cnTopLayout = (LinearLayout)getView().findViewById(R.id.ll_top_cn);
        cnBodyLayout = (LinearLayout)getView().findViewById(R.id.ll_body_cn);
        cnHeadRegion = (TextView)getView().findViewById(R.id.tv_head_region_cn);
        cnHeadHint = (TextView)getView().findViewById(R.id.tv_head_hint_cn);
        cnArrow = (ImageView)getView().findViewById(R.id.iv_arrow_cn);
        cnChoose1 = (LinearLayout)getView().findViewById(R.id.ll_choose_cn_1);
        cnChoose2 = (LinearLayout)getView().findViewById(R.id.ll_choose_cn_2);
        cnChoose1Text = (TextView)getView().findViewById(R.id.tv_choose_cn_1);
        cnChoose2Text = (TextView)getView().findViewById(R.id.tv_choose_cn_2);

        cnTopLayout.setOnClickListener(this);
        cnChoose1.setOnClickListener(this);
        cnChoose2.setOnClickListener(this);

        bodyViews.add(cnBodyLayout);
        arrowViews.add(cnArrow);

        hkLayout = (LinearLayout)getView().findViewById(R.id.ll_hk);
        hkTopLayout = (LinearLayout)getView().findViewById(R.id.ll_top_hk);
        hkBodyLayout = (LinearLayout)getView().findViewById(R.id.ll_body_hk);
        hkHeadRegion = (TextView)getView().findViewById(R.id.tv_head_region_hk);
        hkHeadHint = (TextView)getView().findViewById(R.id.tv_head_hint_hk);
        hkArrow = (ImageView)getView().findViewById(R.id.iv_arrow_hk);
        hkChoose1 = (LinearLayout)getView().findViewById(R.id.ll_choose_hk_1);
        hkChoose2 = (LinearLayout)getView().findViewById(R.id.ll_choose_hk_2);
        hkChoose3 = (LinearLayout)getView().findViewById(R.id.ll_choose_hk_3);
        hkChoose1Text = (TextView)getView().findViewById(R.id.tv_choose_hk_1);
        hkChoose2Text = (TextView)getView().findViewById(R.id.tv_choose_hk_2);
        hkChoose3Text = (TextView)getView().findViewById(R.id.tv_choose_hk_3);

        hkTopLayout.setOnClickListener(this);
        hkChoose1.setOnClickListener(this);
        hkChoose2.setOnClickListener(this);
        hkChoose3.setOnClickListener(this);

        bodyViews.add(hkBodyLayout);
        arrowViews.add(hkArrow);

        usLayout = (LinearLayout)getView().findViewById(R.id.ll_us);
        usTopLayout = (LinearLayout)getView().findViewById(R.id.ll_top_us);
        usBodyLayout = (LinearLayout)getView().findViewById(R.id.ll_body_us);
        usHeadRegion = (TextView)getView().findViewById(R.id.tv_head_region_us);
        usHeadHint = (TextView)getView().findViewById(R.id.tv_head_hint_us);
        usArrow = (ImageView)getView().findViewById(R.id.iv_arrow_us);
        usChoose1 = (LinearLayout)getView().findViewById(R.id.ll_choose_us_1);
        usChoose2 = (LinearLayout)getView().findViewById(R.id.ll_choose_us_2);
        usChoose1Text = (TextView)getView().findViewById(R.id.tv_choose_us_1);
        usChoose2Text = (TextView)getView().findViewById(R.id.tv_choose_us_2);

        usTopLayout.setOnClickListener(this);
        usChoose1.setOnClickListener(this);
        usChoose2.setOnClickListener(this);

        bodyViews.add(usBodyLayout);
        arrowViews.add(usArrow);

        hwLayout = (LinearLayout)getView().findViewById(R.id.ll_hw);
        hwTopLayout = (LinearLayout)getView().findViewById(R.id.ll_top_hw);
        hwBodyLayout = (LinearLayout)getView().findViewById(R.id.ll_body_hw);
        hwHeadRegion = (TextView)getView().findViewById(R.id.tv_head_region_hw);
        hwHeadHint = (TextView)getView().findViewById(R.id.tv_head_hint_hw);
        hwArrow = (ImageView)getView().findViewById(R.id.iv_arrow_hw);
        hwChoose1 = (LinearLayout)getView().findViewById(R.id.ll_choose_hw_1);
        hwChoose2 = (LinearLayout)getView().findViewById(R.id.ll_choose_hw_2);
        hwChoose1Text = (TextView)getView().findViewById(R.id.tv_choose_hw_1);
        hwChoose2Text = (TextView)getView().findViewById(R.id.tv_choose_hw_2);

        hwTopLayout.setOnClickListener(this);
        hwChoose1.setOnClickListener(this);
        hwChoose2.setOnClickListener(this);

        bodyViews.add(hwBodyLayout);
        arrowViews.add(hwArrow);

        tipsText = (TextView)getView().findViewById(R.id.tv_tips);
        lastDepositLayout = (LinearLayout) getView().findViewById(R.id.layout_last_deposit);
        lastDepositName = (TextView) getView().findViewById(R.id.tv_last_deposit_name);
        lastDepositType = (TextView) getView().findViewById(R.id.tv_last_deposit_type);
        lastDepositCurrency = (TextView) getView().findViewById(R.id.tv_last_deposit_currency);
        lastDepositAgainLayout = (LinearLayout) getView().findViewById(R.id.layout_last_deposit_again);
        lastDepositAgainLayout.setOnClickListener(this);

        // These four requests go out back to back without waiting on each other; each reply is
        // routed on its own in onSuccess by its what code or url.
        loadFpsBank();
        loadBankList();
        loadRegionList();
        loadLastDeposit();
    }


    /**
     * The flag is stored as a Serializable Boolean and read back with getBoolean in
     * showDepositInfo through getArguments(), so the fragment must be created here or otherwise
     * given arguments.
     */
    public static DepositChooseRegionFragment newInstance(boolean isHk) {
        DepositChooseRegionFragment fragment = new DepositChooseRegionFragment();
        Bundle args = new Bundle();
        args.putSerializable("isHK", isHk);
        fragment.setArguments(args);
        return fragment;
    }

    private void showDepositInfo(DepositeInfo info){
        // A null or empty region list shows the error view instead, whose retry reloads it;
        // depositInfo keeps its previous value in that case.
        if(info != null && info.getList().size()>0){
            depositInfo = info;

            getView().findViewById(R.id.ll_body).setVisibility(View.VISIBLE);
            // Entry i of the list feeds section i: 0 cn, 1 hk, 2 us, 3 hw. Each section is shown
            // only if its entry exists and is non-null, and its inner list must then hold as many
            // options as the section has rows, two here and three for hk. For example a list of
            // two entries shows cn and hk and leaves us and hw untouched.
            if(info.getList().size() >= 1 && info.getList().get(0) != null){
                cnLayout.setVisibility(View.VISIBLE);
                cnHeadRegion.setText(""+info.getList().get(0).getRegion());
                cnHeadHint.setText(""+info.getList().get(0).getSubr_rgion());
                cnChoose1Text.setText(""+info.getList().get(0).getList().get(0).getRegion());
                cnChoose2Text.setText(""+info.getList().get(0).getList().get(1).getRegion());
            }

            if(info.getList().size() >= 2 && info.getList().get(1) != null){
                hkLayout.setVisibility(View.VISIBLE);
                hkHeadRegion.setText(""+info.getList().get(1).getRegion());
                hkHeadHint.setText(""+info.getList().get(1).getSubr_rgion());
                hkChoose1Text.setText(""+info.getList().get(1).getList().get(0).getRegion());
                hkChoose2Text.setText(""+info.getList().get(1).getList().get(1).getRegion());
                hkChoose3Text.setText(""+info.getList().get(1).getList().get(2).getRegion());
            }

            if(info.getList().size() >= 3 && info.getList().get(2) != null){
                usLayout.setVisibility(View.VISIBLE);
                usHeadRegion.setText(""+info.getList().get(2).getRegion());
                usHeadHint.setText(""+info.getList().get(2).getSubr_rgion());
                usChoose1Text.setText(""+info.getList().get(2).getList().get(0).getRegion());
                usChoose2Text.setText(""+info.getList().get(2).getList().get(1).getRegion());
                // A first us option with status 0 is shown in the assist colour and loses its
                // click listener, so tapping it does nothing; a null status or any other value
                // keeps it active.
                if (info.getList().get(2).getList().get(0).getStatus() != null) {
                    if (info.getList().get(2).getList().get(0).getStatus().intValue() == 0) {
                        usChoose1Text.setTextColor(activity.getResources().getColor(ResourceUtils.resolveColorRes(R.color.cor_public_text_assist)));
                        usChoose1.setOnClickListener(null);
                        usChoose1Text.invalidate();
                    }
                }
            }

            if(info.getList().size() >= 4 && info.getList().get(3) != null){
                hwLayout.setVisibility(View.VISIBLE);
                hwHeadRegion.setText(""+info.getList().get(3).getRegion());
                hwHeadHint.setText(""+info.getList().get(3).getSubr_rgion());
                hwChoose1Text.setText(""+info.getList().get(3).getList().get(0).getRegion());
                hwChoose2Text.setText(""+info.getList().get(3).getList().get(1).getRegion());
            }

            // In the hk variant only the hk and us sections remain, whatever the list contains.
            if(getArguments().getBoolean("isHK", false)){
                cnLayout.setVisibility(View.GONE);
                hwLayout.setVisibility(View.GONE);
            }
        }else{
            LoadingViewManager.getInstance().showLoadingState(contentLayout, BaseLoadingView.LoadingType.ErrorView);
        }
    }

    private void showBankList(DepositBankDetail.DepositBankList list){
        // Missing or empty list: a toast only, no page opens and the chosen values stay for the
        // next reply.
        if(list == null || list.size()==0){
            Toast.makeText(activity,activity.getResources().getString(R.string.str_network_anomaly),Toast.LENGTH_SHORT).show();
        }else{
            // A list holding the FPS bank only gets remembered, no page is opened
            for(DepositBankDetail bankDetail:list){
                // Only entries with a bank name count; one match returns at once, so the rest of
                // that list, including any other banks, is not used for navigation.
                if(bankDetail.getBank_name()!=null){
                    if(TextUtils.equals("hk-fps",bankDetail.getRegion())){
                        fpsBankDetail = bankDetail;
                        return;
                    }
                }
            }

            // Example: after tapping hk option 2, chooseHkRegion stored hk, 3 and that option's
            // code, so this branch opens the bank choice page with the first bank as the other
            // bank and the FPS bank if it has already arrived. A depositRegion of null, cn or any
            // other value opens nothing.
            if(TextUtils.equals("hk", depositRegion)){
                DepositBankChooseFragment fragment = new DepositBankChooseFragment();
                Bundle bundle = new Bundle();
                bundle.putString("DepositChooseRegion",depositRegion);
                bundle.putInt("DepositChooseDollar",dollarType);
                bundle.putString("DepositCode",depositCode);
                if(list.size()>0){
                    bundle.putSerializable("DepositBankOther",list.get(0));
                }
                if(fpsBankDetail!=null){
                    bundle.putSerializable("DepositBankFPS",fpsBankDetail);
                }
                fragment.setArguments(bundle);
                getFragmentManager().beginTransaction().replace(R.id.fl_fragment, fragment).addToBackStack(null).commit();
            }else if(TextUtils.equals("hw", depositRegion)){
                getFragmentManager().beginTransaction().replace(R.id.fl_fragment, DepositInfoFragment.newInstanceWithBank(depositRegion, dollarType, depositCode, list.get(0))).addToBackStack(null).commit();
            }else if(TextUtils.equals("us", depositRegion)){
                // For us, dollar code 2 opens the info page with the first bank, code 3 the bank
                // choice page without an FPS entry, and any other code nothing.
                if(dollarType==2) {
                    getFragmentManager().beginTransaction().replace(R.id.fl_fragment, DepositInfoFragment.newInstanceWithBank(depositRegion, dollarType, depositCode, list.get(0))).addToBackStack(null).commit();
                }else if(dollarType==3){
                    DepositBankChooseFragment fragment = new DepositBankChooseFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("DepositChooseRegion",depositRegion);
                    bundle.putInt("DepositChooseDollar",dollarType);
                    bundle.putString("DepositCode",depositCode);
                    if(list.size()>0){
                        bundle.putSerializable("DepositBankOther",list.get(0));
                    }
                    fragment.setArguments(bundle);
                    getFragmentManager().beginTransaction().replace(R.id.fl_fragment, fragment).addToBackStack(null).commit();
                }
            }
        }
    }

    private void showLastDeposit(DepositBankDetail.DepositBankDetailList list){
        // With no record the card stays as it is, and lastDepositDetail and subaccount are not
        // touched.
        if(list == null || list.size()==0){
            return;
        }else{
            lastDepositLayout.setVisibility(View.VISIBLE);
            // Only the first record of the list is shown and kept.
            lastDepositDetail = list.get(0);
            lastDepositName.setText(lastDepositDetail.getDeposit_bank_name_cn());
            lastDepositType.setText(TradeDisplayUtils.getTransferTypeNameByCode(activity, lastDepositDetail.getDeposit_type()));
            lastDepositCurrency.setText(TradeDisplayUtils.getCurrencyNameForSuffix(activity, lastDepositDetail.getCurrency()));

            // Compiles because DepositBankDetail is a Subaccount; this replaces any subaccount
            // from the 366 reply, and a later 366 reply replaces it in turn.
            subaccount = lastDepositDetail;
        }
    }

    private void setSubaccount(Subaccount subaccount){
        // May store null if the reply carries no object; bindOptionClick and openHkDeposit then
        // show the network toast and request again.
        this.subaccount = subaccount;
    }

    private void showTips(String tips){
        // A null message leaves the current tips text; any other value is shown after the reminder
        // label, a colon and a line break.
        if(tips != null){
            tipsText.setText(activity.getString(R.string.str_kindly_reminder)+":\n"+tips);
        }
    }

    /**
     * Wires one dialog option: region, dollar code and deposit code are fixed at bind time, and
     * the report label is the option's text plus a fixed suffix.
     */
    private void bindOptionClick(final ConfirmDialog2 dialog, View itemView, final String region, final int dollar, final String code, final String reportPrefix) {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                EventReporter.reportBatch(getTitleText(), null, reportPrefix+"-资金在大陆");
                // Open account and subaccount flags both at 1 go to the info page with the
                // subaccount; any other flag combination goes to the subaccount page first.
                // Without a subaccount the tap only shows the toast and re-sends
                // queryDepositBanks, so a later tap can try again.
                if (subaccount != null) {
                    if (subaccount.getIs_open_account() == 1 && subaccount.getIs_subaccount() == 1) {
                        getFragmentManager().beginTransaction().replace(R.id.fl_fragment,
                                DepositInfoFragment.newInstanceWithSubaccount(region, dollar, code, subaccount)).addToBackStack(null).commit();
                    } else {
                        getFragmentManager().beginTransaction().replace(R.id.fl_fragment,
                                DepositSubaccountFragment.newInstance(region, dollar, code, subaccount)).addToBackStack(null).commit();
                    }
                } else {
                    Toast.makeText(activity,activity.getResources().getString(R.string.str_network_anomaly),Toast.LENGTH_SHORT).show();
                    BrokerRequestService.getInstance(activity).queryDepositBanks(DepositChooseRegionFragment.this);
                }
            }
        });
    }

    private void toggleSection(int index){
        // Accordion: only the tapped section can be open. Example with hk (1) open:
        // toggleSection(1) closes it and resets its arrow, while toggleSection(2) closes hk and
        // opens us with the up arrow. An index outside 0 to 3 closes all sections.
        for (int i = 0; i < bodyViews.size(); i++) {
            if (i == index) {
                if (bodyViews.get(i).getVisibility() == View.VISIBLE) {
                    bodyViews.get(i).setVisibility(View.GONE);
                    arrowViews.get(i).setImageResource(R.drawable.icon_deposit_down);
                } else {
                    bodyViews.get(i).setVisibility(View.VISIBLE);
                    arrowViews.get(i).setImageResource(R.drawable.icon_deposit_up);
                }
            } else {
                bodyViews.get(i).setVisibility(View.GONE);
                arrowViews.get(i).setImageResource(R.drawable.icon_deposit_down);
            }
        }
    }

    private void openSubaccountPage(){
        // Same routing as openHkDeposit, with fixed region cn, dollar code 2 and code hk.
        openHkDeposit();
    }

    private void showTwoOptionDialog(){
        // Its two options come from the first choice of the first region,
        // depositInfo.list[0].list[0], whose options 0 and 1 get dollar codes 2 and 3, both under
        // region cn.
        final ConfirmDialog2 dialog = new ConfirmDialog2(getContext());
        View contentView = (View) LayoutInflater.from(getContext()).inflate(R.layout.popwindow_hktrade_deposit_two_cn, null);
        SkinManager.getInstance().injectSkin(contentView);

        dialog.setContentView(contentView);
        dialog.setTitle(activity.getResources().getString(R.string.str_choose_deposit_money_type));
        dialog.setCancelable(true);

        View hkItem = contentView.findViewById(R.id.ll_hk);
        View usItem = contentView.findViewById(R.id.ll_us);
        // The session skin id is compared with one fixed value, and only that skin gets the grey
        // option background.
        if (AppSession.currentSkinId == 95534){
            hkItem.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.jcdialog_gray_bg_luna));
            usItem.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.jcdialog_gray_bg_luna));
        }
        // The null check guards only the labels; the bind calls below read depositInfo
        // unconditionally, so this dialog needs the region list loaded.
        if (depositInfo != null){
            ((TextView)contentView.findViewById(R.id.tv_deposit_head_hk)).setText(depositInfo.getList().get(0).getList().get(0).getList().get(0).getRegion());
            ((TextView)contentView.findViewById(R.id.tv_deposit_head_us)).setText(depositInfo.getList().get(0).getList().get(0).getList().get(1).getRegion());
        }

        bindOptionClick(dialog,hkItem,"cn",2,""+depositInfo.getList().get(0).getList().get(0).getList().get(0).getCode(),depositInfo.getList().get(0).getList().get(0).getList().get(0).getRegion());
        bindOptionClick(dialog,usItem,"cn",3,""+depositInfo.getList().get(0).getList().get(0).getList().get(1).getCode(),depositInfo.getList().get(0).getList().get(0).getList().get(1).getRegion());

        BrokerRequestService.getInstance(activity).queryDepositBanks(DepositChooseRegionFragment.this);
    }

    private void showThreeOptionDialog(){
        // Same construction as the two-option dialog, reading depositInfo.list[0].list[1] instead
        // and adding a third row; options 0 and 2 get dollar code 2 and option 1 gets 3, all under
        // region cn.
        final ConfirmDialog2 dialog = new ConfirmDialog2(getContext());
        View contentView = (View) LayoutInflater.from(getContext()).inflate(R.layout.popwindow_hktrade_deposit_cn, null);
        SkinManager.getInstance().injectSkin(contentView);

        dialog.setContentView(contentView);
        dialog.setTitle(activity.getResources().getString(R.string.str_choose_deposit_money_type));
        dialog.setCancelable(true);

        View hkItem = contentView.findViewById(R.id.ll_hk);
        View usItem = contentView.findViewById(R.id.ll_us);
        View otherItem = contentView.findViewById(R.id.ll_other);
        if (AppSession.currentSkinId == 95534){
            hkItem.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.jcdialog_gray_bg_luna));
            usItem.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.jcdialog_gray_bg_luna));
            otherItem.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.jcdialog_gray_bg_luna));
        }

        if (depositInfo != null){
            ((TextView)contentView.findViewById(R.id.tv_deposit_head_hk)).setText(depositInfo.getList().get(0).getList().get(1).getList().get(0).getRegion());
            ((TextView)contentView.findViewById(R.id.tv_deposit_head_us)).setText(depositInfo.getList().get(0).getList().get(1).getList().get(1).getRegion());
            ((TextView)contentView.findViewById(R.id.tv_deposit_head_other)).setText(depositInfo.getList().get(0).getList().get(1).getList().get(2).getRegion());
        }

        bindOptionClick(dialog,hkItem,"cn",2,""+depositInfo.getList().get(0).getList().get(1).getList().get(0).getCode(),depositInfo.getList().get(0).getList().get(1).getList().get(0).getRegion());
        bindOptionClick(dialog,usItem,"cn",3,""+depositInfo.getList().get(0).getList().get(1).getList().get(1).getCode(),depositInfo.getList().get(0).getList().get(1).getList().get(1).getRegion());
        bindOptionClick(dialog,otherItem,"cn",2,""+depositInfo.getList().get(0).getList().get(1).getList().get(2).getCode(),depositInfo.getList().get(0).getList().get(1).getList().get(2).getRegion());

        BrokerRequestService.getInstance(activity).queryDepositBanks(DepositChooseRegionFragment.this);
    }

    private void redoDeposit(DepositBankDetail lastDepositDetail){
        // Routes on the record's deposit_type string: 5 to the FPS page, 6 to the amount page by
        // msg_id, 4 and 1 by region text; any other type does nothing. Currency must be an integer
        // string, as Integer.valueOf throws NumberFormatException otherwise.
        if(StringUtils.isEqual(lastDepositDetail.getDeposit_type(), "5")){
            getFragmentManager().beginTransaction().replace(R.id.fl_fragment, DepositFpsFragment.newInstance(lastDepositDetail.getRegion(), Integer.valueOf(lastDepositDetail.getCurrency()), null, lastDepositDetail)).addToBackStack(null).commit();
        }else if(StringUtils.isEqual(lastDepositDetail.getDeposit_type(), "6")){
            PageRouter.openDepositInputAmount(activity, lastDepositDetail.getMsg_id());
        }else if(StringUtils.isEqual(lastDepositDetail.getDeposit_type(), "4")){
            // Region checks use contains in a fixed order, so the first match wins; for type 4
            // only cn and hw lead anywhere, and the cn case passes the subaccount field, which
            // showLastDeposit may have set to this same record.
            if(lastDepositDetail.getRegion()!=null){
                if(lastDepositDetail.getRegion().contains("cn")){
                    getFragmentManager().beginTransaction().replace(R.id.fl_fragment, DepositInfoFragment.newInstanceWithSubaccount("cn", Integer.valueOf(lastDepositDetail.getCurrency()), null, subaccount)).addToBackStack(null).commit();
                }else if(lastDepositDetail.getRegion().contains("hw")){
                    getFragmentManager().beginTransaction().replace(R.id.fl_fragment, DepositInfoFragment.newInstanceWithBank("hw", Integer.valueOf(lastDepositDetail.getCurrency()), null, lastDepositDetail)).addToBackStack(null).commit();
                }
            }
        }else if(StringUtils.isEqual(lastDepositDetail.getDeposit_type(), "1")){
            if(lastDepositDetail.getRegion()!=null){
                // Example: type 1, region text containing us and currency 3 opens
                // newInstanceWithBank with us, 3, null and the record; with currency 2 the bank is
                // not passed. A region containing hk is checked first, so it wins over us, hw and
                // cn.
                if(lastDepositDetail.getRegion().contains("hk")){
                    getFragmentManager().beginTransaction().replace(R.id.fl_fragment, DepositInfoFragment.newInstanceWithBank("hk", Integer.valueOf(lastDepositDetail.getCurrency()), null, lastDepositDetail)).addToBackStack(null).commit();
                }else if(lastDepositDetail.getRegion().contains("us")){
                    if(Integer.valueOf(lastDepositDetail.getCurrency())==2) {
                        getFragmentManager().beginTransaction().replace(R.id.fl_fragment, DepositInfoFragment.newInstance("us", Integer.valueOf(lastDepositDetail.getCurrency()), null)).addToBackStack(null).commit();
                    }else{
                        getFragmentManager().beginTransaction().replace(R.id.fl_fragment, DepositInfoFragment.newInstanceWithBank("us", Integer.valueOf(lastDepositDetail.getCurrency()), null, lastDepositDetail)).addToBackStack(null).commit();
                    }
                }else if(lastDepositDetail.getRegion().contains("hw")){
                    getFragmentManager().beginTransaction().replace(R.id.fl_fragment, DepositInfoFragment.newInstanceWithBank("hw", Integer.valueOf(lastDepositDetail.getCurrency()), null, lastDepositDetail)).addToBackStack(null).commit();
                }else if(lastDepositDetail.getRegion().contains("cn")){
                    getFragmentManager().beginTransaction().replace(R.id.fl_fragment, DepositInfoFragment.newInstance("cn", Integer.valueOf(lastDepositDetail.getCurrency()), null)).addToBackStack(null).commit();
                }
            }
        }
    }

    private void openHkDeposit(){
        // The browser branch needs is_subaccount 2 and a url; otherwise open account and
        // subaccount flags both at 1 lead to the info page and anything else to the subaccount
        // page, all with cn, 2 and hk.
        if(subaccount != null) {
            if (subaccount.getIs_subaccount() == 2 && subaccount.getHkBankUrl() != null) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("url", subaccount.getHkBankUrl());
                bundle.putString("USE_WEB_TITLE", "USE_WEB_TITLE");
                intent.putExtras(bundle);
                // The url and the USE_WEB_TITLE entry travel as extras to BrowserActivity.
                intent.setClass(activity, BrowserActivity.class);
                startActivity(intent);
            } else if (subaccount.getIs_open_account() == 1 && subaccount.getIs_subaccount() == 1) {
                getFragmentManager().beginTransaction().replace(R.id.fl_fragment, DepositInfoFragment.newInstanceWithSubaccount("cn", 2, "hk", subaccount)).addToBackStack(null).commit();
            } else {
                getFragmentManager().beginTransaction().replace(R.id.fl_fragment, DepositSubaccountFragment.newInstance("cn", 2, "hk", subaccount)).addToBackStack(null).commit();
            }
        }else{
            // Same fallback as bindOptionClick: toast and re-send queryDepositBanks.
            Toast.makeText(activity,activity.getResources().getString(R.string.str_network_anomaly),Toast.LENGTH_SHORT).show();
            BrokerRequestService.getInstance(activity).queryDepositBanks(DepositChooseRegionFragment.this);
        }
    }
    private void chooseHkRegion(String region, int dollarType, String depositCode){
        // The request always asks for region hk-other with use_type 2, whatever region is passed;
        // the three values stored afterwards are what showBankList reads when the reply is
        // handled.
        DepositBankChoose choose = new DepositBankChoose();
        choose.setUse_type(2);
        choose.setRegion("hk-other");

        BrokerRequestService.getInstance(activity).chooseDepositBank(this, choose);

        this.depositRegion = region;
        this.dollarType = dollarType;
        this.depositCode = depositCode;
    }
    private void chooseRegion(String region, int dollarType, String depositCode){
        // Stored before any branch, so even the us dollar 2 case, which sends no request, leaves
        // these values set for the next bank list reply.
        this.depositRegion = region;
        this.dollarType = dollarType;
        this.depositCode = depositCode;
        DepositBankChoose choose = new DepositBankChoose();
        choose.setUse_type(2);

        // us with dollar code 2 skips the bank request and opens the info page directly. Otherwise
        // us is sent as us-other and any other region, such as hw, as is; example: chooseRegion
        // with hw and 3 sends region hw, and showBankList then opens the hw info page with the
        // first bank.
        if(dollarType == 2 && "us".equalsIgnoreCase(region)){
            getFragmentManager().beginTransaction().replace(R.id.fl_fragment, DepositInfoFragment.newInstance(region, dollarType, depositCode)).addToBackStack(null).commit();
        }else{
            if("us".equals(region)){
                choose.setRegion("us-other");
            }else{
                choose.setRegion(region);
            }

            BrokerRequestService.getInstance(activity).chooseDepositBank(this, choose);
        }
    }

    @Override
    public void onSuccess(TMessage message) {
        // Both switches run for every message, one on the what code and one on the url, so a
        // message can be handled by each.
        switch (message.what) {
            case 363:
                // bank list of the chosen region
                showBankList((DepositBankDetail.DepositBankList)message.obj);
                break;
            case 381:
                // region list
                LoadingViewManager.getInstance().hideLoading(contentLayout);
                showDepositInfo((DepositeInfo)message.obj);
                break;
            case 366:
                // subaccount info
                setSubaccount((Subaccount)message.obj);
                break;
            default:
                break;
        }
        // A switch on a String throws NullPointerException on null, so every message reaching here
        // needs a url.
        switch (message.url){
            case "/deposit/getDepositRecordLast":
                showLastDeposit((DepositBankDetail.DepositBankDetailList)message.obj);
                break;
            case "/deposit/getDepositMessage":
                showTips((String)message.obj);
                break;
            default:
                break;
        }
    }

    @Override
    public void handleErrorMessage(TMessage message) {

        // A 363 failure only toasts; a 381 failure shows the error view, whose retry re-sends the
        // region list load.
        switch (message.what) {
            case 363:
                Toast.makeText(activity,activity.getResources().getString(R.string.str_network_anomaly),Toast.LENGTH_SHORT).show();
                break;
            case 381:
                LoadingViewManager.getInstance().showLoadingState(contentLayout, BaseLoadingView.LoadingType.ErrorView);
                break;
            default:
                break;
        }

        // This arg1 code shows the error view whatever the what code, even for requests other than
        // the region list.
        if(message.arg1 == 10026){
            LoadingViewManager.getInstance().showLoadingState(contentLayout, BaseLoadingView.LoadingType.ErrorView);
        }
    }

    @Override
    public void onClick(View v) {
        // The first chain handles the header buttons and the second the sections and options; both
        // are tested, but their ids differ, so one branch at most acts.
        int i = v.getId();
        if (i == R.id.ib_back) {
            activity.finish();
        } else if (i == R.id.tv_right_label) {
            EventReporter.reportBatch(getTitleText(), null, "出入金记录");
            startActivity(new Intent(activity, DeoutRecordActivity.class));
        }

        if (i == R.id.ll_top_cn) {//资金在大陆
            EventReporter.reportBatch(getTitleText(), null, "资金在大陆");
            // Section 0 is the only one with alternatives to toggling: isAutomatCash 1 goes
            // through openSubaccountPage, a subaccount with is_subaccount 2 and a url opens the
            // browser, and otherwise it expands like the rest.
            if(subaccount!=null && TextUtils.equals(subaccount.getIsAutomatCash(),"1")){
                openSubaccountPage();
            }else if(subaccount != null && subaccount.getIs_subaccount() == 2 && subaccount.getHkBankUrl() != null){
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("url",subaccount.getHkBankUrl());
                bundle.putString("USE_WEB_TITLE","USE_WEB_TITLE");
                intent.putExtras(bundle);
                intent.setClass(activity, BrowserActivity.class);
                startActivity(intent);
            }else{
                toggleSection(0);
            }
        } else if (i == R.id.ll_choose_cn_1) {//已有港币或者美元外汇
            EventReporter.reportBatch(getTitleText(), null, "资金在大陆-已有港币或者美元外汇");
            showTwoOptionDialog();
        } else if (i == R.id.ll_choose_cn_2) {//只有人民币
            EventReporter.reportBatch(getTitleText(), null, "资金在大陆-只有人民币");
            showThreeOptionDialog();
        } else if (i == R.id.ll_top_hk) {//资金在香港
            EventReporter.reportBatch(getTitleText(), null, "资金在香港");
            toggleSection(1);
        } else if (i == R.id.ll_choose_hk_1) {//存入港币
            EventReporter.reportBatch(getTitleText(), null, "资金在香港-存入港币");
            // hk rows 1, 2, 3 map to dollar codes 2, 3, 4 and take the code from
            // depositInfo.list[1] at the same position; depositInfo must be loaded before these
            // taps.
            chooseHkRegion("hk",2,""+depositInfo.getList().get(1).getList().get(0).getCode());
        } else if (i == R.id.ll_choose_hk_2) {//存入美元
            EventReporter.reportBatch(getTitleText(), null, "资金在香港-存入美元");
            chooseHkRegion("hk",3,""+depositInfo.getList().get(1).getList().get(1).getCode());
        } else if (i == R.id.ll_choose_hk_3) {//存入人民币（离岸人民币）
            EventReporter.reportBatch(getTitleText(), null, "资金在香港-存入人民币（离岸人民币）");
            chooseHkRegion("hk",4,""+depositInfo.getList().get(1).getList().get(2).getCode());
        } else if (i == R.id.ll_top_hw) {//资金在海外
            EventReporter.reportBatch(getTitleText(), null, "资金在海外");
            toggleSection(3);
        } else if (i == R.id.ll_choose_hw_1) {//存入港币
            EventReporter.reportBatch(getTitleText(), null, "资金在海外-存入港币");
            // hw and us rows use list entries 3 and 2 with dollar codes 2 and 3 and go through
            // chooseRegion instead of chooseHkRegion.
            chooseRegion("hw",2,""+depositInfo.getList().get(3).getList().get(0).getCode());
        } else if (i == R.id.ll_choose_hw_2) {//存入美元
            EventReporter.reportBatch(getTitleText(), null, "资金在海外-存入美元");
            chooseRegion("hw",3,""+depositInfo.getList().get(3).getList().get(1).getCode());
        } else if (i == R.id.ll_top_us) {//资金在美国
            EventReporter.reportBatch(getTitleText(), null, "资金在美国");
            toggleSection(2);
        } else if (i == R.id.ll_choose_us_1) {//存入港币
            EventReporter.reportBatch(getTitleText(), null, "资金在美国-存入港币");
            chooseRegion("us",2,""+depositInfo.getList().get(2).getList().get(0).getCode());
        } else if (i == R.id.ll_choose_us_2) {//存入美元
            EventReporter.reportBatch(getTitleText(), null, "资金在美国-存入美元");
            chooseRegion("us",3,""+depositInfo.getList().get(2).getList().get(1).getCode());
        } else if (i == R.id.layout_last_deposit_again) {
            EventReporter.reportBatch(getTitleText(), null, "再入一笔");
            // Null while the last-deposit reply has not come or was empty.
            if(lastDepositDetail == null){
                return;
            }
            redoDeposit(lastDepositDetail);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Calls the base class hook on every resume, including the first.
        onBecomeVisible();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onCreateView, so getView() is set; it runs again whenever the view is
        // recreated, for example when this page comes back from the back stack after a replace,
        // which re-sends every load.
        initViews();
    }

    @Override
    public String getTitleText() {
        // Fixed page name passed first to every EventReporter.reportBatch call in this class.
        return "港美股实盘-入金";
    }
}
