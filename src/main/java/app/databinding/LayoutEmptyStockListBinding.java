/*
 * Binds layout include_layout_empty_stock_list, a ConstraintLayout root with an image and three
 * text views, to typed final fields. Both inflate overloads end in bind, which resolves the four
 * children in a fixed order inside a labeled block. A failed lookup breaks out to the throw, so a
 * binding is built only when all four were found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class LayoutEmptyStockListBinding implements ViewBinding {
    private final ConstraintLayout rootLayout;
    @NonNull
    public final TextView addText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final ImageView emptyIcon;
    @NonNull
    public final TextView voiceContentText;

    private LayoutEmptyStockListBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView addText, @NonNull TextView contentText, @NonNull ImageView emptyIcon, @NonNull TextView voiceContentText) {
        this.rootLayout = rootLayout;
        this.addText = addText;
        this.contentText = contentText;
        this.emptyIcon = emptyIcon;
        this.voiceContentText = voiceContentText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LayoutEmptyStockListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmptyStockListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the call returns this layout's root. It is attached to parent
        // afterwards only on request.
        View root = inflater.inflate(R.layout.include_layout_empty_stock_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEmptyStockListBinding bind(@NonNull View rootView) {
        // Updated before every lookup so that, on a break, it holds the id that failed.
        int id;
        missingId: {
            // Lookup order is img_empty_box, tv_add, tv_content, tv_voice_content. If both tv_add
            // and tv_content are missing, only tv_add is reported, because the first failure ends
            // the block.
            id = R.id.img_empty_box;
            ImageView emptyIcon = ViewBindings.findChildViewById(rootView, id);
            if (emptyIcon == null) {
                break missingId;
            }

            id = R.id.tv_add;
            TextView addText = ViewBindings.findChildViewById(rootView, id);
            if (addText == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.tv_voice_content;
            TextView voiceContentText = ViewBindings.findChildViewById(rootView, id);
            if (voiceContentText == null) {
                break missingId;
            }

            // Constructor argument order differs from lookup order, but each value goes to its
            // matching parameter.
            return new LayoutEmptyStockListBinding((ConstraintLayout) rootView, addText, contentText, emptyIcon, voiceContentText);
        }
        // The failed id is turned into its resource name, so the NullPointerException message says
        // which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
