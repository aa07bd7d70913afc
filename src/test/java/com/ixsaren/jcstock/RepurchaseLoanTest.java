package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import standin.TradeModule;

/** The day's 逆回购提醒 message leads to 国债逆回购's lending form, whose 借出 → 确定 places the loan; 委托查询 lists it.
 *  For an account opened after the app's login, with no trade tab first; the rate book's rows read on one line. */
@RunWith(RobolectricTestRunner.class)
public class RepurchaseLoanTest {
    @Test
    public void theRemindedRepoLendsTwiceAndListsBothLoans() throws Exception {
        try (AppDriver d = new AppDriver()) {
            Activity main = d.logIn("13800000921", "abc12345");
            TradeModule.Account a = TradeModule.of(d.server).openAccount(d.server.accounts.byPhone("13800000921"), "135790");
            // 最大可借 reads the HKD asset (the first of CNH and HKD the stand-in lists); a Shanghai loan takes CNY
            TradeModule.of(d.server).credit(a, "HKD", 300100, "入金");
            TradeModule.of(d.server).credit(a, "CNY", 500000, "入金");
            Activity buy = lendingForm(d, main, "13800000921", a);
            assertEquals("1天(204001)", ((TextView) buy.findViewById(R.id.activity_title)).getText().toString());
            // less the repo's 0.001% fee, in whole lots
            d.until("最大可借", () -> ((TextView) buy.findViewById(R.id.tv_max_loan)).getText().toString().equals("300000元"));
            d.until("the loan's dates", () -> !((TextView) buy.findViewById(R.id.tv_usable_time)).getText().toString().isEmpty());
            // (92.2) its words: each figure beside its caption, the two markets in their group, 借出
            View form = buy.findViewById(R.id.scrollview);
            for (Object[] f : new Object[][]{{"最大可借", R.id.tv_max_loan}, {"预计收益", R.id.tv_expect_earnings}, {"手续费", R.id.tv_factorage},
                    {"借出日", R.id.tv_loan_time}, {"可用日", R.id.tv_usable_time}, {"可取日", R.id.tv_take_out_time}})
                assertTrue(f[0] + " beside its figure", AppDriver.sameRow(AppDriver.find(form, (String) f[0]), buy.findViewById((Integer) f[1])));
            assertTrue(AppDriver.visibleText(buy).containsAll(List.of("收益率", "借款金额", "借出")));
            for (String market : new String[]{"沪市", "深市"}) assertEquals(buy.findViewById(R.id.rg_repurchase), AppDriver.find(form, market).getParent());
            EditText rate = buy.findViewById(R.id.ed_earnings_rate_price);
            d.until("the rate from the book", () -> !rate.getText().toString().isEmpty());
            // (96.2) a row of the book: its level, rate and amount side by side
            View level = d.until("the book's first lending level", () -> AppDriver.find(buy.findViewById(R.id.lv_five_range), "借出1"));
            View row = (View) level.getParent(), levelRate = row.findViewById(R.id.tv_price), levelAmount = row.findViewById(R.id.tv_sell_amount);
            assertTrue(((TextView) levelRate).getText().toString().matches("\\d+\\.\\d{3}"));
            assertTrue(AppDriver.sameRow(level, levelRate) && AppDriver.sameRow(level, levelAmount));
            assertTrue(AppDriver.onScreen(level).right <= AppDriver.onScreen(levelRate).left
                    && AppDriver.onScreen(levelRate).right <= AppDriver.onScreen(levelAmount).left);

            // a lone decimal point typed is no rate yet, and the form stays; the rate left empty: 借出 asks for it
            rate.setText(".");
            rate.setText("");
            lend(d, buy);
            assertEquals("请输入收益率", ShadowToast.getTextOfLatestToast());
            assertTrue(a.orders.isEmpty());

            loan(d, buy, a, "1.500", "100000", 1);
            loan(d, buy, a, "2.005", "200000", 2);
            List<Object> placed = a.orders.stream().map(o -> List.of(o.get("code"), o.get("price"), o.get("qty"))).collect(java.util.stream.Collectors.toList());
            assertEquals(List.of(List.of("204001", 2.005, 2000L), List.of("204001", 1.5, 1000L)), placed);
            assertEquals(200000, a.available("CNY"), 0.001);  // 100,000 and 200,000 lent

            // 委托查询: both loans, at their rates
            buy.findViewById(R.id.tv_right_label).performClick();
            Activity query = d.follow(buy);
            assertEquals(TradeMoreActivity.class, query.getClass());
            d.until("both loans", () -> AppDriver.visibleText(query).containsAll(List.of("2.005", "1.500"))
                    && AppDriver.visibleText(query).stream().filter(t -> t.equals("GC001")).count() >= 2);
        }
    }

    /** With no trade tab first, 我的 → 消息 → 逆回购提醒 → the day's reminder → the broker login:
     *  国债逆回购's form, once it reads the account's cash and the repo's term. */
    static Activity lendingForm(AppDriver d, Activity main, String phone, TradeModule.Account a) throws Exception {
        d.until("the day's repo reminder", () -> d.server.accounts.byPhone(phone).<List<Map<String, Object>>>attribute("messages",
                java.util.concurrent.CopyOnWriteArrayList::new).stream().anyMatch(m -> "1011".equals(m.get("page"))));
        Activity login = HitListTest.brokerLogin(d, main, "逆回购提醒", "GC001(204001)");
        HitTest.pickBroker(d, login);
        Activity buy = HitTest.logInTo(d, login, a.number, BuyRepurchaseActivity.class);
        d.until("最大可借", () -> !((TextView) buy.findViewById(R.id.tv_max_loan)).getText().toString().equals("--"));
        d.until("the repo's term", () -> ((TextView) buy.findViewById(R.id.activity_title)).getText().toString().contains("天("));
        return buy;
    }

    private static void lend(AppDriver d, Activity buy) throws Exception {
        AppDriver.scrollUpTo(buy.findViewById(R.id.tv_confirm_loan));
        buy.findViewById(R.id.tv_confirm_loan).performClick();
        d.run(300);
    }

    /** Types the rate and amount, taps 借出; the confirmation shows each value beside its caption, and its 确定
     *  places the loan (已提交), the account's count-th order. */
    private static void loan(AppDriver d, Activity buy, TradeModule.Account a, String r, String yuan, int count) throws Exception {
        EditText rate = buy.findViewById(R.id.ed_earnings_rate_price), amount = buy.findViewById(R.id.ed_loan_price);
        rate.setText(r);
        amount.setText(yuan);
        lend(d, buy);
        android.app.Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        ConfirmCaptionsTest.captioned(confirm, R.id.label_account, "账户", R.id.tv_account, a.number);
        ConfirmCaptionsTest.captioned(confirm, R.id.label_name, "名称", R.id.tv_name, "沪市1天");
        ConfirmCaptionsTest.captioned(confirm, R.id.label_code, "证券代码", R.id.tv_code, "204001");
        ConfirmCaptionsTest.captioned(confirm, R.id.label_amount, "借款金额", R.id.tv_amount, yuan);
        ConfirmCaptionsTest.captioned(confirm, R.id.label_price, "收益率", R.id.tv_price, r);
        SubscribeTest.tapText(ShadowDialog.getLatestDialog(), buy.getString(R.string.str_OK));
        d.until("已提交", () -> "已提交".equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
        assertEquals(count, a.orders.size());
    }
}
