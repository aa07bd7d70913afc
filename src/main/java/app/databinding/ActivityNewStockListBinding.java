/*
 * Binds the activity_new_stock_list layout: a title area with back and refresh ImageButtons, a
 * SlidingTabLayout and a ViewPager, all under a LinearLayout root. inflate defers to bind. bind
 * takes the root as the container field, then finds six required children in order. The first one
 * missing ends bind with a NullPointerException naming its id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.ixsaren.jcstock.R;

public final class ActivityNewStockListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Same object as the private root: bind casts rootView into both, so container needs no lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView activityTitle;

  /**
   * A FrameLayout found under the id common_title_id, not common_title.
   */
  @NonNull
  public final FrameLayout commonTitle;

  @NonNull
  public final ImageButton ibBack;

  /**
   * A ViewPager from androidx. It is typically paired with the sliding tab layout field below, but
   * this class only holds both references.
   */
  @NonNull
  public final ViewPager newStockPager;

  @NonNull
  public final ImageButton refresh;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  private ActivityNewStockListBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout container, @NonNull TextView activityTitle,
      @NonNull FrameLayout commonTitle, @NonNull ImageButton ibBack,
      @NonNull ViewPager newStockPager, @NonNull ImageButton refresh,
      @NonNull SlidingTabLayout slidingTabLayout) {
    this.root = root;
    this.container = container;
    this.activityTitle = activityTitle;
    this.commonTitle = commonTitle;
    this.ibBack = ibBack;
    this.newStockPager = newStockPager;
    this.refresh = refresh;
    this.slidingTabLayout = slidingTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityNewStockListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewStockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true a null parent fails at addView, since the parent is not checked.
    View root = inflater.inflate(R.layout.activity_new_stock_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewStockListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // The cast happens before any lookup. A non-LinearLayout root therefore fails here with
      // ClassCastException before any child is checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.activity_title;
      TextView activityTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityTitle == null) {
        break missingId;
      }

      // Because the id is common_title_id, a failure for this view reports that name even though
      // the field is called commonTitle.
      id = R.id.common_title_id;
      FrameLayout commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.new_stock_pager;
      ViewPager newStockPager = ViewBindings.findChildViewById(rootView, id);
      if (newStockPager == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageButton refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // Checked last. If every earlier view exists and only this one is absent, the message names
      // sliding_tab_layout.
      id = R.id.sliding_tab_layout;
      SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      // rootView is passed twice, once as root and once as container, so both fields point at the
      // same view.
      return new ActivityNewStockListBinding((LinearLayout) rootView, container, activityTitle,
          commonTitle, ibBack, newStockPager, refresh, slidingTabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
