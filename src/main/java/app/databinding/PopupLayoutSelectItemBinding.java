/*
 * Wraps item_layout_select_popupwindow, whose root is a FrameLayout rather than a LinearLayout, so
 * getRoot and the cast in bind use FrameLayout. inflate builds the tree, and bind resolves an
 * ImageView, a ConstraintLayout and two TextViews by ID before constructing the instance. A
 * missing child raises a NullPointerException naming it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class PopupLayoutSelectItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final TextView content;

    @NonNull
    public final ConstraintLayout itemLayout;

    /**
     * Bound from tv_content2, while content is bound from tv_content.
     */
    @NonNull
    public final TextView secondaryContent;

    @NonNull
    public final ImageView selectImage;

    private PopupLayoutSelectItemBinding(@NonNull FrameLayout root, @NonNull TextView content,
            @NonNull ConstraintLayout itemLayout, @NonNull TextView secondaryContent,
            @NonNull ImageView selectImage) {
        this.root = root;
        this.content = content;
        this.itemLayout = itemLayout;
        this.secondaryContent = secondaryContent;
        this.selectImage = selectImage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static PopupLayoutSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupLayoutSelectItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated with parent for layout params but not attached, so the FrameLayout
        // item is what bind receives. attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_layout_select_popupwindow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupLayoutSelectItemBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its ID, which is reported below.
        int id;
        // The order img_select, layout_item, tv_content, tv_content2 decides which ID is reported
        // when several are absent, because the first missing one ends the search.
        missingId: {
            id = R.id.img_select;
            ImageView selectImage = ViewBindings.findChildViewById(rootView, id);
            if (selectImage == null) {
                break missingId;
            }

            id = R.id.layout_item;
            ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemLayout == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.tv_content2;
            TextView secondaryContent = ViewBindings.findChildViewById(rootView, id);
            if (secondaryContent == null) {
                break missingId;
            }

            // rootView must be a FrameLayout; otherwise this cast throws ClassCastException after
            // all lookups succeed.
            return new PopupLayoutSelectItemBinding((FrameLayout) rootView, content, itemLayout,
                    secondaryContent, selectImage);
        }
        // Reached only through a break, with id left on the missing view's ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
