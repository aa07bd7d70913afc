/*
 * Binds the views of the apply-for-short activity layout to typed fields, so callers reach each
 * widget without repeated id lookups. Both inflate overloads end in bind. bind looks up each
 * required child by id and stops at the first one not found, throwing with that id's resource
 * name. Otherwise it builds the binding through the private constructor. The instance only holds
 * the view references found once at bind time and keeps no other state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.TradePlusMinusEditView;
import com.ixsaren.jcstock.view.support.PullToRefreshOverScrollableScrollView;

public final class ApplyForShortBinding implements ViewBinding {
  /**
   * Handed out by getRoot. bind casts the root it receives to LinearLayout, so a layout whose root
   * has another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TradePlusMinusEditView amountEdit;

  @NonNull
  public final TextView amountText;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by an id lookup, so
   * this field and getRoot() always give the same view.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final TextView lockViewText;

  @NonNull
  public final TextView moreTipsText;

  @NonNull
  public final LinearLayout moreTipsLayout;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final ImageView popIcon;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final PullToRefreshOverScrollableScrollView scrollView;

  @NonNull
  public final TextView stockDetailText;

  /**
   * Only bind calls this, and only after every lookup returned a non-null view, so every field is
   * non-null for the life of the instance.
   */
  private ApplyForShortBinding(@NonNull LinearLayout rootView,
      @NonNull TradePlusMinusEditView amountEdit, @NonNull TextView amountText,
      @NonNull LinearLayout contentLayout, @NonNull TextView feeText,
      @NonNull TextView lockViewText, @NonNull TextView moreTipsText,
      @NonNull LinearLayout moreTipsLayout, @NonNull TextView noDataText,
      @NonNull ImageView popIcon, @NonNull TextView rateText, @NonNull RecyclerView recyclerView,
      @NonNull ImageView searchIcon, @NonNull PullToRefreshOverScrollableScrollView scrollView,
      @NonNull TextView stockDetailText) {
    this.rootView = rootView;
    this.amountEdit = amountEdit;
    this.amountText = amountText;
    this.contentLayout = contentLayout;
    this.feeText = feeText;
    this.lockViewText = lockViewText;
    this.moreTipsText = moreTipsText;
    this.moreTipsLayout = moreTipsLayout;
    this.noDataText = noDataText;
    this.popIcon = popIcon;
    this.rateText = rateText;
    this.recyclerView = recyclerView;
    this.searchIcon = searchIcon;
    this.scrollView = scrollView;
    this.stockDetailText = stockDetailText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyForShortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyForShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true LayoutInflater would return the parent
    // instead of the inflated view, and bind needs the layout's own root. The parent, if given,
    // still supplies layout params.
    View root = inflater.inflate(R.layout.activity_apply_for_short, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyForShortBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in alphabetical order of id name, and that order decides which id is reported
    // when several are missing. For example, with both tv_fee and tv_rate absent, the exception
    // names tv_fee because its check comes first.
    missingId: {
      id = R.id.et_amount;
      // findChildViewById searches the views beneath rootView and returns null when none has the
      // id. The generic result is cast to the declared type here, so a view of another class under
      // this id fails with ClassCastException.
      TradePlusMinusEditView amountEdit = ViewBindings.findChildViewById(rootView, id);
      if (amountEdit == null) {
        break missingId;
      }

      id = R.id.iv_pop;
      ImageView popIcon = ViewBindings.findChildViewById(rootView, id);
      if (popIcon == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.ll_moretips;
      LinearLayout moreTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreTipsLayout == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_scroll_view;
      PullToRefreshOverScrollableScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Taken from the root by a cast, not a lookup, so it can never break out of the block. A
      // root that is not a LinearLayout throws ClassCastException here, before the tv_ lookups
      // run.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.tv_amount;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView feeText = ViewBindings.findChildViewById(rootView, id);
      if (feeText == null) {
        break missingId;
      }

      id = R.id.tv_lock_view;
      TextView lockViewText = ViewBindings.findChildViewById(rootView, id);
      if (lockViewText == null) {
        break missingId;
      }

      id = R.id.tv_moretips;
      TextView moreTipsText = ViewBindings.findChildViewById(rootView, id);
      if (moreTipsText == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView rateText = ViewBindings.findChildViewById(rootView, id);
      if (rateText == null) {
        break missingId;
      }

      id = R.id.tv_stock_detail;
      TextView stockDetailText = ViewBindings.findChildViewById(rootView, id);
      if (stockDetailText == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The arguments follow the constructor's
      // parameter order, not the order of the checks.
      return new ApplyForShortBinding((LinearLayout) rootView, amountEdit, amountText, contentLayout,
          feeText, lockViewText, moreTipsText, moreTipsLayout, noDataText, popIcon, rateText,
          recyclerView, searchIcon, scrollView, stockDetailText);
    }
    // getResourceName gives the full name, such as "com.ixsaren.jcstock:id/tv_fee", which is
    // clearer in a crash log than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so callers never receive a binding with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
