/*
 * Binds the twenty child views of an inflated layout with a LinearLayout root to public final
 * fields: five arrow icons, a FrameLayout, an info icon, six RelativeLayout rows and seven text
 * views. inflate creates the tree and delegates to bind. bind finds each child under the root in a
 * fixed order and calls the private constructor only once all are present. A holder therefore
 * carries no null field, and callers reach each view directly instead of searching the tree again.
 * The first child found missing ends binding with a NullPointerException naming its id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixsaren.jcstock.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MailWechatResultBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout; getRoot returns it unchanged.
     */
    @NonNull
    private final LinearLayout root;

    /**
     * arrow1 to arrow5 share the ImageView type with infoIcon, so these six can be mixed up in the
     * constructor call without a compile error.
     */
    @NonNull
    public final ImageView arrow1;

    @NonNull
    public final ImageView arrow2;

    @NonNull
    public final ImageView arrow3;

    @NonNull
    public final ImageView arrow4;

    @NonNull
    public final ImageView arrow5;

    @NonNull
    public final FrameLayout contentView;

    @NonNull
    public final ImageView infoIcon;

    /**
     * The six rows are all RelativeLayout and are matched to their fields only by argument
     * position in bind's constructor call.
     */
    @NonNull
    public final RelativeLayout infoRow;

    @NonNull
    public final RelativeLayout loginRow;

    @NonNull
    public final RelativeLayout notificationRow;

    @NonNull
    public final RelativeLayout passwordRow;

    @NonNull
    public final RelativeLayout userRow;

    @NonNull
    public final RelativeLayout withdrawRow;

    /**
     * Seven TextView fields; as with the rows, only the argument order in bind ties each one to
     * its id.
     */
    @NonNull
    public final TextView infoMethodText;

    @NonNull
    public final TextView loginMethodText;

    @NonNull
    public final TextView notificationMethodText;

    @NonNull
    public final TextView passwordMethodText;

    @NonNull
    public final TextView tipsText;

    @NonNull
    public final TextView userMethodText;

    @NonNull
    public final TextView withdrawMethodText;

    /**
     * Takes twenty-one arguments, the root plus twenty children; only bind calls it, after each
     * child lookup has returned non-null.
     */
    private MailWechatResultBinding(@NonNull LinearLayout root, @NonNull ImageView arrow1, @NonNull ImageView arrow2, @NonNull ImageView arrow3, @NonNull ImageView arrow4, @NonNull ImageView arrow5, @NonNull FrameLayout contentView, @NonNull ImageView infoIcon, @NonNull RelativeLayout infoRow, @NonNull RelativeLayout loginRow, @NonNull RelativeLayout notificationRow, @NonNull RelativeLayout passwordRow, @NonNull RelativeLayout userRow, @NonNull RelativeLayout withdrawRow, @NonNull TextView infoMethodText, @NonNull TextView loginMethodText, @NonNull TextView notificationMethodText, @NonNull TextView passwordMethodText, @NonNull TextView tipsText, @NonNull TextView userMethodText, @NonNull TextView withdrawMethodText) {
        this.root = root;
        this.arrow1 = arrow1;
        this.arrow2 = arrow2;
        this.arrow3 = arrow3;
        this.arrow4 = arrow4;
        this.arrow5 = arrow5;
        this.contentView = contentView;
        this.infoIcon = infoIcon;
        this.infoRow = infoRow;
        this.loginRow = loginRow;
        this.notificationRow = notificationRow;
        this.passwordRow = passwordRow;
        this.userRow = userRow;
        this.withdrawRow = withdrawRow;
        this.infoMethodText = infoMethodText;
        this.loginMethodText = loginMethodText;
        this.notificationMethodText = notificationMethodText;
        this.passwordMethodText = passwordMethodText;
        this.tipsText = tipsText;
        this.userMethodText = userMethodText;
        this.withdrawMethodText = withdrawMethodText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static MailWechatResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with false, so the root is returned detached and addView is not
        // called.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MailWechatResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When a parent is given, the inflater uses it for layout params, but attachment waits for
        // addView below; attachToParent true with a null parent fails there.
        View root = inflater.inflate(R.layout.fragment_mail_wechat_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MailWechatResultBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        missingId:
        {
            // Lookups run the arrows first, then content_view, iv_info, the rl_ rows and the tv_
            // texts; if arrow3 and rl_user are both absent, binding stops at arrow3 and only
            // arrow3 is named.
            id = R.id.arrow1;
            ImageView arrow1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (arrow1 == null) {
                break missingId;
            }

            id = R.id.arrow2;
            ImageView arrow2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (arrow2 == null) {
                break missingId;
            }

            id = R.id.arrow3;
            ImageView arrow3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (arrow3 == null) {
                break missingId;
            }

            id = R.id.arrow4;
            ImageView arrow4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (arrow4 == null) {
                break missingId;
            }

            id = R.id.arrow5;
            ImageView arrow5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (arrow5 == null) {
                break missingId;
            }

            // content_view must be a FrameLayout here; another class fails the cast with
            // ClassCastException rather than the missing-view error.
            id = R.id.content_view;
            FrameLayout contentView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            // iv_info is checked after content_view and before the rows, so it is reported only
            // when all five arrows and content_view are present.
            id = R.id.iv_info;
            ImageView infoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (infoIcon == null) {
                break missingId;
            }

            id = R.id.rl_info;
            RelativeLayout infoRow = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (infoRow == null) {
                break missingId;
            }

            id = R.id.rl_login;
            RelativeLayout loginRow = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (loginRow == null) {
                break missingId;
            }

            id = R.id.rl_notification;
            RelativeLayout notificationRow = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (notificationRow == null) {
                break missingId;
            }

            id = R.id.rl_password;
            RelativeLayout passwordRow = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (passwordRow == null) {
                break missingId;
            }

            id = R.id.rl_user;
            RelativeLayout userRow = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (userRow == null) {
                break missingId;
            }

            id = R.id.rl_withdraw;
            RelativeLayout withdrawRow = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (withdrawRow == null) {
                break missingId;
            }

            id = R.id.tv_info_method;
            TextView infoMethodText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (infoMethodText == null) {
                break missingId;
            }

            id = R.id.tv_login_method;
            TextView loginMethodText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (loginMethodText == null) {
                break missingId;
            }

            // The tv_notification id fills notificationMethodText, unlike the other method texts,
            // whose ids end in _method.
            id = R.id.tv_notification;
            TextView notificationMethodText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (notificationMethodText == null) {
                break missingId;
            }

            id = R.id.tv_password_method;
            TextView passwordMethodText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (passwordMethodText == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tipsText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tipsText == null) {
                break missingId;
            }

            id = R.id.tv_user_method;
            TextView userMethodText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (userMethodText == null) {
                break missingId;
            }

            id = R.id.tv_withdraw_method;
            TextView withdrawMethodText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (withdrawMethodText == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order exactly; because many share a
            // type, reordering them would still compile but put views in the wrong fields. The
            // root cast to LinearLayout is checked only here, after all twenty lookups.
            return new MailWechatResultBinding((LinearLayout) rootView, arrow1, arrow2, arrow3,
                    arrow4, arrow5, contentView, infoIcon, infoRow, loginRow, notificationRow,
                    passwordRow, userRow, withdrawRow, infoMethodText, loginMethodText,
                    notificationMethodText, passwordMethodText, tipsText, userMethodText,
                    withdrawMethodText);
        }
        // id still holds the value set before the failed lookup, and getResourceName turns it into
        // the full resource name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
