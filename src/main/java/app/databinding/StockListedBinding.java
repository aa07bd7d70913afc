/*
 * Binds the fragment_stock_listed layout to typed fields: seven ImageViews, eight TextViews, a
 * CHScrollView, a RadioListview and their containers. inflate builds the layout without attaching
 * it, adds it to a parent on request, and hands the root to bind. bind first takes the root as a
 * LinearLayout, then resolves nineteen children by id in a fixed order, throwing at the first one
 * absent. The returned binding exposes the root twice, through getRoot and through llContainter.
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

public final class StockListedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * The same LinearLayout that getRoot returns. bind sets it from the root view, not from an id.
   */
  @NonNull
  public final LinearLayout llContainter;

  @NonNull
  public final RelativeLayout contentView;

  /**
   * Declared as CHScrollView, so the lookup's generic result is cast to that class. A view with
   * this id of a different class throws ClassCastException rather than being reported as missing.
   */
  @NonNull
  public final CHScrollView itemScrollTitle;

  @NonNull
  public final ImageView ivAccumulatedGains;

  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final ImageView ivFirstDayGains;

  @NonNull
  public final ImageView ivIssuePrice;

  @NonNull
  public final ImageView ivName1;

  @NonNull
  public final ImageView ivPriceLastst;

  @NonNull
  public final ImageView ivStockVolume;

  /**
   * Declared as RadioListview. As with itemScrollTitle, the view under lv_table must be of that
   * class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RadioListview lvTable;

  @NonNull
  public final LinearLayout tabHeadview;

  @NonNull
  public final TextView tvAccumulatedGains;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDelay;

  @NonNull
  public final TextView tvFirstDayGains;

  @NonNull
  public final TextView tvIssuePrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPriceLastst;

  @NonNull
  public final TextView tvStockVolume;

  private StockListedBinding(@NonNull LinearLayout root, @NonNull LinearLayout llContainter,
      @NonNull RelativeLayout contentView,
      @NonNull CHScrollView itemScrollTitle, @NonNull ImageView ivAccumulatedGains,
      @NonNull ImageView ivDate, @NonNull ImageView ivFirstDayGains,
      @NonNull ImageView ivIssuePrice, @NonNull ImageView ivName1,
      @NonNull ImageView ivPriceLastst, @NonNull ImageView ivStockVolume,
      @NonNull RadioListview lvTable,
      @NonNull LinearLayout tabHeadview, @NonNull TextView tvAccumulatedGains,
      @NonNull TextView tvDate, @NonNull TextView tvDelay, @NonNull TextView tvFirstDayGains,
      @NonNull TextView tvIssuePrice, @NonNull TextView tvName, @NonNull TextView tvPriceLastst,
      @NonNull TextView tvStockVolume) {
    this.root = root;
    this.llContainter = llContainter;
    this.contentView = contentView;
    this.itemScrollTitle = itemScrollTitle;
    this.ivAccumulatedGains = ivAccumulatedGains;
    this.ivDate = ivDate;
    this.ivFirstDayGains = ivFirstDayGains;
    this.ivIssuePrice = ivIssuePrice;
    this.ivName1 = ivName1;
    this.ivPriceLastst = ivPriceLastst;
    this.ivStockVolume = ivStockVolume;
    this.lvTable = lvTable;
    this.tabHeadview = tabHeadview;
    this.tvAccumulatedGains = tvAccumulatedGains;
    this.tvDate = tvDate;
    this.tvDelay = tvDelay;
    this.tvFirstDayGains = tvFirstDayGains;
    this.tvIssuePrice = tvIssuePrice;
    this.tvName = tvName;
    this.tvPriceLastst = tvPriceLastst;
    this.tvStockVolume = tvStockVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * The root cast happens before the labeled block. A root that is not a LinearLayout therefore
   * throws ClassCastException even when every child exists, and no id is reported.
   */
  @NonNull
  public static StockListedBinding bind(@NonNull View view) {
    // The root view itself is the container.
    LinearLayout llContainter = (LinearLayout) view;

    // Tracks the id being looked up. A break leaves it on the first view not found, and the code
    // after the block turns it into the error message.
    int id;
    missingId: {
      id = R.id.content_view;
      RelativeLayout contentView = ViewBindings.findChildViewById(view, R.id.content_view);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.item_scroll_title;
      // findChildViewById is generic, so this assignment casts to the declared type. The same
      // holds for every lookup below.
      CHScrollView itemScrollTitle = ViewBindings.findChildViewById(view, R.id.item_scroll_title);
      if (itemScrollTitle == null) {
        break missingId;
      }

      id = R.id.iv_accumulated_gains;
      ImageView ivAccumulatedGains = ViewBindings.findChildViewById(view, R.id.iv_accumulated_gains);
      if (ivAccumulatedGains == null) {
        break missingId;
      }

      id = R.id.iv_date;
      ImageView ivDate = ViewBindings.findChildViewById(view, R.id.iv_date);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.iv_first_day_gains;
      ImageView ivFirstDayGains = ViewBindings.findChildViewById(view, R.id.iv_first_day_gains);
      if (ivFirstDayGains == null) {
        break missingId;
      }

      id = R.id.iv_issue_price;
      ImageView ivIssuePrice = ViewBindings.findChildViewById(view, R.id.iv_issue_price);
      if (ivIssuePrice == null) {
        break missingId;
      }

      // The resource id is iv_name_1 while the field is ivName1. Both spellings must stay as they
      // are for this lookup and the layout to match.
      id = R.id.iv_name_1;
      ImageView ivName1 = ViewBindings.findChildViewById(view, R.id.iv_name_1);
      if (ivName1 == null) {
        break missingId;
      }

      id = R.id.iv_price_lastst;
      ImageView ivPriceLastst = ViewBindings.findChildViewById(view, R.id.iv_price_lastst);
      if (ivPriceLastst == null) {
        break missingId;
      }

      id = R.id.iv_stock_volume;
      ImageView ivStockVolume = ViewBindings.findChildViewById(view, R.id.iv_stock_volume);
      if (ivStockVolume == null) {
        break missingId;
      }

      id = R.id.lv_table;
      RadioListview lvTable = ViewBindings.findChildViewById(view, R.id.lv_table);
      if (lvTable == null) {
        break missingId;
      }

      id = R.id.tab_headview;
      LinearLayout tabHeadview = ViewBindings.findChildViewById(view, R.id.tab_headview);
      if (tabHeadview == null) {
        break missingId;
      }

      id = R.id.tv_accumulated_gains;
      TextView tvAccumulatedGains = ViewBindings.findChildViewById(view, R.id.tv_accumulated_gains);
      if (tvAccumulatedGains == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(view, R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_delay;
      TextView tvDelay = ViewBindings.findChildViewById(view, R.id.tv_delay);
      if (tvDelay == null) {
        break missingId;
      }

      id = R.id.tv_first_day_gains;
      TextView tvFirstDayGains = ViewBindings.findChildViewById(view, R.id.tv_first_day_gains);
      if (tvFirstDayGains == null) {
        break missingId;
      }

      id = R.id.tv_issue_price;
      TextView tvIssuePrice = ViewBindings.findChildViewById(view, R.id.tv_issue_price);
      if (tvIssuePrice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(view, R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price_lastst;
      TextView tvPriceLastst = ViewBindings.findChildViewById(view, R.id.tv_price_lastst);
      if (tvPriceLastst == null) {
        break missingId;
      }

      id = R.id.tv_stock_volume;
      TextView tvStockVolume = ViewBindings.findChildViewById(view, R.id.tv_stock_volume);
      if (tvStockVolume == null) {
        break missingId;
      }

      // llContainter is passed for both the root and llContainter parameters, so getRoot() and the
      // public field return the same instance.
      return new StockListedBinding(llContainter, llContainter, contentView, itemScrollTitle,
          ivAccumulatedGains, ivDate, ivFirstDayGains, ivIssuePrice, ivName1, ivPriceLastst,
          ivStockVolume, lvTable, tabHeadview, tvAccumulatedGains, tvDate, tvDelay,
          tvFirstDayGains, tvIssuePrice, tvName, tvPriceLastst, tvStockVolume);
    }
    // Only reached through a break. getResourceName expands id into its full resource name for the
    // message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static StockListedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockListedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the call returns the layout's own root rather than
    // parent.
    View root = inflater.inflate(R.layout.fragment_stock_listed, parent, false);
    // With attachToParent true, parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a failing lookup throws with the view already inside
    // parent.
    return bind(root);
  }
}
