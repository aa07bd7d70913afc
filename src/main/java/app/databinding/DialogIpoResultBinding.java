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

import b.i0_2;
import b.j0_2;
import com.ixsaren.jcstock.R;
import l0.c_2;
import l0.d_2;

/**
 * Binding for the dialog_ipo_result layout; the root LinearLayout is exposed both through
 * getRoot() and as the public field container.
 */
public final class DialogIpoResultBinding implements c_2 {
    @i0_2
    private final LinearLayout rootView;

    @i0_2
    public final CheckBox cbAgree;

    @i0_2
    public final LinearLayout container;

    @i0_2
    public final ImageView ivOutClose;

    @i0_2
    public final ImageView ivTopImg;

    @i0_2
    public final LinearLayout layoutBox;

    @i0_2
    public final View middleLine;

    @i0_2
    public final RecyclerView recyclerView;

    @i0_2
    public final RelativeLayout buttonsLayout;

    @i0_2
    public final TextView tvAgree;

    @i0_2
    public final TextView tvDetail;

    @i0_2
    public final TextView tvDialogTitle;

    @i0_2
    public final TextView tvShare;

    /**
     * The first argument fills both rootView and container, so the two always refer to the same
     * view.
     */
    private DialogIpoResultBinding(@i0_2 LinearLayout container, @i0_2 CheckBox cbAgree,
                                   @i0_2 ImageView ivOutClose,
                                   @i0_2 ImageView ivTopImg, @i0_2 LinearLayout layoutBox,
                                   @i0_2 View middleLine, @i0_2 RecyclerView recyclerView,
                                   @i0_2 RelativeLayout buttonsLayout,
                                   @i0_2 TextView tvAgree, @i0_2 TextView tvDetail,
                                   @i0_2 TextView tvDialogTitle, @i0_2 TextView tvShare) {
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
    @i0_2
    public LinearLayout getRoot() {
        return rootView;
    }

    @i0_2
    public static DialogIpoResultBinding inflate(@i0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @i0_2
    public static DialogIpoResultBinding inflate(@i0_2 LayoutInflater inflater, @j0_2 ViewGroup parent, boolean attachToRoot) {
        // The parent only supplies layout params here; attaching is done below so bind receives
        // the inflated root. A true attachToRoot needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_ipo_result, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the LinearLayout root of dialog_ipo_result.
     */
    @i0_2
    public static DialogIpoResultBinding bind(@i0_2 View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        missingId:
        {
            id = R.id.cb_agree;
            CheckBox cbAgree = (CheckBox) d_2.a(rootView, id);
            if (cbAgree == null) {
                break missingId;
            }

            id = R.id.iv_out_close;
            ImageView ivOutClose = (ImageView) d_2.a(rootView, id);
            if (ivOutClose == null) {
                break missingId;
            }

            id = R.id.iv_top_img;
            ImageView ivTopImg = (ImageView) d_2.a(rootView, id);
            if (ivTopImg == null) {
                break missingId;
            }

            // The root is cast after the first three lookups, so a missing cb_agree, iv_out_close
            // or iv_top_img is reported before a wrong root type can raise ClassCastException.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.layout_box;
            LinearLayout layoutBox = (LinearLayout) d_2.a(rootView, id);
            if (layoutBox == null) {
                break missingId;
            }

            id = R.id.middle_line;
            // No cast is applied, so middle_line may be any View type in the layout.
            View middleLine = d_2.a(rootView, id);
            if (middleLine == null) {
                break missingId;
            }

            // Several fields differ from their ids (recyclerview, rl_jcdialog_buttons,
            // tv_jcdialog_title). Renaming an id in the layout means changing the constant, not
            // the field.
            id = R.id.recyclerview;
            RecyclerView recyclerView = (RecyclerView) d_2.a(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rl_jcdialog_buttons;
            RelativeLayout buttonsLayout = (RelativeLayout) d_2.a(rootView, id);
            if (buttonsLayout == null) {
                break missingId;
            }

            id = R.id.tv_agree;
            TextView tvAgree = (TextView) d_2.a(rootView, id);
            if (tvAgree == null) {
                break missingId;
            }

            id = R.id.tv_detail;
            TextView tvDetail = (TextView) d_2.a(rootView, id);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tv_jcdialog_title;
            TextView tvDialogTitle = (TextView) d_2.a(rootView, id);
            if (tvDialogTitle == null) {
                break missingId;
            }

            id = R.id.tv_share;
            TextView tvShare = (TextView) d_2.a(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            return new DialogIpoResultBinding(container, cbAgree,
                    ivOutClose, ivTopImg, layoutBox, middleLine,
                    recyclerView, buttonsLayout,
                    tvAgree, tvDetail, tvDialogTitle, tvShare);
        }
        // id holds the lookup that returned null, so the message names the first absent child in
        // the order above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
