/*
 * Binds a LinearLayout-rooted drawer item holding four TextViews, so code filling in its values
 * uses fields instead of lookups. The inflate overloads build the tree from the layout resource
 * and pass the root to bind. bind resolves the four ids in a fixed order and throws on the first
 * one that is absent. The root and the texts are stored in final fields set once by the private
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsaren.jcstock.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSlidingDrawerFinancingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFinancing;

  @NonNull
  public final TextView tvHowToUseMargin;

  @NonNull
  public final TextView tvLombardValue;

  @NonNull
  public final TextView tvMortgageValue;

  private ItemSlidingDrawerFinancingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFinancing, @NonNull TextView tvHowToUseMargin,
      @NonNull TextView tvLombardValue, @NonNull TextView tvMortgageValue) {
    this.rootView = rootView;
    this.tvFinancing = tvFinancing;
    this.tvHowToUseMargin = tvHowToUseMargin;
    this.tvLombardValue = tvLombardValue;
    this.tvMortgageValue = tvMortgageValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSlidingDrawerFinancingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent. The root's layout_ attributes stay unresolved until a
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSlidingDrawerFinancingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, not attachment. This keeps the inflated root as
    // the value handed to bind, which would otherwise receive the parent. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_sliding_drawer_financing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSlidingDrawerFinancingBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error below can name the missing one.
    int id;
    // Lookups run tv_financing, tv_howtousemargin, tv_lombard_value, then tv_mortgage_value. If
    // the first two exist but tv_lombard_value does not, the break leaves id at
    // R.id.tv_lombard_value and the last two are never searched.
    missingId: {
      id = R.id.tv_financing;
      TextView tvFinancing = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFinancing == null) {
        break missingId;
      }

      id = R.id.tv_howtousemargin;
      TextView tvHowToUseMargin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHowToUseMargin == null) {
        break missingId;
      }

      id = R.id.tv_lombard_value;
      TextView tvLombardValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLombardValue == null) {
        break missingId;
      }

      id = R.id.tv_mortgage_value;
      TextView tvMortgageValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMortgageValue == null) {
        break missingId;
      }

      // Throws ClassCastException, not the missing-view error, if the root is not a LinearLayout.
      return new ItemSlidingDrawerFinancingBinding((LinearLayout) rootView, tvFinancing,
          tvHowToUseMargin, tvLombardValue, tvMortgageValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
