/*
 * Lets the user pick one security and a share count, then adds them to the shared transfer list.
 * Typing in the code box is debounced by SearchDebouncer into searchStock, which sends a lookup
 * with this fragment as the receiver; onMessage then passes the results to onStockListLoaded,
 * which filters them into the dropdown. Picking a suggestion, or a single match for a
 * six-character entry, stores the selection and shows it as code, suffix and name, swapped back to
 * the bare code while the box has focus. Confirming validates the entry, stores it in
 * StockTransferManager and returns to step 2 of whichever transfer activity hosts the page.
 */
package com.ixsaren.jcstock.transfer.newui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import androidx.annotation.Nullable;

import com.ixsaren.jcstock.JCBaseFragment;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.OptionalStockWithFlag;
import com.ixsaren.jcstock.busi.POJO.StockInfo;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.stocktransfer.StockItem;
import com.ixsaren.jcstock.busi.service.StockRequestFactory;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.StringUtils;
import com.ixsaren.jcstock.module.dialog.ConfirmDialog;
import com.ixsaren.jcstock.transfer.SearchDebouncer;
import com.ixsaren.jcstock.transfer.StockTransferAcitivity;
import com.ixsaren.jcstock.transfer.StockTransferManager;
import com.ixsaren.jcstock.transfer.StockTransferUSAcitivity;
import com.ixsaren.jcstock.transfer.usstep.TransferStep2USFragment;
import com.ixsaren.jcstock.view.DialogHelper;

import java.util.ArrayList;
import java.util.List;

public class AddStockItemFragment extends JCBaseFragment implements TextWatcher {
    /**
     * Captured in onAttach and used for resources and toasts, and to tell which transfer activity
     * hosts this page.
     */
    private Activity activity = null;
    private EditText amountInput;
    private AutoCompleteTextView codeInput;
    private StockTransferHintAdapter adapter; // 下拉适配器
    private List<OptionalStockWithFlag> suggestions; // 下拉源
    /**
     * Set only by fillSelectedStock. Typing new text does not clear it, and validateInput adds
     * this stock.
     */
    private OptionalStockWithFlag selectedStock; // 选定的证券
    private String logTag = "FragmentAddStockItem";
    /**
     * Created once in onActivityCreated and filled by validateInput just before it is passed to
     * the manager.
     */
    private StockItem stockItem;// 转仓股票
    private TextView titleView;
    /**
     * Built as a field initialiser with the looper of the thread that constructs this fragment.
     */
    private SearchDebouncer searchDebouncer = new SearchDebouncer(Looper.myLooper());
    /**
     * Defaults to HK. initViews replaces it only with a non-empty market argument, and searchStock
     * sends it with each lookup.
     */
    private String market = "HK";

    private void showTransferHome() {
        // Goes to the step 2 page that matches the host activity; any other host commits an empty
        // transaction.
        FragmentTransaction ft = getFragmentManager()
                .beginTransaction();
        if (activity instanceof StockTransferAcitivity) {
            ft.replace(R.id.fl_fragment, new TransferStep2Fragment());
        } else if (activity instanceof StockTransferUSAcitivity) {
            ft.replace(R.id.fl_fragment, new TransferStep2USFragment());
        }
        ft.commit();
    }

    private void initViews() {
        // newInstance stores the market only when it is non-empty, and the same check here keeps
        // the HK default otherwise.
        if (getArguments() != null && !StringUtils.isEmpty(getArguments().getString("market"))) {
            market = getArguments().getString("market");
        }
        getView().findViewById(R.id.tv_close).setOnClickListener(this);
        ((TextView) getView().findViewById(R.id.tv_close)).setTextColor(activity.getResources().getColor(R.color.cor_EE2F21));
        getView().findViewById(R.id.ib_back).setOnClickListener(this);
        TextView nextBtn = (TextView) getView().findViewById(R.id.tv_confirm);
        nextBtn.setOnClickListener(this);
        nextBtn.setText(getString(R.string.str_st_add_stock_commit));
        suggestions = new ArrayList<>();
        amountInput = (EditText) getView().findViewById(R.id.et_stock_amount);
        titleView = (TextView) getView().findViewById(R.id.activity_title);
        titleView.setText(activity.getResources().getString(R.string.str_add_stock_tip));
        adapter = new StockTransferHintAdapter(activity, suggestions);
        codeInput = (AutoCompleteTextView) getView().findViewById(R.id.et_stock_code);
        codeInput.setAdapter(adapter);
        codeInput.setOnItemClickListener((parent, view, position, id) ->
                onSuggestionClick(parent, view, position, id));
        codeInput.addTextChangedListener(this);
        codeInput.setOnFocusChangeListener((view, hasFocus) ->
                onCodeFocusChanged(view, hasFocus));
        codeInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                codeInput.requestFocus();
                codeInput.setSelection(codeInput.length());
            }
        });
        searchDebouncer.setListener(new SearchDebouncer.SearchListener() {
            @Override
            public void onQueryChanged(String query) {
                AddStockItemFragment.this.searchStock(query);
            }
        });
        amountInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focused) {
                if (focused) {
                    EventReporter.reportBatch(getTitleText(), null, "输入股票数量");
                }
            }
        });

        // For US, the HK tip is hidden and the dropdown can open after one typed character.
        if (StringUtils.isEqual("US", market)) {
            getView().findViewById(R.id.tv_hk_toptips).setVisibility(View.GONE);
            codeInput.setThreshold(1);
        }
    }

    // 添加股票
    private boolean validateInput() {
        // The stock must have been picked from the suggestions; typed text alone is not enough.
        if (codeInput.getText().length() == 0 || selectedStock == null) {
            showToast(activity.getResources().getString(R.string.str_st_search_code_tips));
            return false;
        }

        if (amountInput.getText().length() == 0) {
            showToast(activity.getResources().getString(R.string.str_st_add_stock_count_hint));
            return false;
        }

        // 验证输入股数
        if (!(StringUtils.isNumber(amountInput.getText().toString().trim()) &&
                isPositiveInt(amountInput.getText().toString().trim())
                && !(amountInput.getText().toString().trim().substring(0,1).equals("0")))) {
            // Reached when the trimmed count is not a number, not a positive int, or starts with
            // 0. For example, 100 passes, while 0100 and 0 fail, and 3000000000 fails because
            // parseInt overflows.
            showToast(activity.getResources().getString(R.string.str_st_add_stock_count_hint_right));
            return false;
        }

        // The reused stockItem takes its code, exchange and name from the current selection and
        // its count from the trimmed input.
        stockItem.setCode(selectedStock.getCode());
        stockItem.setExchange(selectedStock.getExchange());
        stockItem.setName(selectedStock.getName());
        stockItem.setAmount(amountInput.getText().toString().trim());
        boolean isAdded = StockTransferManager.getInstance(activity).addItem(stockItem);
        // addItem returns true when that code is already in the list, so the duplicate is refused
        // and the page stays open.
        if (isAdded) {
            showToast(activity.getResources().getString(R.string.str_already_add_stock_tips));
            return false;
        }
        return true;
    }

    private void onSuggestionClick(AdapterView parent, View view, int position, long id) {
        // The position indexes suggestions, the same list the adapter was built on.
        fillSelectedStock(suggestions.get(position));
        hideKeyboard();
    }

    private void onCodeFocusChanged(View view, boolean hasFoucs) {
        if (hasFoucs) {
            EventReporter.reportBatch(getTitleText(), null, "输入股票代码/名称");
            codeInput.requestFocus();
            if (selectedStock == null) {
                return;
            }
            // 将选中的证券名称替换为证券代码，便于用户修改
            {
                String nameCode = selectedStock.getCode()
                        + exchangeSuffix(selectedStock.getExchange())
                        + "  " + selectedStock.getName();
                // Only the exact display text written by fillSelectedStock is swapped, for example
                // "600000.SH  " plus the name becomes "600000"; text the user has already edited
                // is left alone. The watcher is detached so that the swap starts no search.
                if (codeInput.getText().toString().equals(nameCode)) {
                    codeInput.removeTextChangedListener(this);
                    codeInput.setText(selectedStock.getCode());
                    codeInput.addTextChangedListener(this);
                }
                // Re-applies the current input type and puts the cursor at the end, so editing
                // continues from the code.
                codeInput.setInputType(codeInput.getInputType());
                codeInput.setSelection(codeInput.length());
            }
        } else {
            if (selectedStock == null) {
                return;
            }
            // 将证券代码替换为带名称的证券代码，便于识别
            String nameCode = selectedStock.getCode()
                    + exchangeSuffix(selectedStock.getExchange())
                    + "  " + selectedStock.getName();
            String code = selectedStock.getCode();
            // Only a bare code that still equals the selection is turned back into the display
            // text; any other text stays as typed.
            if (codeInput.getText().toString().equals(code)) {
                codeInput.removeTextChangedListener(this);
                codeInput.setText(nameCode);
                codeInput.addTextChangedListener(this);
            }
        }
    }

    private void onExitConfirmed(ConfirmDialog confirmDialog) {
        // Confirming closes the whole host activity, not just this page.
        activity.finish();
    }

    public static AddStockItemFragment newInstance(String market) {
        Bundle bundle = new Bundle();
        // A null or empty market adds nothing, which leaves the fragment's HK default.
        if (!StringUtils.isEmpty(market)) {
            bundle.putString("market", market);
        }
        AddStockItemFragment addStockItemFragment = new AddStockItemFragment();
        addStockItemFragment.setArguments(bundle);
        return addStockItemFragment;
    }

    private void fillSelectedStock(OptionalStockWithFlag stock) {
        selectedStock = stock;
        // Focus is cleared before the text is set, so the focus handler runs against the new
        // selection. The watcher is detached so that filling the box does not start another
        // search.
        codeInput.clearFocus();
        codeInput.removeTextChangedListener(this);
        codeInput.setText(selectedStock.getCode()
                + exchangeSuffix(selectedStock.getExchange())
                + "  " + selectedStock.getName());
        // The cursor lands right after the code part, before the suffix and the name.
        codeInput.setSelection(selectedStock.getCode().length());
        codeInput.addTextChangedListener(this);
        suggestions.clear();
        adapter.notifyDataSetChanged();
    }

    // 输入股票时，隐藏键盘
    public void hideKeyboard() {
        // Does nothing when no view in the activity has focus.
        if (activity.getCurrentFocus() != null) {
            InputMethodManager inputMgr =
                    (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMgr.hideSoftInputFromWindow(
                    activity.getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void showToast(String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
    }

    private static boolean isPositiveInt(String s) {
        try {
            // Non-numeric strings and values beyond the int range throw here and count as not
            // positive.
            return Integer.parseInt(s) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Blank or whitespace-only text starts no search; other text is trimmed, and each change
        // restarts the 300 ms debounce.
        if (s != null && s.toString().trim().length() > 0) {
            searchDebouncer.search(s.toString().trim());
        }
    }

    @Override
    public void onMessage(TMessage message) {
        // Only what 28 with arg1 0 is handled, and every other message is ignored.
        if (message.arg1 == 0 && message.what == 28) {
            onStockListLoaded((OptionalStockWithFlag.OptionalStockWithFlagList) message.obj);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers this page with the host so that its back key returns to step 2.
        if (activity instanceof StockTransferAcitivity) {
            ((StockTransferAcitivity) activity).setCurrentFragment(this);
        } else if (activity instanceof StockTransferUSAcitivity) {
            ((StockTransferUSAcitivity) activity).setCurrentFragment(this);
        }
    }

    // 根据用户输入搜索股票
    public void searchStock(String keyWord) {
        StockInfo stockInfo = null;
        // Letters are searched from the first character, digits only from three, and any other
        // non-empty text, such as a name, at once. For example, 70 sends nothing and clears the
        // list, while 700 searches.
        if (AppUtils.isLetter(keyWord)) {
            if (keyWord.length() >= 1) {
                stockInfo = new StockInfo();
                stockInfo.setCode(keyWord);
            }
            Log.i(logTag, "is letter");
        } else if (AppUtils.isDigits(keyWord)) {
            Log.i(logTag, "is number");
            if (keyWord.length() >= 3) {
                stockInfo = new StockInfo();
                stockInfo.setCode(keyWord);
            }
        } else if (keyWord.length() != 0) {
            Log.i(logTag, "is name");
            stockInfo = new StockInfo();
            stockInfo.setCode(keyWord);
        }

        // No lookup is sent for short digit strings or empty text; the dropdown is emptied
        // instead.
        if (stockInfo == null) {
            suggestions.clear();
            adapter.notifyDataSetChanged();
            return;
        }
        stockInfo.setIncludeNewStock("1");
        stockInfo.setMarket(market);
        stockInfo.setIncludeStockConnect("ght,gst");
        // This fragment is passed as the receiver, and its onMessage routes what 28 results to
        // onStockListLoaded.
        StockRequestFactory.getInstance(activity)
                .requestStockChart(this, stockInfo);
    }

    String exchangeSuffix(String excode) {
        // Null gives no suffix, and an exchange that none of the checks match is appended
        // unchanged.
        if (excode == null) {
            return "";
        }
        if (AppSession.isSeshExchange(excode)) {
            return ".SH";
        } else if (AppSession.isSeszExchange(excode)) {
            return ".SZ";
        } else if (AppSession.isHkExchange(excode)) {
            return ".HK";
        } else if (AppSession.isUsExchange(excode)) {
            return ".US";
        }
        return excode;
    }

    public void onStockListLoaded(OptionalStockWithFlag.OptionalStockWithFlagList results) {
        try {
            suggestions.clear();
            // If the box was emptied before the reply arrived, the results are dropped and the
            // list is shown empty.
            if (codeInput.getText().toString().length() == 0) {
                adapter.notifyDataSetChanged();
                return;
            }

            for (OptionalStockWithFlag stk : results) {
                if (TextUtils.equals(stk.getType(), "I")) //过滤掉指数
                    continue;

                if (TextUtils.equals(stk.getIsDelist(), "1")) //过滤退市
                    continue;

                suggestions.add(stk);
            }

            // Auto-selects only when exactly one security survives the filters and the box holds
            // six characters, for example 600000 with one match; fillSelectedStock then rewrites
            // the box.
            if (suggestions.size() == 1 &&
                    codeInput.length() == 6) { // 有且只有一个匹配项
                fillSelectedStock(suggestions.get(0));
            }

            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            // Any exception, including one from a null result list, is only printed.
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // stockItem must exist before initViews wires the confirm button that leads to
        // validateInput.
        stockItem = new StockItem();
        initViews();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    public void showExitDialog() {
        DialogHelper.showCloseDepositDialog(activity, getString(R.string.str_st_exit_content), (dialog) -> onExitConfirmed(dialog));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                EventReporter.reportBatch(getTitleText(), null, "立即添加");
                boolean isValidate = validateInput();
                if (!isValidate) {
                    return;
                }
                // Only a valid, newly stored stock leads back to step 2.
                hideSoftKeyboard();
                showTransferHome();
                break;
            case R.id.ib_back:
                EventReporter.reportBatch(getTitleText(), null, "返回");
                hideSoftKeyboard();
                // Back returns to step 2 of the host activity without storing the current entry.
                if (activity instanceof StockTransferAcitivity) {
                    getFragmentManager().beginTransaction().replace(R.id.fl_fragment, new TransferStep2Fragment()).commit();
                } else if (activity instanceof StockTransferUSAcitivity) {
                    getFragmentManager().beginTransaction().replace(R.id.fl_fragment, new TransferStep2USFragment()).commit();
                }
                break;
            case R.id.tv_close:
                EventReporter.reportBatch(getTitleText(), null, "关闭");
                showExitDialog();
                break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_stock_transfer_add_stock_detail, container, false);
    }

    @Override
    public String getTitleText() {
        return "添加股票";
    }
}
