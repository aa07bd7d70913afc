/*
 * Wraps the views of the account-detail layout so callers reach each widget through a final field
 * rather than repeated id lookups. Callers either call inflate, which builds the view tree and
 * then delegates to bind, or pass an already inflated root straight to bind. bind looks up each
 * required child in a fixed order and builds the object only when every one is present; otherwise
 * it throws, naming the first missing id. The root must be a LinearLayout, and it also serves as
 * the rootLayout field.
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

public final class AccountDetailHkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dailyProfitDes;

  @NonNull
  public final ImageView ivDailyProfit;

  @NonNull
  public final LinearLayout llDailyProfit;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object that getRoot returns, because bind takes it from rootView itself instead of
   * looking up a child.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvAccountNo;

  @NonNull
  public final TextView tvAccountType;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private AccountDetailHkBinding(@NonNull LinearLayout rootView, @NonNull TextView dailyProfitDes,
      @NonNull ImageView ivDailyProfit, @NonNull LinearLayout llDailyProfit,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rootLayout,
      @NonNull TextView tvAccountNo, @NonNull TextView tvAccountType) {
    this.rootView = rootView;
    this.dailyProfitDes = dailyProfitDes;
    this.ivDailyProfit = ivDailyProfit;
    this.llDailyProfit = llDailyProfit;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.tvAccountNo = tvAccountNo;
    this.tvAccountType = tvAccountType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and no attaching, so the new root has no layout
   * parameters from a container.
   */
  @NonNull
  public static AccountDetailHkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountDetailHkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that a given parent still supplies layout parameters while attaching is done
    // by hand below; with attachToParent true, parent must not be null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_account_detail_hk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountDetailHkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.daily_profit_des;
      TextView dailyProfitDes = ViewBindings.findChildViewById(rootView, id);
      if (dailyProfitDes == null) {
        break missingId;
      }

      id = R.id.iv_daily_profit;
      ImageView ivDailyProfit = ViewBindings.findChildViewById(rootView, id);
      if (ivDailyProfit == null) {
        break missingId;
      }

      id = R.id.ll_daily_profit;
      LinearLayout llDailyProfit = ViewBindings.findChildViewById(rootView, id);
      if (llDailyProfit == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup is needed here; the cast throws ClassCastException if the root is not a
      // LinearLayout, before the remaining children are checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_account_no;
      TextView tvAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNo == null) {
        break missingId;
      }

      id = R.id.tv_account_type;
      TextView tvAccountType = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountType == null) {
        break missingId;
      }

      return new AccountDetailHkBinding((LinearLayout) rootView, dailyProfitDes, ivDailyProfit,
          llDailyProfit, recyclerView, rootLayout, tvAccountNo, tvAccountType);
    }
    // Reached only through a break, so id still holds the first missing view; for example, if
    // iv_daily_profit is absent the message names it, and tv_account_no and tv_account_type are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
