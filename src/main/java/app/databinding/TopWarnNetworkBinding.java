/*
 * Binds a small LinearLayout-rooted layout with an icon and an error tip text. bind casts the
 * root, looks up the two children in order, and either returns a binding with every field set or
 * throws a NullPointerException naming the first missing ID; both inflate overloads end in bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class TopWarnNetworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the private root, exposed publicly under this name.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView errorTipsText;

  /**
   * Private so that instances only come from bind after both children are checked.
   */
  private TopWarnNetworkBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
      @NonNull ImageView iconImage, @NonNull TextView errorTipsText) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.errorTipsText = errorTipsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopWarnNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent supplies LayoutParams without attaching; attachToParent true additionally
   * adds the root to parent, which must then be non-null.
   */
  @NonNull
  public static TopWarnNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_top_warn_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopWarnNetworkBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The cast happens first, so a wrong root type fails before any child lookup.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.iv_icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
      if (iconImage == null) {
        break missingId;
      }

      // If iv_icon was found but this view is missing, id holds R.id.tv_error_tips at the throw.
      id = R.id.tv_error_tips;
      TextView errorTipsText = ViewBindings.findChildViewById(rootView, R.id.tv_error_tips);
      if (errorTipsText == null) {
        break missingId;
      }

      return new TopWarnNetworkBinding((LinearLayout) rootView, rootLayout, iconImage,
          errorTipsText);
    }
    // Converts the stored ID to its qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
