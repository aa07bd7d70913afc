/*
 * Binds the views of the activity_buysell_trade2021 layout to typed final fields, so callers can
 * reach them without calling findViewById again. A caller either uses one of the two inflate
 * overloads, which both end in bind, or passes an already inflated root straight to bind. bind
 * looks up every required child by resource id in a fixed order and only then calls the private
 * constructor. A binding instance therefore exists only when all views were found, and the first
 * missing id makes bind throw instead. The root must be a RelativeLayout, and it serves both as
 * getRoot() and as the contentRoot field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SlidingTabLayout;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.hktrade.trade.keyboard.TradeKeyBoard;
import com.ixsaren.jcstock.view.HandicapView;
import com.ixsaren.jcstock.view.PagingEnabledViewPager;
import com.ixsaren.jcstock.view.TradePlusMinusEditView;

/**
 * activity_buysell_trade2021 布局的视图绑定
 */
public final class BuySellTradeBinding implements ViewBinding {
  /**
   * Same object as contentRoot: bind casts the given root to RelativeLayout for both, and getRoot
   * returns this reference.
   */
  @NonNull
  private final RelativeLayout rootView;

  /** 公共标题栏 */
  @NonNull
  public final FrameLayout commonTitle;

  /**
   * Found under the id guideline; like every field here it is non-null whenever a binding exists,
   * because bind throws before construction if the view is absent.
   */
  @NonNull
  public final Guideline guideline;

  /** 盘口 */
  @NonNull
  public final HandicapView handicapView;

  /** 返回按钮 */
  @NonNull
  public final ImageButton backButton;

  /** 交易设置按钮 */
  @NonNull
  public final ImageButton tradeSettingButton;

  /** 有效日期箭头图标 */
  @NonNull
  public final ImageView validDateArrow;

  /**
   * Icons in this group come from ids with the iv_ prefix, for example attachOrderIcon from
   * iv_attach_order and orderPriceIcon from iv_orderprice; renaming a field does not change which
   * id it is bound to, since only the lookups in bind decide that.
   */
  @NonNull
  public final ImageView attachOrderIcon;
  @NonNull
  public final ImageView followPriceIcon;
  /**
   * Bound to iv_gridtrading_type, where the id spells gridtrading as one word while the field
   * splits it.
   */
  @NonNull
  public final ImageView gridTradingTypeIcon;
  @NonNull
  public final ImageView orderTypeIcon;
  @NonNull
  public final ImageView orderPriceIcon;
  @NonNull
  public final ImageView ratioIcon;
  @NonNull
  public final ImageView searchIcon;
  @NonNull
  public final ImageView settingIcon;
  @NonNull
  public final ImageView spreadIcon;
  /**
   * Bound to iv_triggerprice; the matching text, edit view and layout use tv_triggerprice,
   * view_triggerprice and layout_triggerprice.
   */
  @NonNull
  public final ImageView triggerPriceIcon;

  /**
   * Container fields come from layout_ ids; each declared type must match the view class in the
   * XML, because the generic lookup result in bind is cast to this type on assignment and a
   * different class fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout attachOrderLayout;
  /**
   * Bound to layout_attach_order2, a view separate from attachOrderLayout; the layout must contain
   * both ids or bind throws.
   */
  @NonNull
  public final ConstraintLayout attachOrderLayout2;
  /**
   * buySellLayout, gridTradingTypeLayout and stocksLayout are typed LinearLayout while the other
   * layout_ containers are ConstraintLayout, so these three ids must inflate as LinearLayout or a
   * subclass of it.
   */
  @NonNull
  public final LinearLayout buySellLayout;
  @NonNull
  public final ConstraintLayout buySellCountLayout;
  @NonNull
  public final LinearLayout gridTradingTypeLayout;
  @NonNull
  public final ConstraintLayout orderAmountLayout;
  @NonNull
  public final ConstraintLayout orderPriceLayout;
  @NonNull
  public final ConstraintLayout preMarketLayout;
  @NonNull
  public final ConstraintLayout ratioLayout;
  @NonNull
  public final ConstraintLayout spreadLayout;
  @NonNull
  public final LinearLayout stocksLayout;
  @NonNull
  public final ConstraintLayout triggerPriceLayout;
  /**
   * Bound to layout_validdate; validDateArrow, by contrast, comes from img_validdate_arrow rather
   * than an iv_ id.
   */
  @NonNull
  public final ConstraintLayout validDateLayout;

  /** 分页容器 */
  @NonNull
  public final PagingEnabledViewPager pager;

  /** 页面根容器（RelativeLayout） */
  @NonNull
  public final RelativeLayout contentRoot;

  /** 滚动容器 */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Bound to sliding_tab_layout; bind only looks this tab strip up and does not link it to pager,
   * so any such wiring is done by the code that uses the binding.
   */
  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  /** 交易键盘 */
  @NonNull
  public final TradeKeyBoard tradeKeyboard;

  /** 备用交易键盘 */
  @NonNull
  public final TradeKeyBoard tradeKeyboardBackup;

  /**
   * Text fields come from tv_ ids, for example attachOrderText from tv_attach_order and
   * attachOrderValueText from tv_attach_order_value.
   */
  @NonNull
  public final TextView attachOrderText;
  @NonNull
  public final TextView attachOrderPriceText;
  @NonNull
  public final TextView attachOrderValueText;
  @NonNull
  public final TextView buyText;
  @NonNull
  public final TextView codeText;
  @NonNull
  public final TextView followPriceText;
  @NonNull
  public final TextView gridTradingTypeText;
  /**
   * The line1 key and value texts map to tv_line1_key1, tv_line1_key2, tv_line1_key3 and
   * tv_line1_value1 to tv_line1_value3, with tv_line1_key2_tag bound to line1Key2TagText.
   */
  @NonNull
  public final TextView line1Key1Text;
  @NonNull
  public final TextView line1Key2Text;
  @NonNull
  public final TextView line1Key2TagText;
  @NonNull
  public final TextView line1Key3Text;
  @NonNull
  public final TextView line1Value1Text;
  @NonNull
  public final TextView line1Value2Text;
  @NonNull
  public final TextView line1Value3Text;
  /**
   * Bound to tv_OK; resource ids are case-sensitive, so the uppercase spelling in bind must match
   * the XML exactly.
   */
  @NonNull
  public final TextView okText;
  /**
   * The only text field typed AppCompatTextView; tv_order_type must inflate as that class or a
   * subclass, otherwise bind fails with ClassCastException instead of reporting a missing view.
   */
  @NonNull
  public final AppCompatTextView orderTypeText;
  @NonNull
  public final TextView orderAmountText;
  @NonNull
  public final TextView orderPriceText;
  /**
   * The MinChangeUnit texts for order price, ratio, spread and trigger price all come from ids
   * ending in _minchangeunit, such as tv_orderprice_minchangeunit.
   */
  @NonNull
  public final TextView orderPriceMinChangeUnitText;
  @NonNull
  public final TextView preMarketText;
  @NonNull
  public final TextView preMarketValueText;
  @NonNull
  public final TextView priceText;
  @NonNull
  public final TextView pricePercentText;
  @NonNull
  public final TextView ratioText;
  @NonNull
  public final TextView ratioMinChangeUnitText;
  @NonNull
  public final TextView sellText;
  @NonNull
  public final TextView spreadText;
  @NonNull
  public final TextView spreadMinChangeUnitText;
  @NonNull
  public final TextView triggerPriceText;
  @NonNull
  public final TextView triggerPriceMinChangeUnitText;
  @NonNull
  public final TextView validDateText;
  @NonNull
  public final TextView validDateValueText;
  @NonNull
  public final TextView ventureText;

  /** Plus/Minus 输入框 */
  @NonNull
  public final TradePlusMinusEditView attachOrderPriceEdit;
  /** 底部视图 */
  @NonNull
  public final View bottomView;
  /** 键盘容器 */
  @NonNull
  public final FrameLayout keyboardContainer;
  /** view_margin_ok 间距视图 */
  @NonNull
  public final View marginOkView;
  /**
   * Edit fields come from view_ ids: view_orderamount, view_orderprice, view_ratio, view_spread
   * and view_triggerprice, with attachOrderPriceEdit from view_attach_order_price.
   */
  @NonNull
  public final TradePlusMinusEditView orderAmountEdit;
  @NonNull
  public final TradePlusMinusEditView orderPriceEdit;
  @NonNull
  public final TradePlusMinusEditView ratioEdit;
  @NonNull
  public final TradePlusMinusEditView spreadEdit;
  @NonNull
  public final TradePlusMinusEditView triggerPriceEdit;

  private BuySellTradeBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout commonTitle,
      @NonNull Guideline guideline, @NonNull HandicapView handicapView, @NonNull ImageButton backButton,
      @NonNull ImageButton tradeSettingButton, @NonNull ImageView validDateArrow, @NonNull ImageView attachOrderIcon,
      @NonNull ImageView followPriceIcon, @NonNull ImageView gridTradingTypeIcon, @NonNull ImageView orderTypeIcon,
      @NonNull ImageView orderPriceIcon, @NonNull ImageView ratioIcon, @NonNull ImageView searchIcon,
      @NonNull ImageView settingIcon, @NonNull ImageView spreadIcon, @NonNull ImageView triggerPriceIcon,
      @NonNull ConstraintLayout attachOrderLayout, @NonNull ConstraintLayout attachOrderLayout2,
      @NonNull LinearLayout buySellLayout, @NonNull ConstraintLayout buySellCountLayout,
      @NonNull LinearLayout gridTradingTypeLayout, @NonNull ConstraintLayout orderAmountLayout,
      @NonNull ConstraintLayout orderPriceLayout, @NonNull ConstraintLayout preMarketLayout,
      @NonNull ConstraintLayout ratioLayout, @NonNull ConstraintLayout spreadLayout,
      @NonNull LinearLayout stocksLayout, @NonNull ConstraintLayout triggerPriceLayout,
      @NonNull ConstraintLayout validDateLayout, @NonNull PagingEnabledViewPager pager,
      @NonNull RelativeLayout contentRoot, @NonNull NestedScrollView scrollView,
      @NonNull SlidingTabLayout slidingTabLayout, @NonNull TradeKeyBoard tradeKeyboard,
      @NonNull TradeKeyBoard tradeKeyboardBackup, @NonNull TextView attachOrderText,
      @NonNull TextView attachOrderPriceText, @NonNull TextView attachOrderValueText, @NonNull TextView buyText,
      @NonNull TextView codeText, @NonNull TextView followPriceText, @NonNull TextView gridTradingTypeText,
      @NonNull TextView line1Key1Text, @NonNull TextView line1Key2Text, @NonNull TextView line1Key2TagText,
      @NonNull TextView line1Key3Text, @NonNull TextView line1Value1Text, @NonNull TextView line1Value2Text,
      @NonNull TextView line1Value3Text, @NonNull TextView okText, @NonNull AppCompatTextView orderTypeText,
      @NonNull TextView orderAmountText, @NonNull TextView orderPriceText,
      @NonNull TextView orderPriceMinChangeUnitText, @NonNull TextView preMarketText,
      @NonNull TextView preMarketValueText, @NonNull TextView priceText, @NonNull TextView pricePercentText,
      @NonNull TextView ratioText, @NonNull TextView ratioMinChangeUnitText, @NonNull TextView sellText,
      @NonNull TextView spreadText, @NonNull TextView spreadMinChangeUnitText,
      @NonNull TextView triggerPriceText, @NonNull TextView triggerPriceMinChangeUnitText,
      @NonNull TextView validDateText, @NonNull TextView validDateValueText, @NonNull TextView ventureText,
      @NonNull TradePlusMinusEditView attachOrderPriceEdit, @NonNull View bottomView,
      @NonNull FrameLayout keyboardContainer, @NonNull View marginOkView,
      @NonNull TradePlusMinusEditView orderAmountEdit,
      @NonNull TradePlusMinusEditView orderPriceEdit, @NonNull TradePlusMinusEditView ratioEdit,
      @NonNull TradePlusMinusEditView spreadEdit,
      @NonNull TradePlusMinusEditView triggerPriceEdit) {
    // Plain assignments in parameter order; no view is read, configured or given listeners here,
    // so all initial state is left to the code that uses the binding.
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.guideline = guideline;
    this.handicapView = handicapView;
    this.backButton = backButton;
    this.tradeSettingButton = tradeSettingButton;
    this.validDateArrow = validDateArrow;
    this.attachOrderIcon = attachOrderIcon;
    this.followPriceIcon = followPriceIcon;
    this.gridTradingTypeIcon = gridTradingTypeIcon;
    this.orderTypeIcon = orderTypeIcon;
    this.orderPriceIcon = orderPriceIcon;
    this.ratioIcon = ratioIcon;
    this.searchIcon = searchIcon;
    this.settingIcon = settingIcon;
    this.spreadIcon = spreadIcon;
    this.triggerPriceIcon = triggerPriceIcon;
    this.attachOrderLayout = attachOrderLayout;
    this.attachOrderLayout2 = attachOrderLayout2;
    this.buySellLayout = buySellLayout;
    this.buySellCountLayout = buySellCountLayout;
    this.gridTradingTypeLayout = gridTradingTypeLayout;
    this.orderAmountLayout = orderAmountLayout;
    this.orderPriceLayout = orderPriceLayout;
    this.preMarketLayout = preMarketLayout;
    this.ratioLayout = ratioLayout;
    this.spreadLayout = spreadLayout;
    this.stocksLayout = stocksLayout;
    this.triggerPriceLayout = triggerPriceLayout;
    this.validDateLayout = validDateLayout;
    this.pager = pager;
    // contentRoot receives the same RelativeLayout as rootView, so either reference can be used to
    // reach the page root.
    this.contentRoot = contentRoot;
    this.scrollView = scrollView;
    this.slidingTabLayout = slidingTabLayout;
    this.tradeKeyboard = tradeKeyboard;
    this.tradeKeyboardBackup = tradeKeyboardBackup;
    this.attachOrderText = attachOrderText;
    this.attachOrderPriceText = attachOrderPriceText;
    this.attachOrderValueText = attachOrderValueText;
    this.buyText = buyText;
    this.codeText = codeText;
    this.followPriceText = followPriceText;
    this.gridTradingTypeText = gridTradingTypeText;
    this.line1Key1Text = line1Key1Text;
    this.line1Key2Text = line1Key2Text;
    this.line1Key2TagText = line1Key2TagText;
    this.line1Key3Text = line1Key3Text;
    this.line1Value1Text = line1Value1Text;
    this.line1Value2Text = line1Value2Text;
    this.line1Value3Text = line1Value3Text;
    this.okText = okText;
    this.orderTypeText = orderTypeText;
    this.orderAmountText = orderAmountText;
    this.orderPriceText = orderPriceText;
    this.orderPriceMinChangeUnitText = orderPriceMinChangeUnitText;
    this.preMarketText = preMarketText;
    this.preMarketValueText = preMarketValueText;
    this.priceText = priceText;
    this.pricePercentText = pricePercentText;
    this.ratioText = ratioText;
    this.ratioMinChangeUnitText = ratioMinChangeUnitText;
    this.sellText = sellText;
    this.spreadText = spreadText;
    this.spreadMinChangeUnitText = spreadMinChangeUnitText;
    this.triggerPriceText = triggerPriceText;
    this.triggerPriceMinChangeUnitText = triggerPriceMinChangeUnitText;
    this.validDateText = validDateText;
    this.validDateValueText = validDateValueText;
    this.ventureText = ventureText;
    this.attachOrderPriceEdit = attachOrderPriceEdit;
    this.bottomView = bottomView;
    this.keyboardContainer = keyboardContainer;
    this.marginOkView = marginOkView;
    this.orderAmountEdit = orderAmountEdit;
    this.orderPriceEdit = orderPriceEdit;
    this.ratioEdit = ratioEdit;
    this.spreadEdit = spreadEdit;
    this.triggerPriceEdit = triggerPriceEdit;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, so callers that need
   * RelativeLayout methods do not have to cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to the view
   * hierarchy itself, for example through setContentView.
   */
  @NonNull
  public static BuySellTradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false means no parent supplies layout params, and the attachToParent branch
    // below is never taken.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. parent may be null only when attachToParent is false, and
   * the returned binding's root is the layout's own root view in both cases.
   */
  @NonNull
  public static BuySellTradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflated with attachToRoot false, so inflate returns the layout's own root rather
    // than parent; bind needs that root, and attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_buysell_trade2021, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly
    // without a check.
    if (attachToParent) {
      // addView keeps the layout params that inflate generated from parent, so the root's layout_
      // attributes from the XML take effect.
      parent.addView(root);
    }
    // Both inflate overloads share bind's lookups and missing-view check, so a layout missing an
    // id fails the same way on every entry path.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, for example by an activity or fragment. The root must be a
   * RelativeLayout, or the casts below throw ClassCastException. Every id must be found below it,
   * or the method throws instead of returning.
   */
  @NonNull
  public static BuySellTradeBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first one missing is reported by its id.
    int id;
    // The labeled block lets each failed lookup jump straight to the code after it. The label
    // shares its name with the local String declared after the block, which Java allows because
    // labels and variables are separate namespaces. The only normal exit from the block is the
    // return at its end.
    missingId: {
      // id is reassigned before every lookup, so at any break it still holds the id that was not
      // found. For example, if common_title_id is found but guideline is not, id equals
      // R.id.guideline when the block exits.
      id = R.id.common_title_id;
      FrameLayout commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The id is all lowercase, handicapview, while the field is spelled handicapView.
      id = R.id.handicapview;
      HandicapView handicapView = ViewBindings.findChildViewById(rootView, id);
      if (handicapView == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.ib_trade_setting;
      ImageButton tradeSettingButton = ViewBindings.findChildViewById(rootView, id);
      if (tradeSettingButton == null) {
        break missingId;
      }

      // This id uses the img_ prefix, unlike the other icons, which use iv_.
      id = R.id.img_validdate_arrow;
      ImageView validDateArrow = ViewBindings.findChildViewById(rootView, id);
      if (validDateArrow == null) {
        break missingId;
      }

      id = R.id.iv_attach_order;
      ImageView attachOrderIcon = ViewBindings.findChildViewById(rootView, id);
      if (attachOrderIcon == null) {
        break missingId;
      }

      id = R.id.iv_follow_price;
      ImageView followPriceIcon = ViewBindings.findChildViewById(rootView, id);
      if (followPriceIcon == null) {
        break missingId;
      }

      id = R.id.iv_gridtrading_type;
      ImageView gridTradingTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (gridTradingTypeIcon == null) {
        break missingId;
      }

      id = R.id.iv_order_type;
      ImageView orderTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeIcon == null) {
        break missingId;
      }

      id = R.id.iv_orderprice;
      ImageView orderPriceIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderPriceIcon == null) {
        break missingId;
      }

      id = R.id.iv_ratio;
      ImageView ratioIcon = ViewBindings.findChildViewById(rootView, id);
      if (ratioIcon == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView settingIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingIcon == null) {
        break missingId;
      }

      id = R.id.iv_spread;
      ImageView spreadIcon = ViewBindings.findChildViewById(rootView, id);
      if (spreadIcon == null) {
        break missingId;
      }

      id = R.id.iv_triggerprice;
      ImageView triggerPriceIcon = ViewBindings.findChildViewById(rootView, id);
      if (triggerPriceIcon == null) {
        break missingId;
      }

      id = R.id.layout_attach_order;
      ConstraintLayout attachOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachOrderLayout == null) {
        break missingId;
      }

      id = R.id.layout_attach_order2;
      ConstraintLayout attachOrderLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (attachOrderLayout2 == null) {
        break missingId;
      }

      id = R.id.layout_buysell;
      LinearLayout buySellLayout = ViewBindings.findChildViewById(rootView, id);
      if (buySellLayout == null) {
        break missingId;
      }

      id = R.id.layout_buysell_count;
      ConstraintLayout buySellCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (buySellCountLayout == null) {
        break missingId;
      }

      id = R.id.layout_gridtrading_type;
      LinearLayout gridTradingTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridTradingTypeLayout == null) {
        break missingId;
      }

      id = R.id.layout_orderamount;
      ConstraintLayout orderAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderAmountLayout == null) {
        break missingId;
      }

      id = R.id.layout_orderprice;
      ConstraintLayout orderPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderPriceLayout == null) {
        break missingId;
      }

      id = R.id.layout_premarket;
      ConstraintLayout preMarketLayout = ViewBindings.findChildViewById(rootView, id);
      if (preMarketLayout == null) {
        break missingId;
      }

      id = R.id.layout_ratio;
      ConstraintLayout ratioLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratioLayout == null) {
        break missingId;
      }

      id = R.id.layout_spread;
      ConstraintLayout spreadLayout = ViewBindings.findChildViewById(rootView, id);
      if (spreadLayout == null) {
        break missingId;
      }

      id = R.id.layout_stocks;
      LinearLayout stocksLayout = ViewBindings.findChildViewById(rootView, id);
      if (stocksLayout == null) {
        break missingId;
      }

      id = R.id.layout_triggerprice;
      ConstraintLayout triggerPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (triggerPriceLayout == null) {
        break missingId;
      }

      id = R.id.layout_validdate;
      ConstraintLayout validDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (validDateLayout == null) {
        break missingId;
      }

      // The view under pager must be a PagingEnabledViewPager or a subclass; a plain ViewPager
      // here would fail the cast rather than the null check.
      id = R.id.pager;
      PagingEnabledViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // No lookup is needed because contentRoot is the root itself, cast once here. It cannot be
      // missing, and its place in the sequence does not affect which id is reported.
      RelativeLayout contentRoot = (RelativeLayout) rootView;
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sliding_tab_layout;
      SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      // tradeKeyboard and tradeKeyboardBackup are two distinct TradeKeyBoard views under separate
      // ids, and the binding requires both to be present.
      id = R.id.trade_keyboard_view;
      TradeKeyBoard tradeKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (tradeKeyboard == null) {
        break missingId;
      }

      id = R.id.trade_keyboard_view_backup;
      TradeKeyBoard tradeKeyboardBackup = ViewBindings.findChildViewById(rootView, id);
      if (tradeKeyboardBackup == null) {
        break missingId;
      }

      id = R.id.tv_attach_order;
      TextView attachOrderText = ViewBindings.findChildViewById(rootView, id);
      if (attachOrderText == null) {
        break missingId;
      }

      id = R.id.tv_attach_order_price;
      TextView attachOrderPriceText = ViewBindings.findChildViewById(rootView, id);
      if (attachOrderPriceText == null) {
        break missingId;
      }

      id = R.id.tv_attach_order_value;
      TextView attachOrderValueText = ViewBindings.findChildViewById(rootView, id);
      if (attachOrderValueText == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView buyText = ViewBindings.findChildViewById(rootView, id);
      if (buyText == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.tv_follow_price;
      TextView followPriceText = ViewBindings.findChildViewById(rootView, id);
      if (followPriceText == null) {
        break missingId;
      }

      id = R.id.tv_gridtrading_type;
      TextView gridTradingTypeText = ViewBindings.findChildViewById(rootView, id);
      if (gridTradingTypeText == null) {
        break missingId;
      }

      id = R.id.tv_line1_key1;
      TextView line1Key1Text = ViewBindings.findChildViewById(rootView, id);
      if (line1Key1Text == null) {
        break missingId;
      }

      id = R.id.tv_line1_key2;
      TextView line1Key2Text = ViewBindings.findChildViewById(rootView, id);
      if (line1Key2Text == null) {
        break missingId;
      }

      id = R.id.tv_line1_key2_tag;
      TextView line1Key2TagText = ViewBindings.findChildViewById(rootView, id);
      if (line1Key2TagText == null) {
        break missingId;
      }

      id = R.id.tv_line1_key3;
      TextView line1Key3Text = ViewBindings.findChildViewById(rootView, id);
      if (line1Key3Text == null) {
        break missingId;
      }

      id = R.id.tv_line1_value1;
      TextView line1Value1Text = ViewBindings.findChildViewById(rootView, id);
      if (line1Value1Text == null) {
        break missingId;
      }

      id = R.id.tv_line1_value2;
      TextView line1Value2Text = ViewBindings.findChildViewById(rootView, id);
      if (line1Value2Text == null) {
        break missingId;
      }

      id = R.id.tv_line1_value3;
      TextView line1Value3Text = ViewBindings.findChildViewById(rootView, id);
      if (line1Value3Text == null) {
        break missingId;
      }

      id = R.id.tv_OK;
      TextView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      // Assigning to AppCompatTextView casts the generic result, so a plain TextView under
      // tv_order_type throws ClassCastException before the null check runs.
      AppCompatTextView orderTypeText = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeText == null) {
        break missingId;
      }

      id = R.id.tv_orderamount;
      TextView orderAmountText = ViewBindings.findChildViewById(rootView, id);
      if (orderAmountText == null) {
        break missingId;
      }

      id = R.id.tv_orderprice;
      TextView orderPriceText = ViewBindings.findChildViewById(rootView, id);
      if (orderPriceText == null) {
        break missingId;
      }

      id = R.id.tv_orderprice_minchangeunit;
      TextView orderPriceMinChangeUnitText = ViewBindings.findChildViewById(rootView, id);
      if (orderPriceMinChangeUnitText == null) {
        break missingId;
      }

      id = R.id.tv_premarket;
      TextView preMarketText = ViewBindings.findChildViewById(rootView, id);
      if (preMarketText == null) {
        break missingId;
      }

      id = R.id.tv_premarket_value;
      TextView preMarketValueText = ViewBindings.findChildViewById(rootView, id);
      if (preMarketValueText == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_price_percent;
      TextView pricePercentText = ViewBindings.findChildViewById(rootView, id);
      if (pricePercentText == null) {
        break missingId;
      }

      id = R.id.tv_ratio;
      TextView ratioText = ViewBindings.findChildViewById(rootView, id);
      if (ratioText == null) {
        break missingId;
      }

      id = R.id.tv_ratio_minchangeunit;
      TextView ratioMinChangeUnitText = ViewBindings.findChildViewById(rootView, id);
      if (ratioMinChangeUnitText == null) {
        break missingId;
      }

      id = R.id.tv_sell;
      TextView sellText = ViewBindings.findChildViewById(rootView, id);
      if (sellText == null) {
        break missingId;
      }

      id = R.id.tv_spread;
      TextView spreadText = ViewBindings.findChildViewById(rootView, id);
      if (spreadText == null) {
        break missingId;
      }

      id = R.id.tv_spread_minchangeunit;
      TextView spreadMinChangeUnitText = ViewBindings.findChildViewById(rootView, id);
      if (spreadMinChangeUnitText == null) {
        break missingId;
      }

      id = R.id.tv_triggerprice;
      TextView triggerPriceText = ViewBindings.findChildViewById(rootView, id);
      if (triggerPriceText == null) {
        break missingId;
      }

      id = R.id.tv_triggerprice_minchangeunit;
      TextView triggerPriceMinChangeUnitText = ViewBindings.findChildViewById(rootView, id);
      if (triggerPriceMinChangeUnitText == null) {
        break missingId;
      }

      id = R.id.tv_validdate;
      TextView validDateText = ViewBindings.findChildViewById(rootView, id);
      if (validDateText == null) {
        break missingId;
      }

      id = R.id.tv_validdate_value;
      TextView validDateValueText = ViewBindings.findChildViewById(rootView, id);
      if (validDateValueText == null) {
        break missingId;
      }

      id = R.id.tv_venture;
      TextView ventureText = ViewBindings.findChildViewById(rootView, id);
      if (ventureText == null) {
        break missingId;
      }

      id = R.id.view_attach_order_price;
      TradePlusMinusEditView attachOrderPriceEdit = ViewBindings.findChildViewById(rootView, id);
      if (attachOrderPriceEdit == null) {
        break missingId;
      }

      // bottomView and marginOkView are typed plain View, so any view class in the XML satisfies
      // these two lookups.
      id = R.id.view_bottom;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      // keyboardContainer must be a FrameLayout, separate from the two TradeKeyBoard views looked
      // up earlier.
      id = R.id.view_keyboard_container;
      FrameLayout keyboardContainer = ViewBindings.findChildViewById(rootView, id);
      if (keyboardContainer == null) {
        break missingId;
      }

      id = R.id.view_margin_ok;
      View marginOkView = ViewBindings.findChildViewById(rootView, id);
      if (marginOkView == null) {
        break missingId;
      }

      id = R.id.view_orderamount;
      TradePlusMinusEditView orderAmountEdit = ViewBindings.findChildViewById(rootView, id);
      if (orderAmountEdit == null) {
        break missingId;
      }

      id = R.id.view_orderprice;
      TradePlusMinusEditView orderPriceEdit = ViewBindings.findChildViewById(rootView, id);
      if (orderPriceEdit == null) {
        break missingId;
      }

      id = R.id.view_ratio;
      TradePlusMinusEditView ratioEdit = ViewBindings.findChildViewById(rootView, id);
      if (ratioEdit == null) {
        break missingId;
      }

      id = R.id.view_spread;
      TradePlusMinusEditView spreadEdit = ViewBindings.findChildViewById(rootView, id);
      if (spreadEdit == null) {
        break missingId;
      }

      // Last lookup; if it succeeds, control falls through to the return and the block never
      // reaches the throw.
      id = R.id.view_triggerprice;
      TradePlusMinusEditView triggerPriceEdit = ViewBindings.findChildViewById(rootView, id);
      if (triggerPriceEdit == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The second cast of rootView repeats the earlier
      // one, so both fields hold the same object.
      return new BuySellTradeBinding((RelativeLayout) rootView, commonTitle, guideline, handicapView, backButton,
          tradeSettingButton, validDateArrow, attachOrderIcon, followPriceIcon, gridTradingTypeIcon, orderTypeIcon,
          orderPriceIcon, ratioIcon, searchIcon, settingIcon, spreadIcon, triggerPriceIcon, attachOrderLayout,
          attachOrderLayout2, buySellLayout, buySellCountLayout, gridTradingTypeLayout, orderAmountLayout,
          orderPriceLayout, preMarketLayout, ratioLayout, spreadLayout, stocksLayout, triggerPriceLayout,
          validDateLayout, pager, contentRoot, scrollView, slidingTabLayout, tradeKeyboard, tradeKeyboardBackup,
          attachOrderText, attachOrderPriceText, attachOrderValueText, buyText, codeText, followPriceText,
          gridTradingTypeText, line1Key1Text, line1Key2Text, line1Key2TagText, line1Key3Text, line1Value1Text,
          line1Value2Text, line1Value3Text, okText, orderTypeText, orderAmountText, orderPriceText,
          orderPriceMinChangeUnitText, preMarketText, preMarketValueText, priceText, pricePercentText, ratioText,
          ratioMinChangeUnitText, sellText, spreadText, spreadMinChangeUnitText, triggerPriceText,
          triggerPriceMinChangeUnitText, validDateText, validDateValueText, ventureText, attachOrderPriceEdit, bottomView,
          keyboardContainer, marginOkView, orderAmountEdit,
          orderPriceEdit, ratioEdit, spreadEdit, triggerPriceEdit);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry; for example,
    // a missing tv_buy yields a message ending in id/tv_buy.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, which keeps the @NonNull contract on bind and on both
    // inflate overloads that call it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
