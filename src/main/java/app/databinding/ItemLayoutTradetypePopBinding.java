/*
 * Inflates or wraps the item_layout_tradetype_pop layout, whose root is a FrameLayout, and keeps
 * references to an ImageView, a ConstraintLayout, a TextView and a plain View found under that
 * root. Inflation goes through bind, which either returns an instance with all four children set
 * or throws for the first one it can't find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class ItemLayoutTradetypePopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final TextView tvContent;

  /**
   * Typed only as View, so any view class carrying the view_divide ID satisfies the lookup.
   */
  @NonNull
  public final View viewDivide;

  private ItemLayoutTradetypePopBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgSelect, @NonNull ConstraintLayout layoutItem,
      @NonNull TextView tvContent, @NonNull View viewDivide) {
    this.rootView = rootView;
    this.imgSelect = imgSelect;
    this.layoutItem = layoutItem;
    this.tvContent = tvContent;
    this.viewDivide = viewDivide;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutTradetypePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutTradetypePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so the root is inflated with the parent's layout params but
    // added only when attachToParent is true; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_layout_tradetype_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutTradetypePopBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order and id is updated before each one, so the exception names the
    // first absent ID, e.g. img_select if the ImageView is missing.
    missingId: {
      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.layout_item;
      ConstraintLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.view_divide;
      View viewDivide = ViewBindings.findChildViewById(rootView, id);
      if (viewDivide == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a FrameLayout.
      return new ItemLayoutTradetypePopBinding((FrameLayout) rootView, imgSelect, layoutItem,
          tvContent, viewDivide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
