/*
 * Binds the list_item_sort_list layout to typed fields. inflate builds the tree and passes its
 * root to bind. bind finds an image view, a text view and an untyped view by id under a
 * ConstraintLayout root. The first absent child stops bind with an exception naming its id. Only a
 * full set reaches the private constructor, so every field holds a view.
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

public final class SortListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dragHandle;

  @NonNull
  public final TextView tvContent;

  /**
   * Kept as a plain View, so any view class with id view_bottom is accepted without a cast.
   */
  @NonNull
  public final View viewBottom;

  private SortListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView dragHandle,
      @NonNull TextView tvContent, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.dragHandle = dragHandle;
    this.tvContent = tvContent;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. If attachToParent is true and parent is null, the
    // call throws at addView.
    View root = inflater.inflate(R.layout.list_item_sort_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortListItemBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.drag_handle;
      ImageView dragHandle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout runs last, so a wrong root type throws
      // ClassCastException only after all three children were found.
      return new SortListItemBinding((ConstraintLayout) rootView, dragHandle, tvContent,
          viewBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
