/*
 * Binds the views of R.layout.fragment_deposit_info to typed, final fields, so callers can reach
 * each child without calling findViewById themselves. Control always runs the same way: the
 * one-argument inflate delegates to the three-argument inflate, which inflates the layout and
 * hands its root to bind, and bind looks up every id in a fixed order before calling the private
 * constructor. bind either returns a binding whose fields are all non-null or throws a
 * NullPointerException naming the first id it could not find. An instance holds no mutable state;
 * getRoot returns the same root view for the life of the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsaren.jcstock.R;

/**
 * 充值信息
 */

public final class DepositInfoBinding2 implements ViewBinding {
    /**
     * The inflated layout's top-level view, cast from the View given to bind. Every other field
     * was found by searching under this view, and getRoot returns it.
     */
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    /**
     * Found under R.id.btn_confirm. The field is typed as Button, so bind throws
     * ClassCastException if that id names a view that is not a Button or a subclass of it.
     */
    @androidx.annotation.NonNull
    public final Button btnConfirm;

    /**
     * Found under R.id.btn_confirm_cn. Although the name suggests a button, it is a LinearLayout,
     * and bind requires exactly that class or a subclass under this id.
     */
    @androidx.annotation.NonNull
    public final LinearLayout btnConfirmCn;

    /**
     * Found under R.id.line_0. It is typed only as View, so any widget class placed under that id
     * passes bind's type check.
     */
    @androidx.annotation.NonNull
    public final View line0;

    /**
     * Found under R.id.line_1. Like the other line fields it is a plain View, so callers reach
     * only View methods without casting.
     */
    @androidx.annotation.NonNull
    public final View line1;

    /**
     * Found under R.id.line_10. It is declared right after line1 because the fields sort as text
     * ("line1" < "line10" < "line2"), and the constructor and bind keep that same order.
     */
    @androidx.annotation.NonNull
    public final View line10;

    /**
     * Found under R.id.line_11. It falls between line10 and line12 in the text-sorted order shared
     * by the fields, the constructor parameters and bind's lookups.
     */
    @androidx.annotation.NonNull
    public final View line11;

    /**
     * Found under R.id.line_12. It is the last of the two-digit line fields before the order
     * returns to line2.
     */
    @androidx.annotation.NonNull
    public final View line12;

    /**
     * Found under R.id.line_2. It comes after line12 because "line12" sorts before "line2" as
     * text.
     */
    @androidx.annotation.NonNull
    public final View line2;

    /**
     * Found under R.id.line_3. It is a plain View whose presence bind checks before it looks up
     * line_4.
     */
    @androidx.annotation.NonNull
    public final View line3;

    /**
     * Found under R.id.line_4. If this lookup fails, id still holds R.id.line_4 when control
     * reaches the final throw.
     */
    @androidx.annotation.NonNull
    public final View line4;

    /**
     * Found under R.id.line_5. It is typed as View, so bind accepts any view class under this id.
     */
    @androidx.annotation.NonNull
    public final View line5;

    /**
     * Found under R.id.line_6. It is non-null for any binding bind returns, because a null lookup
     * ends in the throw instead of the constructor.
     */
    @androidx.annotation.NonNull
    public final View line6;

    /**
     * Found under R.id.line_7. It is a plain View stored unchanged by the constructor.
     */
    @androidx.annotation.NonNull
    public final View line7;

    /**
     * Found under R.id.line_8. bind looks it up after line_7 and before line_9.
     */
    @androidx.annotation.NonNull
    public final View line8;

    /**
     * Found under R.id.line_9. It closes the line fields; bind moves on to the LinearLayout
     * lookups after it.
     */
    @androidx.annotation.NonNull
    public final View line9;

    /**
     * Found under R.id.ll_bank_counter. It must be a LinearLayout or a subclass, or the assignment
     * in bind throws ClassCastException.
     */
    @androidx.annotation.NonNull
    public final LinearLayout llBankCounter;

    /**
     * Found under R.id.ll_bank_online. In the field order it follows llBankCounter, because
     * "Counter" sorts before "Online".
     */
    @androidx.annotation.NonNull
    public final LinearLayout llBankOnline;

    /**
     * Found under R.id.ll_group_0. It starts the llGroup fields, which share the text-sorted order
     * used by the line fields.
     */
    @androidx.annotation.NonNull
    public final LinearLayout llGroup0;

    /**
     * Found under R.id.ll_group_1. The two-digit llGroup fields follow directly after it.
     */
    @androidx.annotation.NonNull
    public final LinearLayout llGroup1;

    /**
     * Found under R.id.ll_group_10. It is placed between llGroup1 and llGroup2 because "llGroup10"
     * sorts before "llGroup2" as text.
     */
    @androidx.annotation.NonNull
    public final LinearLayout llGroup10;

    /**
     * Found under R.id.ll_group_11. It is a LinearLayout that bind checks for null before it looks
     * up ll_group_12.
     */
    @androidx.annotation.NonNull
    public final LinearLayout llGroup11;

    /**
     * Found under R.id.ll_group_12. After it, the order returns to the single-digit groups,
     * starting at llGroup2.
     */
    @androidx.annotation.NonNull
    public final LinearLayout llGroup12;

    /**
     * Found under R.id.ll_group_2. It is stored unchanged by the constructor, like every other
     * child field.
     */
    @androidx.annotation.NonNull
    public final LinearLayout llGroup2;

    /**
     * Found under R.id.ll_group_3. In the field order, llGroup5 comes directly after it.
     */
    @androidx.annotation.NonNull
    public final LinearLayout llGroup3;

    /**
     * Found under R.id.ll_group_5. In the field order, llGroup7 comes directly after it.
     */
    @androidx.annotation.NonNull
    public final LinearLayout llGroup5;

    /**
     * Found under R.id.ll_group_7. If this lookup fails, the exception message names ll_group_7.
     */
    @androidx.annotation.NonNull
    public final LinearLayout llGroup7;

    /**
     * Found under R.id.ll_group_8. It must be a LinearLayout or a subclass for the typed
     * assignment in bind to succeed.
     */
    @androidx.annotation.NonNull
    public final LinearLayout llGroup8;

    /**
     * Found under R.id.ll_group_9. It is the last numbered group; llGroupBank and llGroupCurrency
     * follow.
     */
    @androidx.annotation.NonNull
    public final LinearLayout llGroup9;

    /**
     * Found under R.id.ll_group_bank. It sorts after the numbered groups because letters sort
     * after digits.
     */
    @androidx.annotation.NonNull
    public final LinearLayout llGroupBank;

    /**
     * Found under R.id.ll_group_currency. bind looks it up after ll_group_bank, matching the
     * alphabetical order.
     */
    @androidx.annotation.NonNull
    public final LinearLayout llGroupCurrency;

    /**
     * Found under R.id.rl_deposit_step_cn. Unlike the other containers it is typed as
     * RelativeLayout, so a LinearLayout under that id would fail the cast.
     */
    @androidx.annotation.NonNull
    public final RelativeLayout rlDepositStepCn;

    /**
     * Found under R.id.root_view, a FrameLayout below the top-level view. It is a different object
     * from rootView, which is the LinearLayout passed to bind; the Frame suffix keeps the two
     * names apart.
     */
    @androidx.annotation.NonNull
    public final FrameLayout rootViewFrame;

    /**
     * Found under R.id.tv_aba_no_key. It must be a TextView or a subclass, so a Button or EditText
     * under that id would also pass.
     */
    @androidx.annotation.NonNull
    public final TextView tvAbaNoKey;

    /**
     * Found under R.id.tv_aba_no_value. It is declared next to tvAbaNoKey, and bind looks the two
     * up one after the other.
     */
    @androidx.annotation.NonNull
    public final TextView tvAbaNoValue;

    /**
     * Found under R.id.tv_account_name. It is non-null in any binding bind returns.
     */
    @androidx.annotation.NonNull
    public final TextView tvAccountName;

    /**
     * Found under R.id.tv_account_name_tips. It follows tvAccountName because a name sorts before
     * any longer name it is the start of.
     */
    @androidx.annotation.NonNull
    public final TextView tvAccountNameTips;

    /**
     * Found under R.id.tv_acount_status. The field keeps the id's spelling, so the two stay in
     * step when the layout changes.
     */
    @androidx.annotation.NonNull
    public final TextView tvAcountStatus;

    /**
     * Found under R.id.tv_bank_account_warning. It is a TextView stored unchanged by the
     * constructor.
     */
    @androidx.annotation.NonNull
    public final TextView tvBankAccountWarning;

    /**
     * Found under R.id.tv_bank_code. tvBankCodeBranch follows it in the text-sorted order.
     */
    @androidx.annotation.NonNull
    public final TextView tvBankCode;

    /**
     * Found under R.id.tv_bank_code_branch. It is looked up only after tv_bank_code is found.
     */
    @androidx.annotation.NonNull
    public final TextView tvBankCodeBranch;

    /**
     * Found under R.id.tv_bank_counter_hk. It must be a TextView or a subclass for bind's typed
     * assignment.
     */
    @androidx.annotation.NonNull
    public final TextView tvBankCounterHk;

    /**
     * Found under R.id.tv_bank_online_hk. In the field order it follows tvBankCounterHk.
     */
    @androidx.annotation.NonNull
    public final TextView tvBankOnlineHk;

    /**
     * Found under R.id.tv_bankname. It comes after the tv_bank_* fields because "tvBankn" sorts
     * after "tvBankO" in case-sensitive text order, the uppercase O coming before the lowercase n.
     */
    @androidx.annotation.NonNull
    public final TextView tvBankname;

    /**
     * Found under R.id.tv_bankname_key. It is looked up directly after tv_bankname.
     */
    @androidx.annotation.NonNull
    public final TextView tvBanknameKey;

    /**
     * Found under R.id.tv_bottom_tips. It is a TextView that bind checks for null before it looks
     * up tv_code.
     */
    @androidx.annotation.NonNull
    public final TextView tvBottomTips;

    /**
     * Found under R.id.tv_code. It is distinct from tvBankCode, which is found under a different
     * id.
     */
    @androidx.annotation.NonNull
    public final TextView tvCode;

    /**
     * Found under R.id.tv_code_branch. It follows tvCode in the shared order.
     */
    @androidx.annotation.NonNull
    public final TextView tvCodeBranch;

    /**
     * Found under R.id.tv_currency. It is a TextView and a separate view from the llGroupCurrency
     * container.
     */
    @androidx.annotation.NonNull
    public final TextView tvCurrency;

    /**
     * Found under R.id.tv_effect_date. It must resolve to a TextView or a subclass.
     */
    @androidx.annotation.NonNull
    public final TextView tvEffectDate;

    /**
     * Found under R.id.tv_receiving_account_address. It starts the four tvReceiving fields, which
     * are sorted by their suffixes.
     */
    @androidx.annotation.NonNull
    public final TextView tvReceivingAccountAddress;

    /**
     * Found under R.id.tv_receiving_account_number. It follows the address field because "Address"
     * sorts before "Number".
     */
    @androidx.annotation.NonNull
    public final TextView tvReceivingAccountNumber;

    /**
     * Found under R.id.tv_receiving_bank_address. It is looked up after both receiving-account
     * fields.
     */
    @androidx.annotation.NonNull
    public final TextView tvReceivingBankAddress;

    /**
     * Found under R.id.tv_receiving_bank_name. It is the last of the tvReceiving fields in bind's
     * lookup order.
     */
    @androidx.annotation.NonNull
    public final TextView tvReceivingBankName;

    /**
     * Found under R.id.tv_subaccount_tip. It is stored unchanged and is never null in a binding
     * bind returns.
     */
    @androidx.annotation.NonNull
    public final TextView tvSubaccountTip;

    /**
     * Found under R.id.tv_swift. It is distinct from tvSwiftCode, which is found under
     * tv_swift_code.
     */
    @androidx.annotation.NonNull
    public final TextView tvSwift;

    /**
     * Found under R.id.tv_swift_code. It is looked up right after tv_swift.
     */
    @androidx.annotation.NonNull
    public final TextView tvSwiftCode;

    /**
     * Found under R.id.tv_tips. tvTipsCn follows it as the final field.
     */
    @androidx.annotation.NonNull
    public final TextView tvTips;

    /**
     * Found under R.id.tv_tips_cn. It is the last lookup in bind, so finding it is what lets bind
     * reach the constructor.
     */
    @androidx.annotation.NonNull
    public final TextView tvTipsCn;
    /**
     * Only bind calls this constructor, and only after every view has been found non-null. The
     * parameters are positional and many share a type, so bind must pass its arguments in exactly
     * this order; swapping two Views or two TextViews would still compile but would store each
     * view in the wrong field.
     */
    private DepositInfoBinding2(@androidx.annotation.NonNull LinearLayout rootView,
                          @androidx.annotation.NonNull Button btnConfirm,
                          @androidx.annotation.NonNull LinearLayout btnConfirmCn, @androidx.annotation.NonNull View line0,
                          @androidx.annotation.NonNull View line1, @androidx.annotation.NonNull View line10,
                          @androidx.annotation.NonNull View line11, @androidx.annotation.NonNull View line12,
                          @androidx.annotation.NonNull View line2, @androidx.annotation.NonNull View line3,
                          @androidx.annotation.NonNull View line4, @androidx.annotation.NonNull View line5,
                          @androidx.annotation.NonNull View line6, @androidx.annotation.NonNull View line7,
                          @androidx.annotation.NonNull View line8, @androidx.annotation.NonNull View line9,
                          @androidx.annotation.NonNull LinearLayout llBankCounter,
                          @androidx.annotation.NonNull LinearLayout llBankOnline,
                          @androidx.annotation.NonNull LinearLayout llGroup0,
                          @androidx.annotation.NonNull LinearLayout llGroup1,
                          @androidx.annotation.NonNull LinearLayout llGroup10,
                          @androidx.annotation.NonNull LinearLayout llGroup11,
                          @androidx.annotation.NonNull LinearLayout llGroup12,
                          @androidx.annotation.NonNull LinearLayout llGroup2,
                          @androidx.annotation.NonNull LinearLayout llGroup3,
                          @androidx.annotation.NonNull LinearLayout llGroup5,
                          @androidx.annotation.NonNull LinearLayout llGroup7,
                          @androidx.annotation.NonNull LinearLayout llGroup8,
                          @androidx.annotation.NonNull LinearLayout llGroup9,
                          @androidx.annotation.NonNull LinearLayout llGroupBank,
                          @androidx.annotation.NonNull LinearLayout llGroupCurrency,
                          @androidx.annotation.NonNull RelativeLayout rlDepositStepCn,
                          @androidx.annotation.NonNull FrameLayout rootViewFrame,
                          @androidx.annotation.NonNull TextView tvAbaNoKey,
                          @androidx.annotation.NonNull TextView tvAbaNoValue,
                          @androidx.annotation.NonNull TextView tvAccountName,
                          @androidx.annotation.NonNull TextView tvAccountNameTips,
                          @androidx.annotation.NonNull TextView tvAcountStatus,
                          @androidx.annotation.NonNull TextView tvBankAccountWarning,
                          @androidx.annotation.NonNull TextView tvBankCode,
                          @androidx.annotation.NonNull TextView tvBankCodeBranch,
                          @androidx.annotation.NonNull TextView tvBankCounterHk,
                          @androidx.annotation.NonNull TextView tvBankOnlineHk,
                          @androidx.annotation.NonNull TextView tvBankname,
                          @androidx.annotation.NonNull TextView tvBanknameKey,
                          @androidx.annotation.NonNull TextView tvBottomTips,
                          @androidx.annotation.NonNull TextView tvCode,
                          @androidx.annotation.NonNull TextView tvCodeBranch,
                          @androidx.annotation.NonNull TextView tvCurrency,
                          @androidx.annotation.NonNull TextView tvEffectDate,
                          @androidx.annotation.NonNull TextView tvReceivingAccountAddress,
                          @androidx.annotation.NonNull TextView tvReceivingAccountNumber,
                          @androidx.annotation.NonNull TextView tvReceivingBankAddress,
                          @androidx.annotation.NonNull TextView tvReceivingBankName,
                          @androidx.annotation.NonNull TextView tvSubaccountTip,
                          @androidx.annotation.NonNull TextView tvSwift,
                          @androidx.annotation.NonNull TextView tvSwiftCode,
                          @androidx.annotation.NonNull TextView tvTips,
                          @androidx.annotation.NonNull TextView tvTipsCn) {
        // rootView stays private and is reached through getRoot, while each child view is a public
        // final field that callers read directly.
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.btnConfirmCn = btnConfirmCn;
        // The line fields are assigned in the same text-sorted order as the parameters, so line10
        // to line12 come before line2.
        this.line0 = line0;
        this.line1 = line1;
        this.line10 = line10;
        this.line11 = line11;
        this.line12 = line12;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.line5 = line5;
        this.line6 = line6;
        this.line7 = line7;
        this.line8 = line8;
        this.line9 = line9;
        // The containers are stored here; after construction nothing can reassign them, because
        // every field is final.
        this.llBankCounter = llBankCounter;
        this.llBankOnline = llBankOnline;
        this.llGroup0 = llGroup0;
        this.llGroup1 = llGroup1;
        this.llGroup10 = llGroup10;
        this.llGroup11 = llGroup11;
        this.llGroup12 = llGroup12;
        this.llGroup2 = llGroup2;
        this.llGroup3 = llGroup3;
        this.llGroup5 = llGroup5;
        this.llGroup7 = llGroup7;
        this.llGroup8 = llGroup8;
        this.llGroup9 = llGroup9;
        this.llGroupBank = llGroupBank;
        this.llGroupCurrency = llGroupCurrency;
        // rlDepositStepCn is the RelativeLayout container; the next assignment stores the
        // FrameLayout from R.id.root_view, not the top-level view.
        this.rlDepositStepCn = rlDepositStepCn;
        this.rootViewFrame = rootViewFrame;
        // From here on, every assignment stores a TextView, again in the text order that bind uses
        // for its lookups.
        this.tvAbaNoKey = tvAbaNoKey;
        this.tvAbaNoValue = tvAbaNoValue;
        this.tvAccountName = tvAccountName;
        this.tvAccountNameTips = tvAccountNameTips;
        this.tvAcountStatus = tvAcountStatus;
        this.tvBankAccountWarning = tvBankAccountWarning;
        this.tvBankCode = tvBankCode;
        this.tvBankCodeBranch = tvBankCodeBranch;
        this.tvBankCounterHk = tvBankCounterHk;
        this.tvBankOnlineHk = tvBankOnlineHk;
        this.tvBankname = tvBankname;
        this.tvBanknameKey = tvBanknameKey;
        this.tvBottomTips = tvBottomTips;
        this.tvCode = tvCode;
        this.tvCodeBranch = tvCodeBranch;
        this.tvCurrency = tvCurrency;
        this.tvEffectDate = tvEffectDate;
        this.tvReceivingAccountAddress = tvReceivingAccountAddress;
        this.tvReceivingAccountNumber = tvReceivingAccountNumber;
        this.tvReceivingBankAddress = tvReceivingBankAddress;
        this.tvReceivingBankName = tvReceivingBankName;
        this.tvSubaccountTip = tvSubaccountTip;
        this.tvSwift = tvSwift;
        this.tvSwiftCode = tvSwiftCode;
        this.tvTips = tvTips;
        // After this last assignment every field is set, so a finished binding never exposes a
        // null child.
        this.tvTipsCn = tvTipsCn;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower return type LinearLayout, so callers get the
     * root's real class without casting. It returns the same object on every call.
     */
    @androidx.annotation.NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. With no parent, LayoutInflater cannot build
     * LayoutParams from the layout root's layout_ attributes, so this form suits callers that
     * attach the root themselves, such as setContentView.
     */
    @androidx.annotation.NonNull
    public static DepositInfoBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. If attachToParent is true and parent
     * is null, parent.addView throws NullPointerException.
     */
    @androidx.annotation.NonNull
    public static DepositInfoBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // It always passes false to LayoutInflater, even when attaching. With true, LayoutInflater
        // would return the parent instead of the inflated root, and bind needs the layout's own
        // root. The parent is still passed, so the root gets LayoutParams generated from it.
        View root = inflater.inflate(R.layout.fragment_deposit_info, parent, false);
        // Attaching by hand after inflation means the parent receives the same root view that bind
        // then searches.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is bound whether or not it was attached; if a required id is absent, bind
        // throws, and in the attached case the view stays added to parent.
        return bind(root);
    }

    /**
     * Looks up each required id in a fixed order and builds the binding only if all of them are
     * found. rootView must be a LinearLayout: the cast at construction throws ClassCastException
     * otherwise. A lookup for an id whose view has an unexpected class throws ClassCastException
     * at that assignment, because the generic result is cast to the variable's type.
     */
    @androidx.annotation.NonNull
    public static DepositInfoBinding2 bind(@androidx.annotation.NonNull View rootView) {
        // id is reassigned before each lookup, so when a lookup returns null it still holds the id
        // that failed, and the final throw reads it for the message.
        int id;
        // The ids are checked in the order the constructor takes its parameters. The first missing
        // id stops the checks, and later ids are never looked up.
        id = R.id.btn_confirm;
        // ViewBindings.findChildViewById searches the root's descendants and returns null if no
        // view has the id. Assigning to a Button casts the result.
        Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
        // Each non-null check nests the next lookup, so reaching the innermost block proves that
        // every earlier view exists.
        if (btnConfirm != null) {
            id = R.id.btn_confirm_cn;
            LinearLayout btnConfirmCn = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirmCn != null) {
                id = R.id.line_0;
                // A plain View variable accepts any view class, so for the line ids only absence,
                // not type, can make bind fail.
                View line0 = ViewBindings.findChildViewById(rootView, id);
                if (line0 != null) {
                    id = R.id.line_1;
                    View line1 = ViewBindings.findChildViewById(rootView, id);
                    if (line1 != null) {
                        id = R.id.line_10;
                        View line10 = ViewBindings.findChildViewById(rootView, id);
                        if (line10 != null) {
                            id = R.id.line_11;
                            View line11 = ViewBindings.findChildViewById(rootView, id);
                            if (line11 != null) {
                                id = R.id.line_12;
                                View line12 = ViewBindings.findChildViewById(rootView, id);
                                if (line12 != null) {
                                    id = R.id.line_2;
                                    View line2 = ViewBindings.findChildViewById(rootView, id);
                                    if (line2 != null) {
                                        id = R.id.line_3;
                                        View line3 = ViewBindings.findChildViewById(rootView, id);
                                        if (line3 != null) {
                                            id = R.id.line_4;
                                            View line4 = ViewBindings.findChildViewById(rootView, id);
                                            if (line4 != null) {
                                                id = R.id.line_5;
                                                View line5 = ViewBindings.findChildViewById(rootView, id);
                                                if (line5 != null) {
                                                    id = R.id.line_6;
                                                    View line6 = ViewBindings.findChildViewById(rootView, id);
                                                    if (line6 != null) {
                                                        id = R.id.line_7;
                                                        View line7 = ViewBindings.findChildViewById(rootView, id);
                                                        if (line7 != null) {
                                                            id = R.id.line_8;
                                                            View line8 = ViewBindings.findChildViewById(rootView, id);
                                                            if (line8 != null) {
                                                                id = R.id.line_9;
                                                                View line9 = ViewBindings.findChildViewById(rootView, id);
                                                                if (line9 != null) {
                                                                    id = R.id.ll_bank_counter;
                                                                    // From here the results are cast to LinearLayout, so
                                                                    // a view of another class under these ids throws
                                                                    // ClassCastException, not the NullPointerException
                                                                    // below.
                                                                    LinearLayout llBankCounter = ViewBindings.findChildViewById(rootView, id);
                                                                    if (llBankCounter != null) {
                                                                        id = R.id.ll_bank_online;
                                                                        LinearLayout llBankOnline = ViewBindings.findChildViewById(rootView, id);
                                                                        if (llBankOnline != null) {
                                                                            id = R.id.ll_group_0;
                                                                            LinearLayout llGroup0 = ViewBindings.findChildViewById(rootView, id);
                                                                            if (llGroup0 != null) {
                                                                                id = R.id.ll_group_1;
                                                                                LinearLayout llGroup1 = ViewBindings.findChildViewById(rootView, id);
                                                                                if (llGroup1 != null) {
                                                                                    id = R.id.ll_group_10;
                                                                                    LinearLayout llGroup10 = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (llGroup10 != null) {
                                                                                        id = R.id.ll_group_11;
                                                                                        LinearLayout llGroup11 = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (llGroup11 != null) {
                                                                                            id = R.id.ll_group_12;
                                                                                            LinearLayout llGroup12 = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (llGroup12 != null) {
                                                                                                id = R.id.ll_group_2;
                                                                                                LinearLayout llGroup2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (llGroup2 != null) {
                                                                                                    id = R.id.ll_group_3;
                                                                                                    LinearLayout llGroup3 = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (llGroup3 != null) {
                                                                                                        id = R.id.ll_group_5;
                                                                                                        LinearLayout llGroup5 = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (llGroup5 != null) {
                                                                                                            id = R.id.ll_group_7;
                                                                                                            LinearLayout llGroup7 = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (llGroup7 != null) {
                                                                                                                id = R.id.ll_group_8;
                                                                                                                LinearLayout llGroup8 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (llGroup8 != null) {
                                                                                                                    id = R.id.ll_group_9;
                                                                                                                    LinearLayout llGroup9 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (llGroup9 != null) {
                                                                                                                        id = R.id.ll_group_bank;
                                                                                                                        LinearLayout llGroupBank = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (llGroupBank != null) {
                                                                                                                            id = R.id.ll_group_currency;
                                                                                                                            LinearLayout llGroupCurrency = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (llGroupCurrency != null) {
                                                                                                                                id = R.id.rl_deposit_step_cn;
                                                                                                                                // This lookup casts to RelativeLayout, the only
                                                                                                                                // place in bind that uses that type.
                                                                                                                                RelativeLayout rlDepositStepCn = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (rlDepositStepCn != null) {
                                                                                                                                    // R.id.root_view is searched among descendants like
                                                                                                                                    // every other id, so it yields a child FrameLayout,
                                                                                                                                    // while the top-level view passed in is kept
                                                                                                                                    // separately as the binding's root.
                                                                                                                                    id = R.id.root_view;
                                                                                                                                    FrameLayout rootViewFrame = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (rootViewFrame != null) {
                                                                                                                                        id = R.id.tv_aba_no_key;
                                                                                                                                        // The rest of the lookups are TextViews. Subclasses
                                                                                                                                        // such as Button also satisfy the cast, so a
                                                                                                                                        // mismatch surfaces only for views that do not
                                                                                                                                        // extend TextView.
                                                                                                                                        TextView tvAbaNoKey = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (tvAbaNoKey != null) {
                                                                                                                                            id = R.id.tv_aba_no_value;
                                                                                                                                            TextView tvAbaNoValue = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (tvAbaNoValue != null) {
                                                                                                                                                id = R.id.tv_account_name;
                                                                                                                                                TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (tvAccountName != null) {
                                                                                                                                                    id = R.id.tv_account_name_tips;
                                                                                                                                                    TextView tvAccountNameTips = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (tvAccountNameTips != null) {
                                                                                                                                                        id = R.id.tv_acount_status;
                                                                                                                                                        TextView tvAcountStatus = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (tvAcountStatus != null) {
                                                                                                                                                            id = R.id.tv_bank_account_warning;
                                                                                                                                                            TextView tvBankAccountWarning = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (tvBankAccountWarning != null) {
                                                                                                                                                                id = R.id.tv_bank_code;
                                                                                                                                                                TextView tvBankCode = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (tvBankCode != null) {
                                                                                                                                                                    id = R.id.tv_bank_code_branch;
                                                                                                                                                                    TextView tvBankCodeBranch = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                    if (tvBankCodeBranch != null) {
                                                                                                                                                                        id = R.id.tv_bank_counter_hk;
                                                                                                                                                                        TextView tvBankCounterHk = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                        if (tvBankCounterHk != null) {
                                                                                                                                                                            id = R.id.tv_bank_online_hk;
                                                                                                                                                                            TextView tvBankOnlineHk = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                            if (tvBankOnlineHk != null) {
                                                                                                                                                                                // For example, if tv_bankname is absent, every
                                                                                                                                                                                // lookup before it succeeds, id is set to
                                                                                                                                                                                // R.id.tv_bankname, this lookup returns null, the if
                                                                                                                                                                                // fails, and control falls through all closing
                                                                                                                                                                                // braces to the throw.
                                                                                                                                                                                id = R.id.tv_bankname;
                                                                                                                                                                                TextView tvBankname = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                if (tvBankname != null) {
                                                                                                                                                                                    id = R.id.tv_bankname_key;
                                                                                                                                                                                    TextView tvBanknameKey = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                    if (tvBanknameKey != null) {
                                                                                                                                                                                        id = R.id.tv_bottom_tips;
                                                                                                                                                                                        TextView tvBottomTips = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                        if (tvBottomTips != null) {
                                                                                                                                                                                            id = R.id.tv_code;
                                                                                                                                                                                            TextView tvCode = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                            if (tvCode != null) {
                                                                                                                                                                                                id = R.id.tv_code_branch;
                                                                                                                                                                                                TextView tvCodeBranch = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                if (tvCodeBranch != null) {
                                                                                                                                                                                                    id = R.id.tv_currency;
                                                                                                                                                                                                    TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                    if (tvCurrency != null) {
                                                                                                                                                                                                        id = R.id.tv_effect_date;
                                                                                                                                                                                                        TextView tvEffectDate = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                        if (tvEffectDate != null) {
                                                                                                                                                                                                            id = R.id.tv_receiving_account_address;
                                                                                                                                                                                                            TextView tvReceivingAccountAddress = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                            if (tvReceivingAccountAddress != null) {
                                                                                                                                                                                                                id = R.id.tv_receiving_account_number;
                                                                                                                                                                                                                TextView tvReceivingAccountNumber = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                if (tvReceivingAccountNumber != null) {
                                                                                                                                                                                                                    id = R.id.tv_receiving_bank_address;
                                                                                                                                                                                                                    TextView tvReceivingBankAddress = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                    if (tvReceivingBankAddress != null) {
                                                                                                                                                                                                                        id = R.id.tv_receiving_bank_name;
                                                                                                                                                                                                                        TextView tvReceivingBankName = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                        if (tvReceivingBankName != null) {
                                                                                                                                                                                                                            id = R.id.tv_subaccount_tip;
                                                                                                                                                                                                                            TextView tvSubaccountTip = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                            if (tvSubaccountTip != null) {
                                                                                                                                                                                                                                id = R.id.tv_swift;
                                                                                                                                                                                                                                TextView tvSwift = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                if (tvSwift != null) {
                                                                                                                                                                                                                                    id = R.id.tv_swift_code;
                                                                                                                                                                                                                                    TextView tvSwiftCode = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                    if (tvSwiftCode != null) {
                                                                                                                                                                                                                                        id = R.id.tv_tips;
                                                                                                                                                                                                                                        TextView tvTips = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                        if (tvTips != null) {
                                                                                                                                                                                                                                            id = R.id.tv_tips_cn;
                                                                                                                                                                                                                                            // This is the last lookup. Only when it is non-null
                                                                                                                                                                                                                                            // does control reach the constructor; otherwise it
                                                                                                                                                                                                                                            // too falls through to the throw.
                                                                                                                                                                                                                                            TextView tvTipsCn = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                            if (tvTipsCn != null) {
                                                                                                                                                                                                                                                // rootView is cast to LinearLayout only here, after
                                                                                                                                                                                                                                                // every child has been found, so a wrong root class
                                                                                                                                                                                                                                                // is reported as ClassCastException only when all
                                                                                                                                                                                                                                                // ids are present.
                                                                                                                                                                                                                                                return new app.databinding.DepositInfoBinding2((LinearLayout) rootView, btnConfirm,
                                                                                                                                                                                                                                                        btnConfirmCn, line0, line1, line10, line11, line12, line2, line3, line4,
                                                                                                                                                                                                                                                        line5, line6, line7, line8, line9, llBankCounter, llBankOnline, llGroup0,
                                                                                                                                                                                                                                                        llGroup1, llGroup10, llGroup11, llGroup12, llGroup2, llGroup3, llGroup5,
                                                                                                                                                                                                                                                        llGroup7, llGroup8, llGroup9, llGroupBank, llGroupCurrency, rlDepositStepCn,
                                                                                                                                                                                                                                                        rootViewFrame, tvAbaNoKey, tvAbaNoValue, tvAccountName, tvAccountNameTips,
                                                                                                                                                                                                                                                        tvAcountStatus, tvBankAccountWarning, tvBankCode, tvBankCodeBranch,
                                                                                                                                                                                                                                                        tvBankCounterHk, tvBankOnlineHk, tvBankname, tvBanknameKey, tvBottomTips,
                                                                                                                                                                                                                                                        tvCode, tvCodeBranch, tvCurrency, tvEffectDate, tvReceivingAccountAddress,
                                                                                                                                                                                                                                                        tvReceivingAccountNumber, tvReceivingBankAddress, tvReceivingBankName,
                                                                                                                                                                                                                                                        tvSubaccountTip, tvSwift, tvSwiftCode, tvTips,
                                                                                                                                                                                                                                                        tvTipsCn);
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the failing id into a
        // "package:id/name" string, such as one ending in id/tv_bankname in the example above.
        // That call itself throws Resources.NotFoundException if the id is not a valid resource in
        // rootView's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
