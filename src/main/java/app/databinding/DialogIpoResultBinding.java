/*
 * Wraps the view tree inflated from R.layout.dialog_ipo_result and exposes its named children as
 * typed public fields. inflate inflates the layout, optionally adds it to a parent, and passes the
 * root to bind; bind looks up each child by id and builds the binding through the private
 * constructor. The root view itself is exposed twice, as getRoot() and as the public container
 * field. A tree inflated by other means can be passed to bind directly if its root is a
 * LinearLayout holding children with these ids.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixsaren.jcstock.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogIpoResultBinding implements ViewBinding {
    /**
     * Refers to the same object as container; the constructor fills both from one argument.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox cbAgree;

    /**
     * Not a child lookup: bind sets it to the root view cast to LinearLayout, so it is identical
     * to getRoot().
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView ivOutClose;

    @NonNull
    public final ImageView ivTopImg;

    @NonNull
    public final LinearLayout layoutBox;

    /**
     * Kept as a plain View, so bind takes whatever class sits at middle_line without a cast and
     * only requires that it exists.
     */
    @NonNull
    public final View middleLine;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Bound to the id rl_jcdialog_buttons and must be a RelativeLayout for the cast in bind to
     * pass.
     */
    @NonNull
    public final RelativeLayout buttonsLayout;

    @NonNull
    public final TextView tvAgree;

    @NonNull
    public final TextView tvDetail;

    /**
     * Bound to the id tv_jcdialog_title, whose name differs from the field name.
     */
    @NonNull
    public final TextView tvDialogTitle;

    @NonNull
    public final TextView tvShare;

    /**
     * The first argument serves as both the root and the container field, which is why there is no
     * separate rootView parameter.
     */
    private DialogIpoResultBinding(@NonNull LinearLayout container, @NonNull CheckBox cbAgree,
                                   @NonNull ImageView ivOutClose,
                                   @NonNull ImageView ivTopImg, @NonNull LinearLayout layoutBox,
                                   @NonNull View middleLine, @NonNull RecyclerView recyclerView,
                                   @NonNull RelativeLayout buttonsLayout,
                                   @NonNull TextView tvAgree, @NonNull TextView tvDetail,
                                   @NonNull TextView tvDialogTitle, @NonNull TextView tvShare) {
        this.rootView = container;
        this.cbAgree = cbAgree;
        this.container = container;
        this.ivOutClose = ivOutClose;
        this.ivTopImg = ivTopImg;
        this.layoutBox = layoutBox;
        this.middleLine = middleLine;
        this.recyclerView = recyclerView;
        this.buttonsLayout = buttonsLayout;
        this.tvAgree = tvAgree;
        this.tvDetail = tvDetail;
        this.tvDialogTitle = tvDialogTitle;
        this.tvShare = tvShare;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogIpoResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogIpoResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // The parent only supplies layout params here; with attachToRoot true the root is added on
        // the next line, and with false it is left detached for the caller.
        View root = inflater.inflate(R.layout.dialog_ipo_result, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogIpoResultBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        // A break from any lookup below skips the constructor call and lands on the exception code
        // after this block, with id set to the failed lookup.
        missingId:
        {
            id = R.id.cb_agree;
            CheckBox cbAgree = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (cbAgree == null) {
                break missingId;
            }

            id = R.id.iv_out_close;
            ImageView ivOutClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivOutClose == null) {
                break missingId;
            }

            id = R.id.iv_top_img;
            ImageView ivTopImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTopImg == null) {
                break missingId;
            }

            // The root cast happens between lookups: if cb_agree, iv_out_close or iv_top_img is
            // absent the missing-view exception is thrown first, and a non-LinearLayout root
            // throws ClassCastException only once those three were found.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.layout_box;
            LinearLayout layoutBox = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutBox == null) {
                break missingId;
            }

            id = R.id.middle_line;
            View middleLine = ViewBindings.findChildViewById(rootView, id);
            if (middleLine == null) {
                break missingId;
            }

            // The id is recyclerview, in one word, unlike the field name.
            id = R.id.recyclerview;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rl_jcdialog_buttons;
            RelativeLayout buttonsLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (buttonsLayout == null) {
                break missingId;
            }

            id = R.id.tv_agree;
            TextView tvAgree = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAgree == null) {
                break missingId;
            }

            id = R.id.tv_detail;
            TextView tvDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tv_jcdialog_title;
            TextView tvDialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDialogTitle == null) {
                break missingId;
            }

            id = R.id.tv_share;
            TextView tvShare = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            // Passing container once fills both rootView and container in the constructor.
            return new DialogIpoResultBinding(container, cbAgree,
                    ivOutClose, ivTopImg, layoutBox, middleLine,
                    recyclerView, buttonsLayout,
                    tvAgree, tvDetail, tvDialogTitle, tvShare);
        }
        // The resource name of the failed id is looked up only on this path, so a successful bind
        // never touches getResources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
