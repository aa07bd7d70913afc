/*
 * Wraps the view tree of the fragment_deposit_record_detail layout in one object holding a typed,
 * non-null reference to each view with one of the listed IDs. inflate or inflateAndAttach builds
 * the tree from R.layout.fragment_deposit_record_detail and hands its root to bind, and bind can
 * also be called on a tree inflated elsewhere. bind looks up every required ID below that root one
 * after another. It stops at the first ID that finds nothing and throws a NullPointerException
 * naming that ID; otherwise it passes all views to the private constructor. The fields are final,
 * so a binding always points at the views of the tree it was built from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsaren.jcstock.R;

/**
 * fragment_deposit_record_detail のビューバインディング
 */
public final class DepositRecordDetailBinding2 implements ViewBinding {
    /**
     * The view that bind was called with, cast to LinearLayout. It is the root of the tree, is
     * kept private and is handed out only by getRoot. It is a different object from the public
     * rootView field further down.
     */
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Button found under R.id.btn_modify. Like every public field here, it is set once in the
     * constructor and cannot be null, because bind refuses to build a binding without it.
     */
    @NonNull
    public final Button btnModify;
    /**
     * Button found under R.id.btn_recall. If a view of another type carries that ID, bind fails
     * with a ClassCastException and never reaches this field.
     */
    @NonNull
    public final Button btnRecall;
    /**
     * Typed as TextView rather than Button, and looked up under R.id.btn_upplementary_certificate.
     * The ID is spelled differently from the field name, so any search for it in the layout must
     * use that spelling.
     */
    @NonNull
    public final TextView btnSupplementaryCertificate;
    /**
     * FrameLayout found under R.id.circle_1. circle2 and circle3 below follow the same pattern
     * with circle_2 and circle_3.
     */
    @NonNull
    public final FrameLayout circle1;
    @NonNull
    public final FrameLayout circle2;
    @NonNull
    public final FrameLayout circle3;
    /**
     * ImageView found under R.id.iv_proof_1. The field names use proofImage while the IDs use
     * iv_proof, numbered 1 to 4 in the same order.
     */
    @NonNull
    public final ImageView proofImage1;
    @NonNull
    public final ImageView proofImage2;
    @NonNull
    public final ImageView proofImage3;
    /**
     * ImageView found under R.id.iv_proof_4, the last of the four image lookups in bind.
     */
    @NonNull
    public final ImageView proofImage4;
    /**
     * LinearLayout found under R.id.layout_fail_reason.
     */
    @NonNull
    public final LinearLayout layoutFailReason;
    /**
     * Declared as plain View, so any view class carrying R.id.line_1 in the layout satisfies bind.
     * line2 and line3 map to line_2 and line_3 the same way.
     */
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final View line3;
    /**
     * Plain View found under R.id.line_account_name. The next two fields map to line_account_num
     * and line_bank_out.
     */
    @NonNull
    public final View lineAccountName;
    @NonNull
    public final View lineAccountNum;
    @NonNull
    public final View lineBankOut;
    /**
     * LinearLayout found under R.id.ll_account_name. Each ll field below maps to the ll_ ID with
     * the same ending, for example llBankOut to R.id.ll_bank_out.
     */
    @NonNull
    public final LinearLayout llAccountName;
    @NonNull
    public final LinearLayout llAccountNum;
    @NonNull
    public final LinearLayout llBankOut;
    /**
     * LinearLayout found under R.id.ll_button. llIn and llOut after it map to ll_in and ll_out.
     */
    @NonNull
    public final LinearLayout llButton;
    @NonNull
    public final LinearLayout llIn;
    @NonNull
    public final LinearLayout llOut;
    /**
     * LinearLayout found under R.id.progress. It is not a ProgressBar, so only LinearLayout
     * methods are available on it.
     */
    @NonNull
    public final LinearLayout progress;
    /**
     * RelativeLayout found under R.id.rl_photos.
     */
    @NonNull
    public final RelativeLayout rlPhotos;
    /**
     * A FrameLayout found under R.id.root_view somewhere below the real root. It is not the view
     * that getRoot returns, so the two must not be mixed up when adding or removing views.
     */
    @NonNull
    public final FrameLayout rootView;
    /**
     * TextView found under R.id.tv_2. tv3 maps to R.id.tv_3.
     */
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv3;
    /**
     * Each TextView field from here down maps to its tv_ ID written in snake case. For example,
     * tvAccountName maps to R.id.tv_account_name and tvDateAmount to R.id.tv_date_amount.
     */
    @NonNull
    public final TextView tvAccountName;
    @NonNull
    public final TextView tvAccountNum;
    @NonNull
    public final TextView tvBankOut;
    @NonNull
    public final TextView tvCurrency;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDateAmount;
    @NonNull
    public final TextView tvFailReason;
    @NonNull
    public final TextView tvNoticeAmount;
    @NonNull
    public final TextView tvReason;
    @NonNull
    public final TextView tvStatus;
    /**
     * tvStep1 to tvStep3 map to tv_step_1 to tv_step_3. tvTime1 to tvTime3 below map to tv_time_1
     * to tv_time_3.
     */
    @NonNull
    public final TextView tvStep1;
    @NonNull
    public final TextView tvStep2;
    @NonNull
    public final TextView tvStep3;
    @NonNull
    public final TextView tvTime1;
    @NonNull
    public final TextView tvTime2;
    @NonNull
    public final TextView tvTime3;
    @NonNull
    public final TextView tvType;
    /**
     * TextView found under R.id.tv_upload_certificate.
     */
    @NonNull
    public final TextView tvUploadCertificate;
    /**
     * tvWithdrawAmount, tvWithdrawCurrency and tvWithdrawInfo map to tv_withdraw_amount,
     * tv_withdraw_currency and tv_withdraw_info.
     */
    @NonNull
    public final TextView tvWithdrawAmount;
    @NonNull
    public final TextView tvWithdrawCurrency;
    /**
     * Last field, found under R.id.tv_withdraw_info. It is also the last ID that bind checks, so a
     * binding exists only once this lookup has succeeded.
     */
    @NonNull
    public final TextView tvWithdrawInfo;

    private DepositRecordDetailBinding2(@NonNull LinearLayout rootLayout, @NonNull Button btnModify,
            @NonNull Button btnRecall, @NonNull TextView btnSupplementaryCertificate, @NonNull FrameLayout circle1,
            @NonNull FrameLayout circle2, @NonNull FrameLayout circle3, @NonNull ImageView proofImage1,
            @NonNull ImageView proofImage2, @NonNull ImageView proofImage3, @NonNull ImageView proofImage4,
            @NonNull LinearLayout layoutFailReason, @NonNull View line1, @NonNull View line2, @NonNull View line3,
            @NonNull View lineAccountName, @NonNull View lineAccountNum, @NonNull View lineBankOut,
            @NonNull LinearLayout llAccountName, @NonNull LinearLayout llAccountNum, @NonNull LinearLayout llBankOut,
            @NonNull LinearLayout llButton, @NonNull LinearLayout llIn, @NonNull LinearLayout llOut,
            @NonNull LinearLayout progress, @NonNull RelativeLayout rlPhotos, @NonNull FrameLayout rootView,
            @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvAccountName,
            @NonNull TextView tvAccountNum, @NonNull TextView tvBankOut, @NonNull TextView tvCurrency,
            @NonNull TextView tvDate, @NonNull TextView tvDateAmount, @NonNull TextView tvFailReason,
            @NonNull TextView tvNoticeAmount, @NonNull TextView tvReason, @NonNull TextView tvStatus,
            @NonNull TextView tvStep1, @NonNull TextView tvStep2, @NonNull TextView tvStep3,
            @NonNull TextView tvTime1, @NonNull TextView tvTime2, @NonNull TextView tvTime3,
            @NonNull TextView tvType, @NonNull TextView tvUploadCertificate, @NonNull TextView tvWithdrawAmount,
            @NonNull TextView tvWithdrawCurrency, @NonNull TextView tvWithdrawInfo) {
        // Each argument is stored as the reference it is. The fields and the live tree therefore
        // share the same view objects, and a change made through a field shows on screen.
        this.rootLayout = rootLayout;
        this.btnModify = btnModify;
        this.btnRecall = btnRecall;
        this.btnSupplementaryCertificate = btnSupplementaryCertificate;
        this.circle1 = circle1;
        this.circle2 = circle2;
        this.circle3 = circle3;
        this.proofImage1 = proofImage1;
        this.proofImage2 = proofImage2;
        this.proofImage3 = proofImage3;
        this.proofImage4 = proofImage4;
        this.layoutFailReason = layoutFailReason;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.lineAccountName = lineAccountName;
        this.lineAccountNum = lineAccountNum;
        this.lineBankOut = lineBankOut;
        this.llAccountName = llAccountName;
        this.llAccountNum = llAccountNum;
        this.llBankOut = llBankOut;
        this.llButton = llButton;
        this.llIn = llIn;
        this.llOut = llOut;
        this.progress = progress;
        this.rlPhotos = rlPhotos;
        // The FrameLayout found under R.id.root_view is stored here, while the root itself went
        // into rootLayout at the top.
        this.rootView = rootView;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tvAccountName = tvAccountName;
        this.tvAccountNum = tvAccountNum;
        this.tvBankOut = tvBankOut;
        this.tvCurrency = tvCurrency;
        this.tvDate = tvDate;
        this.tvDateAmount = tvDateAmount;
        this.tvFailReason = tvFailReason;
        this.tvNoticeAmount = tvNoticeAmount;
        this.tvReason = tvReason;
        this.tvStatus = tvStatus;
        this.tvStep1 = tvStep1;
        this.tvStep2 = tvStep2;
        this.tvStep3 = tvStep3;
        this.tvTime1 = tvTime1;
        this.tvTime2 = tvTime2;
        this.tvTime3 = tvTime3;
        this.tvType = tvType;
        this.tvUploadCertificate = tvUploadCertificate;
        this.tvWithdrawAmount = tvWithdrawAmount;
        this.tvWithdrawCurrency = tvWithdrawCurrency;
        // Adding a view to this binding takes a field, a constructor parameter, an assignment here
        // and one more nested lookup in bind, all in matching order.
        this.tvWithdrawInfo = tvWithdrawInfo;
    }

    /**
     * Returns a new binding on each call and caches nothing, so two calls on the same tree give
     * two objects pointing at the same views. rootView must itself be a LinearLayout, and every
     * listed ID must exist below it.
     */
    @NonNull
    public static DepositRecordDetailBinding2 bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. When a lookup returns null, the nested ifs fall
        // through to the throw with id still set, so the message names that view.
        int id;
        {
            // Lookups run in a fixed order and stop at the first miss, so only one missing ID is
            // ever reported. When several views are missing, the earliest one in this order is the
            // one named.
            id = R.id.btn_modify;
            // ViewBindings.findChildViewById searches the views below rootView, not rootView
            // itself, and returns null when no view has the ID. The result is cast to the declared
            // type on assignment, so a view of another class with this ID throws
            // ClassCastException here instead of NullPointerException.
            Button btnModify = ViewBindings.findChildViewById(rootView, id);
            if (btnModify != null) {
                id = R.id.btn_recall;
                Button btnRecall = ViewBindings.findChildViewById(rootView, id);
                if (btnRecall != null) {
                    // The result is held as a TextView, so the view in the layout may be a Button
                    // or any other TextView subclass.
                    id = R.id.btn_upplementary_certificate;
                    TextView btnSupplementaryCertificate = ViewBindings.findChildViewById(rootView, id);
                    if (btnSupplementaryCertificate != null) {
                        // circle_1 to circle_3 must each be a FrameLayout or a subclass of it, or
                        // the assignment cast fails.
                        id = R.id.circle_1;
                        FrameLayout circle1 = ViewBindings.findChildViewById(rootView, id);
                        if (circle1 != null) {
                            id = R.id.circle_2;
                            FrameLayout circle2 = ViewBindings.findChildViewById(rootView, id);
                            if (circle2 != null) {
                                id = R.id.circle_3;
                                FrameLayout circle3 = ViewBindings.findChildViewById(rootView, id);
                                if (circle3 != null) {
                                    // The proof images are checked in order 1 to 4. For example,
                                    // if only iv_proof_3 is absent, iv_proof_1 and iv_proof_2 are
                                    // found and id becomes R.id.iv_proof_3. The check below then
                                    // fails, the exception names iv_proof_3, and iv_proof_4 is
                                    // never looked up.
                                    id = R.id.iv_proof_1;
                                    ImageView proofImage1 = ViewBindings.findChildViewById(rootView, id);
                                    if (proofImage1 != null) {
                                        id = R.id.iv_proof_2;
                                        ImageView proofImage2 = ViewBindings.findChildViewById(rootView, id);
                                        if (proofImage2 != null) {
                                            id = R.id.iv_proof_3;
                                            ImageView proofImage3 = ViewBindings.findChildViewById(rootView, id);
                                            if (proofImage3 != null) {
                                                id = R.id.iv_proof_4;
                                                ImageView proofImage4 = ViewBindings.findChildViewById(rootView, id);
                                                if (proofImage4 != null) {
                                                    // Only presence and type are checked here. Whether
                                                    // the view is visible does not matter to bind.
                                                    id = R.id.layout_fail_reason;
                                                    LinearLayout layoutFailReason = ViewBindings.findChildViewById(rootView, id);
                                                    if (layoutFailReason != null) {
                                                        id = R.id.line_1;
                                                        // Plain View lookups such as this accept any view
                                                        // class, so they can fail only because the ID is
                                                        // absent, never with a ClassCastException.
                                                        View line1 = ViewBindings.findChildViewById(rootView, id);
                                                        if (line1 != null) {
                                                            id = R.id.line_2;
                                                            View line2 = ViewBindings.findChildViewById(rootView, id);
                                                            if (line2 != null) {
                                                                id = R.id.line_3;
                                                                View line3 = ViewBindings.findChildViewById(rootView, id);
                                                                if (line3 != null) {
                                                                    id = R.id.line_account_name;
                                                                    View lineAccountName = ViewBindings.findChildViewById(rootView, id);
                                                                    if (lineAccountName != null) {
                                                                        id = R.id.line_account_num;
                                                                        View lineAccountNum = ViewBindings.findChildViewById(rootView, id);
                                                                        if (lineAccountNum != null) {
                                                                            id = R.id.line_bank_out;
                                                                            View lineBankOut = ViewBindings.findChildViewById(rootView, id);
                                                                            if (lineBankOut != null) {
                                                                                // The ll_ lookups expect LinearLayout or a subclass,
                                                                                // which matches the field types they fill.
                                                                                id = R.id.ll_account_name;
                                                                                LinearLayout llAccountName = ViewBindings.findChildViewById(rootView, id);
                                                                                if (llAccountName != null) {
                                                                                    id = R.id.ll_account_num;
                                                                                    LinearLayout llAccountNum = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (llAccountNum != null) {
                                                                                        id = R.id.ll_bank_out;
                                                                                        LinearLayout llBankOut = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (llBankOut != null) {
                                                                                            // ll_button is required like every other view, so a
                                                                                            // layout without it cannot be bound by this class
                                                                                            // even if that part is never shown.
                                                                                            id = R.id.ll_button;
                                                                                            LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (llButton != null) {
                                                                                                id = R.id.ll_in;
                                                                                                LinearLayout llIn = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (llIn != null) {
                                                                                                    id = R.id.ll_out;
                                                                                                    LinearLayout llOut = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (llOut != null) {
                                                                                                        // R.id.progress is looked up as a LinearLayout, so
                                                                                                        // the layout must declare a LinearLayout or a
                                                                                                        // subclass of it under this ID.
                                                                                                        id = R.id.progress;
                                                                                                        LinearLayout progress = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (progress != null) {
                                                                                                            id = R.id.rl_photos;
                                                                                                            RelativeLayout rlPhotos = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (rlPhotos != null) {
                                                                                                                // R.id.root_view must name a view below the root. A
                                                                                                                // layout whose root itself carries root_view would
                                                                                                                // not match, because the search skips the root.
                                                                                                                id = R.id.root_view;
                                                                                                                // The local is named rootView_ because the parameter
                                                                                                                // already uses the name rootView. It becomes the
                                                                                                                // rootView field, while the parameter becomes
                                                                                                                // rootLayout.
                                                                                                                FrameLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (rootView_ != null) {
                                                                                                                    id = R.id.tv_2;
                                                                                                                    TextView tv2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (tv2 != null) {
                                                                                                                        id = R.id.tv_3;
                                                                                                                        TextView tv3 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (tv3 != null) {
                                                                                                                            id = R.id.tv_account_name;
                                                                                                                            // The remaining lookups are all TextViews and follow
                                                                                                                            // the same find, check and nest pattern. Each adds
                                                                                                                            // one level of nesting before the single return.
                                                                                                                            TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (tvAccountName != null) {
                                                                                                                                id = R.id.tv_account_num;
                                                                                                                                TextView tvAccountNum = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (tvAccountNum != null) {
                                                                                                                                    id = R.id.tv_bank_out;
                                                                                                                                    TextView tvBankOut = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (tvBankOut != null) {
                                                                                                                                        id = R.id.tv_currency;
                                                                                                                                        TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (tvCurrency != null) {
                                                                                                                                            id = R.id.tv_date;
                                                                                                                                            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (tvDate != null) {
                                                                                                                                                id = R.id.tv_date_amount;
                                                                                                                                                TextView tvDateAmount = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (tvDateAmount != null) {
                                                                                                                                                    id = R.id.tv_fail_reason;
                                                                                                                                                    TextView tvFailReason = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (tvFailReason != null) {
                                                                                                                                                        id = R.id.tv_notice_amount;
                                                                                                                                                        TextView tvNoticeAmount = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (tvNoticeAmount != null) {
                                                                                                                                                            id = R.id.tv_reason;
                                                                                                                                                            TextView tvReason = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (tvReason != null) {
                                                                                                                                                                id = R.id.tv_status;
                                                                                                                                                                TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (tvStatus != null) {
                                                                                                                                                                    // Step and time labels are looked up in numbered
                                                                                                                                                                    // order, tv_step_1 to tv_step_3 and then tv_time_1
                                                                                                                                                                    // to tv_time_3.
                                                                                                                                                                    id = R.id.tv_step_1;
                                                                                                                                                                    TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                    if (tvStep1 != null) {
                                                                                                                                                                        id = R.id.tv_step_2;
                                                                                                                                                                        TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                        if (tvStep2 != null) {
                                                                                                                                                                            id = R.id.tv_step_3;
                                                                                                                                                                            TextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                            if (tvStep3 != null) {
                                                                                                                                                                                id = R.id.tv_time_1;
                                                                                                                                                                                TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                if (tvTime1 != null) {
                                                                                                                                                                                    id = R.id.tv_time_2;
                                                                                                                                                                                    TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                    if (tvTime2 != null) {
                                                                                                                                                                                        id = R.id.tv_time_3;
                                                                                                                                                                                        TextView tvTime3 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                        if (tvTime3 != null) {
                                                                                                                                                                                            id = R.id.tv_type;
                                                                                                                                                                                            TextView tvType = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                            if (tvType != null) {
                                                                                                                                                                                                id = R.id.tv_upload_certificate;
                                                                                                                                                                                                TextView tvUploadCertificate = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                if (tvUploadCertificate != null) {
                                                                                                                                                                                                    // tv_withdraw_amount, tv_withdraw_currency and
                                                                                                                                                                                                    // tv_withdraw_info are the last three lookups, and
                                                                                                                                                                                                    // all three are required in every tree passed to
                                                                                                                                                                                                    // bind.
                                                                                                                                                                                                    id = R.id.tv_withdraw_amount;
                                                                                                                                                                                                    TextView tvWithdrawAmount = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                    if (tvWithdrawAmount != null) {
                                                                                                                                                                                                        id = R.id.tv_withdraw_currency;
                                                                                                                                                                                                        TextView tvWithdrawCurrency = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                        if (tvWithdrawCurrency != null) {
                                                                                                                                                                                                            // Last lookup. When it succeeds every required view
                                                                                                                                                                                                            // is known, and the innermost block is the only path
                                                                                                                                                                                                            // that returns normally.
                                                                                                                                                                                                            id = R.id.tv_withdraw_info;
                                                                                                                                                                                                            TextView tvWithdrawInfo = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                            if (tvWithdrawInfo != null) {
                                                                                                                                                                                                                // rootView is cast to LinearLayout only here, after
                                                                                                                                                                                                                // all lookups. A root of another type therefore
                                                                                                                                                                                                                // passes every lookup and then throws
                                                                                                                                                                                                                // ClassCastException rather than the missing-view
                                                                                                                                                                                                                // exception. The arguments are passed in field
                                                                                                                                                                                                                // order.
                                                                                                                                                                                                                return new DepositRecordDetailBinding2((LinearLayout) rootView, btnModify, btnRecall,
                                                                                                                                                                                                                        btnSupplementaryCertificate, circle1, circle2, circle3,
                                                                                                                                                                                                                        proofImage1, proofImage2, proofImage3, proofImage4,
                                                                                                                                                                                                                        layoutFailReason, line1, line2, line3,
                                                                                                                                                                                                                        lineAccountName, lineAccountNum, lineBankOut,
                                                                                                                                                                                                                        llAccountName, llAccountNum, llBankOut,
                                                                                                                                                                                                                        llButton, llIn, llOut,
                                                                                                                                                                                                                        progress, rlPhotos, rootView_,
                                                                                                                                                                                                                        tv2, tv3, tvAccountName,
                                                                                                                                                                                                                        tvAccountNum, tvBankOut, tvCurrency,
                                                                                                                                                                                                                        tvDate, tvDateAmount, tvFailReason,
                                                                                                                                                                                                                        tvNoticeAmount, tvReason, tvStatus,
                                                                                                                                                                                                                        tvStep1, tvStep2, tvStep3,
                                                                                                                                                                                                                        tvTime1, tvTime2, tvTime3,
                                                                                                                                                                                                                        tvType, tvUploadCertificate, tvWithdrawAmount,
                                                                                                                                                                                                                        tvWithdrawCurrency, tvWithdrawInfo);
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
        // Reached only when a lookup returned null. getResourceName turns id into the full
        // package:type/entry form, so a missing R.id.tv_status gives a message ending in
        // :id/tv_status.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent and without attaching. The root's layout_ attributes are therefore
     * not turned into LayoutParams until a caller adds the root to a container.
     */
    @NonNull
    public static DepositRecordDetailBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because attaching calls
     * parent.addView. A non-null parent is still passed to the inflater when not attaching, so
     * that the root's layout_ attributes become LayoutParams of the parent's type.
     */
    @NonNull
    public static DepositRecordDetailBinding2 inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. With true the inflater would return the parent
        // instead of the inflated root, and bind needs the root, so attaching is done by hand on
        // the next lines.
        View view = inflater.inflate(R.layout.fragment_deposit_record_detail, parent, false);
        if (attachToParent) {
            // addView runs before bind, so the view is already in the parent even if bind then
            // throws for a missing view.
            parent.addView(view);
        }
        // bind checks the freshly inflated tree. A failure here means the layout and this class
        // disagree on an ID or a type.
        return bind(view);
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout. The value is the root that was
     * passed to bind, not the rootView field.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
