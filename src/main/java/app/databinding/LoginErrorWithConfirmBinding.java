/*
 * Binds a section rooted in a ConstraintLayout: a login text button, an agreement check box, an
 * error text view and two further text views. inflate creates the tree and passes it to bind. bind
 * finds the five children in order and returns a binding only if all of them exist; otherwise it
 * throws with the missing ID. The fields are final, so a binding refers to the same views for its
 * whole lifetime.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixsaren.jcstock.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoginErrorWithConfirmBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btLogin;

    @NonNull
    public final CheckBox cbAgreeUser;

    @NonNull
    public final TextView errorView;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    /**
     * Reachable only through bind, which has already confirmed every view is present.
     */
    private LoginErrorWithConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btLogin,
            @NonNull CheckBox cbAgreeUser, @NonNull TextView errorView, @NonNull TextView text1,
            @NonNull TextView text2) {
        this.rootView = rootView;
        this.btLogin = btLogin;
        this.cbAgreeUser = cbAgreeUser;
        this.errorView = errorView;
        this.text1 = text1;
        this.text2 = text2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginErrorWithConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is neither attached nor given parent layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginErrorWithConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, only supplies layout parameters here. Attaching happens below
        // and requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_login_error_with_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginErrorWithConfirmBinding bind(@NonNull View rootView) {
        // Breaks out on the first missing child view and reports its ID.
        int id;
        missingId: {
            id = R.id.bt_login;
            TextView btLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btLogin == null) {
                break missingId;
            }

            id = R.id.cb_agree_user;
            // Cast to CheckBox; a different widget type under this ID raises ClassCastException
            // instead of the missing-view error.
            CheckBox cbAgreeUser = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (cbAgreeUser == null) {
                break missingId;
            }

            id = R.id.error_view;
            TextView errorView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.text_1;
            TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.text_2;
            TextView text2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) {
                break missingId;
            }

            // The root cast requires the top element of the layout to be a ConstraintLayout.
            return new LoginErrorWithConfirmBinding((ConstraintLayout) rootView, btLogin, cbAgreeUser, errorView,
                    text1, text2);
        }
        // If bt_login and cb_agree_user resolve but error_view does not, id equals error_view
        // here, and text_1 and text_2 are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
