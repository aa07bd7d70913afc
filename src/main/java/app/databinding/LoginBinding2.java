/*
 * Gives typed access to the views of the activity_login_new layout through 33 public fields plus
 * the root. inflate builds the layout and passes the root to bind. bind runs 32 id lookups in a
 * fixed order and takes the root itself as llLoginRoot. It then calls the private constructor with
 * all of them. The first lookup that returns null ends the search, and bind throws instead of
 * returning a partly filled binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsaren.jcstock.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoginBinding2 implements ViewBinding {
    /**
     * getRoot returns this field. It is the same object as llLoginRoot, since bind passes rootView
     * for both.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final Button btnLogin;

    @NonNull
    public final Button btnQqLogin;

    @NonNull
    public final Button btnWeixinLogin;

    @NonNull
    public final Button btnWeiboLogin;

    @NonNull
    public final RelativeLayout downArrow;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final EditText etUsername;

    @NonNull
    public final EditText etVerificationCode;

    @NonNull
    public final ImageView ivDownArrow;

    @NonNull
    public final ImageView ivLoginLogo;

    @NonNull
    public final ImageView ivLoginLogoBg;

    @NonNull
    public final ImageView ivReset;

    @NonNull
    public final ImageView ivResetPassword;

    @NonNull
    public final ImageView ivSeePassword;

    @NonNull
    public final ImageView ivVerificationCodeNum;

    /**
     * line, line1, line2 and popline are typed as plain View, so callers get only View methods on
     * them unless they cast the views themselves.
     */
    @NonNull
    public final View line;

    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    /**
     * This field is typed RelativeLayout, as are llLoginLogo, downArrow, rlLoginHead and
     * rlPrefixnumber. The lookup for each throws ClassCastException if the layout holds another
     * class under that id.
     */
    @NonNull
    public final RelativeLayout ll3rdpartyLogin;

    @NonNull
    public final LinearLayout llLoginCenter;

    @NonNull
    public final RelativeLayout llLoginLogo;

    /**
     * This view is not looked up by id. bind assigns the root view itself here, so it is the same
     * object getRoot returns.
     */
    @NonNull
    public final LinearLayout llLoginRoot;

    @NonNull
    public final LinearLayout llVerificationCode;

    @NonNull
    public final LinearLayout loginLlBack;

    @NonNull
    public final View popline;

    @NonNull
    public final RelativeLayout rlLoginHead;

    @NonNull
    public final RelativeLayout rlPrefixnumber;

    /**
     * This view is looked up under the id ScrollView, and it is the first of all lookups even
     * though it is declared near the end.
     */
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView tvForgetPassword;

    @NonNull
    public final TextView tvNoLogin;

    @NonNull
    public final TextView tvPrefixnumber;

    @NonNull
    public final TextView tvRegist;

    @NonNull
    public final LinearLayout use3rdpartyLogin;

    /**
     * The parameters follow bind's call order, not field order, so scrollView comes second. Many
     * parameters share a type, so bind must pass them in exactly this sequence. Swapping two
     * ImageView or View arguments would still compile but would bind those fields to the wrong
     * views.
     */
    private LoginBinding2(@NonNull LinearLayout root, @NonNull ScrollView scrollView,
            @NonNull Button btnLogin, @NonNull Button btnQqLogin,
            @NonNull Button btnWeixinLogin, @NonNull Button btnWeiboLogin,
            @NonNull RelativeLayout downArrow, @NonNull EditText etPassword,
            @NonNull EditText etUsername, @NonNull EditText etVerificationCode,
            @NonNull ImageView ivDownArrow, @NonNull ImageView ivLoginLogo,
            @NonNull ImageView ivLoginLogoBg, @NonNull ImageView ivReset,
            @NonNull ImageView ivResetPassword, @NonNull ImageView ivSeePassword,
            @NonNull ImageView ivVerificationCodeNum, @NonNull View line,
            @NonNull View line1, @NonNull View line2,
            @NonNull RelativeLayout ll3rdpartyLogin, @NonNull LinearLayout llLoginCenter,
            @NonNull RelativeLayout llLoginLogo, @NonNull LinearLayout llLoginRoot,
            @NonNull LinearLayout llVerificationCode, @NonNull LinearLayout loginLlBack,
            @NonNull View popline, @NonNull RelativeLayout rlLoginHead,
            @NonNull RelativeLayout rlPrefixnumber, @NonNull TextView tvForgetPassword,
            @NonNull TextView tvNoLogin, @NonNull TextView tvPrefixnumber,
            @NonNull TextView tvRegist, @NonNull LinearLayout use3rdpartyLogin) {
        this.root = root;
        this.scrollView = scrollView;
        this.btnLogin = btnLogin;
        this.btnQqLogin = btnQqLogin;
        this.btnWeixinLogin = btnWeixinLogin;
        this.btnWeiboLogin = btnWeiboLogin;
        this.downArrow = downArrow;
        this.etPassword = etPassword;
        this.etUsername = etUsername;
        this.etVerificationCode = etVerificationCode;
        this.ivDownArrow = ivDownArrow;
        this.ivLoginLogo = ivLoginLogo;
        this.ivLoginLogoBg = ivLoginLogoBg;
        this.ivReset = ivReset;
        this.ivResetPassword = ivResetPassword;
        this.ivSeePassword = ivSeePassword;
        this.ivVerificationCodeNum = ivVerificationCodeNum;
        this.line = line;
        this.line1 = line1;
        this.line2 = line2;
        this.ll3rdpartyLogin = ll3rdpartyLogin;
        this.llLoginCenter = llLoginCenter;
        this.llLoginLogo = llLoginLogo;
        this.llLoginRoot = llLoginRoot;
        this.llVerificationCode = llVerificationCode;
        this.loginLlBack = loginLlBack;
        this.popline = popline;
        this.rlLoginHead = rlLoginHead;
        this.rlPrefixnumber = rlPrefixnumber;
        this.tvForgetPassword = tvForgetPassword;
        this.tvNoLogin = tvNoLogin;
        this.tvPrefixnumber = tvPrefixnumber;
        this.tvRegist = tvRegist;
        this.use3rdpartyLogin = use3rdpartyLogin;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LoginBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent and stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. The root is attached below so that inflate
        // returns this layout's own root rather than the parent. A null parent with attachToParent
        // true throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_login_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginBinding2 bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any of the 32 failed lookups jump past the constructor call to
        // the shared throw. id is reassigned before every lookup, so it holds the one that failed.
        missingId: {
            id = R.id.ScrollView;
            // findChildViewById returns null when no view with the id is found under rootView,
            // which triggers the break. Its generic result is cast to the local's type, so a view
            // of another class throws ClassCastException instead.
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.bt_login;
            Button btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }

            // Resource ids are case-sensitive, so bt_QQlogin and bt_weiXinlogin must appear in the
            // layout with exactly this casing.
            id = R.id.bt_QQlogin;
            Button btnQqLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnQqLogin == null) {
                break missingId;
            }

            id = R.id.bt_weiXinlogin;
            Button btnWeixinLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnWeixinLogin == null) {
                break missingId;
            }

            id = R.id.bt_weibologin;
            Button btnWeiboLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnWeiboLogin == null) {
                break missingId;
            }

            id = R.id.down_arrow;
            RelativeLayout downArrow = ViewBindings.findChildViewById(rootView, id);
            if (downArrow == null) {
                break missingId;
            }

            id = R.id.et_password;
            EditText etPassword = ViewBindings.findChildViewById(rootView, id);
            if (etPassword == null) {
                break missingId;
            }

            // For example, if et_username is absent, the first seven lookups succeed. This eighth
            // one sets id to R.id.et_username, gets null and breaks, so the message ends in
            // ":id/et_username".
            id = R.id.et_username;
            EditText etUsername = ViewBindings.findChildViewById(rootView, id);
            if (etUsername == null) {
                break missingId;
            }

            id = R.id.et_verification_code;
            EditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
            if (etVerificationCode == null) {
                break missingId;
            }

            id = R.id.iv_down_arrow;
            ImageView ivDownArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivDownArrow == null) {
                break missingId;
            }

            id = R.id.iv_login_logo;
            ImageView ivLoginLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLoginLogo == null) {
                break missingId;
            }

            id = R.id.iv_login_logo_bg;
            ImageView ivLoginLogoBg = ViewBindings.findChildViewById(rootView, id);
            if (ivLoginLogoBg == null) {
                break missingId;
            }

            id = R.id.iv_reset;
            ImageView ivReset = ViewBindings.findChildViewById(rootView, id);
            if (ivReset == null) {
                break missingId;
            }

            id = R.id.iv_reset_password;
            ImageView ivResetPassword = ViewBindings.findChildViewById(rootView, id);
            if (ivResetPassword == null) {
                break missingId;
            }

            id = R.id.iv_see_password;
            ImageView ivSeePassword = ViewBindings.findChildViewById(rootView, id);
            if (ivSeePassword == null) {
                break missingId;
            }

            id = R.id.iv_verification_code_num;
            ImageView ivVerificationCodeNum = ViewBindings.findChildViewById(rootView, id);
            if (ivVerificationCodeNum == null) {
                break missingId;
            }

            // line, line1 and line2 are three separate ids. A layout with fewer of them fails at
            // the first one it lacks.
            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.line2;
            View line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.ll_3rdparty_login;
            RelativeLayout ll3rdpartyLogin = ViewBindings.findChildViewById(rootView, id);
            if (ll3rdpartyLogin == null) {
                break missingId;
            }

            id = R.id.ll_login_center;
            LinearLayout llLoginCenter = ViewBindings.findChildViewById(rootView, id);
            if (llLoginCenter == null) {
                break missingId;
            }

            id = R.id.ll_login_logo;
            RelativeLayout llLoginLogo = ViewBindings.findChildViewById(rootView, id);
            if (llLoginLogo == null) {
                break missingId;
            }

            // This cast needs no lookup and sets no id, so a failure in a later lookup still
            // reports that later id. A root that is not a LinearLayout throws ClassCastException
            // here, after 22 lookups have already succeeded.
            LinearLayout llLoginRoot = (LinearLayout) rootView;

            id = R.id.ll_verification_code;
            LinearLayout llVerificationCode = ViewBindings.findChildViewById(rootView, id);
            if (llVerificationCode == null) {
                break missingId;
            }

            id = R.id.login_ll_back;
            LinearLayout loginLlBack = ViewBindings.findChildViewById(rootView, id);
            if (loginLlBack == null) {
                break missingId;
            }

            id = R.id.popline;
            View popline = ViewBindings.findChildViewById(rootView, id);
            if (popline == null) {
                break missingId;
            }

            id = R.id.rl_login_head;
            RelativeLayout rlLoginHead = ViewBindings.findChildViewById(rootView, id);
            if (rlLoginHead == null) {
                break missingId;
            }

            id = R.id.rl_prefixnumber;
            RelativeLayout rlPrefixnumber = ViewBindings.findChildViewById(rootView, id);
            if (rlPrefixnumber == null) {
                break missingId;
            }

            id = R.id.tv_forget_password;
            TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
            if (tvForgetPassword == null) {
                break missingId;
            }

            id = R.id.tv_no_login;
            TextView tvNoLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvNoLogin == null) {
                break missingId;
            }

            id = R.id.tv_prefixnumber;
            TextView tvPrefixnumber = ViewBindings.findChildViewById(rootView, id);
            if (tvPrefixnumber == null) {
                break missingId;
            }

            id = R.id.tv_regist;
            TextView tvRegist = ViewBindings.findChildViewById(rootView, id);
            if (tvRegist == null) {
                break missingId;
            }

            // This is the last lookup. When use_3rdparty_login is the only id missing, the message
            // names it and no binding is built.
            id = R.id.use_3rdparty_login;
            LinearLayout use3rdpartyLogin = ViewBindings.findChildViewById(rootView, id);
            if (use3rdpartyLogin == null) {
                break missingId;
            }

            // The argument order mirrors the constructor, and rootView is passed both as root and,
            // through llLoginRoot, a second time.
            return new LoginBinding2((LinearLayout) rootView, scrollView, btnLogin, btnQqLogin,
                    btnWeixinLogin, btnWeiboLogin, downArrow, etPassword, etUsername,
                    etVerificationCode, ivDownArrow, ivLoginLogo, ivLoginLogoBg, ivReset,
                    ivResetPassword, ivSeePassword, ivVerificationCodeNum, line, line1, line2,
                    ll3rdpartyLogin, llLoginCenter, llLoginLogo, llLoginRoot,
                    llVerificationCode, loginLlBack, popline, rlLoginHead, rlPrefixnumber,
                    tvForgetPassword, tvNoLogin, tvPrefixnumber, tvRegist, use3rdpartyLogin);
        }
        // Reached only through a break. getResourceName gives the full form, for example
        // "com.ixsaren.jcstock:id/bt_login". The exception type is NullPointerException, which
        // is what callers must catch.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
