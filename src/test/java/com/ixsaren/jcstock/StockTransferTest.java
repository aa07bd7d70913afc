/*
 * Drives a stock transfer in through the UI from login to the fourth step. At each step's confirm
 * it first leaves an input out and checks the hint toast, then fills the input and moves on. The
 * run ends by reading what the server recorded. Two helpers do the work: tap clicks a view in the
 * activity's top fragment and lets the driver run, and pickFirst opens a picker popup and chooses
 * its first row. The order matters: the broker account is opened before the region page, and a
 * step only advances once its inputs pass its rule.
 */
package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.module.dialog.BottomDialog;
import com.ixsaren.jcstock.transfer.StockTransferAcitivity;
import com.ixsaren.jcstock.transfer.newui.AddStockItemFragment;
import com.ixsaren.jcstock.transfer.newui.StockTransferStep3Fragment;
import com.ixsaren.jcstock.transfer.newui.TransferStep2Fragment;
import com.ixsaren.jcstock.transfer.newui.TransferStep4Fragment;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.TradeModule;

/** Stock transfer in: broker, account, a stock and its quantity, an e-mail; each step's rule; saved at the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StockTransferTest {
    /** Taps the first row of the list in the last popup window shown. */
    static void pickFirst(AppDriver driver, View tap) throws Exception {
        // Clicking the field opens the popup; the wait yields the popup's RecyclerView only once
        // the latest popup window is showing, and null keeps it waiting.
        tap.performClick();
        RecyclerView list = driver.until("the list to pick from", () -> Shadows.shadowOf(driver.app).getLatestPopupWindow().isShowing()
                ? Shadows.shadowOf(driver.app).getLatestPopupWindow().getContentView().<RecyclerView>findViewById(R.id.recyclerview) : null);
        // The popup can show before its list has laid out any rows, so this waits for a first
        // child before clicking into it.
        driver.until("its rows", () -> list.getChildAt(0));
        // Clicks the first touchable view inside the first row, not the row view itself.
        list.getChildAt(0).getTouchables().get(0).performClick();
        // The pick counts as done once the tapped field shows text. The cast means callers must
        // pass a TextView.
        driver.until("the picked row", () -> ((android.widget.TextView) tap).getText().length() > 0);
    }

    /**
     * Looks the id up under the view of the activity's top fragment and returns that root, so
     * callers can fill fields of the same page. The run afterwards lets the screen react before
     * the caller asserts.
     */
    static View tap(AppDriver driver, Activity screen, int id) throws Exception {
        View root = DepositSubmitTest.top(screen).getView();
        root.findViewById(id).performClick();
        driver.run(1000);
        return root;
    }

    @Test
    public void transferInIsSavedStepByStep() throws Exception {
        // try-with-resources closes the driver even when an assertion fails.
        try (AppDriver driver = new AppDriver()) {
            Activity main = driver.logIn("13800000621", "abc12345");
            // The broker account has to exist first; the transfer checked at the end is read from
            // it.
            DepositTest.brokerAccount(driver, main, "13800000621");
            // no tap starts it: PageRouter.openTransferRegion (PageRouter.java:1236) has no caller; 股票转入 opens the H5 page (TotalMenusPopup.java:464)
            PageRouter.openTransferRegion(main);
            // The activity started from main is taken as the region list.
            Activity region = driver.follow(main);
            RecyclerView regions = region.findViewById(R.id.recyclerview);
            regions.getChildAt(0).findViewById(R.id.layout_region).performClick();  // 转入港股
            Activity screen = driver.follow(region);
            assertEquals(StockTransferAcitivity.class, screen.getClass());

            // step 1: the broker and the account name come from the stand-in's lists
            View root = tap(driver, screen, R.id.tv_confirm);
            assertEquals(screen.getString(R.string.str_st_choose_broker_name_hint), ShadowToast.getTextOfLatestToast());
            // The broker name is the picker's first row; the saved trader_name checked at the end
            // is that row's name.
            pickFirst(driver, root.findViewById(R.id.et_broker_name));
            ((EditText) root.findViewById(R.id.et_account_number)).setText("A-778899");
            // With broker and account number set, the account name is the next missing input.
            tap(driver, screen, R.id.tv_confirm);
            assertEquals(screen.getString(R.string.str_st_input_broker_account_name_hint), ShadowToast.getTextOfLatestToast());
            pickFirst(driver, root.findViewById(R.id.et_account_name));
            tap(driver, screen, R.id.tv_confirm);
            // The switch to step 2 happens asynchronously, so this polls the top fragment.
            driver.until("step 2", () -> DepositSubmitTest.top(screen) instanceof TransferStep2Fragment);

            // step 2: a stock found by its code, with a quantity
            assertEquals(TransferStep2Fragment.class, DepositSubmitTest.top(screen).getClass());
            // An empty stock list is refused before anything else on this step.
            tap(driver, screen, R.id.tv_confirm);
            assertEquals(screen.getString(R.string.str_no_stock_added), ShadowToast.getTextOfLatestToast());
            tap(driver, screen, R.id.ll_add);
            assertEquals(AddStockItemFragment.class, DepositSubmitTest.top(screen).getClass());
            root = DepositSubmitTest.top(screen).getView();
            // Typing the code makes the field look stocks up. Once its adapter has a match, the
            // first suggestion is chosen by calling the item listener directly with null views and
            // position 0.
            AutoCompleteTextView code = root.findViewById(R.id.et_stock_code);
            code.setText("00700");
            driver.until("the found stock", () -> code.getAdapter().getCount() > 0);
            code.getOnItemClickListener().onItemClick(null, null, 0, 0);
            ((EditText) root.findViewById(R.id.et_stock_amount)).setText("0");
            // A quantity of 0 is refused with the count hint.
            tap(driver, screen, R.id.tv_confirm);
            assertEquals(screen.getString(R.string.str_st_add_stock_count_hint_right), ShadowToast.getTextOfLatestToast());
            // a decimal quantity gets the same hint, and the page stays
            ((EditText) root.findViewById(R.id.et_stock_amount)).setText("1.5");
            // The toast record is reset so the next assertion sees only a toast from this tap, not
            // the one left over from quantity 0.
            ShadowToast.reset();
            tap(driver, screen, R.id.tv_confirm);
            assertEquals(screen.getString(R.string.str_st_add_stock_count_hint_right), ShadowToast.getTextOfLatestToast());
            // The refused quantity keeps the add page on top.
            assertEquals(AddStockItemFragment.class, DepositSubmitTest.top(screen).getClass());
            ((EditText) root.findViewById(R.id.et_stock_amount)).setText("1000");
            // A quantity of 1000 is accepted, and the add page gives way to step 2.
            tap(driver, screen, R.id.tv_confirm);
            Fragment top = DepositSubmitTest.top(screen);
            assertEquals(TransferStep2Fragment.class, top.getClass());
            // Step 2 now lists the stock by its code with the .HK suffix and its name; the message
            // shows the whole visible text.
            assertTrue(AppDriver.visibleText(screen).toString(), AppDriver.visibleText(screen).contains("00700.HK(腾讯控股)"));
            tap(driver, screen, R.id.tv_confirm);
            // Moving on to step 3 is also asynchronous, so this polls for it.
            driver.until("step 3", () -> DepositSubmitTest.top(screen) instanceof StockTransferStep3Fragment);

            // step 3: an e-mail for the transfer form, then the submission
            assertEquals(StockTransferStep3Fragment.class, DepositSubmitTest.top(screen).getClass());
            // With no e-mail set, step 3's confirm asks for one.
            tap(driver, screen, R.id.tv_confirm);
            assertEquals(screen.getString(R.string.str_input_email), ShadowToast.getTextOfLatestToast());
            // the page's own 修改, at the end of the e-mail's line (its stock rows, in lv_container, hold views of the same id)
            android.view.ViewGroup page = (android.view.ViewGroup) DepositSubmitTest.top(screen).getView();
            for (int i = 0; i < page.getChildCount(); i++)
                if (page.getChildAt(i).getId() != R.id.lv_container && page.getChildAt(i).findViewById(R.id.iv_right_top) != null)
                    page.getChildAt(i).findViewById(R.id.iv_right_top).performClick();
            // Gives the tap time to show the e-mail dialog.
            driver.run(300);
            // Takes the last showing BottomDialog among the dialogs shown so far; if none is
            // showing, mail stays null and the next use fails.
            android.app.Dialog mail = null;
            for (android.app.Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof BottomDialog && d.isShowing()) mail = d;
            // an empty address gets only the hint to type one, and the dialog stays
            ((EditText) mail.findViewById(R.id.et_mail)).setText("");
            // Exactly one toast, the hint, and the dialog still showing prove that an empty
            // address is refused and nothing else happens.
            ShadowToast.reset();
            SubscribeTest.tapText(mail, screen.getString(R.string.str_OK));
            assertEquals(1, ShadowToast.shownToastCount());
            assertEquals(screen.getString(R.string.str_modify_mail_right_tips), ShadowToast.getTextOfLatestToast());
            assertTrue(mail.isShowing());
            ((EditText) mail.findViewById(R.id.et_mail)).setText("user0621@example.com");
            // A valid address is saved through the dialog's OK, and confirm then submits the
            // transfer.
            SubscribeTest.tapText(mail, screen.getString(R.string.str_OK));
            tap(driver, screen, R.id.tv_confirm);
            driver.until("step 4", () -> DepositSubmitTest.top(screen) instanceof TransferStep4Fragment);
            assertEquals(TransferStep4Fragment.class, DepositSubmitTest.top(screen).getClass());

            // The user is found by phone, and the broker account is kept under that user's
            // "broker" attribute.
            TradeModule.Account account = (TradeModule.Account) driver.server.accounts.byPhone("13800000621").attributes.get("broker");
            // The first recorded transfer holds the fields the steps filled in.
            Map<String, Object> saved = account.transfers.get(0);
            assertEquals("示例券商", saved.get("trader_name"));
            assertEquals("A-778899", saved.get("account_number"));
            // The stock is stored by its bare code with a long quantity; List.of and Map.of
            // compare by content.
            assertEquals(List.of(Map.of("code", "00700", "qty", 1000L)), saved.get("stock_list"));
            // The position array's first element is the share count; it is 1000 after the
            // transfer, with a tolerance of 0.
            assertEquals(1000, account.positions.get("00700")[0], 0);
            // Every request the app made was answered by a known path; otherwise the unknown paths
            // form the failure message.
            assertTrue(driver.server.unknownPaths.toString(), driver.server.unknownPaths.isEmpty());
        }
    }
}
