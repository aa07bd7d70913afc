/*
 * Binds the option-ranking layout to typed fields along an inflate, bind, constructor path. bind
 * finds each required child under the root and wraps the tip container in its own nested binding.
 * It then passes everything to the private constructor. The rootView and root fields both refer to
 * the one root view, cast to LinearLayout. No binding is built unless every lookup succeeds; the
 * first missing id is reported in a NullPointerException.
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
import com.ixsaren.jcstock.view.support.PullToRefreshRadioListView;

public final class OptionRankTotalBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it from the view it was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final CHScrollView itemScrollTitle;

  @NonNull
  public final ImageView ivCpratio;

  @NonNull
  public final ImageView ivLastPx;

  @NonNull
  public final ImageView ivName1;

  @NonNull
  public final ImageView ivRiseAndFallRate;

  @NonNull
  public final ImageView ivTotalVolumeTrade;

  @NonNull
  public final PullToRefreshRadioListView lvTable;

  /**
   * Same object as rootView, because bind assigns both from the single cast root. It is a second
   * named handle on that root, not a separate child.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Holds a nested binding rather than a view. bind builds it from the child found under
   * tip_container.
   */
  @NonNull
  public final QuotationTipBinding tipContainer;

  @NonNull
  public final TextView tvCpratio;

  @NonNull
  public final TextView tvLastPx;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvRiseAndFallRate;

  @NonNull
  public final TextView tvTotalVolumeTrade;

  private OptionRankTotalBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contentView, @NonNull CHScrollView itemScrollTitle,
      @NonNull ImageView ivCpratio, @NonNull ImageView ivLastPx, @NonNull ImageView ivName1,
      @NonNull ImageView ivRiseAndFallRate, @NonNull ImageView ivTotalVolumeTrade,
      @NonNull PullToRefreshRadioListView lvTable, @NonNull LinearLayout root,
      @NonNull QuotationTipBinding tipContainer, @NonNull TextView tvCpratio,
      @NonNull TextView tvLastPx, @NonNull TextView tvName1, @NonNull TextView tvRiseAndFallRate,
      @NonNull TextView tvTotalVolumeTrade) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.itemScrollTitle = itemScrollTitle;
    this.ivCpratio = ivCpratio;
    this.ivLastPx = ivLastPx;
    this.ivName1 = ivName1;
    this.ivRiseAndFallRate = ivRiseAndFallRate;
    this.ivTotalVolumeTrade = ivTotalVolumeTrade;
    this.lvTable = lvTable;
    this.root = root;
    this.tipContainer = tipContainer;
    this.tvCpratio = tvCpratio;
    this.tvLastPx = tvLastPx;
    this.tvName1 = tvName1;
    this.tvRiseAndFallRate = tvRiseAndFallRate;
    this.tvTotalVolumeTrade = tvTotalVolumeTrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionRankTotalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionRankTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself, which bind casts. When
    // attachToParent is set, addView then attaches it by hand.
    View root = inflater.inflate(R.layout.fragment_option_rank_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionRankTotalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, and id is set before each one. A break therefore leaves id
    // naming only the first view that is absent.
    missingId: {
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

      id = R.id.iv_cpratio;
      // The generic result of findChildViewById is cast on assignment. If iv_cpratio exists but is
      // not an ImageView, this line throws ClassCastException rather than breaking out.
      ImageView ivCpratio = ViewBindings.findChildViewById(rootView, id);
      if (ivCpratio == null) {
        break missingId;
      }

      id = R.id.iv_lastPx;
      ImageView ivLastPx = ViewBindings.findChildViewById(rootView, id);
      if (ivLastPx == null) {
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

      id = R.id.iv_totalVolumeTrade;
      ImageView ivTotalVolumeTrade = ViewBindings.findChildViewById(rootView, id);
      if (ivTotalVolumeTrade == null) {
        break missingId;
      }

      id = R.id.lv_table;
      PullToRefreshRadioListView lvTable = ViewBindings.findChildViewById(rootView, id);
      if (lvTable == null) {
        break missingId;
      }

      // Taken from rootView directly because findChildViewById only searches below the root. The
      // cast throws ClassCastException when the layout root is not a LinearLayout, before any
      // later lookup runs.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tip_container;
      // Looked up as a plain View because it is handed to QuotationTipBinding.bind, which produces
      // the nested binding stored in tipContainer.
      View tipContainer = ViewBindings.findChildViewById(rootView, id);
      if (tipContainer == null) {
        break missingId;
      }
      // The nested bind runs before the remaining tv_ lookups, so anything it throws surfaces
      // ahead of a missing text view.
      QuotationTipBinding binding_tipContainer = QuotationTipBinding.bind(tipContainer);

      id = R.id.tv_cpratio;
      TextView tvCpratio = ViewBindings.findChildViewById(rootView, id);
      if (tvCpratio == null) {
        break missingId;
      }

      id = R.id.tv_lastPx;
      TextView tvLastPx = ViewBindings.findChildViewById(rootView, id);
      if (tvLastPx == null) {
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

      id = R.id.tv_totalVolumeTrade;
      TextView tvTotalVolumeTrade = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalVolumeTrade == null) {
        break missingId;
      }

      return new OptionRankTotalBinding((LinearLayout) rootView, contentView, itemScrollTitle,
          ivCpratio, ivLastPx, ivName1, ivRiseAndFallRate, ivTotalVolumeTrade, lvTable, root,
          binding_tipContainer, tvCpratio, tvLastPx, tvName1, tvRiseAndFallRate,
          tvTotalVolumeTrade);
    }
    // For example, if tv_cpratio is present but tv_lastPx is missing, id still holds
    // R.id.tv_lastPx and the message ends in id/tv_lastPx.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
