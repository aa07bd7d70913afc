/*
 * Binds the include_layout_bottom_double_text_view layout, a ConstraintLayout root holding a left
 * and a right text view and a view named viewTop. inflate creates the view tree and hands its root
 * to bind. bind looks up the three children and builds the binding, or throws naming the first
 * absent id.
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

/**
 * 底部左右两个文本
 */
public final class IncludeLayoutBottomDoubleTextViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Same object as root, exposed as a separately named public field; bind fills both from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final View viewTop;

  private IncludeLayoutBottomDoubleTextViewBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout container, @NonNull TextView tvLeft, @NonNull TextView tvRight,
      @NonNull View viewTop) {
    this.root = root;
    this.container = container;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncludeLayoutBottomDoubleTextViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLayoutBottomDoubleTextViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching is done below when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.include_layout_bottom_double_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLayoutBottomDoubleTextViewBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException before any missing child is checked.
    ConstraintLayout container = (ConstraintLayout) rootView;

    // Stops at the first missing child and reports its id.
    int id;
    // Order is tv_left, tv_right, view_top. If tv_left is present but tv_right is not, id is
    // R.id.tv_right when the block is left and view_top is never searched.
    missingId: {
      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // rootView is cast again for root, so root and container refer to one view.
      return new IncludeLayoutBottomDoubleTextViewBinding((ConstraintLayout) rootView, container,
          tvLeft, tvRight, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
