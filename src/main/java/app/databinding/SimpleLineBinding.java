/*
 * Binds the item_layout_simple_line layout to typed fields: a ConstraintLayout with a TextView and
 * a bottom View. Both inflate overloads end in bind, which looks up the two children and builds
 * the binding. bind can also be used on its own with a root inflated by other code.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class SimpleLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View viewBottom;

  private SimpleLineBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvContent,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root proper layout params without being attached here; addView below
    // handles attachment.
    View root = inflater.inflate(R.layout.item_layout_simple_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleLineBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // This is checked only once tv_content exists, so a layout missing both views reports
      // tv_content.
      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The cast succeeds only if the root is a ConstraintLayout.
      return new SimpleLineBinding((ConstraintLayout) rootView, tvContent, viewBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined with the full resource name of the missing id, found
    // through the root's Resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
