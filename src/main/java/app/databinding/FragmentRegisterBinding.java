/*
 * Wraps the root view of layout fragment_register in a typed binding. No child views are resolved,
 * so getRoot is its only accessor and returns that root as a ConstraintLayout. Both inflate
 * overloads end in bind, which checks for null and casts.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsaren.jcstock.R;

import java.util.Objects;

public final class FragmentRegisterBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private FragmentRegisterBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the call returns this layout's own root rather than parent.
        // The root is added to parent afterwards only on request, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRegisterBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        // Throws ClassCastException if the view is not a ConstraintLayout.
        return new FragmentRegisterBinding((ConstraintLayout) rootView);
    }
}
