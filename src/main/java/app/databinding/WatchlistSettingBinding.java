/*
 * Binds activity_watchlist_setting: a LinearLayout root with three image views, a settings row,
 * two text views and an included title bar. bind first resolves common_title_id, hands that view
 * to FragmentTitleBinding.bind, and stores the nested binding as titleBar. It then checks the
 * remaining six ids in order; the first null stops the chain and is reported by resource name.
 * inflate creates the root unattached, optionally adds it to a parent, and delegates to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class WatchlistSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView ivAuto;

  @NonNull
  public final ImageView ivMini;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final LinearLayout layoutStockCodeSetting;

  /**
   * titleBar is built from the view found under common_title_id. The title's children are
   * therefore reached through titleBar's fields rather than looked up in this class.
   */
  @NonNull
  public final FragmentTitleBinding titleBar;

  @NonNull
  public final TextView tvAutoSorting;

  @NonNull
  public final TextView tvAutoSortingTips;

  /**
   * The constructor order differs from the lookup order: titleBar is created first in bind but
   * passed sixth, after layoutStockCodeSetting. Arguments are positional, so the return statement
   * must follow this signature.
   */
  private WatchlistSettingBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView ivAuto,
      @NonNull ImageView ivMini, @NonNull ImageView ivOrder,
      @NonNull LinearLayout layoutStockCodeSetting, @NonNull FragmentTitleBinding titleBar,
      @NonNull TextView tvAutoSorting, @NonNull TextView tvAutoSortingTips) {
    this.rootLayout = rootLayout;
    this.ivAuto = ivAuto;
    this.ivMini = ivMini;
    this.ivOrder = ivOrder;
    this.layoutStockCodeSetting = layoutStockCodeSetting;
    this.titleBar = titleBar;
    this.tvAutoSorting = tvAutoSorting;
    this.tvAutoSortingTips = tvAutoSortingTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static WatchlistSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchlistSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToParent false so bind gets the layout root, not the parent.
    // The optional addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_watchlist_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchlistSettingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.common_title_id;
      // The title view is kept as a plain View, so no cast to a specific layout class happens at
      // this step.
      View commonTitleId = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleId == null) {
        break missingId;
      }

      // The nested bind runs as soon as the title view is found, before the other six lookups. If
      // a later id such as iv_mini is missing, this nested binding is discarded when the exception
      // is thrown.
      FragmentTitleBinding titleBar = FragmentTitleBinding.bind(commonTitleId);

      id = R.id.iv_auto;
      ImageView ivAuto = ViewBindings.findChildViewById(rootView, id);
      if (ivAuto == null) {
        break missingId;
      }

      id = R.id.iv_mini;
      ImageView ivMini = ViewBindings.findChildViewById(rootView, id);
      if (ivMini == null) {
        break missingId;
      }

      id = R.id.iv_order;
      ImageView ivOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.layout_stock_code_setting;
      LinearLayout layoutStockCodeSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutStockCodeSetting == null) {
        break missingId;
      }

      // tv_auto_sorting and tv_auto_sorting_tips are both required TextViews, checked last. If
      // only the tips view is absent, bind still fails after all earlier lookups succeeded.
      id = R.id.tv_auto_sorting;
      TextView tvAutoSorting = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoSorting == null) {
        break missingId;
      }

      id = R.id.tv_auto_sorting_tips;
      TextView tvAutoSortingTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoSortingTips == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout, matching getRoot's declared
      // return type.
      return new WatchlistSettingBinding((LinearLayout) rootView, ivAuto, ivMini, ivOrder,
          layoutStockCodeSetting, titleBar, tvAutoSorting, tvAutoSortingTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
