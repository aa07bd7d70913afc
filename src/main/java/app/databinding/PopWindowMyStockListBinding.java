/*
 * Binds the popwindow_listmystocklist layout: a LinearLayout root with a title image, cancel and
 * centre title areas, a title text and a ListView of stocks. inflate builds the tree unattached,
 * optionally adds it to a parent, then bind looks up the five children once in a fixed order. It
 * stores them in final fields so later code reaches them without searching. If one is missing, a
 * NullPointerException names its resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class PopWindowMyStockListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found under R.id.layout_pop_list_title, and the view there must be an ImageView.
     */
    @NonNull
    public final ImageView titleImage;

    /**
     * cancelLayout maps to ll_poptitle_cancel, centerLayout to ll_poptitle_center, and titleText
     * to poptitle_tv.
     */
    @NonNull
    public final LinearLayout cancelLayout;

    @NonNull
    public final LinearLayout centerLayout;

    @NonNull
    public final TextView titleText;

    /**
     * Found under R.id.popwindow_listmystocklist_lv.
     */
    @NonNull
    public final ListView stockListView;

    private PopWindowMyStockListBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView titleImage, @NonNull LinearLayout cancelLayout,
            @NonNull LinearLayout centerLayout, @NonNull TextView titleText,
            @NonNull ListView stockListView) {
        this.rootView = rootView;
        this.titleImage = titleImage;
        this.cancelLayout = cancelLayout;
        this.centerLayout = centerLayout;
        this.titleText = titleText;
        this.stockListView = stockListView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopWindowMyStockListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopWindowMyStockListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false makes inflate return the layout's own root, with parent giving only layout
        // parameters. Attaching through addView requires parent to be non-null.
        View root = inflater.inflate(R.layout.popwindow_listmystocklist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopWindowMyStockListBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a failed lookup can report its name.
        int id;
        // Views are checked in field order. A view carrying the right id but a different type,
        // such as a non-ListView under popwindow_listmystocklist_lv, throws ClassCastException at
        // its assignment instead of the missing-view error.
        missingId: {
            id = R.id.layout_pop_list_title;
            ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
            if (titleImage == null) {
                break missingId;
            }

            id = R.id.ll_poptitle_cancel;
            LinearLayout cancelLayout = ViewBindings.findChildViewById(rootView, id);
            if (cancelLayout == null) {
                break missingId;
            }

            id = R.id.ll_poptitle_center;
            LinearLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
            if (centerLayout == null) {
                break missingId;
            }

            id = R.id.poptitle_tv;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.popwindow_listmystocklist_lv;
            ListView stockListView = ViewBindings.findChildViewById(rootView, id);
            if (stockListView == null) {
                break missingId;
            }

            // The LinearLayout cast comes last, after every lookup has succeeded.
            return new PopWindowMyStockListBinding((LinearLayout) rootView, titleImage,
                    cancelLayout, centerLayout, titleText, stockListView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
