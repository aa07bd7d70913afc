/*
 * Wraps the dialog_common_list layout: a ConstraintLayout root holding an inner ConstraintLayout
 * and a RecyclerView. inflate hands the new tree to bind. bind checks both ids in order and throws
 * NullPointerException naming the first missing one; otherwise it returns an object whose final
 * fields keep the three views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class CommonListDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * constraintLayoutContent is a separate view found under constraint_layout_content, not the root
   * that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutContent;

  @NonNull
  public final RecyclerView recyclerView;

  private CommonListDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutContent, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.constraintLayoutContent = constraintLayoutContent;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_common_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonListDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // If constraint_layout_content is missing, id still holds that constant at the break and the
    // recycler_view lookup never runs. The thrown message therefore names
    // constraint_layout_content.
    missingId: {
      id = R.id.constraint_layout_content;
      ConstraintLayout constraintLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutContent == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new CommonListDialogBinding((ConstraintLayout) rootView, constraintLayoutContent,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
