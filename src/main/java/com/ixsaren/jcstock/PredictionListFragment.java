/*
 * Lists one user's predictions through a sequence of lifecycle calls. onAttach restores userId
 * from the arguments, and onActivityCreated builds the ListView, its adapter and a LinkedList both
 * share. Later onStart sends the request. A successful or failed reply ends in showPredictions,
 * which refills that shared list and refreshes the adapter. Empty-view and section visibility
 * change only when the instance is a PredictionListFragment2.
 */
package com.ixsaren.jcstock;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ixsaren.jcstock.busi.POJO.InfoGetParameter;
import com.ixsaren.jcstock.busi.POJO.PredictionInfo;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.service.StockRequestFactory;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.AppSession;

import java.util.LinkedList;

/**
 * Shows one user's predictions. onStart requests them, and the reply is shown through onSuccess or
 * handleErrorMessage.
 */
public class PredictionListFragment extends JCBaseFragment implements PullToRefreshBase.OnRefreshListener<ListView>, PullToRefreshBase.OnLastItemVisibleListener {
    private String TAG = "FragmentUserPredictionList";
    private Activity activity = null;

    public TextView emptyView;
    private LinkedList<PredictionInfo> predictions = null;
    private ListView listView = null;
    private PredictionAdapter adapter = null;
    private Handler handler = null;
    int selectedIndex = -1;

    private int pageSize = 20;
    private Integer userId;

    public PredictionListFragment() {
    }

    /**
     * userId is kept in the arguments, so a fragment the system re-creates gets it back in
     * onAttach.
     */
    public PredictionListFragment(Integer userId) {
        Bundle args = new Bundle();
        args.putSerializable("userId", userId);
        setArguments(args);
    }


    @Override
    public void onStart() {
        super.onStart();

        InfoGetParameter param = new InfoGetParameter();
        param.setUserId(userId);
        // This fragment is passed as the callback, so the reply arrives in onSuccess or handleErrorMessage.
        StockRequestFactory.getInstance(activity).requestTradeInfo(param, this);
    }

    private void initViews() {
        // Runs from onActivityCreated, once getView() is available; showPredictions clears and
        // refills the list created here, so this must have run first.
        emptyView = (TextView)getView().findViewById(R.id.tv_empty_content_prediction);
        //get adapter
        predictions = new LinkedList<PredictionInfo>();
        listView = (ListView) getView().findViewById(R.id.lv_prediction);

        adapter = new PredictionAdapter(activity, predictions);
        listView.setAdapter(adapter);

        //set title
        TextView myselfTitle = (TextView) getView().findViewById(R.id.tv_my_predict);

        // The title changes only when the shown user is the logged-in one; otherwise the layout's
        // text stays. A user must be present in the session.
        boolean isLoginUserId = AppSession.getInstance().getUser().getUserId().equals(userId);
        if(isLoginUserId){
            myselfTitle.setText(activity.getResources().getString(R.string.str_my_predict));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                   Bundle savedInstanceState) {

        return createContentView(inflater,container,savedInstanceState);
    }

    public View createContentView(LayoutInflater inflater, ViewGroup container,
                                  Bundle savedInstanceState) {
        return inflater.inflate(R.layout.base_fragment_prediction_list, container,
                false);
    }


    @Override
    public void onLastItemVisible() {

    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {

    }

    public void showPredictions(PredictionInfo.PredictionList predictionList) {
        // Cleared first, so each call replaces the rows instead of appending. The clear happens
        // even when getView() is null.
        predictions.clear();

        if(getView() == null){
            return;
        }

        if (predictionList != null && predictionList.size() > 0) {
            /*如果历史预测超过3小时，不显示历史预测。*/
            if (GlobalState.referenceTime != null) {
                // Drops at most the first entry: it is removed when its prediction day is more
                // than 10,800,000 ms (3 hours) after the reference time. Four hours later removes
                // it; two hours keeps it. The reply's own list is modified.
                if (predictionList.get(0).getPrediction_day() - GlobalState.referenceTime > 3 * 60 * 60 * 1000) {
                    predictionList.remove(0);
                }
            }
            predictions.addAll(predictionList);
            // Only the PredictionListFragment2 subclass switches between the empty view and the
            // list section; the base class just updates the rows.
            if(this instanceof PredictionListFragment2 && emptyView != null){
                emptyView.setVisibility(View.GONE);
                getView().findViewById(R.id.ll_prediction).setVisibility(View.VISIBLE);
                getView().findViewById(R.id.view_line).setVisibility(View.VISIBLE);
            }
        } else if (this instanceof PredictionListFragment2 && emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
            getView().findViewById(R.id.ll_prediction).setVisibility(View.GONE);
            getView().findViewById(R.id.view_line).setVisibility(View.GONE);
        }

        // Runs for both filled and empty results, so an empty reply also clears rows already
        // shown.
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onSuccess(TMessage message) {

        // Only replies with arg1 0 and what 50 are shown; any other success message is ignored and
        // the current rows stay.
        if (message.arg1 == 0 && message.what == 50) {
            PredictionInfo.PredictionList predictions = (PredictionInfo.PredictionList) message.obj;
            showPredictions(predictions);
        }

    }


    @Override
    public void handleErrorMessage(TMessage msg) {

        PredictionInfo.PredictionList predictionList = (PredictionInfo.PredictionList) msg.obj;
        // A null msg.obj takes the empty-state branch of showPredictions.
        showPredictions(predictionList);


    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initViews();

    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
        // Restores userId from the arguments set by the one-argument constructor. With the
        // no-argument constructor userId stays null, and onStart puts null into the request.
        if (getArguments() != null) {
            userId = (Integer) getArguments().getSerializable("userId");
        }

    }
}
