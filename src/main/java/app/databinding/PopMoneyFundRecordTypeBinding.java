/*
 * Binds the popwindow_money_fund_record_type layout: a BubbleLayout container and three text views
 * at tv_1, tv_2 and tv_all. The inflate overloads produce the root and pass it to bind. bind
 * returns a binding only when all four views exist under a LinearLayout root; otherwise it throws.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.daasuu.bl.BubbleLayout;
import com.ixsaren.jcstock.R;

public final class PopMoneyFundRecordTypeBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BubbleLayout bubblelayout;

    /**
     * Field names map to ids in order: text1 to tv_1, text2 to tv_2 and textAll to tv_all.
     * Renaming an id in the layout needs a matching change in bind.
     */
    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    @NonNull
    public final TextView textAll;

    private PopMoneyFundRecordTypeBinding(@NonNull LinearLayout rootView,
            @NonNull BubbleLayout bubblelayout, @NonNull TextView text1, @NonNull TextView text2,
            @NonNull TextView textAll) {
        this.rootView = rootView;
        this.bubblelayout = bubblelayout;
        this.text1 = text1;
        this.text2 = text2;
        this.textAll = textAll;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopMoneyFundRecordTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopMoneyFundRecordTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // This inflates without attaching even when asked to, so the value is the layout root. It
        // then adds the root by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.popwindow_money_fund_record_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopMoneyFundRecordTypeBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the exception.
        int id;
        missingId: {
            // PopHkNewstockPurchaseBinding uses the same bubblelayout id, but the search here
            // starts at this root, so the two bindings never resolve to each other's views.
            id = R.id.bubblelayout;
            BubbleLayout bubblelayout = ViewBindings.findChildViewById(rootView, id);
            if (bubblelayout == null) {
                break missingId;
            }

            id = R.id.tv_1;
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.tv_2;
            TextView text2 = ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) {
                break missingId;
            }

            // tv_all is checked last: if tv_2 and tv_all are both absent, the message names tv_2.
            id = R.id.tv_all;
            TextView textAll = ViewBindings.findChildViewById(rootView, id);
            if (textAll == null) {
                break missingId;
            }

            // All four lookups have passed, so the binding is built; the root cast is the only
            // check left.
            return new PopMoneyFundRecordTypeBinding((LinearLayout) rootView, bubblelayout, text1,
                    text2, textAll);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
