/*
 * Binds the item_layout_simple_text layout, a ConstraintLayout holding a text view and a bottom
 * view, through the same inflate, inflateAndAttach and bind chain.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class SimpleTextItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView tvContent;

  /**
   * Typed as plain View, so a view of any kind with the id view_bottom satisfies bind.
   */
  @NonNull
  public final View viewBottom;

  private SimpleTextItemBinding(@NonNull ConstraintLayout root, @NonNull TextView tvContent,
      @NonNull View viewBottom) {
    this.root = root;
    this.tvContent = tvContent;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SimpleTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build the root's layout params from a parent, so call
    // inflateAndAttach with a parent when those params matter.
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static SimpleTextItemBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_layout_simple_text, parent, false);
    if(attachToParent){
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleTextItemBinding bind(@NonNull View view) {
    // Each lookup records its id, so the first missing view can be reported by name.
    int id;
    // Lookups run tv_content then view_bottom; if both are missing only tv_content is reported,
    // since the first failure leaves the block.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(view, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(view, id);
      if (viewBottom == null) {
        break missingId;
      }

      return new SimpleTextItemBinding((ConstraintLayout) view, tvContent, viewBottom);
    }
    String missingId = view.getResources().getResourceName(id);
    // Throwing keeps the @NonNull return contract, so bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
