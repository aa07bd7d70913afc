/*
 * Binds item_dragview_label, a RelativeLayout row holding an image and a text label. bind looks up
 * the two children by id. container gets no lookup of its own; it is the root cast to
 * RelativeLayout, so container and getRoot() return the same object. Both inflate overloads pass a
 * freshly inflated tree to bind.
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

public final class DragviewLabelItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same instance as rootView, so changes made through either reference show up in both.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView ivEditSubscribe;

  @NonNull
  public final TextView textItem;

  private DragviewLabelItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull ImageView ivEditSubscribe, @NonNull TextView textItem) {
    this.rootView = rootView;
    this.container = container;
    this.ivEditSubscribe = ivEditSubscribe;
    this.textItem = textItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DragviewLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached row; no parent is available to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DragviewLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the row root, which bind needs.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_dragview_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DragviewLabelItemBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_edit_subscribe;
      ImageView ivEditSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (ivEditSubscribe == null) {
        break missingId;
      }

      // Taken from the root rather than looked up by id, so this step cannot raise the
      // missing-view error. A root of another type throws ClassCastException here instead.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.text_item;
      TextView textItem = ViewBindings.findChildViewById(rootView, id);
      if (textItem == null) {
        break missingId;
      }

      return new DragviewLabelItemBinding((RelativeLayout) rootView, container, ivEditSubscribe,
          textItem);
    }
    // id holds whichever of iv_edit_subscribe or text_item was not found. When both are absent,
    // only iv_edit_subscribe is named, because its check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
