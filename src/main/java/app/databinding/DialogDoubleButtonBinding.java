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

import b.i0_2;
import b.j0_2;

import com.ixsaren.jcstock.R;

import l0.c_2;
import l0.d_2;

/**
 * Holds a reference to every view in dialog_double_button so callers can reach them without
 * further lookups. All twelve references are final and are set once, through bind.
 */
public final class DialogDoubleButtonBinding implements c_2 {
    @i0_2
    private final RelativeLayout rootView;

    @i0_2
    public final CheckBox cbAgree;

    @i0_2
    public final ConstraintLayout constraintLayoutContent;

    @i0_2
    public final ImageView ivClose;

    @i0_2
    public final LinearLayout layoutCheck;

    @i0_2
    public final TextView tvBottom;

    @i0_2
    public final TextView tvBottomTips;

    @i0_2
    public final AppCompatTextView tvContent;

    @i0_2
    public final TextView tvTip;

    @i0_2
    public final TextView tvTitle;

    @i0_2
    public final TextView tvTop;

    @i0_2
    public final TextView tvViceContent;

    /**
     * Private, so instances come only from bind, which has already confirmed that every view is
     * present.
     */
    private DialogDoubleButtonBinding(@i0_2 RelativeLayout rootView, @i0_2 CheckBox cbAgree,
                                      @i0_2 ConstraintLayout constraintLayoutContent, @i0_2 ImageView ivClose,
                                      @i0_2 LinearLayout layoutCheck, @i0_2 TextView tvBottom,
                                      @i0_2 TextView tvBottomTips, @i0_2 AppCompatTextView tvContent,
                                      @i0_2 TextView tvTip, @i0_2 TextView tvTitle, @i0_2 TextView tvTop,
                                      @i0_2 TextView tvViceContent) {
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
    @i0_2
    public RelativeLayout getRoot() {
        return rootView;
    }

    @i0_2
    public static DialogDoubleButtonBinding inflate(@i0_2 LayoutInflater inflater) {
        // With a null parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @i0_2
    public static DialogDoubleButtonBinding inflate(@i0_2 LayoutInflater inflater,
                                                    @j0_2 ViewGroup parent, boolean attachToParent) {
        // The parent is passed so its layout params apply to the root, but attaching is left to
        // addView below. With attachToParent true, a null parent fails there with a
        // NullPointerException.
        View root = inflater.inflate(R.layout.dialog_double_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @i0_2
    public static DialogDoubleButtonBinding bind(@i0_2 View rootView) {
        int id;
        // Each step sets id before its lookup. When a lookup returns null, the break leaves id
        // naming the first missing view in this order, and the later views are never searched.
        missingId: {
            id = R.id.cb_agree;
            CheckBox cbAgree = (CheckBox) d_2.a(rootView, id);
            if (cbAgree == null) {
                break missingId;
            }

            id = R.id.constraint_layout_content;
            ConstraintLayout constraintLayoutContent = (ConstraintLayout) d_2.a(rootView, id);
            if (constraintLayoutContent == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = (ImageView) d_2.a(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.layout_check;
            LinearLayout layoutCheck = (LinearLayout) d_2.a(rootView, id);
            if (layoutCheck == null) {
                break missingId;
            }

            id = R.id.tv_bottom;
            TextView tvBottom = (TextView) d_2.a(rootView, id);
            if (tvBottom == null) {
                break missingId;
            }

            id = R.id.tv_bottom_tips;
            TextView tvBottomTips = (TextView) d_2.a(rootView, id);
            if (tvBottomTips == null) {
                break missingId;
            }

            id = R.id.tv_content;
            AppCompatTextView tvContent = (AppCompatTextView) d_2.a(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = (TextView) d_2.a(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) d_2.a(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_top;
            TextView tvTop = (TextView) d_2.a(rootView, id);
            if (tvTop == null) {
                break missingId;
            }

            id = R.id.tv_vice_content;
            TextView tvViceContent = (TextView) d_2.a(rootView, id);
            if (tvViceContent == null) {
                break missingId;
            }

            // The layout's root must be a RelativeLayout. Any other root type throws
            // ClassCastException here instead of the missing-view error.
            return new DialogDoubleButtonBinding((RelativeLayout) rootView, cbAgree,
                    constraintLayoutContent, ivClose, layoutCheck, tvBottom, tvBottomTips, tvContent,
                    tvTip, tvTitle, tvTop, tvViceContent);
        }
        // Turns the numeric id into its resource name so the exception message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
