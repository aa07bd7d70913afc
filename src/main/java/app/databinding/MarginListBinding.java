/*
 * Binds the activity_margin_list layout into typed fields: a CHScrollView, a RadioListview, four
 * ImageViews, five TextViews, a RelativeLayout and a nested QuotationTipBinding for an included
 * view. Unlike the other fields, layoutContainer is not looked up; bind takes it from the root
 * itself, so root and layoutContainer refer to the same LinearLayout. inflate produces the view
 * and bind validates the children in one pass, throwing at the first absent id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.quotation.CHScrollView;
import com.ixsaren.jcstock.quotation.RadioListview;

public final class MarginListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Same object as root: bind casts the root view to fill it, which gives callers a public handle
   * on the root beside getRoot.
   */
  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final CHScrollView itemScrollTitle;

  @NonNull
  public final ImageView ivLastPx;

  @NonNull
  public final ImageView ivMortgageRate;

  @NonNull
  public final ImageView ivName1;

  @NonNull
  public final ImageView ivRiseAndFallRate;

  /**
   * Located like any plain view; nothing about its adapter or contents is set here.
   */
  @NonNull
  public final RadioListview lvTable;

  /**
   * Holds the nested binding built from the tip_container view, not that view itself.
   */
  @NonNull
  public final QuotationTipBinding tipContainer;

  @NonNull
  public final TextView tvDelay;

  @NonNull
  public final TextView tvLastPx;

  @NonNull
  public final TextView tvMortgageRate;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvRiseAndFallRate;

  private MarginListBinding(@NonNull LinearLayout root, @NonNull LinearLayout layoutContainer,
      @NonNull RelativeLayout contentView, @NonNull CHScrollView itemScrollTitle,
      @NonNull ImageView ivLastPx, @NonNull ImageView ivMortgageRate, @NonNull ImageView ivName1,
      @NonNull ImageView ivRiseAndFallRate, @NonNull RadioListview lvTable,
      @NonNull QuotationTipBinding tipContainer, @NonNull TextView tvDelay,
      @NonNull TextView tvLastPx, @NonNull TextView tvMortgageRate, @NonNull TextView tvName1,
      @NonNull TextView tvRiseAndFallRate) {
    this.root = root;
    this.layoutContainer = layoutContainer;
    this.contentView = contentView;
    this.itemScrollTitle = itemScrollTitle;
    this.ivLastPx = ivLastPx;
    this.ivMortgageRate = ivMortgageRate;
    this.ivName1 = ivName1;
    this.ivRiseAndFallRate = ivRiseAndFallRate;
    this.lvTable = lvTable;
    this.tipContainer = tipContainer;
    this.tvDelay = tvDelay;
    this.tvLastPx = tvLastPx;
    this.tvMortgageRate = tvMortgageRate;
    this.tvName1 = tvName1;
    this.tvRiseAndFallRate = tvRiseAndFallRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MarginListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarginListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent true then adds it with addView and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_margin_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarginListBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    missingId: {
      // Cast before any lookup: a root that is not a LinearLayout throws ClassCastException here,
      // ahead of any missing-view error.
      LinearLayout layoutContainer = (LinearLayout) rootView;
      id = R.id.content_view;
      RelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.item_scroll_title;
      CHScrollView itemScrollTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemScrollTitle == null) {
        break missingId;
      }

      id = R.id.iv_lastPx;
      ImageView ivLastPx = ViewBindings.findChildViewById(rootView, id);
      if (ivLastPx == null) {
        break missingId;
      }

      id = R.id.iv_mortgage_rate;
      ImageView ivMortgageRate = ViewBindings.findChildViewById(rootView, id);
      if (ivMortgageRate == null) {
        break missingId;
      }

      id = R.id.iv_name_1;
      ImageView ivName1 = ViewBindings.findChildViewById(rootView, id);
      if (ivName1 == null) {
        break missingId;
      }

      id = R.id.iv_riseAndFallRate;
      ImageView ivRiseAndFallRate = ViewBindings.findChildViewById(rootView, id);
      if (ivRiseAndFallRate == null) {
        break missingId;
      }

      // The generic lookup casts to RadioListview, so a different view class under lv_table throws
      // ClassCastException rather than reporting a missing view.
      id = R.id.lv_table;
      RadioListview lvTable = ViewBindings.findChildViewById(rootView, id);
      if (lvTable == null) {
        break missingId;
      }

      // Looked up as a plain View, then handed to QuotationTipBinding.bind; that call happens
      // before tv_delay and the later ids are checked, so anything it throws comes first.
      id = R.id.tip_container;
      View tipContainer = ViewBindings.findChildViewById(rootView, id);
      if (tipContainer == null) {
        break missingId;
      }
      QuotationTipBinding binding_tipContainer = QuotationTipBinding.bind(tipContainer);

      id = R.id.tv_delay;
      TextView tvDelay = ViewBindings.findChildViewById(rootView, id);
      if (tvDelay == null) {
        break missingId;
      }

      id = R.id.tv_lastPx;
      TextView tvLastPx = ViewBindings.findChildViewById(rootView, id);
      if (tvLastPx == null) {
        break missingId;
      }

      id = R.id.tv_mortgage_rate;
      TextView tvMortgageRate = ViewBindings.findChildViewById(rootView, id);
      if (tvMortgageRate == null) {
        break missingId;
      }

      id = R.id.tv_name_1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_riseAndFallRate;
      TextView tvRiseAndFallRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRiseAndFallRate == null) {
        break missingId;
      }

      // Argument order matters: several ImageView and TextView parameters share types, so a swap
      // compiles but binds the wrong view. rootView is cast again here for root, yielding the same
      // object as layoutContainer.
      return new MarginListBinding((LinearLayout) rootView, layoutContainer, contentView, itemScrollTitle, ivLastPx, ivMortgageRate, ivName1, ivRiseAndFallRate, lvTable, binding_tipContainer, tvDelay, tvLastPx, tvMortgageRate, tvName1, tvRiseAndFallRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
