/*
 * Holds typed references to the views of the fragment_news layout: a TabPageIndicator, a
 * ViewPager, two LinearLayout containers, an arrow image, a RelativeLayout and a plain View, all
 * under a LinearLayout root. Both inflate overloads inflate the layout and pass the root to bind.
 * bind looks up each id in a fixed order and builds the holder only if all seven are found.
 * Otherwise it throws with the name of the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixsaren.jcstock.R;
import com.viewpagerindicator.TabPageIndicator;

public final class FragmentNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabPageIndicator indicator;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final LinearLayout llTabPageContainer;

  @NonNull
  public final LinearLayout llTabPageTitle;

  @NonNull
  public final ViewPager pager;

  /**
   * Typed only as View, so bind accepts any widget found under popwindow_tag_view without a type
   * check beyond View.
   */
  @NonNull
  public final View popwindowTagView;

  /**
   * Despite its prefix, this field is a RelativeLayout, and assigning the lookup result checks
   * that type in bind.
   */
  @NonNull
  public final RelativeLayout tvAddNewsChannel;

  private FragmentNewsBinding(@NonNull LinearLayout rootView,
      @NonNull TabPageIndicator indicator, @NonNull ImageView leftArrow,
      @NonNull LinearLayout llTabPageContainer, @NonNull LinearLayout llTabPageTitle,
      @NonNull ViewPager pager, @NonNull View popwindowTagView,
      @NonNull RelativeLayout tvAddNewsChannel) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.leftArrow = leftArrow;
    this.llTabPageContainer = llTabPageContainer;
    this.llTabPageTitle = llTabPageTitle;
    this.pager = pager;
    this.popwindowTagView = popwindowTagView;
    this.tvAddNewsChannel = tvAddNewsChannel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given a container's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to create layout parameters. Attaching happens below when
    // requested, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.indicator;
      // TabPageIndicator comes from the viewpagerindicator library. The lookup only finds and
      // type-checks the view; it does not connect it to pager.
      TabPageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.left_arrow;
      ImageView leftArrow = ViewBindings.findChildViewById(rootView, id);
      if (leftArrow == null) {
        break missingId;
      }

      id = R.id.ll_tab_page_container;
      LinearLayout llTabPageContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTabPageContainer == null) {
        break missingId;
      }

      id = R.id.ll_tab_page_title;
      LinearLayout llTabPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTabPageTitle == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.popwindow_tag_view;
      View popwindowTagView = ViewBindings.findChildViewById(rootView, id);
      if (popwindowTagView == null) {
        break missingId;
      }

      id = R.id.tv_add_news_channel;
      RelativeLayout tvAddNewsChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNewsChannel == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Casting the root to LinearLayout throws
      // ClassCastException for any other root type.
      return new FragmentNewsBinding((LinearLayout) rootView, indicator, leftArrow,
          llTabPageContainer, llTabPageTitle, pager, popwindowTagView, tvAddNewsChannel);
    }
    // id still holds the lookup that failed. For example, if pager is absent, the message names
    // pager even when later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
