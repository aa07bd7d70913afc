/*
 * Gives typed access to the eleven required child views of the dialog_double_button layout, whose
 * root is a RelativeLayout. The inflate overloads create the tree and pass it to bind. bind looks
 * each child up by id in a fixed order and casts it to the declared widget type, and it calls the
 * private constructor only when all eleven are found. A missing child ends the lookups and raises
 * a NullPointerException carrying that view's resource name.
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

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsaren.jcstock.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogDoubleButtonBinding implements ViewBinding {
    /**
     * Root RelativeLayout; getRoot returns it with that narrower type instead of plain View.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CheckBox cbAgree;

    @NonNull
    public final ConstraintLayout constraintLayoutContent;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout layoutCheck;

    @NonNull
    public final TextView tvBottom;

    @NonNull
    public final TextView tvBottomTips;

    /**
     * Typed as AppCompatTextView, unlike the plain TextView fields, so the view under tv_content
     * must be that class or a subclass for the cast in bind to succeed.
     */
    @NonNull
    public final AppCompatTextView tvContent;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTop;

    @NonNull
    public final TextView tvViceContent;

    /**
     * Private: bind is the only caller, and it passes only views it has already checked for null.
     */
    private DialogDoubleButtonBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbAgree,
                                      @NonNull ConstraintLayout constraintLayoutContent, @NonNull ImageView ivClose,
                                      @NonNull LinearLayout layoutCheck, @NonNull TextView tvBottom,
                                      @NonNull TextView tvBottomTips, @NonNull AppCompatTextView tvContent,
                                      @NonNull TextView tvTip, @NonNull TextView tvTitle, @NonNull TextView tvTop,
                                      @NonNull TextView tvViceContent) {
        this.rootView = rootView;
        this.cbAgree = cbAgree;
        this.constraintLayoutContent = constraintLayoutContent;
        this.ivClose = ivClose;
        this.layoutCheck = layoutCheck;
        this.tvBottom = tvBottom;
        this.tvBottomTips = tvBottomTips;
        this.tvContent = tvContent;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
        this.tvTop = tvTop;
        this.tvViceContent = tvViceContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDoubleButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and no attachment, so the root gets no layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDoubleButtonBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attachToParent is true; parent still supplies
        // layout params, and the addView below does the attaching, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_double_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDoubleButtonBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: any failed lookup breaks out past the return, so control reaches the
        // throw below only with id holding the missing view's id.
        missingId: {
            id = R.id.cb_agree;
            // findChildViewById scans the direct children of rootView and calls findViewById on
            // each, so the root's own id is never matched, and it returns null when rootView is
            // not a ViewGroup.
            CheckBox cbAgree = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (cbAgree == null) {
                break missingId;
            }

            id = R.id.constraint_layout_content;
            ConstraintLayout constraintLayoutContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutContent == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.layout_check;
            LinearLayout layoutCheck = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutCheck == null) {
                break missingId;
            }

            id = R.id.tv_bottom;
            TextView tvBottom = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBottom == null) {
                break missingId;
            }

            id = R.id.tv_bottom_tips;
            TextView tvBottomTips = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBottomTips == null) {
                break missingId;
            }

            id = R.id.tv_content;
            AppCompatTextView tvContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_top;
            TextView tvTop = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTop == null) {
                break missingId;
            }

            id = R.id.tv_vice_content;
            TextView tvViceContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvViceContent == null) {
                break missingId;
            }

            // The rootView cast assumes the layout's top element is a RelativeLayout; another type
            // would throw ClassCastException here, after all lookups passed.
            return new DialogDoubleButtonBinding((RelativeLayout) rootView, cbAgree,
                    constraintLayoutContent, ivClose, layoutCheck, tvBottom, tvBottomTips, tvContent,
                    tvTip, tvTitle, tvTop, tvViceContent);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so a missing
        // tv_top yields a message ending in id/tv_top; if tv_title is also missing, tv_title is
        // reported because it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
