/*
 * Builds the user's account screen. After the activity is created, it looks up views, sets up the
 * two ad banners and requests both ad slots. It then paints the cached session user, wires the
 * clicks and starts the same refresh requests used whenever the screen becomes visible. Replies
 * arrive asynchronously through onSuccess, which passes user data to updateUserView,
 * account-opening steps to the opening flow, red-dot data to the badge setters and ad lists to the
 * banners. The activity saved in onAttach is used for service lookups, toasts and most launches,
 * so onAttach must run before onActivityCreated.
 */
package com.ixsaren.jcstock;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.base.develop.utils.other.ResourceUtils;
import com.ixsaren.jcstock.adapter.AdsBannerItemCreator;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.User;
import com.ixsaren.jcstock.busi.POJO.ads.AdvertisementBean;
import com.ixsaren.jcstock.busi.POJO.ads.GetAdsParams;
import com.ixsaren.jcstock.busi.POJO.mymessage.RedHotPointInfo;
import com.ixsaren.jcstock.busi.POJO.openaccount.Substep;
import com.ixsaren.jcstock.busi.service.AdsService;
import com.ixsaren.jcstock.busi.service.NewsService;
import com.ixsaren.jcstock.busi.service.UserService2;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.ApiUrls;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.common.StringUtils;
import com.ixsaren.jcstock.opt.GuessMarketActivity;
import com.ixsaren.jcstock.ui.login.LoginActivity;
import com.ixsaren.jcstock.view.DialogHelper;
import com.ixsaren.jcstock.view.banner.BannerView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Screen for the user's own account. Service replies arrive in onSuccess by code: 8 user info,
 * 204 account-opening step, 348 red-dot info, 359 ads. Clicks are routed in onClick.
 */
public class MyCenterFragment extends JCBaseFragment implements View.OnClickListener {
    private String tag32 = "FragmentMyCenter";
    /**
     * Host activity, saved in onAttach and null until then; getTitleText checks for that null, but
     * most other methods use it directly.
     */
    private Activity activity = null;
    private Handler handler = null;
    /**
     * Taken from the session the first time updateUserView gets past its early return, and later
     * handed to the free-commission dialog, so it stays null until then.
     */
    private ImageLoader imageLoader = null;
    private TextView nicknameView = null;
    /**
     * Follow and follower counts of the last user painted; updateUserView stores 0 when the user
     * object has no value.
     */
    private Integer followCount = null;
    private Integer followedCount = null;

    /**
     * Looked up once in initViews; seeDetailsView and openNowView also get this fragment as their
     * click listener there.
     */
    private LinearLayout commissionLayout;
    private View vipLayout;
    private View arrowView;
    private View seeDetailsView;
    private View openNowView;
    /**
     * Dismissed in handleSubstepResult when showing, and in the btn_get branch of onClick.
     */
    Dialog dialog;

    String pageTitle;

    /**
     * Ad carousels for the two slots requested in requestAds; showAds makes them visible, fills
     * them and starts scrolling once a non-empty list arrives.
     */
    private BannerView topBanner;
    private BannerView bottomBanner;

    void initSubViews() {
    }

    public void setMessageDotVisible(boolean visible) {
    }

    private void setGoldAccountActive(boolean active) {
    }

    /**
     * Connects only when a login session exists. The extra "2" argument is passed only while
     * GlobalState.isPaused is set.
     */
    public void loadUserInfo() {
        if (AppSession.getInstance().getContext() != null) {
            if (GlobalState.isPaused) {
                AppSession.getInstance().connectService(this, "2");
            } else {
                AppSession.getInstance().connectService(this);
            }
        }
    }

    /**
     * The account row doubles as the title bar; it is also in the click list, where it opens
     * account info or guest login like the avatar does.
     */
    @Override  
    protected int getTitleBarId() {
        return R.id.rl_account;
    }

    /**
     * INVISIBLE keeps the badge's layout space. Any exception is swallowed, including the one
     * thrown when getView() is null after the view is gone, so a late red-dot reply does nothing.
     */
    public void setNewAwardMessageVisible(boolean visible) {
        try {
            if (visible) {
                getView().findViewById(R.id.iv_new_message_my_award).setVisibility(View.VISIBLE);
            } else {
                getView().findViewById(R.id.iv_new_message_my_award).setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Order matters: views and banners must be looked up before requestAds, updateUserView and
        // bindClickListeners use them. onBecomeVisible comes last and sends the refresh requests.
        super.onActivityCreated(savedInstanceState);

        initSubViews();
        initViews();
        initBanners();
        requestAds();

        updateUserView(AppSession.getInstance().getUser());
        bindClickListeners();
        updateCardAndFeeVisibility();
        onBecomeVisible();
    }

    /**
     * Card-coupon and fee rows are visible only when a broker account exists and isUsAccount() is
     * false; with no broker account, or with a US account, both are hidden.
     */
    private void updateCardAndFeeVisibility() {
        if (AppSession.getInstance().getBrokerAccountForMode(false) != null) {
            boolean isOpenAccount = AppSession.getInstance().isUsAccount();
            if (isOpenAccount) {
                getView().findViewById(R.id.ll_my_cardcoupon).setVisibility(View.GONE);
                getView().findViewById(R.id.ll_my_fee).setVisibility(View.GONE);
            } else {
                getView().findViewById(R.id.ll_my_cardcoupon).setVisibility(View.VISIBLE);
                getView().findViewById(R.id.ll_my_fee).setVisibility(View.VISIBLE);
            }
        } else {
            getView().findViewById(R.id.ll_my_cardcoupon).setVisibility(View.GONE);
            getView().findViewById(R.id.ll_my_fee).setVisibility(View.GONE);
        }
    }

    /**
     * Both banners get the same kind of item creator, built with false and the host activity.
     */
    private void initBanners() {
        topBanner = (BannerView) getView().findViewById(R.id.banner_view_1);
        bottomBanner = (BannerView) getView().findViewById(R.id.banner_view_2);
        topBanner.setViewFactory(new AdsBannerItemCreator(false, activity));
        bottomBanner.setViewFactory(new AdsBannerItemCreator(false, activity));
    }

    /**
     * Registers this fragment for every listed id; any id missing from the inflated layout makes
     * findViewById return null and this loop throw.
     */
    private void bindClickListeners() {
        int[] clickViewsId = new int[]{R.id.rl_avatar, R.id.tv_nickname,
                R.id.ll_my_message, R.id.ll_get_free_commision,
                R.id.iv_right_arrow, R.id.rl_account, R.id.ll_my_award,
                R.id.ll_my_level2, R.id.ll_my_invite, R.id.ll_my_cardcoupon,
                R.id.ll_my_fee, R.id.ll_my_bookmark, R.id.ll_my_online_service,
                R.id.ll_server_adiver, R.id.ll_my_setting, R.id.ll_advance_level2,
                R.id.ll_business_introduction, R.id.ll_activity_center
        };
        for (int id : clickViewsId) {
            getView().findViewById(id).setOnClickListener(this);
        }
    }

    private void initViews() {
        commissionLayout = (LinearLayout) getView().findViewById(R.id.ll_get_free_commision);
        vipLayout = getView().findViewById(R.id.layout_center_vip);
        arrowView = getView().findViewById(R.id.iv_right_arrow);
        seeDetailsView = getView().findViewById(R.id.ll_see_details);
        seeDetailsView.setOnClickListener(this);
        openNowView = getView().findViewById(R.id.tv_open_immediately);
        openNowView.setOnClickListener(this);

        // The bookmark row is hidden only for one specific channel value, compared ignoring case;
        // every other channel, including null, shows it.
        if ("MYHUAWEI".equalsIgnoreCase(AppSession.getInstance().getUmengChannel())) {
            getView().findViewById(R.id.ll_my_bookmark).setVisibility(View.GONE);
        } else {
            getView().findViewById(R.id.ll_my_bookmark).setVisibility(View.VISIBLE);
        }
    }

    /**
     * The step goes in as a serializable extra named "step"; a null step is passed as is, which
     * the btn_get tap does.
     */
    private void openOpenAccountActivity(Substep step) {
        Intent intent = new Intent(getActivity(), OpenHKUSAccountActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("step", step);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * Only replies with arg1 == 0 are handled; any other arg1 is ignored here. Failures arrive
     * through handleErrorMessage.
     */
    @Override
    public void onSuccess(TMessage msg) {
        if (msg.arg1 == 0) {
            switch (msg.what) {
                // Example: a reply with what 8 and arg1 0 carries a User, which is cached in the
                // session and then painted.
                case 8: {
                    handleUserInfo((User)msg.obj);
                } break;

                case 204: {
                    handleSubstepResult((Substep) msg.obj);
                } break;

                case 348: {
                    updateRedHotPoints((RedHotPointInfo)msg.obj);
                } break;

                case 359:{
                    showAds((AdvertisementBean) msg.obj);
                }break;

                default:
                    return;
            }
        }
    }

    /**
     * Needs a bean, an item list and a live view; an empty list returns early and leaves the
     * banners as they were. The slot is chosen by the position string, matching the two sent by
     * requestAds, and any other position is ignored.
     */
    private void showAds(AdvertisementBean advertisementBean) {
        if(advertisementBean!=null&&advertisementBean.getItem()!=null&&getView()!=null){
            if(advertisementBean.getItem().size()==0){
                return;
            }
            if (TextUtils.equals(advertisementBean.getAdPositionSeq(), "mineTop")) {
                topBanner.setVisibility(View.VISIBLE);
                topBanner.setDataList(advertisementBean.getItem());
                topBanner.startScroll();
            }else if (TextUtils.equals(advertisementBean.getAdPositionSeq(), "mineBottom")) {
                bottomBanner.setVisibility(View.VISIBLE);
                bottomBanner.setDataList(advertisementBean.getItem());
                bottomBanner.startScroll();
            }
        }
    }

    /**
     * The message dot is shown only when hasRead is true; false or null hides it. The reward badge
     * shows for any reward string other than "0", so "3" shows it, while "0" or null hides it.
     */
    private void updateRedHotPoints(RedHotPointInfo info) {
        if (info == null) {
            return;
        }
        if (info.getHasRead() != null && info.getHasRead()) {
            setMessageDotVisible(true);
        } else{
            setMessageDotVisible(false);
        }

        if (info.getMyReward() != null
                && !info.getMyReward().equals("0")) {
            setNewAwardMessageVisible(true);
        } else {
            setNewAwardMessageVisible(false);
        }
    }

    /**
     * Used only for failed code 204 replies: the loading dialog is closed first, then errMsg, cast
     * to String, is shown in a long toast.
     */
    private void showErrorToast(TMessage msg) {
        dismissLoadingDialog();
        String err = (String)msg.errMsg;
        Toast.makeText(activity, err, Toast.LENGTH_LONG).show();
    }

    /**
     * Runs for a successful code 204 reply. It closes the loading dialog and the field dialog if
     * it is showing, then opens account opening at the returned step; a null step stops after the
     * dialogs are closed.
     */
    private void handleSubstepResult(Substep step) {
        dismissLoadingDialog();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (step == null) {
            return;
        }

        openOpenAccountActivity(step);
    }

    /**
     * Two separate requests, one per slot; both replies arrive under code 359, and showAds tells
     * them apart by their position string.
     */
    private void requestAds(){
        AdsService.getInstance(activity).getAds(MyCenterFragment.this, new GetAdsParams("mineTop"));
        AdsService.getInstance(activity).getAds(MyCenterFragment.this, new GetAdsParams("mineBottom"));
    }

    /**
     * The reply arrives under code 348 and goes to updateRedHotPoints.
     */
    private void requestRedHotInfo() {
        NewsService.getInstance(activity).getRedHotPointInfo(this);
    }

    /**
     * The fetched user is cached in the session before painting, so later session reads, such as
     * in onClick, see the new data; a null user changes nothing.
     */
    private void handleUserInfo(User user) {
        if (user == null) {
            return;
        }
        AppSession.getInstance().setCurrentUser(user);
        updateUserView(user);
    }

    @Override
    public void stopLoading() {
        super.stopLoading();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Also called from onActivityCreated and from onActivityResult. Each call sends three requests: session
     * connect, user info and red-dot info.
     */
    @Override
    public void onBecomeVisible() {
        super.onBecomeVisible();
        loadUserInfo();
        // User info is requested with 0; a successful reply reaches handleUserInfo under code 8.
        UserService2.getInstance(activity).getUserInfo(0, this);
        requestRedHotInfo();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Kept because service lookups, toasts, dialogs and most launches in this fragment go
        // through this reference.
        this.activity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching to the container; the child views are looked up later, in
        // onActivityCreated, through getView().
        View view = inflater.inflate(R.layout.fragment_mycenter_new, container, false);

        return view;
    }

    /**
     * Paints the avatar, nickname, follow counts and row visibility for the given user. Avatar and
     * nickname are found in the host activity's hierarchy, not in getView(). Nothing is painted
     * when isActiveFragment() is true or the user is null.
     */
    public void updateUserView(User user) {
        if (isActiveFragment()) {
            return;
        }
        if (imageLoader == null) {
            imageLoader = AppSession.getInstance().getImageLoader();
        }
        ImageView avatarView = (ImageView) activity.findViewById(R.id.iv_avatar);
        TextView nicknameView = (TextView) activity.findViewById(R.id.tv_nickname);
        if (user == null) {
            return;
        }
        // user type 6 is a guest
        int type = user.getUserType();
        // Guests get a local default avatar chosen by skin: one drawable when currentSkinId is
        // 95533 and another for every other skin. Their gold-account state is always turned off.
        if (type == 6 || user.getUserType() == 6) {
            if (AppSession.currentSkinId == 95533) {
                avatarView.setImageDrawable(getResources().getDrawable(R.drawable.user_avatar));
            } else {
                avatarView.setImageDrawable(getResources().getDrawable(R.drawable.user_avatar_luna));
            }
            setGoldAccountActive(false);
        } else {
            // A registered user's photo URL is resolved against the server address and loaded
            // asynchronously; with no URL the avatar keeps whatever it showed before. The gold
            // account counts as active only when the flag is exactly "1".
            if (user.getPhotoUrl() != null) {
                String avatarUrl = AppUtils.resolveServerUrl( user.getPhotoUrl());
                imageLoader.displayImage(avatarUrl, avatarView, new SimpleImageLoadingListener() {
                });
            }
            if (user.getIsGoldAccountTakeEffect() != null && user.getIsGoldAccountTakeEffect().equals("1")) {
                setGoldAccountActive(true);
            } else {
                setGoldAccountActive(false);
            }
        }

        nicknameView.setVisibility(View.VISIBLE);
        // Guests always show the not-logged-in text, and registered users without a nickname fall
        // back to the same text.
        String notLogined = getStringRes(R.string.str_not_login);
        if (user.getUserType() == 6
                || user.getUserType() == 6) {
            nicknameView.setText(notLogined);
        } else {
            String name = user.getNickname() != null ? user.getNickname() : notLogined;
            nicknameView.setText(name);
        }

        Integer followUserCount = user.getFollowUserCount();
        this.followCount = followUserCount != null ? followUserCount : Integer.valueOf("0");

        Integer followedCount = user.getFollowedUserCount();
        this.followedCount = followedCount != null ? followedCount : Integer.valueOf("0");
        // US accounts hide the gold, VIP and free-commission areas. Otherwise their visibility is
        // left as it is, so this method never shows them again.
        boolean isOpenAccount = AppSession.getInstance().isUsAccount();
        if(isOpenAccount){
            getView().findViewById(R.id.fl_gold_account).setVisibility(View.GONE);
            getView().findViewById(R.id.layout_center_vip).setVisibility(View.GONE);
            getView().findViewById(R.id.ll_get_free_commision).setVisibility(View.GONE);
        }

        // The adviser row is shown only when is_service equals 1; 0 or any other value hides it.
        boolean isService = user.getIs_service() == 1;
        getView().findViewById(R.id.ll_server_adiver).setVisibility(isService ? View.VISIBLE : View.GONE);
    }
    /**
     * Request codes come from onClick: 19 is guest login, 29 is account info, and 3 covers the
     * store, gold-account, level-2 advance and plain login pages. A successful guest login
     * refreshes everything, account info reloads the user whatever its result, and code 3 reloads
     * the user only on RESULT_OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 19:
                if (resultCode == Activity.RESULT_OK) {
                    onBecomeVisible();
                }
                break;

            case 29:
                UserService2.getInstance(activity).getUserInfo(0, this);
                break;

            case 3:
                if(resultCode==Activity.RESULT_OK){
                    UserService2.getInstance(activity).getUserInfo(0, this);
                }

        }
        // Checked for every request code, so result code 102 from any page triggers a full
        // refresh, even after one of the cases above has already run.
        if (resultCode == 102) {
            onBecomeVisible();
        }
    }

    @Override
    public String getTitleText() {
        // Before onAttach there is no activity to read the string from, so an empty title is
        // returned.
        if (activity == null) {
            return "";
        }
        return activity.getString(R.string.str_me);
    }


    @Override
    public void handleErrorMessage(TMessage msg) {
        // Only failed account-opening step requests (code 204) produce a toast; failures under any
        // other code are dropped here.
        switch (msg.what) {
            case 204:
                showErrorToast(msg);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // The pages in this switch open with no login check. Execution then continues into the
        // chain below, whose ids differ, so with no logged-in session the final branch launches
        // login as well.
        switch (v.getId()) {
            case R.id.ll_my_level2:
                EventReporter.reportBatch(
                        getStringRes(R.string.log_me),
                        null, getStringRes(R.string.log_my_leveal2));
                Intent level2Intent = new Intent(getActivity(), GuessMarketActivity.class);
                level2Intent.putExtra("type", "level_2_store");
                activity.startActivityForResult(level2Intent, 3);
                break;

            case R.id.ll_my_message:
                EventReporter.reportBatch(
                        getStringRes(R.string.log_me),
                        null, getStringRes(R.string.log_my_message));
                // The message dot is cleared as soon as the entry is tapped, before the message
                // page returns anything.
                setMessageDotVisible(false);
                Intent intent = new Intent(getActivity(), MyMessageClassificationActivity.class);
                activity.startActivityForResult(intent,
                        0);
                break;

            case R.id.ll_my_bookmark:
                EventReporter.reportBatch(
                        getStringRes(R.string.log_me),
                        null, getStringRes(R.string.log_my_bookmark));
                Intent intentBookmark = new Intent(getActivity(), MyFavoriteActivity.class);
                activity.startActivityForResult(intentBookmark,
                        0);
                break;

            case R.id.ll_my_invite:
                EventReporter.reportBatch(
                        getStringRes(R.string.log_me),
                        null, getStringRes(R.string.log_inviting_friends));
                Intent inviteIntent = new Intent(getActivity(), GuessMarketActivity.class);
                inviteIntent.putExtra("type", "shareinvite");
                inviteIntent.putExtra("pageTag", "邀请好友");
                startActivity(inviteIntent);
                break;
            case R.id.ll_my_award:
                EventReporter.reportBatch(
                        getStringRes(R.string.log_me),
                        null, "我的奖励");
                PageRouter.openMyReward(activity);
                break;

            case R.id.ll_my_online_service:
                EventReporter.reportBatch(
                        getStringRes(R.string.log_me),
                        null, ResourceUtils.resolveString(R.string.str_help_center_customer_service));
                Bundle bundle = new Bundle();
                // The help URL is the base help address followed directly by the skin parameters
                // from buildWebSkinParams(true).
                bundle.putString("url",
                        ApiUrls.getHelpUrl()+
                                AppSession.buildWebSkinParams(true));
                bundle.putString("USE_WEB_TITLE", "USE_WEB_TITLE");
                bundle.putString("pageTag", "帮助中心");
                Intent serviceIntent = new Intent();
                serviceIntent.putExtras(bundle);
                serviceIntent.setClass(activity, BrowserActivity.class);
                startActivity(serviceIntent);
                break;
            case R.id.ll_server_adiver:
                Intent adviserIntent = new Intent(getActivity(), GuessMarketActivity.class);
                // The current user id is appended directly to the advisor address, with no
                // separator added here.
                adviserIntent.putExtra("url",
                        ApiUrls.getAdvisorUrl()
                                + AppSession.getInstance().getUserId());
                startActivity(adviserIntent);
                break;
        }
        // The free-commission row is registered for clicks but returns here without doing
        // anything.
        if (R.id.ll_get_free_commision == v.getId()) {
            return;
        } else if (R.id.layout_center_vip == v.getId()) {
            EventReporter.reportBatch(
                    getStringRes(R.string.log_me),
                    null, "免佣用户");
            Dialog dialog = DialogHelper.createMyFreeCommissionDialog(activity, imageLoader);
            dialog.show();
            Display d = activity.getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams p;
            p = dialog.getWindow().getAttributes();
            p.width = (int) (d.getWidth() * 0.8);
            dialog.getWindow().setAttributes(p);
            return;
        } else if (R.id.btn_get == v.getId()) {
            EventReporter.reportBatch(
                    getStringRes(R.string.log_me),
                    null, "立即领取");
            // An empty phone number opens phone binding with request code 33. Otherwise account
            // opening starts with a null step, and the dialog field is then dismissed.
            User user = AppSession.getInstance().getUser();
            String phoneNumber = user.getMobilePhoneNumber();
            boolean isMobilePhone = StringUtils.isEmpty(phoneNumber);
            if (isMobilePhone) {
                Intent bindPhoneIntent = new Intent(getActivity(), BindingPhoneNumberActivity.class);
                activity.startActivityForResult(bindPhoneIntent,
                        33);
            } else {
                openOpenAccountActivity(null);
                dialog.dismiss();
            }
        } else if (R.id.bt_login != v.getId() && AppSession.getInstance().isLoggedIn()) {
            if (R.id.rl_avatar == v.getId() || R.id.tv_nickname == v.getId()
                    || R.id.iv_right_arrow == v.getId() || R.id.rl_account == v.getId()) {
                EventReporter.reportBatch(
                        getStringRes(R.string.log_me),
                        null, getStringRes(R.string.log_user_headphoto));
                User user = AppSession.getInstance().getUser();
                // Guests go to login, flagged as a logged-in guest, with code 19, and a successful
                // result triggers a full refresh. Registered users open account info from the
                // fragment itself with code 29, which reloads the user.
                if (user.getUserType() == 6
                        || user.getUserType() == 6) {
                    Intent loginIntent = new Intent(getActivity(), LoginActivity.class);
                    loginIntent.putExtra("isguestlogged", true);
                    activity.startActivityForResult(loginIntent,
                            19);
                } else {
                    startActivityForResult(new Intent(getContext(),
                            AccountInfoActivity.class),
                            29);
                }

            } else if (R.id.ll_my_setting == v.getId()) {
                EventReporter.reportBatch(
                        getStringRes(R.string.log_me),
                        null, getStringRes(R.string.log_setting));
                Intent settingIntent = new Intent(getActivity(),
                        SystemSettingActivity.class);
                activity.startActivityForResult(settingIntent, 21);
            } else if (R.id.ll_see_details == v.getId()) {
                Intent seeDetailsIntent = new Intent(getActivity(), GuessMarketActivity.class);
                seeDetailsIntent.putExtra("type", "open_gold_account");
                activity.startActivityForResult(seeDetailsIntent, 3);
            } else if (R.id.tv_open_immediately == v.getId()) {
                Intent openNowIntent = new Intent(getActivity(), GuessMarketActivity.class);
                openNowIntent.putExtra("type", "open_gold_account");
                activity.startActivityForResult(openNowIntent, 3);
            } else if (R.id.ll_advance_level2 == v.getId()) {
                Intent advanceLevel2Intent = new Intent(getActivity(), GuessMarketActivity.class);
                advanceLevel2Intent.putExtra("type", "level_2_advance");
                activity.startActivityForResult(advanceLevel2Intent, 3);
            } else if (R.id.ll_my_cardcoupon == v.getId()) {
                // These four entries log the page title as the event category instead of the
                // log_me string used elsewhere.
                EventReporter.reportBatch(
                        getTitleText(),
                        null, "我的卡券");
                PageRouter.openMyCardCoupon(activity);
            } else if (R.id.ll_my_fee == v.getId()) {
                EventReporter.reportBatch(
                        getTitleText(),
                        null, "我的费用");
                PageRouter.openMyFee(activity);
            } else if (R.id.ll_business_introduction == v.getId()) {
                EventReporter.reportBatch(
                        getTitleText(),
                        null, "业务介绍");
                PageRouter.openBusinessIntroPage(activity);
            } else if (R.id.ll_activity_center == v.getId()) {
                EventReporter.reportBatch(
                        getTitleText(),
                        null, "活动中心");
                PageRouter.openActivityIntroPage(activity);
            }
        } else {
            // Without a logged-in session, or when bt_login is tapped, login opens with code 3,
            // and a RESULT_OK result then reloads the user info.
            Intent login = new Intent(activity, LoginActivity.class);
            activity.startActivityForResult(login,
                    3);
        }
    }
}
