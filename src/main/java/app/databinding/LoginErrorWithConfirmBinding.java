package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import b.i0_2;
import b.j0_2;
import com.ixsaren.jcstock.R;
import l0.c_2;
import l0.d_2;

/**
 * Holds typed references to the views of layout_login_error_with_confirm. Every field is set once
 * in the constructor and is final, so a binding cannot be re-pointed at another view tree.
 */
public final class LoginErrorWithConfirmBinding implements c_2 {
    @i0_2
    private final ConstraintLayout rootView;

    @i0_2
    public final TextView btLogin;

    @i0_2
    public final CheckBox cbAgreeUser;

    @i0_2
    public final TextView errorView;

    @i0_2
    public final TextView text1;

    @i0_2
    public final TextView text2;

    private LoginErrorWithConfirmBinding(@i0_2 ConstraintLayout rootView, @i0_2 TextView btLogin,
            @i0_2 CheckBox cbAgreeUser, @i0_2 TextView errorView, @i0_2 TextView text1,
            @i0_2 TextView text2) {
        this.rootView = rootView;
        this.btLogin = btLogin;
        this.cbAgreeUser = cbAgreeUser;
        this.errorView = errorView;
        this.text1 = text1;
        this.text2 = text2;
    }

    @Override
    @i0_2
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @i0_2
    public static LoginErrorWithConfirmBinding inflate(@i0_2 LayoutInflater inflater) {
        // With no parent, the inflater has no container to build layout params from, and the root
        // is left unattached.
        return inflate(inflater, null, false);
    }

    @i0_2
    public static LoginErrorWithConfirmBinding inflate(@i0_2 LayoutInflater inflater, @j0_2 ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with attach set to false lets the inflater take layout params from it
        // without adding the view. The add happens below only on request, so attachToParent true
        // with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.layout_login_error_with_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @i0_2
    public static LoginErrorWithConfirmBinding bind(@i0_2 View rootView) {
        // Breaks out on the first missing child view and reports its ID.
        int id;
        // On a null lookup, id still holds that view's ID, so the message names the first missing
        // view in this order.
        missingId: {
            id = R.id.bt_login;
            TextView btLogin = (TextView) d_2.a(rootView, id);
            if (btLogin == null) {
                break missingId;
            }

            id = R.id.cb_agree_user;
            CheckBox cbAgreeUser = (CheckBox) d_2.a(rootView, id);
            if (cbAgreeUser == null) {
                break missingId;
            }

            id = R.id.error_view;
            TextView errorView = (TextView) d_2.a(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.text_1;
            TextView text1 = (TextView) d_2.a(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.text_2;
            TextView text2 = (TextView) d_2.a(rootView, id);
            if (text2 == null) {
                break missingId;
            }

            // Throws ClassCastException rather than the missing-view error if the root is not a
            // ConstraintLayout.
            return new LoginErrorWithConfirmBinding((ConstraintLayout) rootView, btLogin, cbAgreeUser, errorView,
                    text1, text2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
