/*
 * Gives typed access to two image views and a text view inside the item_gd_mycenter layout, whose
 * root must be a RelativeLayout. Both inflate overloads end in bind, which resolves the three
 * views once and throws with the first missing id's name.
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

public final class GdMycenterItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGdIcon;

  @NonNull
  public final ImageView ivNewMessage;

  @NonNull
  public final TextView tvDescribe;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private GdMycenterItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGdIcon,
      @NonNull ImageView ivNewMessage, @NonNull TextView tvDescribe) {
    this.rootView = rootView;
    this.ivGdIcon = ivGdIcon;
    this.ivNewMessage = ivNewMessage;
    this.tvDescribe = tvDescribe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GdMycenterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GdMycenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attachment is deferred to addView below, so the
    // returned root is the inflated RelativeLayout itself. Passing attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_gd_mycenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GdMycenterItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order iv_gd_icon, iv_new_message, tv_describe. If only tv_describe is
    // missing, the block is left with id equal to R.id.tv_describe and that name is reported.
    missingId: {
      id = R.id.iv_gd_icon;
      ImageView ivGdIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGdIcon == null) {
        break missingId;
      }

      id = R.id.iv_new_message;
      ImageView ivNewMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivNewMessage == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      return new GdMycenterItemBinding((RelativeLayout) rootView, ivGdIcon, ivNewMessage,
          tvDescribe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
