/*
 * Manages watch-list labels: a draggable grid of labels above a list of accounts. Results arrive
 * through onSuccess and handleErrorMessage, keyed by msg.what: 352 fills the grid, 353 the account
 * list, 356 is the label-save result and reloads both, 400 updates the account status flag. The
 * title-bar button toggles between viewing and editing, and leaving edit mode sends the new order
 * to the server. The back button, back key, simulate button and onDestroy all set the last entry
 * of selectedLabels as "curLabel" in the result.
 */
package com.ixsaren.jcstock;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsaren.jcstock.adapter.AccountSyncAdapter;
import com.ixsaren.jcstock.busi.POJO.OptionalAccountInfo;
import com.ixsaren.jcstock.busi.POJO.OptionalAccountList;
import com.ixsaren.jcstock.busi.POJO.OptionalLabelInfo;
import com.ixsaren.jcstock.busi.POJO.OptionalLabelList;
import com.ixsaren.jcstock.busi.POJO.SaveLabelsOrderParam;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.exchange.FundAccout;
import com.ixsaren.jcstock.busi.service.StockRequestFactory;
import com.ixsaren.jcstock.busi.service.UserService2;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.DeepCopier;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.StringUtils;
import com.ixsaren.jcstock.view.drag.DragGridAdapter;
import com.ixsaren.jcstock.view.drag.DragGridView;
import com.ixsaren.jcstock.view.loading.BaseLoadingView;
import com.ixsaren.jcstock.view.loading.LoadingViewManager;

import java.util.ArrayList;
import java.util.List;

public class LabelManagerActivity extends JCFragmentActivity implements View.OnClickListener {
    private DragGridView dragGridView;
    private DragGridAdapter dragAdapter;
    private AccountSyncAdapter labelAdapter;
    private RecyclerView recyclerView;
    private FrameLayout contentView;
    private TextView rightLabelView;
    /**
     * Inverted meaning: true means the grid is not being edited and the button offers "Edit";
     * false means dragging is on and the button offers "Finish".
     */
    private boolean editMode;
    private List<OptionalLabelInfo> labelList;
    private List<OptionalAccountInfo> accountList;
    private LinearLayout noRealAccountLayout;
    /**
     * Created empty in onCreate and handed out by getSelectedLabels; this class only reads it, to
     * pick the label returned to the caller.
     */
    private List<String> selectedLabels;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_label_manager);

        // Must exist before any exit path calls getLastLabel.
        selectedLabels = new ArrayList<>();
        initTitleBar();
        initViews();
        requestFundAccount();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // While the user still has no phone number, the binding screen is relaunched with the same
        // code 33, so this repeats until a number is bound or the result is not OK; once bound,
        // both lists are reloaded and OpenHKUSAccountActivity opens.
        if (requestCode == 33 && resultCode == RESULT_OK) {
            if (StringUtils.isEmpty(AppSession.getInstance().getUser().getMobilePhoneNumber())) {
                Intent intent = new Intent(this, BindingPhoneNumberActivity.class);
                startActivityForResult(intent, 33);
            } else {
                loadLabelList();
                loadAccountList();
                startActivity(new Intent(this, OpenHKUSAccountActivity.class));
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("curLabel", getLastLabel());
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        Intent intent = new Intent();
        intent.putExtra("curLabel", getLastLabel());
        setResult(RESULT_OK, intent);
        super.onDestroy();
    }

    /**
     * Returns the most recently added label, or null when there is none; ["a", "b"] gives "b".
     */
    private String getLastLabel() {
        if (selectedLabels.size() > 0) {
            return selectedLabels.get(selectedLabels.size() - 1);
        }
        return null;
    }

    private void requestFundAccount() {
        // A binding check is sent only when the user has a phone number; getUser() must be
        // non-null here.
        if (!StringUtils.isEmpty(AppSession.getInstance().getUser().getMobilePhoneNumber())) {
            FundAccout account = new FundAccout();
            account.setPhone(AppSession.getInstance().getUser().getMobilePhoneNumber());
            UserService2.getInstance(this).bindFundAccountWithCheck(this, account);
        }
    }

    private void initTitleBar() {
        ((TextView) findViewById(R.id.activity_title))
                .setText(R.string.str_optional_label_manager);

        findViewById(R.id.quick_button).setVisibility(View.GONE);

        ImageButton backBtn = (ImageButton) findViewById(R.id.ib_back);
        if (backBtn != null) {
            backBtn.setVisibility(View.VISIBLE);
            backBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent resultIntent = new Intent();
                    resultIntent.putExtra("curLabel", getLastLabel());
                    setResult(RESULT_OK, resultIntent);
                    finish();
                }
            });
        }

        rightLabelView = (TextView) findViewById(R.id.tv_right_label);
        rightLabelView.setText(getString(R.string.str_edit));
        rightLabelView.setVisibility(View.VISIBLE);
        editMode = true;
        rightLabelView.setOnClickListener(this);
        findViewById(R.id.fragment_stocklist_login_simulate_btn).setOnClickListener(this);
    }

    private void initViews() {
        dragGridView = (DragGridView) findViewById(R.id.drag_grid_view);
        // Dragging starts off and is enabled only while editing.
        dragGridView.setOpenDrag(false);
        dragAdapter = new DragGridAdapter(this);
        dragGridView.setAdapter(dragAdapter);

        contentView = (FrameLayout) findViewById(R.id.contentView);

        recyclerView = (RecyclerView) findViewById(R.id.recycleView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        labelAdapter = new AccountSyncAdapter(this);
        recyclerView.setAdapter(labelAdapter);

        noRealAccountLayout = (LinearLayout) findViewById(R.id.layout_no_real_account);

        loadLabelList();
        loadAccountList();

        // The retry listener on this loading view reloads only the labels, not the accounts.
        LoadingViewManager.getInstance().attachLoadingView(contentView, new RelativeLayout.LayoutParams(
                android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.MATCH_PARENT))
                .setNoDataIcon(getResources().getDrawable(
                        ResourceUtils.getDrawableRes(R.drawable.jc_icon_book_nodata)))
                .setRetryListener(new BaseLoadingView.OnRetryListener() {
                    @Override
                    public void onRetry() {
                        loadLabelList();
                    }
                });
    }

    private void updateAccountStatus() {
        FundAccout fundAccount = AppSession.getInstance().getFundAccount();
        // needsHkConfirm is true only when a fund account exists and its status is exactly "5"; a
        // missing account or status clears it.
        if (fundAccount == null ||
                fundAccount.getStatus() == null ||
                !TextUtils.equals(fundAccount.getStatus(), "5")) {
            labelAdapter.setNeedsHkConfirm(false);
        } else {
            labelAdapter.setNeedsHkConfirm(true);
        }
    }

    private void showAccountList(OptionalAccountList result) {
        // A null or empty result shows the no-account layout and leaves the adapter's earlier
        // accounts in place.
        if (result == null || result.getOptional() == null || result.getOptional().size() == 0) {
            noRealAccountLayout.setVisibility(View.VISIBLE);
            return;
        }
        noRealAccountLayout.setVisibility(View.GONE);
        accountList = result.getOptional();
        labelAdapter.setAccounts(accountList);
    }

    private void showLabelList(OptionalLabelList result) {
        // A null or empty result shows the no-data view and keeps the old grid data; otherwise the
        // old list is cleared and the new one handed to the grid.
        if (result == null || result.getLabelJson() == null || result.getLabelJson().size() == 0) {
            LoadingViewManager.getInstance().showLoadingState(contentView, BaseLoadingView.LoadingType.NoDataView);
            return;
        }
        LoadingViewManager.getInstance().hideLoading(contentView);
        if (labelList != null) {
            labelList.clear();
        }
        labelList = result.getLabelJson();
        dragAdapter.setData(labelList);
    }

    @Override
    public void onSuccess(TMessage msg) {
        switch (msg.what) {
            case 352:
                showLabelList((OptionalLabelList) msg.obj);
                break;
            case 353:
                showAccountList((OptionalAccountList) msg.obj);
                break;
            case 356:
                loadLabelList();
                loadAccountList();
                break;
            case 400:
                updateAccountStatus();
                break;
        }
    }

    public List<String> getSelectedLabels() {
        return selectedLabels;
    }

    public void loadAccountList() {
        StockRequestFactory.getInstance(getApplicationContext())
                .requestStockSummary(this);
    }

    public void loadLabelList() {
        LoadingViewManager.getInstance().showLoadingState(contentView, BaseLoadingView.LoadingType.Loading);
        StockRequestFactory.getInstance(getApplicationContext())
                .requestStockOverview(this);
    }

    @Override
    public void handleErrorMessage(TMessage msg) {
        switch (msg.what) {
            case 352:
                LoadingViewManager.getInstance().showLoadingState(contentView, BaseLoadingView.LoadingType.ErrorView);
                break;
            // A failed save still reloads both lists, so the grid drops the unsaved order and
            // shows the server's.
            case 356:
                Toast.makeText(this, getString(R.string.str_save_failed), Toast.LENGTH_SHORT).show();
                loadLabelList();
                loadAccountList();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_right_label:
                if (editMode) {
                    // Entering edit mode hides contentView so only the draggable grid is visible.
                    editMode = false;
                    rightLabelView.setText(getString(R.string.str_finish));
                    dragGridView.setOpenDrag(true);
                    contentView.setVisibility(View.GONE);
                    dragAdapter.setEditMode(true);
                } else {
                    // Leaving edit mode restores the account area, shows the no-account layout
                    // when the adapter is empty, then saves.
                    editMode = true;
                    rightLabelView.setText(getString(R.string.str_edit));
                    contentView.setVisibility(View.VISIBLE);
                    if (labelAdapter == null || labelAdapter.getItemCount() <= 0) {
                        noRealAccountLayout.setVisibility(View.VISIBLE);
                    } else {
                        noRealAccountLayout.setVisibility(View.GONE);
                    }
                    dragGridView.setOpenDrag(false);
                    dragAdapter.setEditMode(false);
                    SaveLabelsOrderParam param = new SaveLabelsOrderParam();
                    // The grid data is deep-copied and its first entry removed before sending,
                    // leaving the adapter's list untouched: [A, B, C] is saved as [B, C]. A null
                    // or empty copy returns without saving; a single entry sends an empty list.
                    List<OptionalLabelInfo> labels = DeepCopier.deepCopy(dragAdapter.getData());
                    if (labels == null || labels.size() == 0) return;
                    labels.remove(0);
                    param.setLabelJson(labels);
                    StockRequestFactory.getInstance(getApplicationContext())
                            .saveLabelsOrder(this, param);
                }
                break;
            case R.id.fragment_stocklist_login_simulate_btn:
                // Marks the account bound and switches the main screen to the trade tab before
                // returning; GlobalState.mainActivity must already be set.
                GlobalState.isAccountBound = true;
                GlobalState.mainActivity.selectTab(R.id.rd_bottom_trade);
                Intent simulateIntent = new Intent();
                simulateIntent.putExtra("curLabel", getLastLabel());
                setResult(RESULT_OK, simulateIntent);
                finish();
                break;
        }
    }

    @Override
    public String getTitleText() {
        // A fixed Chinese title, separate from the string resource shown in the title bar.
        return "自选标签管理";
    }
}
