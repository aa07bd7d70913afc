/*
 * Binds a hot search list row holding a stock name-and-code text and an add button inside its own
 * layout. inflate builds the row and hands it to bind, which checks the three child views in order
 * and throws, naming the first absent one.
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

public final class HotSearchItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * There are two separate fields: the image at btn_add and the LinearLayout at ll_btn_add. bind
     * checks each on its own and never verifies that one contains the other.
     */
    @NonNull
    public final ImageView addButton;

    @NonNull
    public final LinearLayout addButtonLayout;

    @NonNull
    public final TextView stockNameCode;

    private HotSearchItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView addButton,
            @NonNull LinearLayout addButtonLayout, @NonNull TextView stockNameCode) {
        this.rootView = rootView;
        this.addButton = addButton;
        this.addButtonLayout = addButtonLayout;
        this.stockNameCode = stockNameCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HotSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HotSearchItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The row root must be a LinearLayout, since bind casts it. parent may be null only when
        // attachToParent is false.
        View root = inflater.inflate(R.layout.listitem_hot_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HotSearchItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the exception.
        int id;
        missingId: {
            id = R.id.btn_add;
            ImageView addButton = ViewBindings.findChildViewById(rootView, id);
            if (addButton == null) {
                break missingId;
            }

            id = R.id.ll_btn_add;
            LinearLayout addButtonLayout = ViewBindings.findChildViewById(rootView, id);
            if (addButtonLayout == null) {
                break missingId;
            }

            id = R.id.tv_stocknamecode;
            TextView stockNameCode = ViewBindings.findChildViewById(rootView, id);
            if (stockNameCode == null) {
                break missingId;
            }

            // Reached only when all three views were found, so no field can be null after this.
            return new HotSearchItemBinding((LinearLayout) rootView, addButton, addButtonLayout,
                    stockNameCode);
        }
        // If both btn_add and ll_btn_add are absent, the message gives only btn_add's full
        // resource name, since it is checked first and stops the search.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
