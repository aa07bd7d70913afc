/*
 * Binds a search screen's layout to typed fields: a back button and search field, a clear control,
 * a history list, a tabbed ViewPager, a no-data panel and several containers. Both inflate
 * overloads inflate the activity_trade_stock_search layout and pass it to bind. bind resolves
 * thirteen required children in a fixed order. It throws as soon as one is missing, so a returned
 * binding has every field set. The binding only holds references and changes nothing in the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.ixsaren.jcstock.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each field is final and non-null once built, so callers can use any of them without null checks
 * for the binding's whole life.
 */
public final class TradeStockSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * The field is commonTitle, but bind finds it under the id common_title_id.
   */
  @NonNull
  public final FrameLayout commonTitle;

  @NonNull
  public final ImageView errorviewImage;

  @NonNull
  public final TextView errorviewText;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llClear;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final RelativeLayout viewNodata;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so a binding is only ever created by bind after all thirteen lookups succeed.
   */
  private TradeStockSearchBinding(@NonNull LinearLayout root, @NonNull FrameLayout commonTitle,
      @NonNull ImageView errorviewImage, @NonNull TextView errorviewText,
      @NonNull EditText etSearch, @NonNull ImageButton ibBack, @NonNull ImageView ivClear,
      @NonNull LinearLayout llClear, @NonNull LinearLayout llHistory,
      @NonNull RecyclerView recyclerView, @NonNull SlidingTabLayout tabLayout,
      @NonNull RelativeLayout title, @NonNull RelativeLayout viewNodata,
      @NonNull ViewPager viewPager) {
    this.root = root;
    this.commonTitle = commonTitle;
    this.errorviewImage = errorviewImage;
    this.errorviewText = errorviewText;
    this.etSearch = etSearch;
    this.ibBack = ibBack;
    this.ivClear = ivClear;
    this.llClear = llClear;
    this.llHistory = llHistory;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.title = title;
    this.viewNodata = viewNodata;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TradeStockSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeStockSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated here is activity_trade_stock_search, and bind assumes that layout's
    // structure.
    View root = inflater.inflate(R.layout.activity_trade_stock_search, parent, false);
    // Attaching is done here instead of by the inflater, which avoids adding the view twice. When
    // this flag is true a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeStockSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of the lookups fixes which id is reported. If both et_search and view_pager are
    // absent, only et_search appears in the error, because the block is left at the first miss.
    missingId: {
      id = R.id.common_title_id;
      FrameLayout commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }

      id = R.id.errorview_image;
      ImageView errorviewImage = ViewBindings.findChildViewById(rootView, id);
      if (errorviewImage == null) {
        break missingId;
      }

      id = R.id.errorview_text;
      TextView errorviewText = ViewBindings.findChildViewById(rootView, id);
      if (errorviewText == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ll_clear;
      LinearLayout llClear = ViewBindings.findChildViewById(rootView, id);
      if (llClear == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      // Each id is resolved once per call, and the result goes only into the typed local that
      // feeds the constructor.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // The view must be a SlidingTabLayout or assignable to it, since the lookup result is stored
      // in that type.
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_nodata;
      RelativeLayout viewNodata = ViewBindings.findChildViewById(rootView, id);
      if (viewNodata == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // This is the last check. Reaching the return means all thirteen views were found.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException even though
      // every child was found.
      return new TradeStockSearchBinding((LinearLayout) rootView, commonTitle, errorviewImage,
          errorviewText, etSearch, ibBack, ivClear, llClear, llHistory, recyclerView, tabLayout,
          title, viewNodata, viewPager);
    }
    // getResourceName turns the id into a readable name for the message. It throws
    // Resources.NotFoundException if the id is unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
