/*
 * Holds typed references to the views of the R.layout.activity_hkuotation_turbine_new layout, so
 * callers read fields instead of repeating view lookups. Control enters through one of the two
 * inflate methods or straight through bind. inflate builds the view tree, adds it to a parent if
 * asked, and then hands the root to bind. bind looks up each required id in a fixed order and
 * stops at the first one that is absent, throwing with that id's resource name; otherwise it
 * passes every view it found to the private constructor. The binding only points at views; the
 * views themselves live in the tree reachable from getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.quotation.CHScrollView;
import com.ixsaren.jcstock.view.DropDownMenu;
import com.ixsaren.jcstock.view.support.PullToRefreshRadioListView;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and was
 * checked for null before construction, so a binding never changes which views it points to and is
 * never partly filled.
 */
public final class HkQuotationTurbineBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the view it receives to LinearLayout, so the layout's
   * top element must be a LinearLayout, or binding fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Its id is the first one bind checks, so a failure here means no other lookup was attempted.
   */
  @NonNull
  public final TextView activityTitle;

  @NonNull
  public final TextView choose;

  @NonNull
  public final FrameLayout commonTitleId;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final DropDownMenu dropMenu;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final CHScrollView itemScrollTitle;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivConversionRatio;

  @NonNull
  public final ImageView ivImpliedVolatility;

  @NonNull
  public final ImageView ivLastPx;

  @NonNull
  public final ImageView ivLeverageRatio;

  @NonNull
  public final ImageView ivMaturityDate;

  @NonNull
  public final ImageView ivName1;

  @NonNull
  public final ImageView ivPercOfStillOut;

  @NonNull
  public final ImageView ivPremium;

  @NonNull
  public final ImageView ivRiseAndFallRate;

  /**
   * Typed as TextView, unlike the ImageView fields around it, because bind looks it up as a
   * TextView. Code that treats it as an ImageView will not compile.
   */
  @NonNull
  public final TextView ivTitleCenterTag;

  @NonNull
  public final ImageView ivTotalVolumeTrade;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llTitleCenter;

  /**
   * bind assigns the lookup straight to this type. If the view under lv_table has a different
   * class, the implicit cast fails with ClassCastException rather than with the missing-view
   * message.
   */
  @NonNull
  public final PullToRefreshRadioListView lvTable;

  /**
   * The three progress bars have separate ids, and each is required; none of them may be left out
   * of the layout.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final ImageView quickButton;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final CommonTabLayout slidingTabLayout;

  /**
   * Holds a nested binding object, not a view. Its root is the view found under
   * R.id.tip_container, and that view's children are reached through the nested binding's own
   * fields.
   */
  @NonNull
  public final QuotationTipBinding tipContainer;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final ImageView titleOrderMenuIv;

  @NonNull
  public final LinearLayout titleOrderMenuLl;

  @NonNull
  public final TextView titleOrderMenuTv;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvConversionRatio;

  @NonNull
  public final TextView tvDelay;

  @NonNull
  public final TextView tvImpliedVolatility;

  @NonNull
  public final TextView tvLastPx;

  @NonNull
  public final TextView tvLeftLabel;

  @NonNull
  public final TextView tvLeftLabel2;

  @NonNull
  public final TextView tvLeverageRatio;

  @NonNull
  public final TextView tvMaturityDate;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvPercOfStillOut;

  @NonNull
  public final TextView tvPerformanceTrade;

  @NonNull
  public final TextView tvPositionTrade;

  @NonNull
  public final TextView tvPremium;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRightLabel;

  @NonNull
  public final TextView tvRightLabelConcern;

  @NonNull
  public final TextView tvRiseAndFallRate;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvStockcode;

  @NonNull
  public final TextView tvStockname;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTotalVolumeTrade;

  @NonNull
  public final FrameLayout viewSearch;

  @NonNull
  public final LinearLayout viewStock;

  /**
   * Only stores its arguments and checks none of them; it relies on bind having already rejected
   * every null. The parameter order must match the argument list at the end of bind exactly. Many
   * parameters share a type, so swapping two of them would still compile and would wire fields to
   * the wrong views.
   */
  private HkQuotationTurbineBinding(@NonNull LinearLayout rootView, @NonNull TextView activityTitle,
      @NonNull TextView choose, @NonNull FrameLayout commonTitleId,
      @NonNull RelativeLayout contentView, @NonNull DropDownMenu dropMenu,
      @NonNull ImageButton ibBack, @NonNull CHScrollView itemScrollTitle, @NonNull ImageView ivAdd,
      @NonNull ImageView ivConversionRatio, @NonNull ImageView ivImpliedVolatility,
      @NonNull ImageView ivLastPx, @NonNull ImageView ivLeverageRatio,
      @NonNull ImageView ivMaturityDate, @NonNull ImageView ivName1,
      @NonNull ImageView ivPercOfStillOut, @NonNull ImageView ivPremium,
      @NonNull ImageView ivRiseAndFallRate, @NonNull TextView ivTitleCenterTag,
      @NonNull ImageView ivTotalVolumeTrade, @NonNull LinearLayout llAdd,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llTitleCenter,
      @NonNull PullToRefreshRadioListView lvTable, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBar2, @NonNull ProgressBar progressBar3,
      @NonNull ImageView quickButton, @NonNull ImageView refresh,
      @NonNull CommonTabLayout slidingTabLayout, @NonNull QuotationTipBinding tipContainer,
      @NonNull LinearLayout titleLayout, @NonNull ImageView titleOrderMenuIv,
      @NonNull LinearLayout titleOrderMenuLl, @NonNull TextView titleOrderMenuTv,
      @NonNull TextView tvChange, @NonNull TextView tvConversionRatio, @NonNull TextView tvDelay,
      @NonNull TextView tvImpliedVolatility, @NonNull TextView tvLastPx,
      @NonNull TextView tvLeftLabel, @NonNull TextView tvLeftLabel2,
      @NonNull TextView tvLeverageRatio, @NonNull TextView tvMaturityDate,
      @NonNull TextView tvName1, @NonNull TextView tvPercOfStillOut,
      @NonNull TextView tvPerformanceTrade, @NonNull TextView tvPositionTrade,
      @NonNull TextView tvPremium, @NonNull TextView tvPrice, @NonNull TextView tvRate,
      @NonNull TextView tvRightLabel, @NonNull TextView tvRightLabelConcern,
      @NonNull TextView tvRiseAndFallRate, @NonNull TextView tvSearch,
      @NonNull TextView tvStockcode, @NonNull TextView tvStockname, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTotalVolumeTrade, @NonNull FrameLayout viewSearch,
      @NonNull LinearLayout viewStock) {
    this.rootView = rootView;
    this.activityTitle = activityTitle;
    this.choose = choose;
    this.commonTitleId = commonTitleId;
    this.contentView = contentView;
    this.dropMenu = dropMenu;
    this.ibBack = ibBack;
    this.itemScrollTitle = itemScrollTitle;
    this.ivAdd = ivAdd;
    this.ivConversionRatio = ivConversionRatio;
    this.ivImpliedVolatility = ivImpliedVolatility;
    this.ivLastPx = ivLastPx;
    this.ivLeverageRatio = ivLeverageRatio;
    this.ivMaturityDate = ivMaturityDate;
    this.ivName1 = ivName1;
    this.ivPercOfStillOut = ivPercOfStillOut;
    this.ivPremium = ivPremium;
    this.ivRiseAndFallRate = ivRiseAndFallRate;
    this.ivTitleCenterTag = ivTitleCenterTag;
    this.ivTotalVolumeTrade = ivTotalVolumeTrade;
    this.llAdd = llAdd;
    this.llSearch = llSearch;
    this.llTitleCenter = llTitleCenter;
    this.lvTable = lvTable;
    this.progressBar = progressBar;
    this.progressBar2 = progressBar2;
    this.progressBar3 = progressBar3;
    this.quickButton = quickButton;
    this.refresh = refresh;
    this.slidingTabLayout = slidingTabLayout;
    this.tipContainer = tipContainer;
    this.titleLayout = titleLayout;
    this.titleOrderMenuIv = titleOrderMenuIv;
    this.titleOrderMenuLl = titleOrderMenuLl;
    this.titleOrderMenuTv = titleOrderMenuTv;
    this.tvChange = tvChange;
    this.tvConversionRatio = tvConversionRatio;
    this.tvDelay = tvDelay;
    this.tvImpliedVolatility = tvImpliedVolatility;
    this.tvLastPx = tvLastPx;
    this.tvLeftLabel = tvLeftLabel;
    this.tvLeftLabel2 = tvLeftLabel2;
    this.tvLeverageRatio = tvLeverageRatio;
    this.tvMaturityDate = tvMaturityDate;
    this.tvName1 = tvName1;
    this.tvPercOfStillOut = tvPercOfStillOut;
    this.tvPerformanceTrade = tvPerformanceTrade;
    this.tvPositionTrade = tvPositionTrade;
    this.tvPremium = tvPremium;
    this.tvPrice = tvPrice;
    this.tvRate = tvRate;
    this.tvRightLabel = tvRightLabel;
    this.tvRightLabelConcern = tvRightLabelConcern;
    this.tvRiseAndFallRate = tvRiseAndFallRate;
    this.tvSearch = tvSearch;
    this.tvStockcode = tvStockcode;
    this.tvStockname = tvStockname;
    this.tvSubtitle = tvSubtitle;
    this.tvTotalVolumeTrade = tvTotalVolumeTrade;
    this.viewSearch = viewSearch;
    this.viewStock = viewStock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HkQuotationTurbineBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, LayoutInflater has nothing to build LayoutParams from, so the root's
    // layout_ attributes are dropped. Whoever later adds this view to a container supplies the
    // params instead.
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null it is used to resolve the root's LayoutParams, even if attachToParent
   * is false. attachToParent == true with a null parent is not allowed, because addView would then
   * be called on null.
   */
  @NonNull
  public static HkQuotationTurbineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attachment, LayoutInflater.inflate returns
    // the parent rather than the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_hkuotation_turbine_new, parent, false);
    // The root is added before bind runs. If bind then throws, the root stays attached to parent
    // even though no binding is returned.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout root itself, whether or not it was attached.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants contain every required id, not only a freshly inflated one.
   * It returns either a fully populated binding or an exception naming the first id it could not
   * find. Each typed local takes the generic result of findChildViewById, so a view with the right
   * id but the wrong class fails with ClassCastException at that assignment instead.
   */
  @NonNull
  public static HkQuotationTurbineBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A break from this labeled block jumps past the return, to the resource-name lookup. The
    // success path returns from inside the block, so the code after the block runs only when a
    // lookup failed, and id then holds the id that failed.
    missingId: {
      id = R.id.activity_title;
      // ViewBindings.findChildViewById searches the children of rootView and their subtrees, not
      // rootView itself. If rootView is not a ViewGroup it returns null, so this first lookup
      // breaks at once.
      TextView activityTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityTitle == null) {
        break missingId;
      }

      id = R.id.choose;
      TextView choose = ViewBindings.findChildViewById(rootView, id);
      // Example: activity_title is found but choose is absent. id still equals R.id.choose when
      // the break runs, so the exception names choose's resource and not the one found before it.
      if (choose == null) {
        break missingId;
      }

      id = R.id.common_title_id;
      FrameLayout commonTitleId = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleId == null) {
        break missingId;
      }

      id = R.id.content_view;
      RelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.drop_menu;
      DropDownMenu dropMenu = ViewBindings.findChildViewById(rootView, id);
      if (dropMenu == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.item_scroll_title;
      CHScrollView itemScrollTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemScrollTitle == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_conversionRatio;
      ImageView ivConversionRatio = ViewBindings.findChildViewById(rootView, id);
      if (ivConversionRatio == null) {
        break missingId;
      }

      id = R.id.iv_impliedVolatility;
      ImageView ivImpliedVolatility = ViewBindings.findChildViewById(rootView, id);
      if (ivImpliedVolatility == null) {
        break missingId;
      }

      id = R.id.iv_lastPx;
      ImageView ivLastPx = ViewBindings.findChildViewById(rootView, id);
      if (ivLastPx == null) {
        break missingId;
      }

      id = R.id.iv_leverageRatio;
      ImageView ivLeverageRatio = ViewBindings.findChildViewById(rootView, id);
      if (ivLeverageRatio == null) {
        break missingId;
      }

      id = R.id.iv_maturityDate;
      ImageView ivMaturityDate = ViewBindings.findChildViewById(rootView, id);
      if (ivMaturityDate == null) {
        break missingId;
      }

      id = R.id.iv_name_1;
      ImageView ivName1 = ViewBindings.findChildViewById(rootView, id);
      if (ivName1 == null) {
        break missingId;
      }

      id = R.id.iv_percOfStillOut;
      ImageView ivPercOfStillOut = ViewBindings.findChildViewById(rootView, id);
      if (ivPercOfStillOut == null) {
        break missingId;
      }

      id = R.id.iv_premium;
      ImageView ivPremium = ViewBindings.findChildViewById(rootView, id);
      if (ivPremium == null) {
        break missingId;
      }

      id = R.id.iv_riseAndFallRate;
      ImageView ivRiseAndFallRate = ViewBindings.findChildViewById(rootView, id);
      if (ivRiseAndFallRate == null) {
        break missingId;
      }

      id = R.id.iv_title_center_tag;
      TextView ivTitleCenterTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleCenterTag == null) {
        break missingId;
      }

      id = R.id.iv_totalVolumeTrade;
      ImageView ivTotalVolumeTrade = ViewBindings.findChildViewById(rootView, id);
      if (ivTotalVolumeTrade == null) {
        break missingId;
      }

      // The lookup order has no dependencies among these views; it only decides which missing id
      // is reported when several are absent.
      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_title_center;
      LinearLayout llTitleCenter = ViewBindings.findChildViewById(rootView, id);
      if (llTitleCenter == null) {
        break missingId;
      }

      id = R.id.lv_table;
      // Only the id and the declared class are checked here. Nothing about the list's contents or
      // state is looked at.
      PullToRefreshRadioListView lvTable = ViewBindings.findChildViewById(rootView, id);
      if (lvTable == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Uses a different id from progress_bar above, so the two lookups can return distinct views.
      // If the layout gives both the same id, both may resolve to the first match.
      id = R.id.progress_bar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.progress_bar3;
      ProgressBar progressBar3 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar3 == null) {
        break missingId;
      }

      id = R.id.quick_button;
      ImageView quickButton = ViewBindings.findChildViewById(rootView, id);
      if (quickButton == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.sliding_tab_layout;
      // The tab layout comes from an external library, but it is found and checked in the same way
      // as the platform views.
      CommonTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.tip_container;
      // Looked up as a plain View because the typed wrapper is produced in the next step. A null
      // here is reported through the same missingId path as every other view.
      View tipContainer = ViewBindings.findChildViewById(rootView, id);
      if (tipContainer == null) {
        break missingId;
      }
      // The nested binding is built here, before title_layout and the later ids are checked. Any
      // exception raised inside QuotationTipBinding.bind passes straight out of this method and
      // skips the missing-view message below.
      QuotationTipBinding binding_tipContainer = QuotationTipBinding.bind(tipContainer);

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_order_menu_iv;
      ImageView titleOrderMenuIv = ViewBindings.findChildViewById(rootView, id);
      if (titleOrderMenuIv == null) {
        break missingId;
      }

      id = R.id.title_order_menu_ll;
      LinearLayout titleOrderMenuLl = ViewBindings.findChildViewById(rootView, id);
      if (titleOrderMenuLl == null) {
        break missingId;
      }

      id = R.id.title_order_menu_tv;
      TextView titleOrderMenuTv = ViewBindings.findChildViewById(rootView, id);
      if (titleOrderMenuTv == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_conversionRatio;
      TextView tvConversionRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvConversionRatio == null) {
        break missingId;
      }

      // Each lookup that follows still walks the tree from rootView; earlier results are not used
      // to narrow the search.
      id = R.id.tv_delay;
      TextView tvDelay = ViewBindings.findChildViewById(rootView, id);
      if (tvDelay == null) {
        break missingId;
      }

      id = R.id.tv_impliedVolatility;
      TextView tvImpliedVolatility = ViewBindings.findChildViewById(rootView, id);
      if (tvImpliedVolatility == null) {
        break missingId;
      }

      id = R.id.tv_lastPx;
      TextView tvLastPx = ViewBindings.findChildViewById(rootView, id);
      if (tvLastPx == null) {
        break missingId;
      }

      id = R.id.tv_left_label;
      TextView tvLeftLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftLabel == null) {
        break missingId;
      }

      id = R.id.tv_left_label2;
      TextView tvLeftLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_leverageRatio;
      TextView tvLeverageRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvLeverageRatio == null) {
        break missingId;
      }

      id = R.id.tv_maturityDate;
      TextView tvMaturityDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMaturityDate == null) {
        break missingId;
      }

      id = R.id.tv_name_1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_percOfStillOut;
      TextView tvPercOfStillOut = ViewBindings.findChildViewById(rootView, id);
      if (tvPercOfStillOut == null) {
        break missingId;
      }

      id = R.id.tv_performance_trade;
      TextView tvPerformanceTrade = ViewBindings.findChildViewById(rootView, id);
      if (tvPerformanceTrade == null) {
        break missingId;
      }

      id = R.id.tv_position_trade;
      TextView tvPositionTrade = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionTrade == null) {
        break missingId;
      }

      id = R.id.tv_premium;
      TextView tvPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvPremium == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_right_label;
      TextView tvRightLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRightLabel == null) {
        break missingId;
      }

      id = R.id.tv_right_label_concern;
      TextView tvRightLabelConcern = ViewBindings.findChildViewById(rootView, id);
      if (tvRightLabelConcern == null) {
        break missingId;
      }

      id = R.id.tv_riseAndFallRate;
      TextView tvRiseAndFallRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRiseAndFallRate == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_stockcode;
      TextView tvStockcode = ViewBindings.findChildViewById(rootView, id);
      if (tvStockcode == null) {
        break missingId;
      }

      id = R.id.tv_stockname;
      TextView tvStockname = ViewBindings.findChildViewById(rootView, id);
      if (tvStockname == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_totalVolumeTrade;
      TextView tvTotalVolumeTrade = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalVolumeTrade == null) {
        break missingId;
      }

      id = R.id.view_search;
      FrameLayout viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      id = R.id.view_stock;
      // This is the last required id. Reaching the return below means all the lookups before it
      // found a view.
      LinearLayout viewStock = ViewBindings.findChildViewById(rootView, id);
      if (viewStock == null) {
        break missingId;
      }

      // Every local here is non-null. The cast of rootView is the only check on the root's own
      // type, and the argument order must mirror the constructor's parameter list one for one.
      return new HkQuotationTurbineBinding((LinearLayout) rootView, activityTitle, choose,
          commonTitleId, contentView, dropMenu, ibBack, itemScrollTitle, ivAdd, ivConversionRatio,
          ivImpliedVolatility, ivLastPx, ivLeverageRatio, ivMaturityDate, ivName1,
          ivPercOfStillOut, ivPremium, ivRiseAndFallRate, ivTitleCenterTag, ivTotalVolumeTrade,
          llAdd, llSearch, llTitleCenter, lvTable, progressBar, progressBar2, progressBar3,
          quickButton, refresh, slidingTabLayout, binding_tipContainer, titleLayout,
          titleOrderMenuIv, titleOrderMenuLl, titleOrderMenuTv, tvChange, tvConversionRatio,
          tvDelay, tvImpliedVolatility, tvLastPx, tvLeftLabel, tvLeftLabel2, tvLeverageRatio,
          tvMaturityDate, tvName1, tvPercOfStillOut, tvPerformanceTrade, tvPositionTrade, tvPremium,
          tvPrice, tvRate, tvRightLabel, tvRightLabelConcern, tvRiseAndFallRate, tvSearch,
          tvStockcode, tvStockname, tvSubtitle, tvTotalVolumeTrade, viewSearch, viewStock);
    }
    // getResourceName returns the full package:type/entry form, so a failure on choose yields a
    // name like <package>:id/choose. That name is more useful in a stack trace than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException carrying the resource name. A caller that
    // catches it gets no binding, and the views already found are not returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
