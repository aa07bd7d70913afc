/*
 * Wraps the single-view divider layout. It has no child lookups, so binding only keeps the
 * inflated root, typed as a plain View.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixsaren.jcstock.R;
import androidx.viewbinding.ViewBinding;

/**
 * Java code for binding layout @layout/v_new_divider.
 */
public final class NewDividerBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    private NewDividerBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static NewDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewDividerBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here. Attaching happens next and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.v_new_divider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewDividerBinding bind(@NonNull View rootView) {
        // This explicit check makes a null root throw a NullPointerException with the message
        // rootView, instead of producing a binding whose getRoot returns null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new NewDividerBinding(rootView);
    }
}
