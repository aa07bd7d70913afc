/*
 * Lets the user pick a deposit bank from a three-column grid and then opens the matching transfer
 * page. onActivityCreated sets up the title bar and loading view, builds the adapter, and then
 * calls requestBankList. For dollar type 2, requestBankList zips the deposit bank list with the
 * bound-card list through RxJava; for other types it requests only the bank list, with this
 * fragment as listener. Both paths end in showBankList, which fills the adapter from the server
 * list plus the other-bank and FPS entries taken from the arguments. A grid tap reports an event
 * and replaces this fragment with DepositFpsFragment or DepositInfoFragment on the back stack,
 * while a CommonEvent with id 34 or the loading view's retry reloads the list.
 */
package com.ixsaren.jcstock.deposit.deposit;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;

import callbacks.MessageListener;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.exchange.DepositBankChoose;
import com.ixsaren.jcstock.busi.POJO.exchange.DepositBankDetail;
import com.ixsaren.jcstock.busi.service.BrokerRequestService;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.deposit.bean.security.BindBankInfo;
import com.ixsaren.jcstock.deposit.bean.security.DepositSupportInfo;
import com.ixsaren.jcstock.event.CommonEvent;
import com.ixsaren.jcstock.JCBaseFragment;
import com.ixsaren.jcstock.view.loading.BaseLoadingView;
import com.ixsaren.jcstock.view.loading.LoadingViewManager;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DepositBankChooseFragment extends JCBaseFragment {
    private RecyclerView recycleView;
    /**
     * Read from the DepositChooseRegion argument in initViews; isHongKong compares it with "hk",
     * and it is sent as the region of every bank-list request.
     */
    private String region;
    /**
     * Chooses the loading path in requestBankList: 2 runs the zipped two-request load, and any
     * other value requests only the bank list.
     */
    private int dollarType;
    /**
     * Set in onAttach and used as the context for resources, the adapter, the grid and every
     * BrokerRequestService call, so all of these must run after attach.
     */
    private Activity activity = null;
    private ChooseBankAdapter bankAdapter;
    /**
     * Holds the zipped load subscription; it is created in onActivityCreated and disposed in
     * onDestroyView, which also cancels a load still waiting for replies.
     */
    private CompositeDisposable disposables;
    /**
     * Host of the themed loading view; the loading, error and no-data states are all shown on it.
     */
    private FrameLayout rootLayout;

    /**
     * 使用RxJava 重新获取数据
     */
    private void loadBankData() {
        // The loading state is shown before either request starts, and showBankList or onLoadError
        // replaces it later.
        LoadingViewManager.getInstance().showLoadingState(rootLayout, BaseLoadingView.LoadingType.Loading);
        // Each Flowable.create wraps one callback request; its lambda runs on the io thread chosen
        // by subscribeOn and emits one item when the listener answers.
        Flowable<DepositBankDetail.DepositBankList> observable1 = Flowable.create(emitter -> fetchBankChoose(emitter), BackpressureStrategy.MISSING);
        Flowable<BindBankInfo.BindBankList> observable2 = Flowable.create(emitter -> fetchBindBank(emitter), BackpressureStrategy.MISSING);
        // zip pairs the first item of each source, so nothing reaches combineResults until both
        // requests have answered. A bank-list failure calls onError, which onErrorReturn turns
        // into the error view on the main thread; a bound-card failure emits a flagged empty list
        // instead, so the bank list can still show.
        disposables.addAll(Flowable.zip(observable1, observable2, (depositBankList, bindBankList) -> combineResults(depositBankList, bindBankList))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(throwable -> onLoadError(throwable))
                .doOnNext(info -> consumeSupportInfo(info))
                .subscribe(depositSupportInfo -> applySupportInfo(depositSupportInfo), Throwable::printStackTrace));
    }
    /**
     * 初始化视图
     */
    private void initViews() {
        // 获取传递进来的参数
        dollarType = getArguments().getInt("DepositChooseDollar");
        // Both arguments are read once here; later requests and the adapter use these fields
        // rather than the Bundle.
        region = getArguments().getString("DepositChooseRegion");
        // 初始化 标题栏控件,并设置监听
        getView().findViewById(R.id.ib_back).setOnClickListener(this);
        TextView title = getView().findViewById(R.id.activity_title);
        title.setText(activity.getResources().getString(R.string.str_deposit_1));
        // 隐藏右侧的刷新按钮和添加按钮
        getView().findViewById(R.id.quick_button).setVisibility(View.GONE);
        TextView rightLabel = getView().findViewById(R.id.tv_right_label);
        rightLabel.setVisibility(View.VISIBLE);
        rightLabel.setText(activity.getResources().getString(R.string.str_close));
        rightLabel.setOnClickListener(this);
        recycleView = getView().findViewById(R.id.recycle);
        rootLayout = getView().findViewById(R.id.root_view);
        // The retry of the attached loading view calls requestBankList, so a retry takes the same
        // path as the first load for the current dollarType.
        LoadingViewManager.getInstance()
                .attachThemedLoadingView(
                        rootLayout,
                        new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT))
                .setRetryListener(new BaseLoadingView.OnRetryListener() {
                    @Override
                    public void onRetry() {
                        requestBankList();
                    }
                });
    }

    private void startLoad() {
        requestBankList();
    }

    /**
     * 初始化加载银行列表
     */
    private void initRecycler() {
        // The adapter gets region at construction; the data it shows is set later by
        // applySupportInfo and showBankList.
        bankAdapter = new ChooseBankAdapter(activity, region);
        recycleView.setAdapter(bankAdapter);
        // 生成网格布局管理器
        GridLayoutManager manager = new GridLayoutManager(activity, 3);
        // 指定管理器的排列方式：纵向排列
        manager.setOrientation(GridLayoutManager.VERTICAL);
        // 设置布局管理器的尺寸查看器
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                // Each item's width in columns out of three comes from the adapter, so an item
                // that returns 3 fills a whole row.
                return bankAdapter.getSpanSize(i);
            }
        });
        // 把管理器设置到列表视图上
        recycleView.setLayoutManager(manager);
        // Both click kinds first report an event named by getTitleText and then open a transfer
        // page.
        bankAdapter.setListener(new ChooseBankAdapter.OnBankClickListener() {
            @Override
            public void onFpsBankClick(DepositBankDetail depositBankDetail) {
                // 上传点击事件
                EventReporter.reportBatch(getTitleText(), null, "转数快FPS");
                // 打开转账页面
                openFpsTransfer(depositBankDetail);
            }

            @Override
            public void onBankClick(DepositBankDetail selectedBank, DepositBankDetail otherBank, boolean isSameBank) {
                // 上传点击事件
                String item;
                // The reported label depends on isSameBank; only the label for false also appends
                // getBank_namecn of the selected bank.
                if (isSameBank == true) {
                    item = "跨行转账";
                } else {
                    item = "同行转账" + '-' + selectedBank.getBank_namecn();
                }
                EventReporter.reportBatch(getTitleText(), null, item);
                // 打开转账页面
                openOtherTransfer(selectedBank, otherBank, isSameBank);
            }
        });
    }

    /**
     * 使用rxjava拉流
     *
     * @param emitter
     * @throws Exception
     */
    private void fetchBankChoose(FlowableEmitter<DepositBankDetail.DepositBankList> emitter) throws Exception {
        // 获取存入银行列表
        DepositBankChoose subaccount = new DepositBankChoose();
        // This builds the same request as requestBankList: the current region, with use type 1
        // when isHongKong and 2 otherwise.
        subaccount.setRegion(region);
        if (isHongKong()) {
            subaccount.setUse_type(1); // HK
        } else {
            subaccount.setUse_type(2); // US
        }
        BrokerRequestService.getInstance(activity).chooseDepositBank(new MessageListener() {
            @Override
            public void onMessage(TMessage message) {
                // arg1 of 0 means success. A null message, or any other arg1, is routed to
                // handleErrorMessage.
                if (message != null && message.arg1 == 0) {
                    //成功
                    onSuccess(message);
                } else {
                    //失败
                    handleErrorMessage(message);
                }
            }

            @Override
            public void onSuccess(TMessage message) {
                // The cast assumes that a successful reply carries a DepositBankList in obj.
                emitter.onNext((DepositBankDetail.DepositBankList) message.obj);
            }

            @Override
            public void handleErrorMessage(TMessage message) {
                String error = (message == null) ? "数据异常" : message.getErrorMessage();
                // Emitting an error ends the zip, so onErrorReturn shows the error view; a null
                // message gets a fixed error text.
                emitter.onError(new Throwable(error));
            }
        }, subaccount);
    }

    private void fetchBindBank(FlowableEmitter<BindBankInfo.BindBankList> emitter) throws Exception {
        // 获取绑定的银行卡信息
        BrokerRequestService.getInstance(activity).queryBindBankList(new MessageListener() {
            @Override
            public void onMessage(TMessage message) {
                if (message != null && message.arg1 == 0) {
                    //成功
                    onSuccess(message);
                } else {
                    //失败
                    handleErrorMessage(message);
                }
            }

            @Override
            public void onSuccess(TMessage message) {
                emitter.onNext((BindBankInfo.BindBankList) message.obj);
            }

            @Override
            public void handleErrorMessage(TMessage message) {
                // A failure here emits a placeholder with showErrorView set rather than an error,
                // so zip can still form a pair, and applySupportInfo passes that flag to the
                // adapter through setReady.
                BindBankInfo.BindBankList bindBankList = new BindBankInfo.BindBankList();
                bindBankList.setShowErrorView(true);
                emitter.onNext(bindBankList);
            }
        });
    }

    /**
     * Throwable 任务中所有异常均向此处汇总
     *
     * @param throwable
     * @return
     * @throws Exception
     */
    private DepositSupportInfo onLoadError(Throwable throwable) throws Exception {
        // This runs on the main thread because onErrorReturn sits after observeOn, which is why it
        // can touch rootLayout.
        LoadingViewManager.getInstance().showLoadingState(rootLayout, BaseLoadingView.LoadingType.ErrorView);
        throwable.printStackTrace();
        return null;
    }

    /**
     * 把任务中的 任务结果 返回给 DepositSupportInfo
     */
    private static DepositSupportInfo combineResults(DepositBankDetail.DepositBankList a, BindBankInfo.BindBankList b) throws Exception {
        // Only pairs the two results, with no filtering; it runs on the thread of whichever source
        // emitted second.
        DepositSupportInfo depositSupportInfo = new DepositSupportInfo();
        depositSupportInfo.setDepositBankList(a);
        depositSupportInfo.setBindBankList(b);
        return depositSupportInfo;
    }

    /**
     * /返回 DepositSupportInfo
     * 展示绑定列表和 存入银行列表
     *
     * @param depositSupportInfo
     */
    private void applySupportInfo(DepositSupportInfo depositSupportInfo) throws Exception {
        // Both branches give the adapter the bound-card data and its showErrorView flag. They
        // differ only in the list: an empty list when the bound list is missing or empty, and the
        // server list otherwise.
        if (depositSupportInfo.getBindBankList() == null ||
                depositSupportInfo.getBindBankList().getBindBankList() == null ||
                depositSupportInfo.getBindBankList().getBindBankList().isEmpty()) {
            bankAdapter.setBindBankData(depositSupportInfo.getBindBankList());
            bankAdapter.setReady(depositSupportInfo.getBindBankList().isShowErrorView());
            bankAdapter.setBindBankList(new ArrayList<>());
        } else {
            bankAdapter.setBindBankData(depositSupportInfo.getBindBankList());
            bankAdapter.setReady(depositSupportInfo.getBindBankList().isShowErrorView());
            bankAdapter.setBindBankList(depositSupportInfo.getBindBankList().getBindBankList());
        }
        // The deposit bank list is handled last, after the bound-card data is in the adapter,
        // because showBankList ends with notifyDataSetChanged.
        showBankList(depositSupportInfo.getDepositBankList());
    }

    /**
     * 数据到达时不做额外处理
     *
     * @param depositSupportInfo
     * @throws Exception
     */
    private static void consumeSupportInfo(DepositSupportInfo depositSupportInfo) throws Exception {

    }

    /**
     * 展示网格列表
     *
     * @param depositBankList
     */
    private void showBankList(DepositBankDetail.DepositBankList depositBankList) {
        // 加载数据为空
        if (depositBankList == null || depositBankList.size() == 0) {
            // A null or empty list shows the no-data state and returns before the adapter is
            // touched.
            LoadingViewManager.getInstance().showLoadingState(rootLayout, BaseLoadingView.LoadingType.NoDataView);
            return;
        }
        LoadingViewManager.getInstance().hideLoading(rootLayout);
        // 把“其他银行”项单独取出
        for (int i = 0; i < depositBankList.size(); i++) {
            // The list is changed in place: only the first item whose isOthers is 1 is moved into
            // setSecondBank, and the break keeps the loop from using indexes shifted by remove.
            // Example: five banks with that flag at index 2 leave four banks in the grid plus the
            // second bank.
            if (depositBankList.get(i).getIsOthers() != null && depositBankList.get(i).getIsOthers() == 1) {
                bankAdapter.setSecondBank(depositBankList.get(i));
                depositBankList.remove(i);
                break;
            }
        }
        // 列表添加银行
        bankAdapter.setBankList(depositBankList);

        //如果传入了其他银行，添加其他银行
        DepositBankDetail otherBank = (DepositBankDetail) getArguments().getSerializable("DepositBankOther");
        // The other-bank and FPS entries come from the fragment arguments, not from the server
        // reply, and are added only when present.
        if (otherBank != null) {
            bankAdapter.setOtherBank(otherBank);
        }

        //如果有FPS 添加FPS
        DepositBankDetail fpsBankDetail = (DepositBankDetail) getArguments().getSerializable("DepositBankFPS");
        // The dollar type is read again from the arguments, and only types 2 and 4 allow the FPS
        // entry. For example, an FPS entry passed with type 3 is dropped.
        int dollaType = getArguments().getInt("DepositChooseDollar");

        if (fpsBankDetail != null && (dollaType == 2 || dollaType == 4)) {
            bankAdapter.setFpsBank(fpsBankDetail);
        }
        // 通知数据变化
        bankAdapter.notifyDataSetChanged();
    }


    /**
     * 发送数据
     */
    private void requestBankList() {
        // Dollar type 2 loads the bank list and bound cards together. Other types request only the
        // bank list with this fragment as listener, so the result comes back through
        // onSuccess/handleErrorMessage.
        if (dollarType == 2) {
            loadBankData();
        } else {
            // 获取存入银行列表
            DepositBankChoose subaccount = new DepositBankChoose();
            subaccount.setRegion(region);
            if (isHongKong()) {
                subaccount.setUse_type(1); // HK
            } else {
                subaccount.setUse_type(2); // US
            }
            // Passing this as listener sends the reply to onSuccess or handleErrorMessage below,
            // and both act only on what 363.
            BrokerRequestService.getInstance(activity).chooseDepositBank(this, subaccount);
        }

    }

    /**
     * 打开转数快页面
     *
     * @param depositBankDetail
     */
    private void openFpsTransfer(DepositBankDetail depositBankDetail) {
        // The FPS page gets the region of the tapped entry rather than this fragment's region,
        // together with the dollar type and DepositCode from the arguments.
        DepositFpsFragment fragment = DepositFpsFragment.newInstance(depositBankDetail.getRegion(),
                getArguments().getInt("DepositChooseDollar"),
                getArguments().getString("DepositCode"),
                depositBankDetail);
        // addToBackStack lets back on the transfer page return to this grid.
        getFragmentManager().beginTransaction().replace(R.id.fl_fragment, fragment)
                .addToBackStack(null).commit();
    }

    /**
     * 打开其他转账页面
     *
     * @param selectedBank
     * @param otherBank
     * @param isSameBank
     */
    private void openOtherTransfer(DepositBankDetail selectedBank, DepositBankDetail otherBank, boolean isSameBank) {
        // The two banks and isSameBank from the click are passed on unchanged, with the region
        // field.
        DepositInfoFragment fragment = DepositInfoFragment.newInstanceWithOtherBank(region,
                getArguments().getInt("DepositChooseDollar"),
                getArguments().getString("DepositCode"),
                selectedBank, isSameBank, otherBank);
        getFragmentManager().beginTransaction().replace(R.id.fl_fragment, fragment)
                .addToBackStack(null).commit();

    }

    @Override
    public void onSuccess(TMessage message) {
        // Only replies whose what is 363 are handled; any other reply is ignored.
        if (message.what == 363) {
            showBankList((DepositBankDetail.DepositBankList) message.obj);
        }
    }

    @Override
    public void handleErrorMessage(TMessage message) {
        if (message.what == 363) {
            LoadingViewManager.getInstance().showLoadingState(rootLayout, BaseLoadingView.LoadingType.ErrorView);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        onBecomeVisible();
    }

    public String getRegion() {
        return this.region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A fresh CompositeDisposable is made for each view because the previous one was disposed
        // in onDestroyView, and a disposed composite disposes anything added to it at once.
        disposables = new CompositeDisposable();
        // onAttach has already registered this fragment, so this check stops a second register
        // call.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Order matters: initViews finds recycleView and rootLayout, initRecycler needs
        // recycleView, and startLoad writes into bankAdapter and rootLayout.
        initViews();
        initRecycler();
        startLoad();
    }

    public boolean isHongKong() {
        // Only the exact lowercase "hk" counts; null or any other region is treated as the US
        // case.
        if ("hk".equals(region)) {
            return true;
        }
        return false;
    }

    @Override
    public String getTitleText() {
        // This title is also the page name in every click report sent from initRecycler.
        if (isHongKong()) {
            return "存入资金-香港银行卡";
        } else {
            return "存入资金-美国银行卡";
        }
    }

    @Override
    @Nullable
    public View onCreateView(
            LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_deposit_bank_choose_hk, container, false);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Stored before any view setup so that initViews, the adapter and the requests have a
        // context.
        this.activity = activity;
        // Registered here so onMessageEvent receives CommonEvent. It is unregistered in onDestroyView.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ib_back) {
            // Back pops only this fragment, while the close label finishes the whole activity.
            getFragmentManager().popBackStack();
        } else if (id == R.id.tv_right_label) {
            activity.finish();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        if (disposables != null) {
            // Disposing drops a zipped load that has not yet answered, so applySupportInfo does
            // not run after the view is gone.
            disposables.dispose();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CommonEvent event) {
        int msgId = event.getMsgId();
        // Event id 34 reloads the bank list on the main thread through the same path as the first
        // load.
        if (msgId == 34) {
            requestBankList();
        }
    }
}
