/*
 * Binds the stock-bank transaction screen, which holds a selector image, a view pager and a radio
 * group with two radio buttons. inflate builds the tree from its layout resource and passes the
 * root to bind. bind finds the five children in order. It either returns a binding holding all of
 * them with the root, or throws with the name of the first absent id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class StockBankTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView selectorIcon;

  /**
   * Uses the AndroidX ViewPager class, so the layout must declare that class for the id pager;
   * otherwise the typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ViewPager pager;

  /**
   * radiobutton1 and radiobutton2 are bound separately from the group rg_options. bind only checks
   * that each one exists, not that the buttons sit inside the group.
   */
  @NonNull
  public final RadioButton radioButtonFirst;

  @NonNull
  public final RadioButton radioButtonSecond;

  @NonNull
  public final RadioGroup optionsGroup;

  private StockBankTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView selectorIcon, @NonNull ViewPager pager,
      @NonNull RadioButton radioButtonFirst, @NonNull RadioButton radioButtonSecond,
      @NonNull RadioGroup optionsGroup) {
    this.rootView = rootView;
    this.selectorIcon = selectorIcon;
    this.pager = pager;
    this.radioButtonFirst = radioButtonFirst;
    this.radioButtonSecond = radioButtonSecond;
    this.optionsGroup = optionsGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockBankTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockBankTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that the layout root is returned. Attaching is then done with
    // addView when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_stockbank_tansction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockBankTransactionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.iv_selector;
      ImageView selectorIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectorIcon == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.radiobutton1;
      RadioButton radioButtonFirst = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonFirst == null) {
        break missingId;
      }

      id = R.id.radiobutton2;
      RadioButton radioButtonSecond = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonSecond == null) {
        break missingId;
      }

      id = R.id.rg_options;
      RadioGroup optionsGroup = ViewBindings.findChildViewById(rootView, id);
      if (optionsGroup == null) {
        break missingId;
      }

      // The root must be a LinearLayout. All five children were found before this cast runs.
      return new StockBankTransactionBinding((LinearLayout) rootView, selectorIcon, pager,
          radioButtonFirst, radioButtonSecond, optionsGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
