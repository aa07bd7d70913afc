/*
 * Wraps the currency-exchange in/out layout (layout_currency_exchange_out_in) in a typed holder
 * whose fields give direct access to its input fields, rate, debt and convertibility views. Either
 * inflate overload first builds the view tree and then passes it to bind. bind looks up all
 * seventeen child views in a fixed order and stops at the first one that is absent. When all are
 * found it builds the holder through the private constructor. When one is missing it throws with
 * that view's resource name. Nothing in the holder changes after construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.TextChangeEditText;

/**
 * 换汇转入 转出
 */
public final class CurrencyExchangeOutInBinding implements ViewBinding {

    /**
     * Found under the root by R.id.error_view; like every public field here it is final and never
     * null once bind has returned.
     */
    @NonNull
    public final TextView errorView;

    /**
     * Typed as the custom TextChangeEditText rather than EditText, so callers can use that
     * subclass's own methods without a cast; the same holds for etOutText below.
     */
    @NonNull
    public final TextChangeEditText etInText;

    @NonNull
    public final TextChangeEditText etOutText;

    @NonNull
    public final ImageView ivReferenceRateAll;

    /**
     * Held as a ProgressBar, matching the type bind asks findChildViewById for; bind returns it as
     * its ProgressBar type without a runtime check.
     */
    @NonNull
    public final ProgressBar ivReferenceRateAllProgress;

    /**
     * A LinearLayout container, so callers can change its visibility or children as a unit;
     * tvDebtKey and tvDebtValue are looked up separately from the same root.
     */
    @NonNull
    public final LinearLayout layoutDebt;

    /**
     * A FrameLayout found by R.id.layout_refresh; the image and progress bar above are bound as
     * separate fields, whatever their place in the tree.
     */
    @NonNull
    public final FrameLayout layoutRefresh;

    @NonNull
    public final TextView tvDebtKey;

    @NonNull
    public final TextView tvDebtValue;

    @NonNull
    public final TextView tvExchangeAll;

    @NonNull
    public final TextView tvInCurrency;

    @NonNull
    public final TextView tvOutConvertibilityKey;

    @NonNull
    public final TextView tvOutConvertibilityValue;

    @NonNull
    public final TextView tvOutCurrency;

    @NonNull
    public final TextView tvReferenceRate;

    @NonNull
    public final TextView tvRepayAll;

    @NonNull
    public final View viewDetailDivide;

    /**
     * The inflated root itself; it stays private and is reached only through getRoot, and it is
     * the same object that was passed to bind.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private, so instances come only from bind, which calls it only after every lookup has
     * returned a non-null view.
     */
    private CurrencyExchangeOutInBinding(@NonNull LinearLayout rootView,
            @NonNull TextView errorView, @NonNull TextChangeEditText etInText,
            @NonNull TextChangeEditText etOutText, @NonNull ImageView ivReferenceRateAll,
            @NonNull ProgressBar ivReferenceRateAllProgress, @NonNull LinearLayout layoutDebt,
            @NonNull FrameLayout layoutRefresh, @NonNull TextView tvDebtKey,
            @NonNull TextView tvDebtValue, @NonNull TextView tvExchangeAll,
            @NonNull TextView tvInCurrency, @NonNull TextView tvOutConvertibilityKey,
            @NonNull TextView tvOutConvertibilityValue, @NonNull TextView tvOutCurrency,
            @NonNull TextView tvReferenceRate, @NonNull TextView tvRepayAll,
            @NonNull View viewDetailDivide) {
        this.rootView = rootView;
        this.errorView = errorView;
        this.etInText = etInText;
        this.etOutText = etOutText;
        this.ivReferenceRateAll = ivReferenceRateAll;
        this.ivReferenceRateAllProgress = ivReferenceRateAllProgress;
        this.layoutDebt = layoutDebt;
        this.layoutRefresh = layoutRefresh;
        this.tvDebtKey = tvDebtKey;
        this.tvDebtValue = tvDebtValue;
        this.tvExchangeAll = tvExchangeAll;
        this.tvInCurrency = tvInCurrency;
        this.tvOutConvertibilityKey = tvOutConvertibilityKey;
        this.tvOutConvertibilityValue = tvOutConvertibilityValue;
        this.tvOutCurrency = tvOutCurrency;
        this.tvReferenceRate = tvReferenceRate;
        this.tvRepayAll = tvRepayAll;
        this.viewDetailDivide = viewDetailDivide;
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout, so callers get the concrete root
     * type without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * container; the caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static CurrencyExchangeOutInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing a parent lets the inflater build layout params for the root even when it is not
     * attached; if attachToParent is true the parent must be non-null, or parent.addView throws a
     * NullPointerException.
     */
    @NonNull
    public static CurrencyExchangeOutInBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false and adds the view by hand below, so the inflater
        // returns the layout's own root rather than the parent, and bind gets the right view.
        View root = inflater.inflate(R.layout.layout_currency_exchange_out_in, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The tree is only checked here, so a layout missing any required id fails now rather than
        // at first use of a field.
        return bind(root);
    }

    /**
     * Can also wrap a view tree that was inflated elsewhere, for example by an adapter, as long as
     * it has every id below and a LinearLayout root.
     */
    @NonNull
    public static CurrencyExchangeOutInBinding bind(@NonNull View rootView) {
        // Set just before each lookup, so when a lookup fails it still holds that lookup's id for
        // the error message after the block.
        int id;
        // Each failed lookup breaks out of this labelled block; the success path returns from
        // inside it, so the code after the block runs only when a view is missing.
        missingId: {
            id = R.id.error_view;
            // findChildViewById searches the views beneath the root, not the root itself, and
            // returns null when no descendant has the id.
            TextView errorView = ViewBindings.findChildViewById(rootView, R.id.error_view);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.et_in_text;
            TextChangeEditText etInText = ViewBindings.findChildViewById(rootView, R.id.et_in_text);
            if (etInText == null) {
                break missingId;
            }

            id = R.id.et_out_text;
            TextChangeEditText etOutText = ViewBindings.findChildViewById(rootView, R.id.et_out_text);
            if (etOutText == null) {
                break missingId;
            }

            id = R.id.iv_reference_rate_all;
            ImageView ivReferenceRateAll = ViewBindings.findChildViewById(rootView, R.id.iv_reference_rate_all);
            if (ivReferenceRateAll == null) {
                break missingId;
            }

            id = R.id.iv_reference_rate_all_progress;
            ProgressBar ivReferenceRateAllProgress = ViewBindings.findChildViewById(rootView,
                    R.id.iv_reference_rate_all_progress);
            if (ivReferenceRateAllProgress == null) {
                break missingId;
            }

            id = R.id.layout_debt;
            LinearLayout layoutDebt = ViewBindings.findChildViewById(rootView, R.id.layout_debt);
            if (layoutDebt == null) {
                break missingId;
            }

            id = R.id.layout_refresh;
            FrameLayout layoutRefresh = ViewBindings.findChildViewById(rootView, R.id.layout_refresh);
            if (layoutRefresh == null) {
                break missingId;
            }

            id = R.id.tv_debt_key;
            TextView tvDebtKey = ViewBindings.findChildViewById(rootView, R.id.tv_debt_key);
            if (tvDebtKey == null) {
                break missingId;
            }

            id = R.id.tv_debt_value;
            TextView tvDebtValue = ViewBindings.findChildViewById(rootView, R.id.tv_debt_value);
            if (tvDebtValue == null) {
                break missingId;
            }

            id = R.id.tv_exchange_all;
            TextView tvExchangeAll = ViewBindings.findChildViewById(rootView, R.id.tv_exchange_all);
            if (tvExchangeAll == null) {
                break missingId;
            }

            id = R.id.tv_in_currency;
            TextView tvInCurrency = ViewBindings.findChildViewById(rootView, R.id.tv_in_currency);
            if (tvInCurrency == null) {
                break missingId;
            }

            id = R.id.tv_out_convertibility_key;
            TextView tvOutConvertibilityKey = ViewBindings.findChildViewById(rootView,
                    R.id.tv_out_convertibility_key);
            if (tvOutConvertibilityKey == null) {
                break missingId;
            }

            id = R.id.tv_out_convertibility_value;
            TextView tvOutConvertibilityValue = ViewBindings.findChildViewById(rootView,
                    R.id.tv_out_convertibility_value);
            if (tvOutConvertibilityValue == null) {
                break missingId;
            }

            id = R.id.tv_out_currency;
            TextView tvOutCurrency = ViewBindings.findChildViewById(rootView, R.id.tv_out_currency);
            if (tvOutCurrency == null) {
                break missingId;
            }

            id = R.id.tv_reference_rate;
            TextView tvReferenceRate = ViewBindings.findChildViewById(rootView, R.id.tv_reference_rate);
            if (tvReferenceRate == null) {
                break missingId;
            }

            id = R.id.tv_repay_all;
            TextView tvRepayAll = ViewBindings.findChildViewById(rootView, R.id.tv_repay_all);
            if (tvRepayAll == null) {
                break missingId;
            }

            id = R.id.view_detail_divide;
            View viewDetailDivide = ViewBindings.findChildViewById(rootView, R.id.view_detail_divide);
            if (viewDetailDivide == null) {
                break missingId;
            }

            // The cast happens only after all seventeen lookups succeed; a root that is not a
            // LinearLayout then fails with a ClassCastException instead of the missing-view
            // message.
            return new CurrencyExchangeOutInBinding((LinearLayout) rootView, errorView, etInText,
                    etOutText, ivReferenceRateAll, ivReferenceRateAllProgress, layoutDebt,
                    layoutRefresh, tvDebtKey, tvDebtValue, tvExchangeAll, tvInCurrency,
                    tvOutConvertibilityKey, tvOutConvertibilityValue, tvOutCurrency,
                    tvReferenceRate, tvRepayAll, viewDetailDivide);
        }
        // getResourceName turns the stored int into a readable name of the form package:id/entry,
        // for example one ending in id/tv_repay_all when only the last lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails loudly instead of returning null, so callers never receive a half-filled holder.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
