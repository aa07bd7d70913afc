/*
 * Binds relativelayout_container, a layout with no looked-up children: the only exposed view is
 * the RelativeLayout root itself, available both through getRoot() and through the container
 * field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.ixsaren.jcstock.R;

public final class RelativeContainerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Same object as getRoot(), because bind casts the root once and passes it for both
     * constructor arguments.
     */
    @NonNull
    public final RelativeLayout container;

    private RelativeContainerBinding(@NonNull RelativeLayout rootView,
                                     @NonNull RelativeLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RelativeContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RelativeContainerBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.relativelayout_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RelativeContainerBinding bind(@NonNull View rootView) {
        // Rejects a null root with a NullPointerException whose message is the parameter name.
        // Without this check, a null would pass both casts and be stored.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup is done; the cast fails with ClassCastException unless the root is a
        // RelativeLayout.
        RelativeLayout container = (RelativeLayout) rootView;

        return new RelativeContainerBinding((RelativeLayout) rootView, container);
    }
}
