/*
 * Wraps the view tree inflated from R.layout.dialog_set_trade_pwd and gives typed access to its
 * named children, including two password fields with matching image views, two commit text views
 * and two PathLineView lines. inflate inflates the layout, optionally attaches it to a parent, and
 * passes the root to bind. bind resolves each child by id in a fixed order and only then calls the
 * private constructor, so an instance exists only when all lookups succeeded. The root must be a
 * LinearLayout; nothing is shared between instances and the fields never change after
 * construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.PathLineView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSetTradePwdBinding implements ViewBinding {
    /**
     * The bound root, returned by getRoot and kept private unlike the child fields.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Bound to the id content_view and cast to LinearLayout; resource ids are app-wide constants,
     * so the same id in another layout may hold a view of a different class without affecting this
     * binding.
     */
    @NonNull
    public final LinearLayout layoutContent;

    /**
     * Bound to et_password; etPassword1 below is a separate EditText at et_password_1, and bind
     * requires both.
     */
    @NonNull
    public final EditText etPassword;

    @NonNull
    public final EditText etPassword1;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final ImageView ivLogo;

    /**
     * The reset and see images come in pairs matching the two password fields: iv_reset_password
     * and iv_see_password go with the first, the _1 ids with the second.
     */
    @NonNull
    public final ImageView ivResetPassword;

    @NonNull
    public final ImageView ivResetPassword1;

    @NonNull
    public final ImageView ivSeePassword;

    @NonNull
    public final ImageView ivSeePassword1;

    /**
     * layoutCommit and layoutCommitGray are two distinct TextViews at layout_commit and
     * layout_commit_gray; both must exist in the tree for bind to succeed.
     */
    @NonNull
    public final TextView layoutCommit;

    @NonNull
    public final TextView layoutCommitGray;

    /**
     * Typed as the app's PathLineView, so the views at line_0 and line_1 must be that class or a
     * subclass or bind throws ClassCastException.
     */
    @NonNull
    public final PathLineView line0;

    @NonNull
    public final PathLineView line1;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tvErrorView;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, with the arguments in the same order bind passes them; reordering parameters of the
     * same type here would silently swap views, since the compiler cannot tell two ImageViews or
     * two TextViews apart.
     */
    private DialogSetTradePwdBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutContent,
                                     @NonNull EditText etPassword, @NonNull EditText etPassword1,
                                     @NonNull ImageView imgClose, @NonNull ImageView ivLogo,
                                     @NonNull ImageView ivResetPassword,
                                     @NonNull ImageView ivResetPassword1,
                                     @NonNull ImageView ivSeePassword, @NonNull ImageView ivSeePassword1,
                                     @NonNull TextView layoutCommit, @NonNull TextView layoutCommitGray,
                                     @NonNull PathLineView line0, @NonNull PathLineView line1,
                                     @NonNull ProgressBar progressBar, @NonNull TextView tvErrorView,
                                     @NonNull TextView tvTitle) {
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
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSetTradePwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSetTradePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // With attachToRoot false the root is returned detached, so the caller is responsible for
        // adding getRoot() to a view tree.
        View root = inflater.inflate(R.layout.dialog_set_trade_pwd, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSetTradePwdBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        // Any break below exits this block with id still set to the lookup that came back null,
        // and control falls through to the exception code.
        missingId:
        {
            id = R.id.content_view;
            // findChildViewById looks only below rootView; a view found at content_view that is
            // not a LinearLayout throws ClassCastException here instead of reaching the
            // missing-view message.
            LinearLayout layoutContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.et_password;
            EditText etPassword = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etPassword == null) {
                break missingId;
            }

            id = R.id.et_password_1;
            EditText etPassword1 = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etPassword1 == null) {
                break missingId;
            }

            id = R.id.img_close;
            ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.iv_reset_password;
            ImageView ivResetPassword = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivResetPassword == null) {
                break missingId;
            }

            id = R.id.iv_reset_password_1;
            ImageView ivResetPassword1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivResetPassword1 == null) {
                break missingId;
            }

            id = R.id.iv_see_password;
            ImageView ivSeePassword = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSeePassword == null) {
                break missingId;
            }

            id = R.id.iv_see_password_1;
            ImageView ivSeePassword1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSeePassword1 == null) {
                break missingId;
            }

            id = R.id.layout_commit;
            TextView layoutCommit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (layoutCommit == null) {
                break missingId;
            }

            id = R.id.layout_commit_gray;
            TextView layoutCommitGray = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (layoutCommitGray == null) {
                break missingId;
            }

            id = R.id.line_0;
            // Cast to the custom PathLineView; no further checks are made on the view once it is
            // found.
            PathLineView line0 = (PathLineView) ViewBindings.findChildViewById(rootView, id);
            if (line0 == null) {
                break missingId;
            }

            id = R.id.line_1;
            PathLineView line1 = (PathLineView) ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tv_error_view;
            TextView tvErrorView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvErrorView == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast last, so a root of another class is reported as ClassCastException
            // only after all sixteen children were located.
            return new DialogSetTradePwdBinding((LinearLayout) rootView, layoutContent,
                    etPassword, etPassword1, imgClose, ivLogo, ivResetPassword,
                    ivResetPassword1, ivSeePassword, ivSeePassword1,
                    layoutCommit, layoutCommitGray,
                    line0, line1, progressBar, tvErrorView, tvTitle);
        }
        // The numeric id is turned into its resource name so the exception message identifies the
        // absent view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
