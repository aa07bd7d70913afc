/*
 * Wraps the views of the activity_cbbc_warrants_new layout in one object, so callers reach them as
 * typed fields instead of doing repeated id lookups. Either inflate overload inflates the layout
 * and hands its root to bind. bind looks up sixteen child views by id in a fixed order and calls
 * the private constructor only when every one is found. If an id finds nothing, bind throws a
 * NullPointerException naming that id, so a partly filled binding is never returned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SegmentTabLayout;
import com.ixsaren.jcstock.R;

public final class CbbcWarrantsNewBinding implements ViewBinding {
  /**
   * The layout root that bind received. bind casts it to LinearLayout, so the layout's top-level
   * element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout commonTitleId;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final ViewPager newStockPager;

  @NonNull
  public final SegmentTabLayout tabLayout;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvDelay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvStockcode;

  @NonNull
  public final TextView tvStockname;

  @NonNull
  public final LinearLayout viewStock;

  /**
   * Private, so bind is the only way to get an instance, and every field it sets has already
   * passed a null check.
   */
  private CbbcWarrantsNewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout commonTitleId, @NonNull ImageButton ibBack, @NonNull ImageView ivAdd,
      @NonNull LinearLayout llAdd, @NonNull LinearLayout llSearch, @NonNull ViewPager newStockPager,
      @NonNull SegmentTabLayout tabLayout, @NonNull LinearLayout titleLayout,
      @NonNull TextView tvChange, @NonNull TextView tvDelay, @NonNull TextView tvPrice,
      @NonNull TextView tvRate, @NonNull TextView tvSearch, @NonNull TextView tvStockcode,
      @NonNull TextView tvStockname, @NonNull LinearLayout viewStock) {
    this.rootView = rootView;
    this.commonTitleId = commonTitleId;
    this.ibBack = ibBack;
    this.ivAdd = ivAdd;
    this.llAdd = llAdd;
    this.llSearch = llSearch;
    this.newStockPager = newStockPager;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.tvChange = tvChange;
    this.tvDelay = tvDelay;
    this.tvPrice = tvPrice;
    this.tvRate = tvRate;
    this.tvSearch = tvSearch;
    this.tvStockcode = tvStockcode;
    this.tvStockname = tvStockname;
    this.viewStock = viewStock;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout and returns the same object bind was
   * given.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the root's
   * layout_ attributes take effect only once something adds it to a parent.
   */
  @NonNull
  public static CbbcWarrantsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CbbcWarrantsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent, and parent only supplies layout params. Attaching is done by the explicit addView
    // below, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cbbc_warrants_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the lookups below decides which id is reported when several views are absent:
   * only the first missing one in this sequence is named.
   */
  @NonNull
  public static CbbcWarrantsNewBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below.
    int id;
    // id is reassigned before each lookup, so at a break it holds exactly the id that failed. For
    // example, if tv_rate were absent, the eleven lookups before it succeed, id equals
    // R.id.tv_rate at the break, and the message ends with that id's name.
    missingId: {
      id = R.id.common_title_id;
      FrameLayout commonTitleId = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleId == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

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

      id = R.id.new_stock_pager;
      ViewPager newStockPager = ViewBindings.findChildViewById(rootView, id);
      if (newStockPager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SegmentTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_delay;
      TextView tvDelay = ViewBindings.findChildViewById(rootView, id);
      if (tvDelay == null) {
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

      id = R.id.view_stock;
      LinearLayout viewStock = ViewBindings.findChildViewById(rootView, id);
      if (viewStock == null) {
        break missingId;
      }

      // The cast runs only after all sixteen lookups succeed. A root that is not a LinearLayout
      // fails here with ClassCastException instead of the missing-view error.
      return new CbbcWarrantsNewBinding((LinearLayout) rootView, commonTitleId, ibBack, ivAdd,
          llAdd, llSearch, newStockPager, tabLayout, titleLayout, tvChange, tvDelay, tvPrice,
          tvRate, tvSearch, tvStockcode, tvStockname, viewStock);
    }
    // getResourceName returns the package:type/entry form, for example ending in id/tv_rate. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
