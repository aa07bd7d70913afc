/*
 * Gives typed access to the activity_new_stock_protocol_us layout: a LinearLayout root with one
 * Button and three TextViews. inflate builds the layout and passes the root to bind. bind finds
 * the four children by id and wraps them in a new instance, or throws NullPointerException naming
 * the first id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsaren.jcstock.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StockProtocolBinding implements ViewBinding {
    /**
     * The root of the layout, returned by getRoot. bind supplies it by casting rootView to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final Button btnOk;

    @NonNull
    public final TextView tvAgree;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvMoretips;

    private StockProtocolBinding(@NonNull LinearLayout root, @NonNull Button btnOk,
            @NonNull TextView tvAgree, @NonNull TextView tvContent,
            @NonNull TextView tvMoretips) {
        this.root = root;
        this.btnOk = btnOk;
        this.tvAgree = tvAgree;
        this.tvContent = tvContent;
        this.tvMoretips = tvMoretips;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static StockProtocolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StockProtocolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null. The root is added by hand so that
        // inflate returns this layout's root, not the parent.
        View root = inflater.inflate(R.layout.activity_new_stock_protocol_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StockProtocolBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run btn_ok, tv_agree, tv_content, then tv_moretips. If tv_agree and
        // tv_content are both absent, the break after tv_agree means only that id is reported.
        missingId: {
            id = R.id.btn_ok;
            Button btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.tv_agree;
            TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
            if (tvAgree == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_moretips;
            TextView tvMoretips = ViewBindings.findChildViewById(rootView, id);
            if (tvMoretips == null) {
                break missingId;
            }

            // The root cast comes after all four lookups, so a missing child is reported before a
            // root of the wrong class.
            return new StockProtocolBinding((LinearLayout) rootView, btnOk, tvAgree, tvContent,
                    tvMoretips);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
