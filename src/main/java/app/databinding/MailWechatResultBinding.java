package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import b.i0_2;
import b.j0_2;
import com.ixsaren.jcstock.R;
import l0.c_2;
import l0.d_2;

/**
 * Binding for fragment_mail_wechat_result: a LinearLayout root, five arrow images, a FrameLayout
 * content view, an info icon and six rows with their text views.
 */
public final class MailWechatResultBinding implements c_2 {
    @i0_2
    private final LinearLayout root;

    @i0_2
    public final ImageView arrow1;

    @i0_2
    public final ImageView arrow2;

    @i0_2
    public final ImageView arrow3;

    @i0_2
    public final ImageView arrow4;

    @i0_2
    public final ImageView arrow5;

    @i0_2
    public final FrameLayout contentView;

    @i0_2
    public final ImageView infoIcon;

    @i0_2
    public final RelativeLayout infoRow;

    @i0_2
    public final RelativeLayout loginRow;

    @i0_2
    public final RelativeLayout notificationRow;

    @i0_2
    public final RelativeLayout passwordRow;

    @i0_2
    public final RelativeLayout userRow;

    @i0_2
    public final RelativeLayout withdrawRow;

    @i0_2
    public final TextView infoMethodText;

    @i0_2
    public final TextView loginMethodText;

    @i0_2
    public final TextView notificationMethodText;

    @i0_2
    public final TextView passwordMethodText;

    @i0_2
    public final TextView tipsText;

    @i0_2
    public final TextView userMethodText;

    @i0_2
    public final TextView withdrawMethodText;

    /**
     * Parameter order must match the call in bind. Many parameters share a type, so a swap still
     * compiles but binds the wrong views.
     */
    private MailWechatResultBinding(@i0_2 LinearLayout root, @i0_2 ImageView arrow1, @i0_2 ImageView arrow2, @i0_2 ImageView arrow3, @i0_2 ImageView arrow4, @i0_2 ImageView arrow5, @i0_2 FrameLayout contentView, @i0_2 ImageView infoIcon, @i0_2 RelativeLayout infoRow, @i0_2 RelativeLayout loginRow, @i0_2 RelativeLayout notificationRow, @i0_2 RelativeLayout passwordRow, @i0_2 RelativeLayout userRow, @i0_2 RelativeLayout withdrawRow, @i0_2 TextView infoMethodText, @i0_2 TextView loginMethodText, @i0_2 TextView notificationMethodText, @i0_2 TextView passwordMethodText, @i0_2 TextView tipsText, @i0_2 TextView userMethodText, @i0_2 TextView withdrawMethodText) {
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
    @i0_2
    public LinearLayout getRoot() {
        return root;
    }

    @i0_2
    public static MailWechatResultBinding inflate(@i0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @i0_2
    public static MailWechatResultBinding inflate(@i0_2 LayoutInflater inflater, @j0_2 ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the inflater returns this layout's root. parent only provides
        // LayoutParams.
        View root = inflater.inflate(R.layout.fragment_mail_wechat_result, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @i0_2
    public static MailWechatResultBinding bind(@i0_2 View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // Twenty lookups run in this order. The first null exits with id naming that view, and the
        // views after it are not looked up.
        missingId:
        {
            id = R.id.arrow1;
            ImageView arrow1 = (ImageView) d_2.a(rootView, id);
            if (arrow1 == null) {
                break missingId;
            }

            id = R.id.arrow2;
            ImageView arrow2 = (ImageView) d_2.a(rootView, id);
            if (arrow2 == null) {
                break missingId;
            }

            id = R.id.arrow3;
            ImageView arrow3 = (ImageView) d_2.a(rootView, id);
            if (arrow3 == null) {
                break missingId;
            }

            id = R.id.arrow4;
            ImageView arrow4 = (ImageView) d_2.a(rootView, id);
            if (arrow4 == null) {
                break missingId;
            }

            id = R.id.arrow5;
            ImageView arrow5 = (ImageView) d_2.a(rootView, id);
            if (arrow5 == null) {
                break missingId;
            }

            // Here content_view must be a FrameLayout. BindBankListBinding casts the same id name
            // to RelativeLayout, which works only because each cast applies to its own layout.
            id = R.id.content_view;
            FrameLayout contentView = (FrameLayout) d_2.a(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.iv_info;
            ImageView infoIcon = (ImageView) d_2.a(rootView, id);
            if (infoIcon == null) {
                break missingId;
            }

            id = R.id.rl_info;
            RelativeLayout infoRow = (RelativeLayout) d_2.a(rootView, id);
            if (infoRow == null) {
                break missingId;
            }

            id = R.id.rl_login;
            RelativeLayout loginRow = (RelativeLayout) d_2.a(rootView, id);
            if (loginRow == null) {
                break missingId;
            }

            id = R.id.rl_notification;
            RelativeLayout notificationRow = (RelativeLayout) d_2.a(rootView, id);
            if (notificationRow == null) {
                break missingId;
            }

            id = R.id.rl_password;
            RelativeLayout passwordRow = (RelativeLayout) d_2.a(rootView, id);
            if (passwordRow == null) {
                break missingId;
            }

            id = R.id.rl_user;
            RelativeLayout userRow = (RelativeLayout) d_2.a(rootView, id);
            if (userRow == null) {
                break missingId;
            }

            id = R.id.rl_withdraw;
            RelativeLayout withdrawRow = (RelativeLayout) d_2.a(rootView, id);
            if (withdrawRow == null) {
                break missingId;
            }

            id = R.id.tv_info_method;
            TextView infoMethodText = (TextView) d_2.a(rootView, id);
            if (infoMethodText == null) {
                break missingId;
            }

            id = R.id.tv_login_method;
            TextView loginMethodText = (TextView) d_2.a(rootView, id);
            if (loginMethodText == null) {
                break missingId;
            }

            // notificationMethodText is bound to tv_notification, without the _method suffix the
            // other method texts use. Renaming the id in the layout without updating this line
            // makes the lookup fail.
            id = R.id.tv_notification;
            TextView notificationMethodText = (TextView) d_2.a(rootView, id);
            if (notificationMethodText == null) {
                break missingId;
            }

            id = R.id.tv_password_method;
            TextView passwordMethodText = (TextView) d_2.a(rootView, id);
            if (passwordMethodText == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tipsText = (TextView) d_2.a(rootView, id);
            if (tipsText == null) {
                break missingId;
            }

            id = R.id.tv_user_method;
            TextView userMethodText = (TextView) d_2.a(rootView, id);
            if (userMethodText == null) {
                break missingId;
            }

            id = R.id.tv_withdraw_method;
            TextView withdrawMethodText = (TextView) d_2.a(rootView, id);
            if (withdrawMethodText == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order. Throws ClassCastException if
            // rootView is not a LinearLayout.
            return new MailWechatResultBinding((LinearLayout) rootView, arrow1, arrow2, arrow3,
                    arrow4, arrow5, contentView, infoIcon, infoRow, loginRow, notificationRow,
                    passwordRow, userRow, withdrawRow, infoMethodText, loginMethodText,
                    notificationMethodText, passwordMethodText, tipsText, userMethodText,
                    withdrawMethodText);
        }
        // getResourceName throws Resources.NotFoundException instead of returning a name if the id
        // is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
