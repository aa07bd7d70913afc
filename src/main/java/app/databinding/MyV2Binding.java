/*
 * Holds only the ConstraintLayout root of layout_my_v2_0 and binds no child views by id. inflate
 * and inflateWithParent build the tree and hand it to bind, which checks that the root is non-null
 * and casts it.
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

public final class MyV2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private MyV2Binding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static MyV2Binding bind(@NonNull View rootView) {
        // A null root throws NullPointerException with the message rootView before the cast can
        // run.
        Objects.requireNonNull(rootView, "rootView");
        return new MyV2Binding((ConstraintLayout) rootView);
    }

    @NonNull
    public static MyV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static MyV2Binding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View v;
        // The tree is never attached during inflation, so addView below is the only attach, and
        // parent must be non-null when attachToParent is true.
        v = inflater.inflate(R.layout.layout_my_v2_0, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return MyV2Binding.bind(v);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
