/*
 * Binds a label item made of a RelativeLayout root holding an icon and a text child. The inflate
 * overloads create the view tree and hand it to bind, which resolves the children by ID, checks
 * them in order and constructs the binding through the private constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class DragviewLabelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView editSubscribeIcon;

  /**
   * Same object as the root. bind assigns it from the root instead of looking up a child, so it
   * has no missing-ID check.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView textItem;

  private DragviewLabelBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView editSubscribeIcon, @NonNull RelativeLayout itemLayout,
      @NonNull TextView textItem) {
    this.rootView = rootView;
    this.editSubscribeIcon = editSubscribeIcon;
    this.itemLayout = itemLayout;
    this.textItem = textItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DragviewLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DragviewLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached: passing the parent gives it the right layout parameters, and
    // addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.item_news_dragview_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DragviewLabelBinding bind(@NonNull View rootView) {
    // Every required child view must exist; otherwise the missing ID is reported.
    int id;
    missingId: {
      id = R.id.iv_edit_subscribe;
      ImageView editSubscribeIcon = ViewBindings.findChildViewById(rootView, id);
      if (editSubscribeIcon == null) {
        break missingId;
      }

      // This cast comes after the icon check. So a root that is not a RelativeLayout still reports
      // a missing iv_edit_subscribe first; otherwise it throws ClassCastException before text_item
      // is searched.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.text_item;
      TextView textItem = ViewBindings.findChildViewById(rootView, id);
      if (textItem == null) {
        break missingId;
      }

      return new DragviewLabelBinding((RelativeLayout) rootView, editSubscribeIcon, itemLayout,
          textItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
