package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import b.i0_2;
import b.j0_2;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.PathLineView;
import l0.c_2;
import l0.d_2;

/**
 * Binding for dialog_set_trade_pwd. The password views come in pairs, with the second of each pair
 * suffixed 1 (etPassword1, ivResetPassword1, ivSeePassword1, line1), and every one is required.
 */
public final class DialogSetTradePwdBinding implements c_2 {
    @i0_2
    private final LinearLayout rootView;

    @i0_2
    public final LinearLayout layoutContent;

    @i0_2
    public final EditText etPassword;

    @i0_2
    public final EditText etPassword1;

    @i0_2
    public final ImageView imgClose;

    @i0_2
    public final ImageView ivLogo;

    @i0_2
    public final ImageView ivResetPassword;

    @i0_2
    public final ImageView ivResetPassword1;

    @i0_2
    public final ImageView ivSeePassword;

    @i0_2
    public final ImageView ivSeePassword1;

    @i0_2
    public final TextView layoutCommit;

    @i0_2
    public final TextView layoutCommitGray;

    @i0_2
    public final PathLineView line0;

    @i0_2
    public final PathLineView line1;

    @i0_2
    public final ProgressBar progressBar;

    @i0_2
    public final TextView tvErrorView;

    @i0_2
    public final TextView tvTitle;

    /**
     * Private so only bind constructs it. Many parameters share a type, so swapping two ImageView
     * or TextView arguments still compiles but binds the wrong view; the order here must match the
     * call in bind.
     */
    private DialogSetTradePwdBinding(@i0_2 LinearLayout rootView, @i0_2 LinearLayout layoutContent,
                                     @i0_2 EditText etPassword, @i0_2 EditText etPassword1,
                                     @i0_2 ImageView imgClose, @i0_2 ImageView ivLogo,
                                     @i0_2 ImageView ivResetPassword,
                                     @i0_2 ImageView ivResetPassword1,
                                     @i0_2 ImageView ivSeePassword, @i0_2 ImageView ivSeePassword1,
                                     @i0_2 TextView layoutCommit, @i0_2 TextView layoutCommitGray,
                                     @i0_2 PathLineView line0, @i0_2 PathLineView line1,
                                     @i0_2 ProgressBar progressBar, @i0_2 TextView tvErrorView,
                                     @i0_2 TextView tvTitle) {
        this.rootView = rootView;
        this.layoutContent = layoutContent;
        this.etPassword = etPassword;
        this.etPassword1 = etPassword1;
        this.imgClose = imgClose;
        this.ivLogo = ivLogo;
        this.ivResetPassword = ivResetPassword;
        this.ivResetPassword1 = ivResetPassword1;
        this.ivSeePassword = ivSeePassword;
        this.ivSeePassword1 = ivSeePassword1;
        this.layoutCommit = layoutCommit;
        this.layoutCommitGray = layoutCommitGray;
        this.line0 = line0;
        this.line1 = line1;
        this.progressBar = progressBar;
        this.tvErrorView = tvErrorView;
        this.tvTitle = tvTitle;
    }

    @Override
    @i0_2
    public LinearLayout getRoot() {
        return rootView;
    }

    @i0_2
    public static DialogSetTradePwdBinding inflate(@i0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @i0_2
    public static DialogSetTradePwdBinding inflate(@i0_2 LayoutInflater inflater, @j0_2 ViewGroup parent, boolean attachToRoot) {
        // The parent only supplies layout params. Attaching happens below so the returned binding
        // wraps the inflated root, not the parent.
        View root = inflater.inflate(R.layout.dialog_set_trade_pwd, parent, false);
        // With attachToRoot true the parent must be non-null, or addView throws.
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the LinearLayout root of dialog_set_trade_pwd. A null lookup ends the
     * block, and the id reached at that point is the one reported.
     */
    @i0_2
    public static DialogSetTradePwdBinding bind(@i0_2 View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        missingId:
        {
            // The field is layoutContent but the id is content_view, cast to LinearLayout. In
            // dialog_auth_by_trade_pwd_new the same id is a ConstraintLayout, so the cast must
            // follow this layout only.
            id = R.id.content_view;
            LinearLayout layoutContent = (LinearLayout) d_2.a(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.et_password;
            EditText etPassword = (EditText) d_2.a(rootView, id);
            if (etPassword == null) {
                break missingId;
            }

            id = R.id.et_password_1;
            EditText etPassword1 = (EditText) d_2.a(rootView, id);
            if (etPassword1 == null) {
                break missingId;
            }

            id = R.id.img_close;
            ImageView imgClose = (ImageView) d_2.a(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            ImageView ivLogo = (ImageView) d_2.a(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.iv_reset_password;
            ImageView ivResetPassword = (ImageView) d_2.a(rootView, id);
            if (ivResetPassword == null) {
                break missingId;
            }

            id = R.id.iv_reset_password_1;
            ImageView ivResetPassword1 = (ImageView) d_2.a(rootView, id);
            if (ivResetPassword1 == null) {
                break missingId;
            }

            id = R.id.iv_see_password;
            ImageView ivSeePassword = (ImageView) d_2.a(rootView, id);
            if (ivSeePassword == null) {
                break missingId;
            }

            id = R.id.iv_see_password_1;
            ImageView ivSeePassword1 = (ImageView) d_2.a(rootView, id);
            if (ivSeePassword1 == null) {
                break missingId;
            }

            // layout_commit and layout_commit_gray are both cast to TextView. Changing either to
            // another view type in the layout makes these casts throw ClassCastException rather
            // than the missing-id error.
            id = R.id.layout_commit;
            TextView layoutCommit = (TextView) d_2.a(rootView, id);
            if (layoutCommit == null) {
                break missingId;
            }

            id = R.id.layout_commit_gray;
            TextView layoutCommitGray = (TextView) d_2.a(rootView, id);
            if (layoutCommitGray == null) {
                break missingId;
            }

            id = R.id.line_0;
            PathLineView line0 = (PathLineView) d_2.a(rootView, id);
            if (line0 == null) {
                break missingId;
            }

            id = R.id.line_1;
            PathLineView line1 = (PathLineView) d_2.a(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) d_2.a(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tv_error_view;
            TextView tvErrorView = (TextView) d_2.a(rootView, id);
            if (tvErrorView == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) d_2.a(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast comes last, after all sixteen children are found.
            return new DialogSetTradePwdBinding((LinearLayout) rootView, layoutContent,
                    etPassword, etPassword1, imgClose, ivLogo, ivResetPassword,
                    ivResetPassword1, ivSeePassword, ivSeePassword1,
                    layoutCommit, layoutCommitGray,
                    line0, line1, progressBar, tvErrorView, tvTitle);
        }
        // getResourceName turns the failing id into readable package:type/name text for the
        // exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
