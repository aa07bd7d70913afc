/*
 * Binds the fragment_with_draw_hk_new layout to typed final fields, so callers reach its inputs,
 * texts, icons, button and containers without doing their own id lookups. Either inflate overload
 * inflates the layout and hands the root to bind. bind resolves each child id in turn under the
 * root, stops at the first one it cannot find and throws a NullPointerException naming it. Only
 * when every lookup succeeds does it call the private constructor, so each child field of an
 * instance holds a found view. The root must be a LinearLayout, and rootView and contentLayout
 * both hold that same root object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class WithDrawHkNewBinding implements ViewBinding {
    /**
     * The inflated root, returned by getRoot. bind assigns the same object to contentLayout.
     */
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout abaLayout;
    @NonNull
    public final EditText abaNoInput;
    @NonNull
    public final TextView bankLocationText;
    @NonNull
    public final TextView bankNameText;
    @NonNull
    public final FrameLayout bankFrame;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final TextView cardNumText;
    @NonNull
    public final EditText commentInput;
    /**
     * Not found by id: bind casts the root itself, so this is the same object as rootView.
     */
    @NonNull
    public final LinearLayout contentLayout;
    /**
     * Comes from id divide_aba.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView hkDollarIcon;
    @NonNull
    public final TextView hkdWithdrawText;
    @NonNull
    public final ImageView obtainBrokerIcon;
    @NonNull
    public final EditText moneyAmountInput;
    @NonNull
    public final TextView moneyAllText;
    @NonNull
    public final EditText passwordInput;
    @NonNull
    public final TextView payeeNameText;
    @NonNull
    public final EditText receivingAccountAddressInput;
    @NonNull
    public final EditText receivingBankAddressInput;
    @NonNull
    public final ImageView rmbDollarIcon;
    @NonNull
    public final TextView rmbWithdrawText;
    /**
     * A FrameLayout found under id root_view. It is a child of the root, so it is a different
     * object from rootView despite the id.
     */
    @NonNull
    public final FrameLayout rootFrame;
    @NonNull
    public final EditText swiftCodeInput;
    @NonNull
    public final ImageView usDollarIcon;
    @NonNull
    public final TextView totalWithdrawText;
    @NonNull
    public final TextView tipsText;
    @NonNull
    public final EditText verifyCodeInput;
    @NonNull
    public final TextView usdWithdrawText;
    @NonNull
    public final ImageView verifyCodeIcon;

    /**
     * Unlike contentLayout, each of these containers comes from its own id lookup in bind, so it
     * is a view under the root, not the root.
     */
    @NonNull
    public final LinearLayout addBankCardLayout;
    @NonNull
    public final LinearLayout bankInfoLayout;
    @NonNull
    public final LinearLayout bankInfoDetailsLayout;
    @NonNull
    public final LinearLayout hkDollarLayout;
    @NonNull
    public final LinearLayout hkdWithdrawLayout;
    @NonNull
    public final LinearLayout rmbDollarLayout;
    @NonNull
    public final LinearLayout rmbWithdrawLayout;
    @NonNull
    public final LinearLayout totalWithdrawLayout;
    @NonNull
    public final LinearLayout usDollarLayout;
    @NonNull
    public final LinearLayout usdWithdrawLayout;
    @NonNull
    public final LinearLayout verifyCodeLayout;


    /**
     * Private, so bind is the only way to create an instance, and bind calls it only after
     * checking every lookup. It only stores references and makes no checks of its own.
     */
    private WithDrawHkNewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout abaLayout, @NonNull EditText abaNoInput, @NonNull TextView bankLocationText, @NonNull TextView bankNameText, @NonNull FrameLayout bankFrame, @NonNull Button confirmButton, @NonNull TextView cardNumText, @NonNull EditText commentInput, @NonNull LinearLayout contentLayout, @NonNull View divider, @NonNull ImageView hkDollarIcon, @NonNull TextView hkdWithdrawText, @NonNull ImageView obtainBrokerIcon, @NonNull EditText moneyAmountInput, @NonNull TextView moneyAllText, @NonNull EditText passwordInput, @NonNull TextView payeeNameText, @NonNull EditText receivingAccountAddressInput, @NonNull EditText receivingBankAddressInput, @NonNull ImageView rmbDollarIcon, @NonNull TextView rmbWithdrawText, @NonNull FrameLayout rootFrame, @NonNull EditText swiftCodeInput, @NonNull ImageView usDollarIcon, @NonNull TextView totalWithdrawText, @NonNull TextView tipsText, @NonNull EditText verifyCodeInput, @NonNull TextView usdWithdrawText, @NonNull ImageView verifyCodeIcon, @NonNull LinearLayout addBankCardLayout, @NonNull LinearLayout bankInfoLayout, @NonNull LinearLayout bankInfoDetailsLayout, @NonNull LinearLayout hkDollarLayout, @NonNull LinearLayout hkdWithdrawLayout, @NonNull LinearLayout rmbDollarLayout, @NonNull LinearLayout rmbWithdrawLayout, @NonNull LinearLayout totalWithdrawLayout, @NonNull LinearLayout usDollarLayout, @NonNull LinearLayout usdWithdrawLayout, @NonNull LinearLayout verifyCodeLayout) {
        this.rootView = rootView;
        this.abaLayout = abaLayout;
        this.abaNoInput = abaNoInput;
        this.bankLocationText = bankLocationText;
        this.bankNameText = bankNameText;
        this.bankFrame = bankFrame;
        this.confirmButton = confirmButton;
        this.cardNumText = cardNumText;
        this.commentInput = commentInput;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.hkDollarIcon = hkDollarIcon;
        this.hkdWithdrawText = hkdWithdrawText;
        this.obtainBrokerIcon = obtainBrokerIcon;
        this.moneyAmountInput = moneyAmountInput;
        this.moneyAllText = moneyAllText;
        this.passwordInput = passwordInput;
        this.payeeNameText = payeeNameText;
        this.receivingAccountAddressInput = receivingAccountAddressInput;
        this.receivingBankAddressInput = receivingBankAddressInput;
        this.rmbDollarIcon = rmbDollarIcon;
        this.rmbWithdrawText = rmbWithdrawText;
        this.rootFrame = rootFrame;
        this.swiftCodeInput = swiftCodeInput;
        this.usDollarIcon = usDollarIcon;
        this.totalWithdrawText = totalWithdrawText;
        this.tipsText = tipsText;
        // Assigned in a different order than declared. Each assignment is independent, so the
        // order has no effect.
        this.usdWithdrawText = usdWithdrawText;
        this.verifyCodeInput = verifyCodeInput;
        this.verifyCodeIcon = verifyCodeIcon;
        this.addBankCardLayout = addBankCardLayout;
        this.bankInfoLayout = bankInfoLayout;
        this.bankInfoDetailsLayout = bankInfoDetailsLayout;
        this.hkDollarLayout = hkDollarLayout;
        this.hkdWithdrawLayout = hkdWithdrawLayout;
        this.rmbDollarLayout = rmbDollarLayout;
        this.rmbWithdrawLayout = rmbWithdrawLayout;
        this.totalWithdrawLayout = totalWithdrawLayout;
        this.usDollarLayout = usDollarLayout;
        this.usdWithdrawLayout = usdWithdrawLayout;
        this.verifyCodeLayout = verifyCodeLayout;

    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WithDrawHkNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WithDrawHkNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the call returns this layout's root, which bind needs.
        // parent only supplies layout params at this step.
        View root = inflater.inflate(R.layout.fragment_with_draw_hk_new, parent, false);
        if (attachToParent) {
            // Manual attach. With attachToParent true and parent null, this throws
            // NullPointerException before any binding is made.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WithDrawHkNewBinding bind(@NonNull View rootView) {
        // Set before each lookup. When a lookup returns null, the break leaves id on the failed id
        // for the message below.
        int id;
        // Every break jumps past the return to the throw, so ids after the first missing one are
        // never tried. Lookups run in alphabetical order of id name, not field order, and that
        // order decides which id is reported when several are missing.
        missingId:
        {
            // Each lookup's target type is the declared variable's type. If a view with this id
            // exists but is not a Button, a ClassCastException is thrown instead of the missing-id
            // message.
            id = R.id.btn_confirm;
            Button confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            // divider is typed only as View, so any kind of view under divide_aba is accepted.
            id = R.id.divide_aba;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.et_comment;
            EditText commentInput = ViewBindings.findChildViewById(rootView, id);
            if (commentInput == null) {
                break missingId;
            }

            id = R.id.et_money_amount;
            EditText moneyAmountInput = ViewBindings.findChildViewById(rootView, id);
            if (moneyAmountInput == null) {
                break missingId;
            }

            id = R.id.et_password;
            EditText passwordInput = ViewBindings.findChildViewById(rootView, id);
            if (passwordInput == null) {
                break missingId;
            }

            id = R.id.et_verifycode;
            EditText verifyCodeInput = ViewBindings.findChildViewById(rootView, id);
            if (verifyCodeInput == null) {
                break missingId;
            }

            // bankFrame must be a FrameLayout, or the typed lookup throws ClassCastException.
            id = R.id.fl_bank;
            FrameLayout bankFrame = ViewBindings.findChildViewById(rootView, id);
            if (bankFrame == null) {
                break missingId;
            }

            // The icons iv_HK_dollar, iv_RMB_dollar and iv_US_dollar are looked up apart from the
            // ll_HK_dollar, ll_RMB_dollar and ll_US_dollar containers further down. Both sets are
            // required.
            id = R.id.iv_HK_dollar;
            ImageView hkDollarIcon = ViewBindings.findChildViewById(rootView, id);
            if (hkDollarIcon == null) {
                break missingId;
            }

            id = R.id.iv_obtain_broker;
            ImageView obtainBrokerIcon = ViewBindings.findChildViewById(rootView, id);
            if (obtainBrokerIcon == null) {
                break missingId;
            }

            id = R.id.iv_RMB_dollar;
            ImageView rmbDollarIcon = ViewBindings.findChildViewById(rootView, id);
            if (rmbDollarIcon == null) {
                break missingId;
            }

            id = R.id.iv_US_dollar;
            ImageView usDollarIcon = ViewBindings.findChildViewById(rootView, id);
            if (usDollarIcon == null) {
                break missingId;
            }

            id = R.id.iv_verifycode;
            ImageView verifyCodeIcon = ViewBindings.findChildViewById(rootView, id);
            if (verifyCodeIcon == null) {
                break missingId;
            }

            // abaLayout comes from layout_aba, the one container id without the ll_ prefix.
            id = R.id.layout_aba;
            LinearLayout abaLayout = ViewBindings.findChildViewById(rootView, id);
            if (abaLayout == null) {
                break missingId;
            }

            // All of the ll_ containers below must be LinearLayouts. Any other ViewGroup under one
            // of these ids fails with ClassCastException.
            id = R.id.ll_add_bankcard;
            LinearLayout addBankCardLayout = ViewBindings.findChildViewById(rootView, id);
            if (addBankCardLayout == null) {
                break missingId;
            }

            id = R.id.ll_bank_info;
            LinearLayout bankInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (bankInfoLayout == null) {
                break missingId;
            }

            // Searched for from the root, not from within ll_bank_info, like every other lookup
            // here.
            id = R.id.ll_bank_info_details;
            LinearLayout bankInfoDetailsLayout = ViewBindings.findChildViewById(rootView, id);
            if (bankInfoDetailsLayout == null) {
                break missingId;
            }

            id = R.id.ll_HK_dollar;
            LinearLayout hkDollarLayout = ViewBindings.findChildViewById(rootView, id);
            if (hkDollarLayout == null) {
                break missingId;
            }

            id = R.id.ll_hkd_withdraw;
            LinearLayout hkdWithdrawLayout = ViewBindings.findChildViewById(rootView, id);
            if (hkdWithdrawLayout == null) {
                break missingId;
            }

            id = R.id.ll_RMB_dollar;
            LinearLayout rmbDollarLayout = ViewBindings.findChildViewById(rootView, id);
            if (rmbDollarLayout == null) {
                break missingId;
            }

            id = R.id.ll_rmb_withdraw;
            LinearLayout rmbWithdrawLayout = ViewBindings.findChildViewById(rootView, id);
            if (rmbWithdrawLayout == null) {
                break missingId;
            }

            id = R.id.ll_total_withdraw;
            LinearLayout totalWithdrawLayout = ViewBindings.findChildViewById(rootView, id);
            if (totalWithdrawLayout == null) {
                break missingId;
            }

            id = R.id.ll_US_dollar;
            LinearLayout usDollarLayout = ViewBindings.findChildViewById(rootView, id);
            if (usDollarLayout == null) {
                break missingId;
            }

            id = R.id.ll_usd_withdraw;
            LinearLayout usdWithdrawLayout = ViewBindings.findChildViewById(rootView, id);
            if (usdWithdrawLayout == null) {
                break missingId;
            }

            id = R.id.ll_verifycode;
            LinearLayout verifyCodeLayout = ViewBindings.findChildViewById(rootView, id);
            if (verifyCodeLayout == null) {
                break missingId;
            }

            // No lookup and no change to id here. The root is cast to LinearLayout and reused as
            // contentLayout, so this step can never break.
            LinearLayout contentLayout = (LinearLayout) rootView;

            // root_view names a FrameLayout child, not the root. It is bound to rootFrame and must
            // exist like every other id.
            id = R.id.root_view;
            FrameLayout rootFrame = ViewBindings.findChildViewById(rootView, id);
            if (rootFrame == null) {
                break missingId;
            }

            // tv_aba_no is bound as an EditText. The declared variable decides the required type,
            // not the tv_ prefix.
            id = R.id.tv_aba_no;
            EditText abaNoInput = ViewBindings.findChildViewById(rootView, id);
            if (abaNoInput == null) {
                break missingId;
            }

            id = R.id.tv_bank_location;
            TextView bankLocationText = ViewBindings.findChildViewById(rootView, id);
            if (bankLocationText == null) {
                break missingId;
            }

            id = R.id.tv_bank_name;
            TextView bankNameText = ViewBindings.findChildViewById(rootView, id);
            if (bankNameText == null) {
                break missingId;
            }

            id = R.id.tv_card_num;
            TextView cardNumText = ViewBindings.findChildViewById(rootView, id);
            if (cardNumText == null) {
                break missingId;
            }

            id = R.id.tv_hkd_withdraw;
            TextView hkdWithdrawText = ViewBindings.findChildViewById(rootView, id);
            if (hkdWithdrawText == null) {
                break missingId;
            }

            id = R.id.tv_money_all;
            TextView moneyAllText = ViewBindings.findChildViewById(rootView, id);
            if (moneyAllText == null) {
                break missingId;
            }

            id = R.id.tv_payee_name;
            TextView payeeNameText = ViewBindings.findChildViewById(rootView, id);
            if (payeeNameText == null) {
                break missingId;
            }

            // The two receiving-address ids likewise must resolve to EditText views.
            id = R.id.tv_receiving_account_address;
            EditText receivingAccountAddressInput = ViewBindings.findChildViewById(rootView, id);
            if (receivingAccountAddressInput == null) {
                break missingId;
            }

            id = R.id.tv_receiving_bank_address;
            EditText receivingBankAddressInput = ViewBindings.findChildViewById(rootView, id);
            if (receivingBankAddressInput == null) {
                break missingId;
            }

            id = R.id.tv_rmb_withdraw;
            TextView rmbWithdrawText = ViewBindings.findChildViewById(rootView, id);
            if (rmbWithdrawText == null) {
                break missingId;
            }

            id = R.id.tv_swift_code;
            EditText swiftCodeInput = ViewBindings.findChildViewById(rootView, id);
            if (swiftCodeInput == null) {
                break missingId;
            }

            // Lookup is scoped to this root, so a tv_tips view in another layout, such as the one
            // StockTransferStep4UsBinding binds, is never returned here.
            id = R.id.tv_tips;
            TextView tipsText = ViewBindings.findChildViewById(rootView, id);
            if (tipsText == null) {
                break missingId;
            }

            id = R.id.tv_total_withdraw;
            TextView totalWithdrawText = ViewBindings.findChildViewById(rootView, id);
            if (totalWithdrawText == null) {
                break missingId;
            }

            // The last lookup. Once it passes, every argument to the constructor is non-null.
            id = R.id.tv_usd_withdraw;
            TextView usdWithdrawText = ViewBindings.findChildViewById(rootView, id);
            if (usdWithdrawText == null) {
                break missingId;
            }
            // Arguments follow the constructor's parameter order, which differs from both field
            // order and lookup order. Many parameters share a type, so swapping two of the same
            // type would still compile but bind the wrong views.
            return new WithDrawHkNewBinding((LinearLayout) rootView, abaLayout, abaNoInput, bankLocationText, bankNameText, bankFrame, confirmButton, cardNumText, commentInput, contentLayout, divider, hkDollarIcon, hkdWithdrawText, obtainBrokerIcon, moneyAmountInput, moneyAllText, passwordInput, payeeNameText, receivingAccountAddressInput, receivingBankAddressInput, rmbDollarIcon, rmbWithdrawText, rootFrame, swiftCodeInput, usDollarIcon, totalWithdrawText, tipsText, verifyCodeInput, usdWithdrawText, verifyCodeIcon, addBankCardLayout, bankInfoLayout, bankInfoDetailsLayout, hkDollarLayout, hkdWithdrawLayout, rmbDollarLayout, rmbWithdrawLayout, totalWithdrawLayout, usDollarLayout, usdWithdrawLayout, verifyCodeLayout);
        }
        // Reached only through a break. With et_password absent, id holds R.id.et_password, and
        // the message ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
