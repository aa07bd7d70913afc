/*
 * Gives typed access to the children of the include_layout_common_line row: a left icon, left and
 * right texts, an error text and a bottom divider, all under a ConstraintLayout root. inflate
 * builds the tree and delegates to bind. bind resolves each child id in turn. It either returns an
 * instance with every field filled or throws, naming the first id that is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsaren.jcstock.R;

public final class IncludeLayoutCommonLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView leftIcon;

  /**
   * Bound to R.id.tv_error, not the error_text id that FragmentUserStockListBinding maps to a
   * field with the same name.
   */
  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  /**
   * Bound to R.id.view_bottom and typed as plain View, so any view class at that id satisfies
   * bind.
   */
  @NonNull
  public final View bottomLine;

  private IncludeLayoutCommonLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView leftIcon, @NonNull TextView errorText, @NonNull TextView leftText,
      @NonNull TextView rightText, @NonNull View bottomLine) {
    this.rootView = rootView;
    this.leftIcon = leftIcon;
    this.errorText = errorText;
    this.leftText = leftText;
    this.rightText = rightText;
    this.bottomLine = bottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLayoutCommonLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLayoutCommonLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; attaching is done separately below, so the
    // value returned is always the inflated root.
    View root = inflater.inflate(R.layout.include_layout_common_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLayoutCommonLineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_left;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; if the layout's root type changes,
      // this line fails with ClassCastException.
      return new IncludeLayoutCommonLineBinding((ConstraintLayout) rootView, leftIcon, errorText,
          leftText, rightText, bottomLine);
    }
    // Example: if iv_left is present but tv_left is missing, id holds R.id.tv_left at this point,
    // and that name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
