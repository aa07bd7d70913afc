/*
 * Binds the subscribe_tips_dlg layout, a LinearLayout root with one ImageView for the tips
 * picture. inflate creates the tree detached, optionally adds it to a parent, and bind resolves
 * the image. If the image is missing, bind throws a NullPointerException naming R.id.iv_tips.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class SubscribeTipsDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView tipsImage;

    private SubscribeTipsDialogBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView tipsImage) {
        this.rootView = rootView;
        this.tipsImage = tipsImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubscribeTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // The result stays detached and gets no layout parameters from a parent, so whoever shows
        // it must add the root to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubscribeTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here; attaching goes through addView, which requires parent to be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.subscribe_tips_dlg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubscribeTipsDialogBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a failed lookup can report its name.
        int id;
        // A view under iv_tips that is not an ImageView throws ClassCastException at the
        // assignment rather than reaching the null check. A non-LinearLayout root fails the cast
        // only after the image is found.
        missingId: {
            id = R.id.iv_tips;
            ImageView tipsImage = ViewBindings.findChildViewById(rootView, id);
            if (tipsImage == null) {
                break missingId;
            }

            return new SubscribeTipsDialogBinding((LinearLayout) rootView, tipsImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
