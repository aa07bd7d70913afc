/*
 * Market index screen that swaps two fragments in the same container: an index list and an index
 * editor. initViews creates both fragments but adds only the list. The right label switches to the
 * editor. The back button returns from the editor to the list, or leaves the screen when the list
 * is showing. switchFragment keeps currentFragment and editMode in step, and getTitleText reads
 * editMode. Leaving through onBackPressed sets result 10 and clears GlobalState.stockListSnapshot.
 */
package com.ixsaren.jcstock;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.EventReporter;

/**
 * 大盘指数页面，可切换到编辑页面
 */
public class MarketIndexActivity extends JCFragmentActivity {

    public TextView labelLeft;
    public View rightLabel;
    public View backButton;

    MarketIndexAdapter pageState = null;

    public MarketIndexFragment indexListFragment = null;
    public MarketIndexEditFragment indexEditFragment = null;
    /**
     * Holds the fragment now shown. switchFragment compares against it and replaces it.
     */
    private JCBaseFragment currentFragment = null;

    /**
     * True only while the editor is current. It selects the title that getTitleText returns.
     */
    private boolean editMode = false;

    /**
     * 初始化标题栏按钮和指数列表
     */
    void initViews(){

        labelLeft = (TextView) findViewById(R.id.tv_left_label);

        // 左侧返回按钮
        backButton = findViewById(R.id.ib_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // rightLabel is assigned further down, but this listener reads it only when
                // clicked, by which point it is set.
                if (currentFragment instanceof MarketIndexEditFragment) {
                    EventReporter.reportBatch("大盘指数编辑页面", null, "返回");
                    labelLeft.setVisibility(View.GONE);
                    rightLabel.setVisibility(View.VISIBLE);
                    switchFragment(indexListFragment);
                } else {
                    onBackPressed();
                }
            }
        });

        rightLabel = findViewById(R.id.tv_right_label);

        // 右侧编辑
        rightLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventReporter.reportBatch("大盘指数编辑页面", null, getStringById(R.string.log_edit));
                switchFragment(indexEditFragment);
            }
        });

        TextView title = (TextView)findViewById(R.id.activity_title);
        title.setText(R.string.str_market_index);
        indexEditFragment = new MarketIndexEditFragment();
        indexListFragment = new MarketIndexFragment();
        // Only the list fragment is added at start. The editor is first added on its first switch.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.stock_index_content, indexListFragment);
        currentFragment = indexListFragment;
        ft.commit();
    }

    /**
     * 切换fragment
     */
    public void switchFragment(JCBaseFragment fragment){
        try {
            // Switching to the fragment already shown, or before any fragment is current, does
            // nothing.
            if (currentFragment != null && currentFragment != fragment) {
                currentFragment.stopLoading();
                FragmentTransaction fragTran = getSupportFragmentManager().beginTransaction();
                // A fragment that is not added replaces the current one, which is removed rather
                // than hidden. So list→editor→list takes this remove/add path both times, and the
                // hide/show branch runs only for a fragment that is still added.
                if (!fragment.isAdded()) {
                    fragTran.remove(currentFragment);
                    // 切换页面
                    fragTran.add(R.id.stock_index_content, fragment);
                    fragTran.commit();
                } else {
                    fragTran.hide(currentFragment);
                    fragTran.show(fragment);
                    fragTran.commit();
                    // show does not rerun the fragment's lifecycle callbacks, so it is notified of
                    // its visibility explicitly.
                    fragment.onBecomeVisible();
                }
                currentFragment = fragment;
                editMode = fragment instanceof MarketIndexEditFragment;
            }
        } catch (Exception e) {
            // A failed transaction is only printed, and currentFragment stays unchanged.
            e.printStackTrace();
        }
    }

    @Override
    public String getTitleText() {
        if (editMode) {
            return "大盘指数编辑页面";
        }
        return "大盘指数";
    }

    @Override
    public void onBackPressed() {
        // Result code 10 is returned to the caller, and the shared stock list snapshot is cleared
        // as the screen closes.
        setResult(10);
        finish();
        GlobalState.stockListSnapshot = null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_market_index);
        initViews();
    }
}
