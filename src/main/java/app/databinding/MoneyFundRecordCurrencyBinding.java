/*
 * Binds a layout holding a BubbleLayout and three text views under a LinearLayout root. inflate
 * builds the tree from its layout resource and hands it to bind. bind looks up each child in a set
 * order and throws at the first one that is absent. The binding only holds the view references;
 * what they show and how they react is up to the caller.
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

import com.daasuu.bl.BubbleLayout;
import com.ixsaren.jcstock.R;

/**
 * View binding for the {@code popwindow_money_fund_record_currency} layout.
 */
public final class MoneyFundRecordCurrencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first, so a layout lacking it fails on bubblelayout even if the text views are
   * missing too.
   */
  @NonNull
  public final BubbleLayout bubblelayout;

  /**
   * Mapped to the ID tv_1; tv2 and tvAll below map to tv_2 and tv_all.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAll;

  private MoneyFundRecordCurrencyBinding(@NonNull LinearLayout rootView,
      @NonNull BubbleLayout bubblelayout, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvAll) {
    this.rootView = rootView;
    this.bubblelayout = bubblelayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAll = tvAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyFundRecordCurrencyBinding bind(@NonNull View rootView) {
    // A missing required child view ends in an exception naming its ID.
    int id;
    // Lookup order is bubblelayout, tv_1, tv_2, tv_all; id keeps the last one tried, which is the
    // one named if a break happens.
    missingId: {
      id = R.id.bubblelayout;
      BubbleLayout bubblelayout = ViewBindings.findChildViewById(rootView, id);
      if (bubblelayout == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      return new MoneyFundRecordCurrencyBinding((LinearLayout) rootView, bubblelayout, tv1, tv2,
          tvAll);
    }
    // Built only after a break, using the ID left in id by the failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MoneyFundRecordCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout_ attributes produce no layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyFundRecordCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching is done manually below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popwindow_money_fund_record_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
