/*
 * Wraps one inflated item_account_detail view tree so that callers reach its labels, value fields,
 * icon and inner layout through typed fields instead of repeated lookups. The two inflate methods
 * build the tree from the layout resource and hand it to bind. bind can also be used on a tree
 * inflated elsewhere. It resolves every child by ID and only then calls the private constructor.
 * If any child is absent, binding stops with a NullPointerException naming that ID, so a returned
 * instance has every field set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsaren.jcstock.R;

public final class AccountDetailBinding3 implements ViewBinding {
    /**
     * Same object as the view passed to bind, cast to LinearLayout; it is kept private and exposed
     * only through getRoot.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView accountAssets;

    @NonNull
    public final TextView exRate;

    @NonNull
    public final TextView frozenStr;

    @NonNull
    public final TextView frozenValue;

    @NonNull
    public final ImageView marketIcon;

    @NonNull
    public final LinearLayout marginLayout;

    @NonNull
    public final TextView mortgageStr;

    @NonNull
    public final TextView mortgageValue;

    @NonNull
    public final TextView netAssetsStr;

    @NonNull
    public final TextView netAssetsValue;

    @NonNull
    public final TextView profitLoss;

    @NonNull
    public final TextView profitLossStr;

    @NonNull
    public final TextView stockAssetsStr;

    @NonNull
    public final TextView stockAssetsValue;

    /**
     * Typed as a plain View, so any widget carrying view_space_for_listview in the layout
     * satisfies the lookup.
     */
    @NonNull
    public final View spaceForListview;

    @NonNull
    public final TextView withdrawStr;

    @NonNull
    public final TextView withdrawValue;

    /**
     * Private: instances come only from bind, after every lookup has succeeded, so each argument
     * is already non-null.
     */
    private AccountDetailBinding3(@NonNull LinearLayout root, @NonNull TextView accountAssets,
                                  @NonNull TextView exRate, @NonNull TextView frozenStr,
                                  @NonNull TextView frozenValue, @NonNull ImageView marketIcon,
                                  @NonNull LinearLayout marginLayout, @NonNull TextView mortgageStr,
                                  @NonNull TextView mortgageValue, @NonNull TextView netAssetsStr,
                                  @NonNull TextView netAssetsValue, @NonNull TextView profitLoss,
                                  @NonNull TextView profitLossStr, @NonNull TextView stockAssetsStr,
                                  @NonNull TextView stockAssetsValue, @NonNull View spaceForListview,
                                  @NonNull TextView withdrawStr, @NonNull TextView withdrawValue) {
        this.root = root;
        this.accountAssets = accountAssets;
        this.exRate = exRate;
        this.frozenStr = frozenStr;
        this.frozenValue = frozenValue;
        this.marketIcon = marketIcon;
        this.marginLayout = marginLayout;
        this.mortgageStr = mortgageStr;
        this.mortgageValue = mortgageValue;
        this.netAssetsStr = netAssetsStr;
        this.netAssetsValue = netAssetsValue;
        this.profitLoss = profitLoss;
        this.profitLossStr = profitLossStr;
        this.stockAssetsStr = stockAssetsStr;
        this.stockAssetsValue = stockAssetsValue;
        this.spaceForListview = spaceForListview;
        this.withdrawStr = withdrawStr;
        this.withdrawValue = withdrawValue;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers can use the root without a
     * cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container until someone
     * adds it.
     */
    @NonNull
    public static AccountDetailBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountDetailBinding3 inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is forced to false because with true the inflater would return parent
        // rather than the item root, and bind would then search the wrong tree. parent still
        // supplies layout params, and attaching is done one step later.
        View root = inflater.inflate(R.layout.item_account_detail, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each child is found with ViewBindings.findChildViewById, which searches below rootView, so
     * the IDs must belong to descendants rather than to rootView itself. Lookups run in a fixed
     * order, and the first one that returns null decides which ID is reported.
     */
    @NonNull
    public static AccountDetailBinding3 bind(@NonNull View rootView) {
        // A missing child breaks out with its ID, which is reported below.
        int id;
        missingId: {
            // id is reassigned before every lookup, so on a break it still holds the ID that
            // failed. For example, if iv_market is found but ll_margin is not, the exception names
            // ll_margin and no later ID is tried.
            id = R.id.iv_market;
            ImageView marketIcon = ViewBindings.findChildViewById(rootView, id);
            if (marketIcon == null) {
                break missingId;
            }

            id = R.id.ll_margin;
            LinearLayout marginLayout = ViewBindings.findChildViewById(rootView, id);
            if (marginLayout == null) {
                break missingId;
            }

            id = R.id.tv_account_assets;
            TextView accountAssets = ViewBindings.findChildViewById(rootView, id);
            if (accountAssets == null) {
                break missingId;
            }

            id = R.id.tv_ex_rate;
            TextView exRate = ViewBindings.findChildViewById(rootView, id);
            if (exRate == null) {
                break missingId;
            }

            id = R.id.tv_frozen_str;
            TextView frozenStr = ViewBindings.findChildViewById(rootView, id);
            if (frozenStr == null) {
                break missingId;
            }

            id = R.id.tv_frozen_value;
            TextView frozenValue = ViewBindings.findChildViewById(rootView, id);
            if (frozenValue == null) {
                break missingId;
            }

            id = R.id.tv_mortgage_str;
            TextView mortgageStr = ViewBindings.findChildViewById(rootView, id);
            if (mortgageStr == null) {
                break missingId;
            }

            id = R.id.tv_mortgage_value;
            TextView mortgageValue = ViewBindings.findChildViewById(rootView, id);
            if (mortgageValue == null) {
                break missingId;
            }

            id = R.id.tv_net_assets_str;
            TextView netAssetsStr = ViewBindings.findChildViewById(rootView, id);
            if (netAssetsStr == null) {
                break missingId;
            }

            id = R.id.tv_net_assets_value;
            TextView netAssetsValue = ViewBindings.findChildViewById(rootView, id);
            if (netAssetsValue == null) {
                break missingId;
            }

            id = R.id.tv_profit_loss;
            TextView profitLoss = ViewBindings.findChildViewById(rootView, id);
            if (profitLoss == null) {
                break missingId;
            }

            id = R.id.tv_profit_loss_str;
            TextView profitLossStr = ViewBindings.findChildViewById(rootView, id);
            if (profitLossStr == null) {
                break missingId;
            }

            id = R.id.tv_stock_assets_str;
            TextView stockAssetsStr = ViewBindings.findChildViewById(rootView, id);
            if (stockAssetsStr == null) {
                break missingId;
            }

            id = R.id.tv_stock_assets_value;
            TextView stockAssetsValue = ViewBindings.findChildViewById(rootView, id);
            if (stockAssetsValue == null) {
                break missingId;
            }

            id = R.id.tv_withdraw_str;
            TextView withdrawStr = ViewBindings.findChildViewById(rootView, id);
            if (withdrawStr == null) {
                break missingId;
            }

            id = R.id.tv_withdraw_value;
            TextView withdrawValue = ViewBindings.findChildViewById(rootView, id);
            if (withdrawValue == null) {
                break missingId;
            }

            id = R.id.view_space_for_listview;
            View spaceForListview = ViewBindings.findChildViewById(rootView, id);
            if (spaceForListview == null) {
                break missingId;
            }

            // The cast runs only after all seventeen lookups succeed. A rootView that is not a
            // LinearLayout then fails with ClassCastException rather than the missing-view
            // message.
            return new AccountDetailBinding3((LinearLayout) rootView, accountAssets, exRate,
                    frozenStr, frozenValue, marketIcon, marginLayout, mortgageStr, mortgageValue,
                    netAssetsStr, netAssetsValue, profitLoss, profitLossStr, stockAssetsStr,
                    stockAssetsValue, spaceForListview, withdrawStr, withdrawValue);
        }
        // Reached only through a break; getResourceName turns the numeric ID into its full
        // resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
