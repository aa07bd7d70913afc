/*
 * Wraps the dialog_us_support_financing layout, exposing only its LinearLayout root because no
 * child view is bound. inflate builds the tree and bind wraps it directly, with no id lookups.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsaren.jcstock.R;

import androidx.viewbinding.ViewBinding;

public final class DialogUsSupportFinancingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private DialogUsSupportFinancingBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUsSupportFinancingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUsSupportFinancingBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only; addView attaches when attachToParent is true and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_us_support_financing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUsSupportFinancingBinding bind(@NonNull View rootView) {
        // bind performs no child lookups here, so this null check is its only validation before
        // the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view passed in is not a LinearLayout.
        return new DialogUsSupportFinancingBinding((LinearLayout) rootView);
    }
}
