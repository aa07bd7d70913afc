/*
 * Gives typed access to the views of R.layout.layout_hk_myaccount_details_month_body, rooted at a
 * LinearLayout. inflate builds the tree and passes it to bind. bind resolves five descendant views
 * by id in order and constructs the binding only when every one is present. Otherwise it throws a
 * NullPointerException carrying the resource name of the first absent id.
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

public final class HkMonthDetailBodyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by R.id.contentView below the root, so it is a separate container from the
   * LinearLayout returned by getRoot.
   */
  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  private HkMonthDetailBodyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentView, @NonNull TextView tvCurrency, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.tvCurrency = tvCurrency;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HkMonthDetailBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The false passed to the inflater keeps it from attaching. Attaching happens afterwards only if
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static HkMonthDetailBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_hk_myaccount_details_month_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HkMonthDetailBodyBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // The lookups run contentView, tv_currency, tv_name, tv_price, tv_time. If tv_price were
    // missing, the first three would succeed, id would be R.id.tv_price at the break, and that is
    // the name thrown.
    missingId: {
      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new HkMonthDetailBodyBinding((LinearLayout) rootView, contentView, tvCurrency, tvName,
          tvPrice, tvTime);
    }
    // Reached only through a break, when a lookup returned null. getResourceName turns the saved
    // int into a package:type/entry name, which is then appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
