/*
 * Binds the layout_adapter_icon layout to typed fields: its ConstraintLayout root, an ImageView
 * and a plain View. inflate creates the view tree and delegates to bind. bind looks up the two
 * children in declaration order and builds the binding only once both are found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class AdapterIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final View viewEnd;

  private AdapterIconBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgIcon,
      @NonNull View viewEnd) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.viewEnd = viewEnd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToRoot false gives the root layout params that
    // match the parent without adding it. The addView call then attaches it only when asked.
    View root = inflater.inflate(R.layout.layout_adapter_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterIconBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // This lookup is reached only after img_icon was found, so if both ids are missing the error
      // names img_icon.
      id = R.id.view_end;
      View viewEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewEnd == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the given root is not a ConstraintLayout.
      return new AdapterIconBinding((ConstraintLayout) rootView, imgIcon, viewEnd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
