package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import b.i0_2;
import b.j0_2;
import com.ixsaren.jcstock.R;
import l0.c_2;
import l0.d_2;

/**
 * Binding for fragment_bind_bank_list_us. root and containerLayout always refer to the same view.
 */
public final class BindBankListBinding implements c_2 {
    @i0_2
    private final LinearLayout root;

    @i0_2
    public final RelativeLayout contentView;

    @i0_2
    public final LinearLayout containerLayout;

    @i0_2
    public final RecyclerView recycler;

    @i0_2
    public final TextView telegraphicTransferText;

    private BindBankListBinding(@i0_2 LinearLayout root, @i0_2 RelativeLayout contentView, @i0_2 LinearLayout containerLayout, @i0_2 RecyclerView recycler, @i0_2 TextView telegraphicTransferText) {
        this.root = root;
        this.contentView = contentView;
        this.containerLayout = containerLayout;
        this.recycler = recycler;
        this.telegraphicTransferText = telegraphicTransferText;
    }

    @Override
    @i0_2
    public LinearLayout getRoot() {
        return root;
    }

    @i0_2
    public static BindBankListBinding inflate(@i0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @i0_2
    public static BindBankListBinding inflate(@i0_2 LayoutInflater inflater, @j0_2 ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is this layout's root. parent only provides
        // LayoutParams.
        View root = inflater.inflate(R.layout.fragment_bind_bank_list_us, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @i0_2
    public static BindBankListBinding bind(@i0_2 View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        missingId:
        {
            id = R.id.content_view;
            RelativeLayout contentView = (RelativeLayout) d_2.a(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            // The root view itself doubles as the container layout.
            LinearLayout containerLayout = (LinearLayout) rootView;

            // containerLayout needs no lookup or null check. Only content_view, recycle and
            // tv_telegraphic_transfer can be reported missing.
            id = R.id.recycle;
            RecyclerView recycler = (RecyclerView) d_2.a(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.tv_telegraphic_transfer;
            TextView telegraphicTransferText = (TextView) d_2.a(rootView, id);
            if (telegraphicTransferText == null) {
                break missingId;
            }

            // Both the root and containerLayout casts need rootView to be a LinearLayout,
            // otherwise ClassCastException is thrown earlier.
            return new BindBankListBinding((LinearLayout) rootView, contentView, containerLayout,
                    recycler, telegraphicTransferText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
