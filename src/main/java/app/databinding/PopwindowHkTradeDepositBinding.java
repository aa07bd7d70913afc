/*
 * Binds the deposit popup layout: two LinearLayout sections and two heading text views under a
 * LinearLayout root. bind finds all four children in a fixed order and either returns a binding
 * with every field set or throws, naming the first absent id. inflate only produces the tree and,
 * on request, attaches it to a parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixsaren.jcstock.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Java code for binding layout @layout/popwindow_hktrade_deposit_two_cn.
 */
public final class PopwindowHkTradeDepositBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout llHk;
    @NonNull
    public final LinearLayout llUs;
    @NonNull
    public final TextView tvDepositHeadHk;
    @NonNull
    public final TextView tvDepositHeadUs;

    private PopwindowHkTradeDepositBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout llHk,
            @NonNull LinearLayout llUs,
            @NonNull TextView tvDepositHeadHk,
            @NonNull TextView tvDepositHeadUs) {
        this.rootView = rootView;
        this.llHk = llHk;
        this.llUs = llUs;
        this.tvDepositHeadHk = tvDepositHeadHk;
        this.tvDepositHeadUs = tvDepositHeadUs;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopwindowHkTradeDepositBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopwindowHkTradeDepositBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false sizes the root's layout params without attaching it. addView
        // below attaches it only when asked, and then parent must be non-null.
        View root = inflater.inflate(R.layout.popwindow_hktrade_deposit_two_cn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopwindowHkTradeDepositBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so on a break it holds the id of the view that was not
        // found.
        int id;
        missingId: {
            // The order here fixes which id is reported. If ll_us and tv_deposit_head_hk are both
            // missing, lookup stops at ll_us and the message names it.
            id = R.id.ll_hk;
            LinearLayout llHk = ViewBindings.findChildViewById(rootView, id);
            if (llHk == null) {
                break missingId;
            }

            id = R.id.ll_us;
            LinearLayout llUs = ViewBindings.findChildViewById(rootView, id);
            if (llUs == null) {
                break missingId;
            }

            id = R.id.tv_deposit_head_hk;
            TextView tvDepositHeadHk = ViewBindings.findChildViewById(rootView, id);
            if (tvDepositHeadHk == null) {
                break missingId;
            }

            id = R.id.tv_deposit_head_us;
            TextView tvDepositHeadUs = ViewBindings.findChildViewById(rootView, id);
            if (tvDepositHeadUs == null) {
                break missingId;
            }

            return new PopwindowHkTradeDepositBinding((LinearLayout) rootView, llHk, llUs,
                    tvDepositHeadHk, tvDepositHeadUs);
        }
        // Converts the numeric id into its resource name so the exception text identifies the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
