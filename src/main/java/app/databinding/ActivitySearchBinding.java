/*
 * Holds typed references into the activity_search layout: a LinearLayout root aliased as
 * mainLayout, plus sixteen child views resolved by id. The two inflate overloads build the
 * hierarchy and pass it to bind. bind resolves the ids in a fixed order and aborts at the first
 * one it cannot find. Callers either get an instance whose fields are all non-null or an
 * exception, so no field needs a null check after construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.tabs.TabLayout;
import com.ixsaren.jcstock.R;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Same object as mainLayout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout commonTitleId;

  @NonNull
  public final ImageView errorviewImage;

  @NonNull
  public final TextView errorviewText;

  @NonNull
  public final EditText etSearch;

  /**
   * Typed as TextView, so whatever view carries this id must be a TextView or subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final TextView ibBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llClear;

  @NonNull
  public final ListView lvResult;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ImageView search;

  @NonNull
  public final LinearLayout searchBar;

  /**
   * Two tab widgets from different libraries, this CommonTabLayout and the Material TabLayout
   * below, are both required; removing either id from the layout makes bind throw.
   */
  @NonNull
  public final CommonTabLayout slidingTabLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final RelativeLayout viewDefault;

  @NonNull
  public final RelativeLayout viewNodata;

  /**
   * Parameters are positional and several adjacent ones share a type, such as the three
   * LinearLayouts after ivClear. Swapping two of them in the call at the end of bind still
   * compiles but binds the wrong views.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout commonTitleId, @NonNull ImageView errorviewImage,
      @NonNull TextView errorviewText, @NonNull EditText etSearch, @NonNull TextView ibBack,
      @NonNull ImageView ivClear, @NonNull LinearLayout llClear, @NonNull ListView lvResult,
      @NonNull LinearLayout mainLayout, @NonNull ImageView search, @NonNull LinearLayout searchBar,
      @NonNull CommonTabLayout slidingTabLayout, @NonNull TabLayout tabLayout,
      @NonNull LinearLayout title, @NonNull TextView tvNoData, @NonNull RelativeLayout viewDefault,
      @NonNull RelativeLayout viewNodata) {
    this.rootView = rootView;
    this.commonTitleId = commonTitleId;
    this.errorviewImage = errorviewImage;
    this.errorviewText = errorviewText;
    this.etSearch = etSearch;
    this.ibBack = ibBack;
    this.ivClear = ivClear;
    this.llClear = llClear;
    this.lvResult = lvResult;
    this.mainLayout = mainLayout;
    this.search = search;
    this.searchBar = searchBar;
    this.slidingTabLayout = slidingTabLayout;
    this.tabLayout = tabLayout;
    this.title = title;
    this.tvNoData = tvNoData;
    this.viewDefault = viewDefault;
    this.viewNodata = viewNodata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params. Attaching is done by the addView call,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and falls through to the throw, using the last
    // id assigned, so only the first missing view is named.
    missingId: {
      id = R.id.common_title_id;
      // findChildViewById looks only below rootView and yields null if no match exists. The cast
      // to the declared type happens at this assignment.
      FrameLayout commonTitleId = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleId == null) {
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
      TextView ibBack = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.lv_result;
      ListView lvResult = ViewBindings.findChildViewById(rootView, id);
      if (lvResult == null) {
        break missingId;
      }

      // mainLayout is the root, cast directly instead of searched for. Because it sits after the
      // first eight lookups, a root of another type throws ClassCastException only once those have
      // succeeded.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_bar;
      LinearLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.sliding_tab_layout;
      CommonTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.view_default;
      RelativeLayout viewDefault = ViewBindings.findChildViewById(rootView, id);
      if (viewDefault == null) {
        break missingId;
      }

      id = R.id.view_nodata;
      RelativeLayout viewNodata = ViewBindings.findChildViewById(rootView, id);
      if (viewNodata == null) {
        break missingId;
      }

      return new ActivitySearchBinding((LinearLayout) rootView, commonTitleId, errorviewImage,
          errorviewText, etSearch, ibBack, ivClear, llClear, lvResult, mainLayout, search,
          searchBar, slidingTabLayout, tabLayout, title, tvNoData, viewDefault, viewNodata);
    }
    // getResourceName maps the id back to its full resource name for the message. For example, a
    // layout without tv_no_data yields a name ending in id/tv_no_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
