/*
 * Wraps the item_new_stock_list_stock layout, a stock list row with name, code, tags, messages, a
 * bottom section and several ConstraintLayout groups. The inflate overloads inflate without
 * attaching, optionally add the root to the parent, and then call bind. bind casts the root to
 * LinearLayout before any lookup, then checks all twenty-nine children in a fixed order. It builds
 * the holder only when every one is present and otherwise throws with the first missing view's
 * resource name. The same LinearLayout is stored both as the private root and as the public
 * rootLayout field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class StockListItemBinding2 implements ViewBinding {

    /**
     * A ConstraintLayout Group: changing its visibility also changes the visibility of every view
     * it references in the layout, so toggling the referenced views one by one can be overridden
     * by the Group.
     */
    @NonNull
    public final Group groupTag4;

    /**
     * A Group separate from groupTag4, with its own id, so each of the two can be shown or hidden
     * without affecting the other.
     */
    @NonNull
    public final Group groupTag4Add;

    @NonNull
    public final Group groupTag5;

    /**
     * Like the other Groups, it controls visibility for the views it references in the layout,
     * apart from viewBottomLeft, which is bound as its own field.
     */
    @NonNull
    public final Group groupViewBottomLeft;

    @NonNull
    public final Group groupViewBottomRight;

    @NonNull
    public final ImageView imgQuestionMarker;

    /**
     * The bottom section as a ConstraintLayout; groupViewBottomLeft, groupViewBottomRight and the
     * content texts are still reached through their own fields.
     */
    @NonNull
    public final ConstraintLayout layoutBottom;

    /**
     * Held as a plain View, so callers can set visibility or click listeners, but need a cast for
     * anything specific to its concrete type.
     */
    @NonNull
    public final View llIsplacing;

    /**
     * Always the same object as rootView and getRoot(); bind passes one cast value to both
     * constructor parameters, so it is not a separate child view.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView tvContentLeft;

    @NonNull
    public final TextView tvContentRight;

    @NonNull
    public final TextView tvIsplacing;

    @NonNull
    public final TextView tvMsg1;

    @NonNull
    public final TextView tvMsg2;

    @NonNull
    public final TextView tvMsg3;

    @NonNull
    public final TextView tvMsg4;

    /**
     * Has its own id, distinct from tvMsg4, so the two are separate TextViews that can hold
     * different text.
     */
    @NonNull
    public final TextView tvMsg4Add;

    @NonNull
    public final TextView tvMsg5;

    @NonNull
    public final TextView tvStockCode;

    @NonNull
    public final TextView tvStockName;

    @NonNull
    public final TextView tvSubscribeNow;

    @NonNull
    public final TextView tvTag1;

    @NonNull
    public final TextView tvTag2;

    @NonNull
    public final TextView tvTag3;

    @NonNull
    public final TextView tvTag4;

    /**
     * Has its own id, distinct from tvTag4, and is looked up separately; neither view depends on
     * the other being present beyond both being required.
     */
    @NonNull
    public final TextView tvTag4Add;

    @NonNull
    public final TextView tvTag5;

    @NonNull
    public final View viewBottomLeft;

    @NonNull
    public final View viewBottomRight;

    /**
     * A plain View found by R.id.view_top; like every field here it is final and set once in the
     * constructor.
     */
    @NonNull
    public final View viewTop;

    /**
     * Private and exposed through getRoot; equal by reference to rootLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private, with rootView first and rootLayout second; bind supplies the same LinearLayout for
     * both, followed by the twenty-nine looked-up views in declaration order.
     */
    private StockListItemBinding2(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
            @NonNull Group groupTag4, @NonNull Group groupTag4Add, @NonNull Group groupTag5,
            @NonNull Group groupViewBottomLeft, @NonNull Group groupViewBottomRight,
            @NonNull ImageView imgQuestionMarker, @NonNull ConstraintLayout layoutBottom,
            @NonNull View llIsplacing, @NonNull TextView tvContentLeft,
            @NonNull TextView tvContentRight, @NonNull TextView tvIsplacing,
            @NonNull TextView tvMsg1, @NonNull TextView tvMsg2, @NonNull TextView tvMsg3,
            @NonNull TextView tvMsg4, @NonNull TextView tvMsg4Add, @NonNull TextView tvMsg5,
            @NonNull TextView tvStockCode, @NonNull TextView tvStockName,
            @NonNull TextView tvSubscribeNow, @NonNull TextView tvTag1, @NonNull TextView tvTag2,
            @NonNull TextView tvTag3, @NonNull TextView tvTag4, @NonNull TextView tvTag4Add,
            @NonNull TextView tvTag5, @NonNull View viewBottomLeft,
            @NonNull View viewBottomRight, @NonNull View viewTop) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.groupTag4 = groupTag4;
        this.groupTag4Add = groupTag4Add;
        this.groupTag5 = groupTag5;
        this.groupViewBottomLeft = groupViewBottomLeft;
        this.groupViewBottomRight = groupViewBottomRight;
        this.imgQuestionMarker = imgQuestionMarker;
        this.layoutBottom = layoutBottom;
        this.llIsplacing = llIsplacing;
        this.tvContentLeft = tvContentLeft;
        this.tvContentRight = tvContentRight;
        this.tvIsplacing = tvIsplacing;
        this.tvMsg1 = tvMsg1;
        this.tvMsg2 = tvMsg2;
        this.tvMsg3 = tvMsg3;
        this.tvMsg4 = tvMsg4;
        this.tvMsg4Add = tvMsg4Add;
        this.tvMsg5 = tvMsg5;
        this.tvStockCode = tvStockCode;
        this.tvStockName = tvStockName;
        this.tvSubscribeNow = tvSubscribeNow;
        this.tvTag1 = tvTag1;
        this.tvTag2 = tvTag2;
        this.tvTag3 = tvTag3;
        this.tvTag4 = tvTag4;
        this.tvTag4Add = tvTag4Add;
        this.tvTag5 = tvTag5;
        this.viewBottomLeft = viewBottomLeft;
        this.viewBottomRight = viewBottomRight;
        this.viewTop = viewTop;
    }

    /**
     * Returns the LinearLayout root, which is the same instance as the public rootLayout field.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StockListItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so the layout's own root comes back; if attachToParent is true,
     * parent must be non-null or addView throws a NullPointerException.
     */
    @NonNull
    public static StockListItemBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, gives the root its layout params even though attaching is done
        // separately below.
        View root = inflater.inflate(R.layout.item_new_stock_list_stock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Besides inflate, this can wrap a row inflated elsewhere, for example in an adapter, provided
     * its root is a LinearLayout and every id below exists beneath it.
     */
    @NonNull
    public static StockListItemBinding2 bind(@NonNull View rootView) {
        // Cast before any lookup, so a root that is not a LinearLayout throws a ClassCastException
        // immediately, before any missing id could be reported.
        LinearLayout rootLayout1 = (LinearLayout) rootView;
        // Overwritten before each of the twenty-nine lookups, so after a break it holds the id of
        // the one that failed.
        int id;
        // A miss breaks out of this labelled block; the only other exit is the return inside it,
        // so the throw below runs only when a view is missing.
        missingId: {
            id = R.id.group_tag_4;
            // findChildViewById searches beneath the root, not the root itself, and returns null
            // when no descendant has the id.
            Group groupTag4 = ViewBindings.findChildViewById(rootView, R.id.group_tag_4);
            if (groupTag4 == null) {
                break missingId;
            }

            id = R.id.group_tag_4_add;
            Group groupTag4Add = ViewBindings.findChildViewById(rootView, R.id.group_tag_4_add);
            if (groupTag4Add == null) {
                break missingId;
            }

            id = R.id.group_tag_5;
            Group groupTag5 = ViewBindings.findChildViewById(rootView, R.id.group_tag_5);
            if (groupTag5 == null) {
                break missingId;
            }

            id = R.id.group_view_bottom_left;
            Group groupViewBottomLeft = ViewBindings.findChildViewById(rootView, R.id.group_view_bottom_left);
            if (groupViewBottomLeft == null) {
                break missingId;
            }

            id = R.id.group_view_bottom_right;
            Group groupViewBottomRight = ViewBindings.findChildViewById(rootView, R.id.group_view_bottom_right);
            if (groupViewBottomRight == null) {
                break missingId;
            }

            id = R.id.img_question_marker;
            ImageView imgQuestionMarker = ViewBindings.findChildViewById(rootView, R.id.img_question_marker);
            if (imgQuestionMarker == null) {
                break missingId;
            }

            id = R.id.layout_bottom;
            ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, R.id.layout_bottom);
            if (layoutBottom == null) {
                break missingId;
            }

            // Asked for as a plain View, so any view type carrying this id satisfies the check.
            id = R.id.ll_isplacing;
            View llIsplacing = ViewBindings.findChildViewById(rootView, R.id.ll_isplacing);
            if (llIsplacing == null) {
                break missingId;
            }

            id = R.id.tv_content_left;
            TextView tvContentLeft = ViewBindings.findChildViewById(rootView, R.id.tv_content_left);
            if (tvContentLeft == null) {
                break missingId;
            }

            id = R.id.tv_content_right;
            TextView tvContentRight = ViewBindings.findChildViewById(rootView, R.id.tv_content_right);
            if (tvContentRight == null) {
                break missingId;
            }

            id = R.id.tv_isplacing;
            TextView tvIsplacing = ViewBindings.findChildViewById(rootView, R.id.tv_isplacing);
            if (tvIsplacing == null) {
                break missingId;
            }

            id = R.id.tv_msg_1;
            TextView tvMsg1 = ViewBindings.findChildViewById(rootView, R.id.tv_msg_1);
            if (tvMsg1 == null) {
                break missingId;
            }

            id = R.id.tv_msg_2;
            TextView tvMsg2 = ViewBindings.findChildViewById(rootView, R.id.tv_msg_2);
            if (tvMsg2 == null) {
                break missingId;
            }

            id = R.id.tv_msg_3;
            TextView tvMsg3 = ViewBindings.findChildViewById(rootView, R.id.tv_msg_3);
            if (tvMsg3 == null) {
                break missingId;
            }

            id = R.id.tv_msg_4;
            TextView tvMsg4 = ViewBindings.findChildViewById(rootView, R.id.tv_msg_4);
            if (tvMsg4 == null) {
                break missingId;
            }

            id = R.id.tv_msg_4_add;
            TextView tvMsg4Add = ViewBindings.findChildViewById(rootView, R.id.tv_msg_4_add);
            if (tvMsg4Add == null) {
                break missingId;
            }

            id = R.id.tv_msg_5;
            TextView tvMsg5 = ViewBindings.findChildViewById(rootView, R.id.tv_msg_5);
            if (tvMsg5 == null) {
                break missingId;
            }

            id = R.id.tv_stock_code;
            TextView tvStockCode = ViewBindings.findChildViewById(rootView, R.id.tv_stock_code);
            if (tvStockCode == null) {
                break missingId;
            }

            id = R.id.tv_stock_name;
            TextView tvStockName = ViewBindings.findChildViewById(rootView, R.id.tv_stock_name);
            if (tvStockName == null) {
                break missingId;
            }

            id = R.id.tv_subscribe_now;
            TextView tvSubscribeNow = ViewBindings.findChildViewById(rootView, R.id.tv_subscribe_now);
            if (tvSubscribeNow == null) {
                break missingId;
            }

            // The tags are checked in numeric order, so if several tag views are missing the error
            // names the lowest-numbered one.
            id = R.id.tv_tag_1;
            TextView tvTag1 = ViewBindings.findChildViewById(rootView, R.id.tv_tag_1);
            if (tvTag1 == null) {
                break missingId;
            }

            id = R.id.tv_tag_2;
            TextView tvTag2 = ViewBindings.findChildViewById(rootView, R.id.tv_tag_2);
            if (tvTag2 == null) {
                break missingId;
            }

            id = R.id.tv_tag_3;
            TextView tvTag3 = ViewBindings.findChildViewById(rootView, R.id.tv_tag_3);
            if (tvTag3 == null) {
                break missingId;
            }

            id = R.id.tv_tag_4;
            TextView tvTag4 = ViewBindings.findChildViewById(rootView, R.id.tv_tag_4);
            if (tvTag4 == null) {
                break missingId;
            }

            id = R.id.tv_tag_4_add;
            TextView tvTag4Add = ViewBindings.findChildViewById(rootView, R.id.tv_tag_4_add);
            if (tvTag4Add == null) {
                break missingId;
            }

            id = R.id.tv_tag_5;
            TextView tvTag5 = ViewBindings.findChildViewById(rootView, R.id.tv_tag_5);
            if (tvTag5 == null) {
                break missingId;
            }

            id = R.id.view_bottom_left;
            View viewBottomLeft = ViewBindings.findChildViewById(rootView, R.id.view_bottom_left);
            if (viewBottomLeft == null) {
                break missingId;
            }

            id = R.id.view_bottom_right;
            View viewBottomRight = ViewBindings.findChildViewById(rootView, R.id.view_bottom_right);
            if (viewBottomRight == null) {
                break missingId;
            }

            id = R.id.view_top;
            View viewTop = ViewBindings.findChildViewById(rootView, R.id.view_top);
            if (viewTop == null) {
                break missingId;
            }

            // rootLayout1 is passed twice: once as the root returned by getRoot and once as the
            // public rootLayout field.
            return new StockListItemBinding2(rootLayout1, rootLayout1, groupTag4,
                    groupTag4Add, groupTag5, groupViewBottomLeft, groupViewBottomRight,
                    imgQuestionMarker, layoutBottom, llIsplacing, tvContentLeft, tvContentRight,
                    tvIsplacing, tvMsg1, tvMsg2, tvMsg3, tvMsg4, tvMsg4Add, tvMsg5, tvStockCode,
                    tvStockName, tvSubscribeNow, tvTag1, tvTag2, tvTag3, tvTag4, tvTag4Add, tvTag5,
                    viewBottomLeft, viewBottomRight, viewTop);
        }
        // Turns the int id into a readable name of the form package:id/entry, for example one
        // ending in id/tv_msg_3 when that was the first miss.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so no caller ever sees a holder with a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
