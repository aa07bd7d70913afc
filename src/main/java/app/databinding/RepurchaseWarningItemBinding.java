/*
 * Binds the list item layout listitem_repurchase_warning: a RelativeLayout root with one ImageView
 * and one TextView. inflate creates the item and passes its root to bind. bind finds both children
 * by id and builds the binding, or throws naming whichever id is missing first.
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

/**
 * 列表项 listitem_repurchase_warning 的 Binding
 */
public final class RepurchaseWarningItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvRepurchaseName;

  private RepurchaseWarningItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSelect, @NonNull TextView tvRepurchaseName) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvRepurchaseName = tvRepurchaseName;
  }

  /**
   * Returns the RelativeLayout that was given to bind, typed to match the layout's root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepurchaseWarningItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepurchaseWarningItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The call returns the item root, not the parent, because attach is false; addView is used
    // instead when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.listitem_repurchase_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepurchaseWarningItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // iv_select is checked first, so when both views are absent the exception names iv_select.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_repurchase_name;
      TextView tvRepurchaseName = ViewBindings.findChildViewById(rootView, id);
      if (tvRepurchaseName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a root of any other type fails here.
      return new RepurchaseWarningItemBinding((RelativeLayout) rootView, ivSelect,
          tvRepurchaseName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
