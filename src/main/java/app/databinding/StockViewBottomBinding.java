/*
 * Binds the include_layout_stock_view_bottom layout, rooted in a ConstraintLayout, to a Group,
 * three BusinessButtons and two TextViews. inflate builds the view tree and passes it to bind,
 * which resolves the six child ids in a fixed order and throws naming the first one absent. Only a
 * full set reaches the private constructor, so no public field is ever null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.view.BusinessButton;
import com.ixsaren.jcstock.R;

public final class StockViewBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility or elevation applies to
   * each view it references.
   */
  @NonNull
  public final Group groupBuyOrSell;

  @NonNull
  public final BusinessButton businessButton1;

  @NonNull
  public final BusinessButton businessButton2;

  @NonNull
  public final BusinessButton businessButton3;

  @NonNull
  public final TextView buyText;

  @NonNull
  public final TextView sellText;

  private StockViewBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupBuyOrSell, @NonNull BusinessButton businessButton1,
      @NonNull BusinessButton businessButton2, @NonNull BusinessButton businessButton3,
      @NonNull TextView buyText, @NonNull TextView sellText) {
    this.rootView = rootView;
    this.groupBuyOrSell = groupBuyOrSell;
    this.businessButton1 = businessButton1;
    this.businessButton2 = businessButton2;
    this.businessButton3 = businessButton3;
    this.buyText = buyText;
    this.sellText = sellText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockViewBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockViewBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params even though attach is false; the view is added manually
    // afterwards, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_layout_stock_view_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockViewBottomBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the throw with id still set, so the lookup order decides which
    // id is reported when several are missing.
    missingId: {
      id = R.id.group_buy_or_sell;
      Group groupBuyOrSell = ViewBindings.findChildViewById(rootView, id);
      if (groupBuyOrSell == null) {
        break missingId;
      }

      id = R.id.tv_business_1;
      BusinessButton businessButton1 = ViewBindings.findChildViewById(rootView, id);
      if (businessButton1 == null) {
        break missingId;
      }

      id = R.id.tv_business_2;
      BusinessButton businessButton2 = ViewBindings.findChildViewById(rootView, id);
      if (businessButton2 == null) {
        break missingId;
      }

      id = R.id.tv_business_3;
      BusinessButton businessButton3 = ViewBindings.findChildViewById(rootView, id);
      if (businessButton3 == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView buyText = ViewBindings.findChildViewById(rootView, id);
      if (buyText == null) {
        break missingId;
      }

      id = R.id.tv_sell;
      TextView sellText = ViewBindings.findChildViewById(rootView, id);
      if (sellText == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new StockViewBottomBinding((ConstraintLayout) rootView, groupBuyOrSell,
          businessButton1, businessButton2, businessButton3, buyText, sellText);
    }
    // getResourceName gives the package:id/name form, so a missing tv_sell yields a message ending
    // in id/tv_sell.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
