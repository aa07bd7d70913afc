/*
 * Binds layout fragment_stock_transfer_step4_us to typed fields: a scroll view, a ShadowLayout, a
 * recycler view, a tips text and a nested BottomLayoutBinding over the layout_bottom view. Each
 * inflate overload ends in bind, which checks the children in a fixed order and throws a
 * NullPointerException naming the first missing id. contentLayout is not looked up; it is the root
 * itself, so it and rootLayout refer to one object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.ShadowLayout;

public final class StockTransferStep4UsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final ScrollView contentScroll;

    @NonNull
    public final BottomLayoutBinding layoutBottom;

    @NonNull
    public final ShadowLayout photoidLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tipsText;

    private StockTransferStep4UsBinding(@NonNull LinearLayout rootLayout, @NonNull ScrollView contentScroll, @NonNull BottomLayoutBinding layoutBottom, @NonNull ShadowLayout photoidLayout, @NonNull LinearLayout contentLayout, @NonNull RecyclerView recyclerView, @NonNull TextView tipsText) {
        this.rootLayout = rootLayout;
        this.contentScroll = contentScroll;
        this.layoutBottom = layoutBottom;
        this.photoidLayout = photoidLayout;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.tipsText = tipsText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static StockTransferStep4UsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StockTransferStep4UsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the returned view is this layout's root. parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_stock_transfer_step4_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StockTransferStep4UsBinding bind(@NonNull View rootView) {
        // Holds the id currently being resolved. The throw after the block reads it to name the
        // view that was not found.
        int id;
        missingId: {
            id = R.id.content_scroll;
            ScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
            if (contentScroll == null) {
                break missingId;
            }

            id = R.id.layout_bottom;
            View layoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }
            // Built right after its null check and before the remaining lookups.
            // BottomLayoutBinding.bind is therefore called even when a later id is missing and
            // this bind then throws.
            BottomLayoutBinding binding__layoutBottom = BottomLayoutBinding.bind(layoutBottom);

            id = R.id.layout_photoid;
            ShadowLayout photoidLayout = ViewBindings.findChildViewById(rootView, id);
            if (photoidLayout == null) {
                break missingId;
            }

            // Not a lookup: the root is cast again, so contentLayout is the same object as
            // rootLayout. The cast throws ClassCastException if the root is not a LinearLayout.
            LinearLayout contentLayout = (LinearLayout) rootView;

            id = R.id.recyclerview;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tipsText = ViewBindings.findChildViewById(rootView, id);
            if (tipsText == null) {
                break missingId;
            }

            // Reached only after every lookup passed, so no field of the binding is null.
            return new StockTransferStep4UsBinding((LinearLayout) rootView, contentScroll, binding__layoutBottom, photoidLayout, contentLayout, recyclerView, tipsText);
        }
        // With recyclerview absent, id still holds R.id.recyclerview here, and the message ends
        // with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
