/*
 * Binds the item_layout_login_boot_banner layout, a ConstraintLayout root with two image views and
 * two text views. inflate builds the view tree and forwards its root to bind. bind looks the four
 * children up in a fixed order and either returns a binding with all of them set or throws naming
 * the first id it could not find.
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

/**
 * 启动页Banner
 */
public final class ItemLayoutLoginBootBannerBinding implements ViewBinding {
  /**
   * Root view returned by getRoot, the same object bind received as rootView.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView imgContainer;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView tvPrompt1;

  @NonNull
  public final TextView tvPrompt2;

  private ItemLayoutLoginBootBannerBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView imgContainer, @NonNull ImageView imgLogo, @NonNull TextView tvPrompt1,
      @NonNull TextView tvPrompt2) {
    this.root = root;
    this.imgContainer = imgContainer;
    this.imgLogo = imgLogo;
    this.tvPrompt1 = tvPrompt1;
    this.tvPrompt2 = tvPrompt2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemLayoutLoginBootBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutLoginBootBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params and returns the layout root, not parent.
    View root = inflater.inflate(R.layout.item_layout_login_boot_banner, parent, false);
    // Attaching here needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutLoginBootBannerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    // Search order is img_container, img_logo, tv_prompt1, tv_prompt2. For example, with img_logo
    // missing, id stays R.id.img_logo, and neither prompt text view is searched.
    missingId: {
      id = R.id.img_container;
      ImageView imgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.tv_prompt1;
      TextView tvPrompt1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt1 == null) {
        break missingId;
      }

      id = R.id.tv_prompt2;
      TextView tvPrompt2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt2 == null) {
        break missingId;
      }

      // Only reached after all four lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemLayoutLoginBootBannerBinding((ConstraintLayout) rootView, imgContainer, imgLogo,
          tvPrompt1, tvPrompt2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
