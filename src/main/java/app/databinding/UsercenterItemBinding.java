/*
 * Binds the view_usercenter_item layout, whose root is a RelativeLayout, to final fields for its
 * icon and three text views. inflate builds the tree and hands the root to bind, which finds each
 * child by ID in order and throws on the first missing one. The inflate overload taking a parent
 * fits adding each item to a containing ViewGroup.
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

public final class UsercenterItemBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, unlike the LinearLayout roots of the other bindings; getRoot returns
   * this same type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final TextView tvLeftText;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final TextView tvRightTextTip;

  /**
   * Private; reached only from bind after all four children are found.
   */
  private UsercenterItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivRightIcon,
      @NonNull TextView tvLeftText, @NonNull TextView tvRightText,
      @NonNull TextView tvRightTextTip) {
    this.rootView = rootView;
    this.ivRightIcon = ivRightIcon;
    this.tvLeftText = tvLeftText;
    this.tvRightText = tvRightText;
    this.tvRightTextTip = tvRightTextTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsercenterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsercenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the item's own root, while a non-null parent still supplies
    // its layout params; attaching is done below.
    View root = inflater.inflate(R.layout.view_usercenter_item, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsercenterItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A failed lookup breaks out of this block, leaving id set to the missing view for the message
    // below.
    missingId: {
      id = R.id.iv_rightIcon;
      ImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
        break missingId;
      }

      id = R.id.tv_leftText;
      TextView tvLeftText = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftText == null) {
        break missingId;
      }

      id = R.id.tv_rightText;
      TextView tvRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvRightText == null) {
        break missingId;
      }

      id = R.id.tv_rightText_tip;
      TextView tvRightTextTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTextTip == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, otherwise ClassCastException
      // is thrown.
      return new UsercenterItemBinding((RelativeLayout) rootView, ivRightIcon, tvLeftText,
          tvRightText, tvRightTextTip);
    }
    // getResourceName turns the ID into its package:type/entry name, so a missing tv_rightText_tip
    // is reported with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
