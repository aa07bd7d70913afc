/*
 * Binds the include_layout_stock_tab_layout layout, a ConstraintLayout holding an ImageView and a
 * Material TabLayout, to typed fields. inflate builds the layout and passes its root to bind, and
 * bind can also be used alone on a view inflated elsewhere. A missing child stops bind with an
 * exception that names its id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import com.ixsaren.jcstock.R;

public final class IncludeStockTabLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final TabLayout tabLayout;

  private IncludeStockTabLayoutBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView imgSetting, @NonNull TabLayout tabLayout) {
    this.root = root;
    this.imgSetting = imgSetting;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncludeStockTabLayoutBinding bind(@NonNull View view) {
    int id;
    // The first failed lookup breaks out with id still set to it. Because img_setting is checked
    // before tab_layout, img_setting is the one reported when both are absent.
    missingId: {
      id = R.id.img_setting;
      ImageView imgSetting = ViewBindings.findChildViewById(view, R.id.img_setting);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(view, R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      return new IncludeStockTabLayoutBinding((ConstraintLayout) view, imgSetting, tabLayout);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static IncludeStockTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeStockTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that the returned view is the layout itself. When
    // attachToParent is true, it is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.include_layout_stock_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
