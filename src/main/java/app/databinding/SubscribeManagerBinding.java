/*
 * Binds activity_subscribe_manager: a LinearLayout root holding both a SlidingTabLayout and a
 * material TabLayout, a text for a subscribed count, and a ViewPager. inflate builds the tree and
 * calls bind, which looks up the four children by id in a fixed order. The first absent id is
 * named in a NullPointerException; otherwise bind returns a binding whose public fields are all
 * non-null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.tabs.TabLayout;
import com.ixsaren.jcstock.R;

public final class SubscribeManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvSubscribedNum;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Reached only from bind, so each field is set once to a view found in the tree and never
   * changes.
   */
  private SubscribeManagerBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout slidingTabLayout, @NonNull TabLayout tabLayout,
      @NonNull TextView tvSubscribedNum, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.slidingTabLayout = slidingTabLayout;
    this.tabLayout = tabLayout;
    this.tvSubscribedNum = tvSubscribedNum;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscribeManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscribeManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the layout's own root rather than parent, which
    // bind needs. The later addView does the attaching, and with attachToParent true a null parent
    // throws there.
    View root = inflater.inflate(R.layout.activity_subscribe_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscribeManagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.sliding_tab_layout;
      // Both tab widgets are required, so a layout with only one of them aborts the bind at the
      // missing one.
      SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_subscribed_num;
      TextView tvSubscribedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribedNum == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new SubscribeManagerBinding((LinearLayout) rootView, slidingTabLayout, tabLayout,
          tvSubscribedNum, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
