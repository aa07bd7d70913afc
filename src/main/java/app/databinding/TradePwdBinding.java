/*
 * Gives typed access to the views of the activity_trade_pwd layout, rooted at a LinearLayout.
 * inflate builds the layout and hands the root to bind. bind finds seven child views by id,
 * including a NestedScrollView and a PathLineView, and returns a new instance holding them. A
 * lookup that returns null sends control to a single throw that names that id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.PathLineView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 交易密码输入界面
 */
public final class TradePwdBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * This view is found under the id ScrollView but typed as the androidx NestedScrollView. The
     * layout must use that class at that id, or bind throws ClassCastException.
     */
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * This field is typed TextView, so callers get only TextView methods on it unless they cast it
     * themselves.
     */
    @NonNull
    public final TextView btnOk;

    @NonNull
    public final EditText edtValue1;

    @NonNull
    public final ImageView ivReset1;

    @NonNull
    public final ImageView ivSeePassword;

    /**
     * The view at line_0 must be a PathLineView or a subclass of it, because the lookup result is
     * cast to this type.
     */
    @NonNull
    public final PathLineView line0;

    @NonNull
    public final TextView tvTips;

    private TradePwdBinding(@NonNull LinearLayout root, @NonNull NestedScrollView scrollView,
            @NonNull TextView btnOk, @NonNull EditText edtValue1,
            @NonNull ImageView ivReset1, @NonNull ImageView ivSeePassword,
            @NonNull PathLineView line0, @NonNull TextView tvTips) {
        this.root = root;
        this.scrollView = scrollView;
        this.btnOk = btnOk;
        this.edtValue1 = edtValue1;
        this.ivReset1 = ivReset1;
        this.ivSeePassword = ivSeePassword;
        this.line0 = line0;
        this.tvTips = tvTips;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static TradePwdBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds the returned root
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TradePwdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_trade_pwd, parent, false);
        if (attachToParent) {
            // The root is added after inflating so that inflate returns this layout's root for
            // bind. parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TradePwdBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each of the seven lookups, so the break leaves it on the first
        // missing one. For example, with edit_value_1 absent, the message ends in
        // ":id/edit_value_1" and the later views are never searched.
        missingId: {
            id = R.id.ScrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.btn_ok;
            TextView btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.edit_value_1;
            EditText edtValue1 = ViewBindings.findChildViewById(rootView, id);
            if (edtValue1 == null) {
                break missingId;
            }

            id = R.id.iv_reset_1;
            ImageView ivReset1 = ViewBindings.findChildViewById(rootView, id);
            if (ivReset1 == null) {
                break missingId;
            }

            id = R.id.iv_see_password;
            ImageView ivSeePassword = ViewBindings.findChildViewById(rootView, id);
            if (ivSeePassword == null) {
                break missingId;
            }

            id = R.id.line_0;
            PathLineView line0 = ViewBindings.findChildViewById(rootView, id);
            if (line0 == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            // This line is reached only when all seven lookups found a view. rootView must also be
            // a LinearLayout here, or the cast throws ClassCastException.
            return new TradePwdBinding((LinearLayout) rootView, scrollView, btnOk, edtValue1,
                    ivReset1, ivSeePassword, line0, tvTips);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
