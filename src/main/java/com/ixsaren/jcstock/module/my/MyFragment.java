/*
 * Drives the account tab. On activity creation it wires click handlers, configures two ad banners
 * and paints the header from the cached session user. It then fires requests for user detail,
 * unread state and two ad positions, whose replies update only the views each handler owns.
 * onClick maps each tapped row to an event report plus a screen launch, and several launches use
 * request codes that onActivityResult matches to refetch user detail. hostActivity, set in
 * onAttach, and binding, set in onCreateView, must both exist before any of this runs.
 */
package com.ixsaren.jcstock.module.my;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.base.develop.utils.other.ResourceUtils;
import com.ixsaren.jcstock.AccountInfoActivity;
import com.ixsaren.jcstock.BindingPhoneNumberActivity;
import com.ixsaren.jcstock.BrowserActivity;
import com.ixsaren.jcstock.IndexConstants;
import com.ixsaren.jcstock.MainActivity;
import com.ixsaren.jcstock.MyFavoriteActivity;
import com.ixsaren.jcstock.MyMessageClassificationActivity;
import com.ixsaren.jcstock.OpenHKUSAccountActivity;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.SystemSettingActivity;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.User;
import com.ixsaren.jcstock.busi.POJO.ads.AdvertisementBean;
import com.ixsaren.jcstock.busi.POJO.ads.GetAdsParams;
import com.ixsaren.jcstock.busi.POJO.mymessage.RedHotPointInfo;
import com.ixsaren.jcstock.busi.POJO.openaccount.Substep;
import com.ixsaren.jcstock.busi.service.AdsService;
import com.ixsaren.jcstock.busi.service.NewsService;
import com.ixsaren.jcstock.busi.service.UserService2;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.ApiUrls;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.common.StringUtils;
import com.ixsaren.jcstock.module.dialog.ConfirmDialog;
import com.ixsaren.jcstock.module.my.adapter.BannerDecoration;
import com.ixsaren.jcstock.opt.GuessMarketActivity;
import com.ixsaren.jcstock.ui.login.LoginActivity;
import com.ixsaren.jcstock.view.DialogHelper;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import app.databinding.MyCenterBinding;

import com.android.base.develop.utils.other.LogUtils;

/**
 * The "me" tab. Service replies arrive in onSuccess and handleErrorMessage and are routed by msg.what: 8 user
 * detail, 204 substep, 359 ads, 348 red dots.
 */
public class MyFragment extends IndexConstants implements View.OnClickListener {
    /**
     * Created in onCreateView; every view access goes through it, so methods that touch views
     * assume onCreateView has already run.
     */
    private MyCenterBinding binding;
    /**
     * Set in onAttach and used to start activities, show toasts and obtain service instances; it
     * is null until the fragment is attached.
     */
    private Activity hostActivity = null;
    /**
     * Taken from the session the first time updateUserInfo runs, and also handed to the
     * free-commission dialog.
     */
    private ImageLoader imageLoader = null;
    /**
     * Only dismissed in this class; each use checks for null first.
     */
    Dialog loadingDialog2;

    
    private void updateLoginViews()
    {
        // The funds row and its divider show only when a broker account exists for mode false and
        // the session is not a US account; both conditions must hold.
        if(AppSession.getInstance().getBrokerAccountForMode(false)!=null&&!AppSession.getInstance().isUsAccount())
        {
            binding.layoutBottom.fundsLayout.setVisibility(View.VISIBLE);
            binding.layoutBottom.fundsDivider.setVisibility(View.VISIBLE);
        }else{
            binding.layoutBottom.fundsLayout.setVisibility(View.GONE);
            binding.layoutBottom.fundsDivider.setVisibility(View.GONE);
        }
    }
    
    private void setupBanners() {
          // Both banners get the same setup: no autoplay, transparent indicator colors, a 5dp page
          // margin and their own BannerDecoration adapter, while the items themselves are supplied
          // later by showBanners.
          binding.bannerView.setLifecycleRegistry(getLifecycle())
                    .setAutoPlay(false)
                    .setIndicatorSlideMode(2)
                    .setIndicatorSliderColor(ResourceUtils.resolveColor( R.color.transparent),ResourceUtils.resolveColor( R.color.transparent))
                    .registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                        @Override
                        public void onPageSelected( int position ) {
                            super.onPageSelected( position );
                            LogUtils.logError("position:$position");
                        }
                    })
                    .setAdapter(new BannerDecoration(
                            (int) ResourceUtils.resolveDimension( R.dimen.dimen_5),
                            getHostContext()
                    ))
                    .setPageStyle(2)
                    .setPageMargin(
                            (int) ResourceUtils.resolveDimension( R.dimen.dimen_5)
                    )
                   .setRevealWidth(
                    0,
                           (int)
                            ResourceUtils.resolveDimension( R.dimen.dimen_70)
            );

        // Configured like the top banner; the two differ only in which ad position showBanners
        // feeds them.
        binding.bannerViewBottom.setLifecycleRegistry(getLifecycle())
                .setAutoPlay(false)
                .setIndicatorSlideMode(2)
                .setIndicatorSliderColor(ResourceUtils.resolveColor( R.color.transparent),ResourceUtils.resolveColor( R.color.transparent))
                .registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected( int position ) {
                        super.onPageSelected( position );
                        LogUtils.logError( "position:$position");
                    }
                })
                .setAdapter(new BannerDecoration(
                        (int) ResourceUtils.resolveDimension( R.dimen.dimen_5),
                        getHostContext()
                ))
                .setPageStyle(2)
                .setPageMargin(
                        (int) ResourceUtils.resolveDimension( R.dimen.dimen_5)
                )
                .setRevealWidth(
                        0,
                        (int)
                        ResourceUtils.resolveDimension( R.dimen.dimen_70)
                );
    }

    private void setupMenuItems() {
        // Registers this fragment as the click handler for the header, business and bottom rows;
        // onClick tells them apart by view id.
        setClickListeners(this,
                binding.layoutHead.avatar.getId(),
                binding.layoutHead.nickname.getId(),
                binding.layoutHead.verifiedView.getId(),
                binding.layoutBottom.myMessageLayout.getId(),
                binding.layoutBottom.mySettingLayout.getId(),
                binding.layoutBusiness.business1.getId(),
                binding.layoutBusiness.business2.getId(),
                binding.layoutBusiness.business3.getId(),
                binding.layoutBusiness.business4.getId(),
                binding.layoutBottom.fundsLayout.getId(),
                binding.layoutBottom.fundsDivider.getId(),
                binding.layoutBottom.myBookmarkLayout.getId(),
                binding.layoutBottom.myOnlineServiceLayout.getId(),
                binding.layoutBottom.serverAdviserLayout.getId(),
                binding.layoutBottom.myFeeLayout.getId(),
                binding.layoutBottom.businessIntroductionLayout.getId(),
                binding.layoutBottom.suggestionLayout.getId()
        );
        // Icons and labels for the four business cells are set in code, giving business1 to
        // business4 reward, quotes, invite and activity content in that order.
        binding.layoutBusiness.business1.getIconView().setImageResource(R.drawable.jc_icon_rewards);
        binding.layoutBusiness.business2.getIconView().setImageResource(R.drawable.jc_icon_quotes);
        binding.layoutBusiness.business3.getIconView().setImageResource(R.drawable.jc_icon_invite_friends);
        binding.layoutBusiness.business4.getIconView().setImageResource(R.drawable.jc_icon_promotions);
        binding.layoutBusiness.business1.getContentText().setText(ResourceUtils.resolveString(R.string.str_award_center));
        binding.layoutBusiness.business2.getContentText().setText(ResourceUtils.resolveString(R.string.str_my_level2));
        binding.layoutBusiness.business3.getContentText().setText(ResourceUtils.resolveString(R.string.str_invite_friends));
        binding.layoutBusiness.business4.getContentText().setText(ResourceUtils.resolveString(R.string.str_activity_center));

        // Hides the bookmark row for one specific channel value, compared without regard to case;
        // every other channel shows it.
        if("MYHUAWEI".equalsIgnoreCase(AppSession.getInstance().getUmengChannel())) {
            binding.layoutBottom.myBookmarkLayout.setVisibility(View.GONE);
        }else {
            binding.layoutBottom.myBookmarkLayout.setVisibility(View.VISIBLE);
        }
    }


    private void openSubstepPage(Substep step)
    {
        // Passes the step as a serializable extra under the key step; callers may pass null, as
        // the btn_get branch does.
        Intent intent=new Intent(getHostContext(), OpenHKUSAccountActivity.class);
        Bundle bundle=new Bundle();
        bundle.putSerializable("step",step);
        intent.putExtras(bundle);
        hostActivity.startActivity(intent);
    }

    private void onCancelConfirm(ConfirmDialog dialog) {
        // Logout happens only when the host is MainActivity; with any other host, confirming the
        // dialog has no further effect.
        if(getHostContext() instanceof MainActivity)
        {
            ((MainActivity)getHostContext()).logout();
        }
    }

    /**
     * Same logout path as onCancelConfirm, reached from the 10332 and 10333 error codes.
     */
    private void onUpgradeConfirm(ConfirmDialog dialog) {
        if(getHostContext() instanceof MainActivity)
        {
            ((MainActivity)getHostContext()).logout();
        }
    }
    private void showBanners(AdvertisementBean advertisementBean) {
        // Returns early when the reply, its item list or the host activity is missing, or when the
        // list is empty, leaving both banner views as they were.
        if(advertisementBean==null||advertisementBean.getItem()==null||getActivity() ==null) return;
        if(advertisementBean.getItem().size()==0) return;
        binding.bannerView.setVisibility(View.GONE);
        binding.bannerViewBottom.setVisibility(View.GONE);
        // The ad position string sent in requestAds decides which banner receives the items; any
        // other position leaves both hidden.
        if(TextUtils.equals(advertisementBean.getAdPositionSeq(),"mineTop")){
            binding.bannerView.setVisibility(View.VISIBLE);
            binding.bannerView.create(advertisementBean.getItem());
            binding.bannerView.startLoop();
        }else if(TextUtils.equals(advertisementBean.getAdPositionSeq(),"mineBottom")){
            binding.bannerViewBottom.setVisibility(View.VISIBLE);
            binding.bannerViewBottom.create(advertisementBean.getItem());
            binding.bannerViewBottom.startLoop();
        }
    }

    private void updateRedHotPoints(RedHotPointInfo redHotPointInfo)
    {
        if(redHotPointInfo==null) return;
        // A null hasRead flag is handled the same as false.
        if(redHotPointInfo.getHasRead()!=null&&redHotPointInfo.getHasRead()){
            setMessageRedDot(true);
        }else{
            setMessageRedDot(false);
        }

        // The reward dot shows for any myReward string other than 0, e.g. 3 shows it while 0 or
        // null hides it.
        if(redHotPointInfo.getMyReward()!=null&&!redHotPointInfo.getMyReward().equals("0")){
            setRewardRedDot(true);
        }else{
            setRewardRedDot(false);
        }
    }

    private void showErrorToast(TMessage msg)
    {
        // Closes the loading dialog before the server text is shown as a long toast.
        dismissLoadingDialog();
        String text=(String) msg.errMsg;
        Toast.makeText(hostActivity,text,Toast.LENGTH_LONG).show();
    }

    private void onSubstepResult(Substep step)
    {
        // Both loading dialogs are closed before any navigation, and a null step ends the wait
        // without opening the account page.
        dismissLoadingDialog();
        if(loadingDialog2!=null&&loadingDialog2.isShowing())
        {
            loadingDialog2.dismiss();
        }
        if(step==null) return;
        openSubstepPage(step);
    }


    private void requestAds()
    {
        // Two separate requests, one per ad position; each reply arrives on its own and is handled
        // by showBanners independently.
        AdsService.getInstance(hostActivity).fetchAds(this,new GetAdsParams("mineTop"));
        AdsService.getInstance(hostActivity).fetchAds(this,new GetAdsParams("mineBottom"));
    }

    private void requestUserInfo()
    {
        // Despite the method name, this asks NewsService for the unread count; the reply returns
        // through this fragment's callbacks.
        NewsService.getInstance(hostActivity).requestUnreadCount(this);
    }

    @Override
    public void stopLoading() {
        super.stopLoading();
    }

    private void onUserUpdated(User user)
    {
        // The session user is replaced only when the reply carries a user, so a null reply keeps
        // the previous header.
        if(user!=null)
        {
            AppSession.getInstance().setCurrentUser(user);
            updateUserInfo(user);
        }
    }

    @Override
    public void onSuccess(TMessage msg) {
        // Only replies with arg1 equal to 0 are handled; any other arg1, and any what value not
        // listed, is ignored.
        if(msg.arg1==0)
        {
            switch (msg.what) {
                case 8:
                    onUserUpdated((User) msg.obj);
                    break;
                case 204:
                    onSubstepResult((Substep)msg.obj);
                    break;
                case 359:
                    showBanners((AdvertisementBean)msg.obj);
                    break;
                case 348:
                    updateRedHotPoints((RedHotPointInfo)msg.obj);
                    break;
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected int getTitleBarId() {
        return R.id.rl_account;
    }

    @Override
    public void onBecomeVisible() {
        // Each call fires three requests (service connection, user detail with argument 0, unread
        // count), which is why onActivityResult reruns it after logins.
        super.onBecomeVisible();
        loadUnreadStatus();
        UserService2.getInstance( hostActivity ).fetchUserDetail( 0, this );
        requestUserInfo();
    }

    public void loadUnreadStatus(){

        // Skipped when the session has no context; otherwise it connects with the extra argument 2
        // while GlobalState.isPaused is set, and without it otherwise.
        if(AppSession.getInstance().getContext()!=null){
            if(GlobalState.isPaused){
                AppSession.getInstance().connectService( this , "2");
            }else{
                AppSession.getInstance().connectService(this);
            }
        }
    }

    @Override
    public void onActivityCreated( Bundle savedInstanceState ) {
        // Order matters: menu and banner setup need binding, the header is painted from the cached
        // user before any reply arrives, and only then are requests sent.
        super.onActivityCreated(savedInstanceState);
        setupMenuItems();
        setupBanners();
        updateUserInfo(AppSession.getInstance().getUser());
        updateLoginViews();
        onBecomeVisible();
        requestAds();
    }


    public void setClickListeners(View.OnClickListener listener, int... ids) {
        // A null id array is ignored, and ids not found under the binding root are skipped instead
        // of failing.
        if (ids == null) return;

        for (int id : ids) {
            View view = binding.getRoot().findViewById(id);
            if (view != null) {
                view.setOnClickListener(listener);
            }
        }
    }

    public void setRewardRedDot(boolean show) {
        try {
            // Toggles the icon visibility on the reward cell; exceptions thrown while doing so are
            // swallowed.
            binding.layoutBusiness.business1.setIconVisible(show);
        } catch ( Exception e) {

        }
    }

    public void setMessageRedDot(boolean show){

    }

    @Override
    public void handleErrorMessage(TMessage msg) {
        // For user detail errors, only codes 10327, 10332 and 10333 raise a dialog, each falling
        // back to a string resource when the server sends no message; other codes are ignored.
        switch (msg.what){
            case 8:
                int errCode = msg.arg1;
                if(errCode == 10327){
                    String errMsg = msg.getErrorMessage()==null?getStringRes(R.string.str_account_cancelled):msg.getErrorMessage();
                    DialogHelper.showSingleConfirmDialog(hostActivity,errMsg,this::onCancelConfirm);
                } else if(errCode == 10332||errCode==10333){
                    String errMsg = msg.getErrorMessage()==null?getStringRes(R.string.str_upgrade_off_tips):msg.getErrorMessage();
                    DialogHelper.showSingleConfirmDialog(hostActivity,errMsg,this::onUpgradeConfirm);
                }
                break;
            case 204:
                // Substep failures close the loading dialog and show the server text as a long
                // toast.
                showErrorToast(msg);
                break;
        }
    }

    @Override
    public String getTitleText() {
        // Returns an empty title before onAttach has run.
        if (null == hostActivity)
            return "";
        return hostActivity.getString(R.string.str_me);
    }

    @Override
    public void onActivityResult( int requestCode, int resultCode, Intent data ) {
        super.onActivityResult( requestCode, resultCode, data );
        // Request codes match those used in onClick: 19 for the login screen opened from a type 6
        // user's avatar tap, 3 for the level-2 page and the login screen, and 29 for account info.
        switch (requestCode){
            case 19:
                // After login returns OK, the full visible refresh runs, not only the user detail
                // fetch.
                if(resultCode== Activity.RESULT_OK){
                    onBecomeVisible();
                }
                break;
            case 3://query user information again
                if(resultCode==Activity.RESULT_OK){
                    UserService2.getInstance( hostActivity ).fetchUserDetail( 0, this );
                }
                break;
            case 29:
                // Account info is refetched for any result code, including a cancel.
                UserService2.getInstance( hostActivity ).fetchUserDetail( 0, this );
                break;
        }
        // Result code 102 refreshes for any request code, on top of the switch above; e.g. request
        // 3 with result 102 is not RESULT_OK, so it refreshes only here.
        if (resultCode == 102) {
            onBecomeVisible();
        }
    }

    @Override
    public void onAttach( Activity activity ) {
        super.onAttach( activity );
        // Stores the host so later calls can start activities and reach services through it.
        hostActivity = activity;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(binding==null) return;

        // First chain: at most one of these branches runs, and each reports an event and opens one
        // screen.
        if(binding.layoutBusiness.business2.getId()==id)
        {
            EventReporter.reportBatch(getStringRes( R.string.log_me ),null, getStringRes(R.string.log_my_leveal2));
            Intent intent = new Intent(getHostContext(), GuessMarketActivity.class);
            intent.putExtra("type", "level_2_store");
            hostActivity.startActivityForResult(intent, 3);
        }else if(binding.layoutBottom.myMessageLayout.getId()==id)
        {
            EventReporter.reportBatch(getStringRes( R.string.log_me ),null, getStringRes(R.string.log_my_message));
            setMessageRedDot(false);
            Intent intent = new Intent(getHostContext(), MyMessageClassificationActivity.class);
            hostActivity.startActivityForResult(intent, 0);
        }else if(binding.layoutBottom.myBookmarkLayout.getId()==id)
        {
            EventReporter.reportBatch(getStringRes( R.string.log_me ),null,getStringRes(R.string.log_my_bookmark));
            Intent intent = new Intent(getHostContext(), MyFavoriteActivity.class);
            hostActivity.startActivityForResult(intent, 0);
        }else if(binding.layoutBusiness.business3.getId()==id)
        {
            EventReporter.reportBatch(getStringRes( R.string.log_me ),null, getStringRes(R.string.log_inviting_friends));
            Intent intent = new Intent(getHostContext(), GuessMarketActivity.class);
            intent.putExtra("type", "shareinvite");
            intent.putExtra("pageTag", "邀请好友");
            startActivity(intent);
        }else if(binding.layoutBusiness.business1.getId()==id)
        {
            EventReporter.reportBatch(getStringRes( R.string.log_me ),null, "我的奖励");
            Intent intent = new Intent(getHostContext(), GuessMarketActivity.class);
            intent.putExtra( "type", "myReward" );
            intent.putExtra("pageTag", "我的奖励");
            startActivity(intent);
        }else if(R.id.ll_my_online_service ==id){
            EventReporter.reportBatch(getStringRes(R.string.log_me), null, ResourceUtils.resolveString(R.string.str_help_center_customer_service));
            Bundle bundle=new Bundle();
            bundle.putString( "url",ApiUrls.getHelpUrl() + AppSession.buildWebSkinParams(true));
            bundle.putString("USE_WEB_TITLE","USE_WEB_TITLE");
            bundle.putString("pageTag", "帮助中心");
            Intent intent=new Intent();
            intent.putExtras(bundle);
            intent.setClass( hostActivity, BrowserActivity.class );
            startActivity(intent);
        }else if(R.id.ll_server_adiver ==id){
            Intent intent=new Intent(getHostContext(), GuessMarketActivity.class);
            // The advisor page URL gets the session user id appended directly.
            intent.putExtra("url",ApiUrls.getAdvisorUrl() + AppSession.getInstance().getUserId());
            startActivity(intent);
        }
        // This second chain is checked even when a branch above has already run.
        if(R.id.layout_center_vip==id){
            EventReporter.reportBatch( getStringRes(R.string.log_me) , null, "免佣用户");
            //create dialog
            Dialog dialog=DialogHelper.createMyFreeCommissionDialog(hostActivity, imageLoader);
            dialog.show();
            //adjust dialog width
            Display display = hostActivity.getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams lp=dialog.getWindow().getAttributes();
            // Width is set after show to 80% of the display width, e.g. 1080 px gives 864 px.
            lp.width=(int) (display.getWidth()*0.8);
            dialog.getWindow().setAttributes(lp);
        }else if(R.id.btn_get==id){// click "立即领取" button
            EventReporter.reportBatch( getStringRes(R.string.log_me) , null, "立即领取");
            // Without a bound phone number the user is sent to bind one, with request code 33;
            // otherwise the account opening page opens with a null step.
            if(StringUtils.isEmpty(AppSession.getInstance().getUser().getMobilePhoneNumber())){
                //jump to bound phone number activity
                Intent intent=new Intent( getHostContext(), BindingPhoneNumberActivity.class );
                hostActivity.startActivityForResult( intent ,33);
            }else{
                openSubstepPage(null);
                if(loadingDialog2!=null){
                    loadingDialog2.dismiss();
                }

            }

        }else if (id==R.id.bt_login||!AppSession.getInstance().isLoggedIn()) {
            // Reached for bt_login and also for every click not matched earlier in this chain
            // while nobody is logged in, so the branches below run only for logged-in users.
            Intent intent = new Intent(hostActivity, LoginActivity.class);
            hostActivity.startActivityForResult(intent,3);
        } else if (id == binding.layoutHead.avatar.getId() ||id == binding.layoutHead.nickname.getId()) {
            EventReporter.reportBatch(getStringRes(R.string.log_me),null,getStringRes(R.string.log_user_headphoto));
            User user = AppSession.getInstance().getUser();
            // A user type of 6 goes to login with isguestlogged set and request 19; other users
            // open account info from the fragment itself, so request 29 returns to this fragment's
            // onActivityResult.
            if(user.getUserType()==6||user.getUserType()==6){
                //ask user to login
                Intent intent= new Intent(getHostContext(),LoginActivity.class);
                intent.putExtra("isguestlogged",true);
                hostActivity.startActivityForResult(intent,19);
            }else{
                Intent intent = new Intent(getContext(), AccountInfoActivity.class);
                startActivityForResult(intent, 29);
            }
        } else if (id == binding.layoutBottom.mySettingLayout.getId())
        {
            EventReporter.reportBatch(getStringRes( R.string.log_me ),null,getStringRes(R.string.log_setting));
            Intent intent = new Intent(getHostContext(), SystemSettingActivity.class);
            // Request 21 has no case in onActivityResult.
            hostActivity.startActivityForResult(intent, 21);
        }else if(id==R.id.ll_advance_level2)
        {
            Intent intent = new Intent(getHostContext(), GuessMarketActivity.class);
            intent.putExtra("type", "level_2_advance");
            hostActivity.startActivityForResult(intent, 3);
        }
        else if(id==R.id.ll_my_cardcoupon){
            // These branches use the title text as the report category, which is empty before
            // attach.
            EventReporter.reportBatch(getTitleText() , null, "我的卡券");
            PageRouter.openMyCardCoupon(hostActivity);
        }
        else if(id==R.id.ll_my_fee){
            EventReporter.reportBatch(getTitleText() , null, "我的费用");
            PageRouter.openMyFee(hostActivity);
        } else if(id == R.id.ll_business_introduction){
            EventReporter.reportBatch(getTitleText() , null, "业务介绍");
            PageRouter.openBusinessIntroPage(hostActivity);
        } else if(id == binding.layoutBusiness.business4.getId()){
            EventReporter.reportBatch(getTitleText() , null, "活动中心");
            PageRouter.openActivityIntroPage(hostActivity);
        }else if(id==R.id.ll_suggesttion){
            EventReporter.reportBatch(getTitleText() , null, "功能建议");
            PageRouter.openFeatureProposal(hostActivity);
        }
    }


    public void updateUserInfo(User user) {
        // Returns without changes while isActiveFragment() returns true.
        if (isActiveFragment())
            return;

        if (null == imageLoader) {
            imageLoader = AppSession.getInstance().getImageLoader();
        }
        if(user==null)
        {
            return;
        }
        // For users whose type is not 6, the avatar loads from the server photo URL when one is
        // present, and the badge follows whether the gold account flag equals 1.
        if(user.getUserType()!=6&&user.getUserType()!=6)
        {
            if (!TextUtils.isEmpty(user.getPhotoUrl())) {
                imageLoader.displayImage( AppUtils.resolveServerUrl(user.getPhotoUrl()),binding.layoutHead.avatar, new SimpleImageLoadingListener() {});
            }
            if (user.getIsGoldAccountTakeEffect() != null && user.getIsGoldAccountTakeEffect().equals("1")) {
                setVipBadge(true);
            } else {
                setVipBadge(false);
            }
        }else {
            // Type 6 users get a default avatar chosen by skin id: 95533 uses user_avatar, and any
            // other skin uses user_avatar_luna.
            if(AppSession.currentSkinId==95533){
                binding.layoutHead.avatar.setImageDrawable(getResources().getDrawable(R.drawable.user_avatar));
            }else{
                binding.layoutHead.avatar.setImageDrawable(getResources().getDrawable(R.drawable.user_avatar_luna));
            }
            setVipBadge(false);
        }

        binding.layoutHead.nickname.setVisibility(View.VISIBLE);
        // The not-logged-in string also serves as the fallback when a user whose type is not 6 has
        // no nickname.
        String phone = getStringRes(R.string.str_not_login);
        if(user.getUserType()!=6&&user.getUserType()!=6){
            String name = user.getNickname();
            if (null == name)
                name = phone;
            binding.layoutHead.nickname.setText(name);
        }else {
            binding.layoutHead.nickname.setText(phone);
        }

        boolean isU = AppSession.getInstance().isUsAccount();

        // The adviser row shows only when the user's is_service value is exactly 1.
        boolean enableService = 1 == user.getIs_service();
        binding.layoutBottom.serverAdviserLayout.setVisibility(enableService?View.VISIBLE:View.GONE);

        String fundAccountId = AppSession.getInstance().getFundsAccount();
        // An empty funds account id is replaced by the not-opened text before it is formatted into
        // the str_fund_account_is template.
        if(StringUtils.isEmpty(fundAccountId)){
            fundAccountId = getStringRes(R.string.str_not_opened_account);
        }
        binding.layoutHead.fundAccount.setText(getString(R.string.str_fund_account_is , fundAccountId));
    }

    private void setVipBadge(boolean b) {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the fragment framework adds the
        // returned root view itself.
        binding = MyCenterBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
}
