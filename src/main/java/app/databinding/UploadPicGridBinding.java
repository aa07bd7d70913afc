/*
 * Binds one cell of an upload picture grid: a LinearLayout root holding a ConstraintLayout item, a
 * rounded image view and a delete view. inflate creates the cell from its resource and passes its
 * root to bind. bind resolves the three children in order and throws a NullPointerException with
 * the missing id's name if any lookup fails.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;
import com.meg7.widget.RoundRectangleImageView;

public final class UploadPicGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Filled from the id iv_delete but typed as a plain View, so callers get only View methods
   * unless they cast.
   */
  @NonNull
  public final View vDelete;

  @NonNull
  public final RoundRectangleImageView ivMemu;

  @NonNull
  public final ConstraintLayout layoutItem;

  private UploadPicGridBinding(@NonNull LinearLayout root, @NonNull View vDelete,
      @NonNull RoundRectangleImageView ivMemu, @NonNull ConstraintLayout layoutItem) {
    this.root = root;
    this.vDelete = vDelete;
    this.ivMemu = ivMemu;
    this.layoutItem = layoutItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static UploadPicGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The cell is inflated unattached so that bind receives the cell's root, and it is added to
   * parent only on request. A null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static UploadPicGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_upload_pic_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadPicGridBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break skips the constructor and leaves id on the child that was not found.
    missingId: {
      id = R.id.iv_delete;
      View vDelete = ViewBindings.findChildViewById(rootView, id);
      if (vDelete == null) {
        break missingId;
      }

      id = R.id.iv_memu;
      RoundRectangleImageView ivMemu = ViewBindings.findChildViewById(rootView, id);
      if (ivMemu == null) {
        break missingId;
      }

      id = R.id.layout_item;
      ConstraintLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, while layoutItem is a separate ConstraintLayout found
      // among its descendants.
      return new UploadPicGridBinding((LinearLayout) rootView, vDelete, ivMemu, layoutItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
