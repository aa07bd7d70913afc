/*
 * Binds the views of one inflated layout whose root is a LinearLayout. inflate creates the tree,
 * and bind checks for the content_view, recycle and tv_telegraphic_transfer children in that
 * order. The private constructor then stores them in final fields. The root is stored twice, as
 * the private root returned by getRoot and as the public containerLayout field. A missing child
 * stops binding with a NullPointerException that names its id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixsaren.jcstock.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BindBankListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final RelativeLayout contentView;

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView telegraphicTransferText;

    /**
     * Only bind calls this, after every argument has been found, so no field is null.
     */
    private BindBankListBinding(@NonNull LinearLayout root, @NonNull RelativeLayout contentView, @NonNull LinearLayout containerLayout, @NonNull RecyclerView recycler, @NonNull TextView telegraphicTransferText) {
        this.root = root;
        this.contentView = contentView;
        this.containerLayout = containerLayout;
        this.recycler = recycler;
        this.telegraphicTransferText = telegraphicTransferText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static BindBankListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BindBankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The no-parent overload lands here with null and false, so the view comes back detached
        // and addView is not called.
        View root = inflater.inflate(R.layout.fragment_bind_bank_list_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BindBankListBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        missingId:
        {
            id = R.id.content_view;
            RelativeLayout contentView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            // The root view itself doubles as the container layout.
            LinearLayout containerLayout = (LinearLayout) rootView;

            // The root cast just above runs before this lookup, so a root that is not a
            // LinearLayout throws ClassCastException even when recycle would also be missing.
            id = R.id.recycle;
            RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.tv_telegraphic_transfer;
            TextView telegraphicTransferText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (telegraphicTransferText == null) {
                break missingId;
            }

            // containerLayout and root end up as the same object, since both come from casting
            // rootView.
            return new BindBankListBinding((LinearLayout) rootView, contentView, containerLayout,
                    recycler, telegraphicTransferText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
