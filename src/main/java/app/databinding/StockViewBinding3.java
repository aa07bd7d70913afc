/*
 * Binds activity_stockview: a RelativeLayout root with 27 required child views. These include a
 * title frame, several LinearLayout rows, three progress bars, a PagingEnabledViewPager and three
 * GradientTextViews. inflate creates the root unattached, optionally adds it to a parent, and
 * passes it to bind. bind resolves each id in a fixed order and either builds the binding or
 * throws naming the first absent view. Every field is final and set once, so a binding keeps the
 * views found at bind time.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.PagingEnabledViewPager;
import com.ixsaren.jcstock.view.text.GradientTextView;

public final class StockViewBinding3 implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * This view is found under common_title_id, which the watchlist setting binding wraps in
   * FragmentTitleBinding. Here it is kept as a plain FrameLayout with no nested binding.
   */
  @NonNull
  public final FrameLayout commonTitle;

  /**
   * Both this field and flWarm are typed LinearLayout. The assignment in bind casts to the field
   * type, so declaring fl_morefunction as another class in the layout throws ClassCastException
   * rather than the missing-view error.
   */
  @NonNull
  public final LinearLayout flMoreFunction;

  @NonNull
  public final LinearLayout flWarm;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivOptionList;

  @NonNull
  public final ImageView ivOptionListTag;

  @NonNull
  public final ImageView ivStockIndexAdd;

  @NonNull
  public final ImageView ivStockIndexAdd1;

  @NonNull
  public final ImageView ivWarm;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final LinearLayout llBuySell;

  @NonNull
  public final LinearLayout llStockIndexAdd;

  @NonNull
  public final LinearLayout llStockIndexShare;

  @NonNull
  public final LinearLayout llStockIndexShareAdd;

  @NonNull
  public final LinearLayout llStockOptions;

  @NonNull
  public final LinearLayout llStockShare;

  /**
   * pager uses the app's own PagingEnabledViewPager class, so the layout must declare the pager id
   * with that class for the cast in bind to succeed.
   */
  @NonNull
  public final PagingEnabledViewPager pager;

  /**
   * All three progress bars are separately required. A layout that drops any one of them fails
   * bind, even if no code touches that bar.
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
  public final ImageButton refresh;

  @NonNull
  public final GradientTextView tvBuy;

  /**
   * tvFollow is a LinearLayout, not a TextView. TextView methods are not available on it without a
   * cast that would fail at runtime.
   */
  @NonNull
  public final LinearLayout tvFollow;

  @NonNull
  public final GradientTextView tvStockIndexAdd;

  @NonNull
  public final GradientTextView tvStockIndexAdd1;

  /**
   * Parameters follow the same id-sorted order as the fields and the lookups in bind, and the
   * return in bind passes them positionally. Adding a view therefore means updating all three
   * places in step. Two same-typed arguments swapped, such as progressBar and progressBar2, would
   * still compile.
   */
  private StockViewBinding3(@NonNull RelativeLayout rootLayout, @NonNull FrameLayout commonTitle,
      @NonNull LinearLayout flMoreFunction, @NonNull LinearLayout flWarm,
      @NonNull ImageButton ibBack, @NonNull ImageView ivMore, @NonNull ImageView ivOptionList,
      @NonNull ImageView ivOptionListTag, @NonNull ImageView ivStockIndexAdd,
      @NonNull ImageView ivStockIndexAdd1, @NonNull ImageView ivWarm, @NonNull LinearLayout llBuy,
      @NonNull LinearLayout llBuySell, @NonNull LinearLayout llStockIndexAdd,
      @NonNull LinearLayout llStockIndexShare, @NonNull LinearLayout llStockIndexShareAdd,
      @NonNull LinearLayout llStockOptions, @NonNull LinearLayout llStockShare,
      @NonNull PagingEnabledViewPager pager, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBar2, @NonNull ProgressBar progressBar3,
      @NonNull ImageView quickButton, @NonNull ImageButton refresh, @NonNull GradientTextView tvBuy,
      @NonNull LinearLayout tvFollow, @NonNull GradientTextView tvStockIndexAdd,
      @NonNull GradientTextView tvStockIndexAdd1) {
    this.rootLayout = rootLayout;
    this.commonTitle = commonTitle;
    this.flMoreFunction = flMoreFunction;
    this.flWarm = flWarm;
    this.ibBack = ibBack;
    this.ivMore = ivMore;
    this.ivOptionList = ivOptionList;
    this.ivOptionListTag = ivOptionListTag;
    this.ivStockIndexAdd = ivStockIndexAdd;
    this.ivStockIndexAdd1 = ivStockIndexAdd1;
    this.ivWarm = ivWarm;
    this.llBuy = llBuy;
    this.llBuySell = llBuySell;
    this.llStockIndexAdd = llStockIndexAdd;
    this.llStockIndexShare = llStockIndexShare;
    this.llStockIndexShareAdd = llStockIndexShareAdd;
    this.llStockOptions = llStockOptions;
    this.llStockShare = llStockShare;
    this.pager = pager;
    this.progressBar = progressBar;
    this.progressBar2 = progressBar2;
    this.progressBar3 = progressBar3;
    this.quickButton = quickButton;
    this.refresh = refresh;
    this.tvBuy = tvBuy;
    this.tvFollow = tvFollow;
    this.tvStockIndexAdd = tvStockIndexAdd;
    this.tvStockIndexAdd1 = tvStockIndexAdd1;
  }

  /**
   * The return type narrows ViewBinding's View to RelativeLayout, so callers can use
   * RelativeLayout methods on the root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static StockViewBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockViewBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view equal to the layout root. With attachToParent
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_stockview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockViewBinding3 bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each of the 27 steps sets id before its lookup, so a break always leaves id naming the view
    // that failed. With pager and progress_bar both absent, pager is reported because it is
    // checked first.
    missingId: {
      id = R.id.common_title_id;
      FrameLayout commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }

      id = R.id.fl_morefunction;
      LinearLayout flMoreFunction = ViewBindings.findChildViewById(rootView, id);
      if (flMoreFunction == null) {
        break missingId;
      }

      id = R.id.fl_warm;
      LinearLayout flWarm = ViewBindings.findChildViewById(rootView, id);
      if (flWarm == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_option_list;
      ImageView ivOptionList = ViewBindings.findChildViewById(rootView, id);
      if (ivOptionList == null) {
        break missingId;
      }

      id = R.id.iv_option_list_tag;
      ImageView ivOptionListTag = ViewBindings.findChildViewById(rootView, id);
      if (ivOptionListTag == null) {
        break missingId;
      }

      // ivStockIndexAdd and ivStockIndexAdd1 come from distinct ids, iv_stock_index_add and
      // iv_stock_index_add_1. Both must be present, and mixing them up in the layout would bind
      // the wrong view silently.
      id = R.id.iv_stock_index_add;
      ImageView ivStockIndexAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivStockIndexAdd == null) {
        break missingId;
      }

      id = R.id.iv_stock_index_add_1;
      ImageView ivStockIndexAdd1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStockIndexAdd1 == null) {
        break missingId;
      }

      id = R.id.iv_warm;
      ImageView ivWarm = ViewBindings.findChildViewById(rootView, id);
      if (ivWarm == null) {
        break missingId;
      }

      id = R.id.ll_buy;
      LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.ll_buy_sell;
      LinearLayout llBuySell = ViewBindings.findChildViewById(rootView, id);
      if (llBuySell == null) {
        break missingId;
      }

      id = R.id.ll_stock_index_add;
      LinearLayout llStockIndexAdd = ViewBindings.findChildViewById(rootView, id);
      if (llStockIndexAdd == null) {
        break missingId;
      }

      id = R.id.ll_stock_index_share;
      LinearLayout llStockIndexShare = ViewBindings.findChildViewById(rootView, id);
      if (llStockIndexShare == null) {
        break missingId;
      }

      // ll_stock_index_share_add is a separate id from ll_stock_index_share and
      // ll_stock_index_add. All three are looked up and required independently.
      id = R.id.ll_stock_index_share_add;
      LinearLayout llStockIndexShareAdd = ViewBindings.findChildViewById(rootView, id);
      if (llStockIndexShareAdd == null) {
        break missingId;
      }

      id = R.id.ll_stock_options;
      LinearLayout llStockOptions = ViewBindings.findChildViewById(rootView, id);
      if (llStockOptions == null) {
        break missingId;
      }

      id = R.id.ll_stock_share;
      LinearLayout llStockShare = ViewBindings.findChildViewById(rootView, id);
      if (llStockShare == null) {
        break missingId;
      }

      id = R.id.pager;
      PagingEnabledViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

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
      ImageButton refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // tv_buy, tv_stock_index_add and tv_stock_index_add_1 must be GradientTextView in the
      // layout. A plain TextView there makes the assignment throw ClassCastException.
      id = R.id.tv_buy;
      GradientTextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      LinearLayout tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_stock_index_add;
      GradientTextView tvStockIndexAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvStockIndexAdd == null) {
        break missingId;
      }

      id = R.id.tv_stock_index_add_1;
      GradientTextView tvStockIndexAdd1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStockIndexAdd1 == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout. Arguments go
      // positionally in constructor order, so this list must stay aligned with the parameter list.
      return new StockViewBinding3((RelativeLayout) rootView, commonTitle, flMoreFunction, flWarm,
          ibBack, ivMore, ivOptionList, ivOptionListTag, ivStockIndexAdd, ivStockIndexAdd1, ivWarm,
          llBuy, llBuySell, llStockIndexAdd, llStockIndexShare, llStockIndexShareAdd, llStockOptions,
          llStockShare, pager, progressBar, progressBar2, progressBar3, quickButton, refresh, tvBuy,
          tvFollow, tvStockIndexAdd, tvStockIndexAdd1);
    }
    // This line runs only after a break, never after the return above. The resource name makes the
    // message readable, for example one ending in id/quick_button when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
