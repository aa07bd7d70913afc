/*
 * Wraps an inflated fragment_cbbc_warrants tree, whose root must be a LinearLayout, and exposes
 * its content area, a CHScrollView, a PullToRefreshRadioListView, a run of ImageView and TextView
 * pairs, and two nested bindings for included layouts. Callers use inflate or bind, and inflate
 * always ends in bind. bind looks up every required view in one pass, wraps the two included roots
 * in their own binding classes, and throws a NullPointerException for the first id it cannot find.
 * The constructor only stores what bind has already checked.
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

public final class FragmentCbbcWarrantsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final CHScrollView scrollTitle;

  /**
   * The ImageViews from here down to totalVolumeTradeIcon each share an id stem with a TextView
   * field below: for example, iv_premium and tv_premium back premiumIcon and premiumText.
   */
  @NonNull
  public final ImageView conversionRatioIcon;

  @NonNull
  public final ImageView impliedVolatilityIcon;

  @NonNull
  public final ImageView lastPxIcon;

  @NonNull
  public final ImageView leverageRatioIcon;

  @NonNull
  public final ImageView maturityDateIcon;

  @NonNull
  public final ImageView nameIcon;

  @NonNull
  public final ImageView percOfStillOutIcon;

  @NonNull
  public final ImageView premiumIcon;

  @NonNull
  public final ImageView riseAndFallRateIcon;

  @NonNull
  public final ImageView totalVolumeTradeIcon;

  /**
   * Holds a binding object rather than a View. bind builds it from the view with the
   * layout_header_top id, so the header's own children are reached through this field.
   */
  @NonNull
  public final OrderListHeaderTopBinding headerTop;

  @NonNull
  public final PullToRefreshRadioListView listView;

  /**
   * The same object as the root returned by getRoot; bind casts rootView instead of looking it up
   * by id.
   */
  @NonNull
  public final LinearLayout containerLayout;

  /**
   * A nested binding built from the view with the tip_container id, in the same way as headerTop.
   */
  @NonNull
  public final QuotationTipBinding tipContainer;

  @NonNull
  public final TextView conversionRatioText;

  @NonNull
  public final TextView impliedVolatilityText;

  @NonNull
  public final TextView lastPxText;

  @NonNull
  public final TextView leverageRatioText;

  @NonNull
  public final TextView maturityDateText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView percOfStillOutText;

  @NonNull
  public final TextView premiumText;

  @NonNull
  public final TextView riseAndFallRateText;

  @NonNull
  public final TextView totalVolumeTradeText;

  private FragmentCbbcWarrantsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contentView, @NonNull CHScrollView scrollTitle,
      @NonNull ImageView conversionRatioIcon, @NonNull ImageView impliedVolatilityIcon,
      @NonNull ImageView lastPxIcon, @NonNull ImageView leverageRatioIcon,
      @NonNull ImageView maturityDateIcon, @NonNull ImageView nameIcon,
      @NonNull ImageView percOfStillOutIcon, @NonNull ImageView premiumIcon,
      @NonNull ImageView riseAndFallRateIcon, @NonNull ImageView totalVolumeTradeIcon,
      @NonNull OrderListHeaderTopBinding headerTop, @NonNull PullToRefreshRadioListView listView,
      @NonNull LinearLayout containerLayout, @NonNull QuotationTipBinding tipContainer,
      @NonNull TextView conversionRatioText, @NonNull TextView impliedVolatilityText,
      @NonNull TextView lastPxText, @NonNull TextView leverageRatioText,
      @NonNull TextView maturityDateText, @NonNull TextView nameText,
      @NonNull TextView percOfStillOutText, @NonNull TextView premiumText,
      @NonNull TextView riseAndFallRateText, @NonNull TextView totalVolumeTradeText) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.scrollTitle = scrollTitle;
    this.conversionRatioIcon = conversionRatioIcon;
    this.impliedVolatilityIcon = impliedVolatilityIcon;
    this.lastPxIcon = lastPxIcon;
    this.leverageRatioIcon = leverageRatioIcon;
    this.maturityDateIcon = maturityDateIcon;
    this.nameIcon = nameIcon;
    this.percOfStillOutIcon = percOfStillOutIcon;
    this.premiumIcon = premiumIcon;
    this.riseAndFallRateIcon = riseAndFallRateIcon;
    this.totalVolumeTradeIcon = totalVolumeTradeIcon;
    this.headerTop = headerTop;
    this.listView = listView;
    this.containerLayout = containerLayout;
    this.tipContainer = tipContainer;
    this.conversionRatioText = conversionRatioText;
    this.impliedVolatilityText = impliedVolatilityText;
    this.lastPxText = lastPxText;
    this.leverageRatioText = leverageRatioText;
    this.maturityDateText = maturityDateText;
    this.nameText = nameText;
    this.percOfStillOutText = percOfStillOutText;
    this.premiumText = premiumText;
    this.riseAndFallRateText = riseAndFallRateText;
    this.totalVolumeTradeText = totalVolumeTradeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCbbcWarrantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCbbcWarrantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only. The root is added afterwards when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cbbc_warrants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCbbcWarrantsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // Ids are checked strictly in the order written below, so with several views missing the
    // message names only the earliest, e.g. content_view before lv_table.
    missingId: {
      id = R.id.content_view;
      RelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.item_scroll_title;
      // The generic lookup infers CHScrollView from the assignment, so a view with this id but of
      // another class would fail on the implicit cast rather than through the null check.
      CHScrollView scrollTitle = ViewBindings.findChildViewById(rootView, id);
      if (scrollTitle == null) {
        break missingId;
      }

      id = R.id.iv_conversionRatio;
      ImageView conversionRatioIcon = ViewBindings.findChildViewById(rootView, id);
      if (conversionRatioIcon == null) {
        break missingId;
      }

      id = R.id.iv_impliedVolatility;
      ImageView impliedVolatilityIcon = ViewBindings.findChildViewById(rootView, id);
      if (impliedVolatilityIcon == null) {
        break missingId;
      }

      id = R.id.iv_lastPx;
      ImageView lastPxIcon = ViewBindings.findChildViewById(rootView, id);
      if (lastPxIcon == null) {
        break missingId;
      }

      id = R.id.iv_leverageRatio;
      ImageView leverageRatioIcon = ViewBindings.findChildViewById(rootView, id);
      if (leverageRatioIcon == null) {
        break missingId;
      }

      id = R.id.iv_maturityDate;
      ImageView maturityDateIcon = ViewBindings.findChildViewById(rootView, id);
      if (maturityDateIcon == null) {
        break missingId;
      }

      id = R.id.iv_name_1;
      ImageView nameIcon = ViewBindings.findChildViewById(rootView, id);
      if (nameIcon == null) {
        break missingId;
      }

      id = R.id.iv_percOfStillOut;
      ImageView percOfStillOutIcon = ViewBindings.findChildViewById(rootView, id);
      if (percOfStillOutIcon == null) {
        break missingId;
      }

      id = R.id.iv_premium;
      ImageView premiumIcon = ViewBindings.findChildViewById(rootView, id);
      if (premiumIcon == null) {
        break missingId;
      }

      id = R.id.iv_riseAndFallRate;
      ImageView riseAndFallRateIcon = ViewBindings.findChildViewById(rootView, id);
      if (riseAndFallRateIcon == null) {
        break missingId;
      }

      id = R.id.iv_totalVolumeTrade;
      ImageView totalVolumeTradeIcon = ViewBindings.findChildViewById(rootView, id);
      if (totalVolumeTradeIcon == null) {
        break missingId;
      }

      id = R.id.layout_header_top;
      // The include's root is looked up as a plain View, and OrderListHeaderTopBinding.bind then
      // runs its own required-view checks. A failure inside the header therefore comes from that
      // class, not from this block's message.
      View headerTop = ViewBindings.findChildViewById(rootView, id);
      if (headerTop == null) {
        break missingId;
      }
      OrderListHeaderTopBinding binding_headerTop = OrderListHeaderTopBinding.bind(headerTop);

      id = R.id.lv_table;
      PullToRefreshRadioListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // No lookup is done here. If the root is not a LinearLayout, a ClassCastException is thrown
      // at this line, and only after all the lookups above have passed.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.tip_container;
      // Handled like the header: the include root is found by id, then QuotationTipBinding.bind
      // resolves its children and may throw for ids inside the tip layout.
      View tipContainer = ViewBindings.findChildViewById(rootView, id);
      if (tipContainer == null) {
        break missingId;
      }
      QuotationTipBinding binding_tipContainer = QuotationTipBinding.bind(tipContainer);

      // The TextView lookups follow the ImageView ones in the same stem order, from
      // conversionRatio to totalVolumeTrade.
      id = R.id.tv_conversionRatio;
      TextView conversionRatioText = ViewBindings.findChildViewById(rootView, id);
      if (conversionRatioText == null) {
        break missingId;
      }

      id = R.id.tv_impliedVolatility;
      TextView impliedVolatilityText = ViewBindings.findChildViewById(rootView, id);
      if (impliedVolatilityText == null) {
        break missingId;
      }

      id = R.id.tv_lastPx;
      TextView lastPxText = ViewBindings.findChildViewById(rootView, id);
      if (lastPxText == null) {
        break missingId;
      }

      id = R.id.tv_leverageRatio;
      TextView leverageRatioText = ViewBindings.findChildViewById(rootView, id);
      if (leverageRatioText == null) {
        break missingId;
      }

      id = R.id.tv_maturityDate;
      TextView maturityDateText = ViewBindings.findChildViewById(rootView, id);
      if (maturityDateText == null) {
        break missingId;
      }

      id = R.id.tv_name_1;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_percOfStillOut;
      TextView percOfStillOutText = ViewBindings.findChildViewById(rootView, id);
      if (percOfStillOutText == null) {
        break missingId;
      }

      id = R.id.tv_premium;
      TextView premiumText = ViewBindings.findChildViewById(rootView, id);
      if (premiumText == null) {
        break missingId;
      }

      id = R.id.tv_riseAndFallRate;
      TextView riseAndFallRateText = ViewBindings.findChildViewById(rootView, id);
      if (riseAndFallRateText == null) {
        break missingId;
      }

      id = R.id.tv_totalVolumeTrade;
      TextView totalVolumeTradeText = ViewBindings.findChildViewById(rootView, id);
      if (totalVolumeTradeText == null) {
        break missingId;
      }

      // Passes the nested binding objects, not their root views, for headerTop and tipContainer,
      // which matches the field types.
      return new FragmentCbbcWarrantsBinding((LinearLayout) rootView, contentView, scrollTitle,
          conversionRatioIcon, impliedVolatilityIcon, lastPxIcon, leverageRatioIcon, maturityDateIcon,
          nameIcon, percOfStillOutIcon, premiumIcon, riseAndFallRateIcon, totalVolumeTradeIcon,
          binding_headerTop, listView, containerLayout, binding_tipContainer, conversionRatioText,
          impliedVolatilityText, lastPxText, leverageRatioText, maturityDateText, nameText,
          percOfStillOutText, premiumText, riseAndFallRateText, totalVolumeTradeText);
    }
    // Reached only through a break, so id holds the last id tried, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
