/*
 * Wraps the item_layout_simple_select row, a ConstraintLayout that holds a selection image, a
 * content text and a bottom divider. The two inflate overloads differ only in whether a parent is
 * given and whether the root is added to it. Both end in bind, which resolves img_select,
 * tv_content and view_bottom in that order and throws on the first one that is absent.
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

public final class ItemLayoutSimpleSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to R.id.img_select; this binding only holds the reference and sets no selected state on
   * it.
   */
  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TextView content;

  /**
   * Typed as plain View, so any view class at view_bottom satisfies bind.
   */
  @NonNull
  public final View bottomLine;

  private ItemLayoutSimpleSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgSelect, @NonNull TextView content, @NonNull View bottomLine) {
    this.rootView = rootView;
    this.imgSelect = imgSelect;
    this.content = content;
    this.bottomLine = bottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutSimpleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_width and layout_height attributes produce no layout
    // params from a container, so a caller that adds the root later supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutSimpleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_layout_simple_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutSimpleSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, or it throws ClassCastException.
      return new ItemLayoutSimpleSelectBinding((ConstraintLayout) rootView, imgSelect, content,
          bottomLine);
    }
    // id names whichever of img_select, tv_content or view_bottom failed first, in the order
    // checked above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
