/*
 * Binds item_deposit_choose_region_bottom_tips, a LinearLayout root holding a single text view.
 * With only one child to find, bind checks it directly instead of using a labeled block. It still
 * fails the same way, throwing with the resource name of tv_tips.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

/**
 * 入金选择地区底部提示项
 */
public final class ItemDepositChooseRegionBottomTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvTips;

  private ItemDepositChooseRegionBottomTipsBinding(@NonNull LinearLayout root,
      @NonNull TextView tvTips) {
    this.root = root;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemDepositChooseRegionBottomTipsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepositChooseRegionBottomTipsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params while the returned view stays the layout's own
    // root.
    View root = inflater.inflate(R.layout.item_deposit_choose_region_bottom_tips, parent, false);
    // A true attachToParent needs a non-null parent; the root is added to it before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepositChooseRegionBottomTipsBinding bind(@NonNull View rootView) {
    // A null result means tv_tips is not among rootView's descendants; since there is one id, it
    // is named directly in the message.
    TextView tvTips = ViewBindings.findChildViewById(rootView, R.id.tv_tips);
    if (tvTips == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_tips);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Cast assumes the layout root is a LinearLayout and throws ClassCastException otherwise.
    return new ItemDepositChooseRegionBottomTipsBinding((LinearLayout) rootView, tvTips);
  }
}
