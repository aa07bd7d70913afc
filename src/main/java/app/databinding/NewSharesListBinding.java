/*
 * Inflates the activity_new_shares_list_show layout and binds its content view, a tab page
 * indicator, a paging view pager, a progress bar and a sliding tab layout to final fields. Both
 * inflate overloads pass the inflated root to bind, which looks up the ids one after another and
 * throws a NullPointerException naming the first one that is missing. The layout must contain the
 * indicator and the sliding tab layout together, since bind requires both.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.flyco.tablayout.SlidingTabLayout;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.PagingEnabledViewPager;
import com.viewpagerindicator.TabPageIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewSharesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child found under content_view, separate from the root even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TabPageIndicator indicator;

  /**
   * Found under pager_position; it is typed as the app's PagingEnabledViewPager, so the layout
   * must declare that class for this id.
   */
  @NonNull
  public final PagingEnabledViewPager pager;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Required alongside indicator; a missing sliding_tab_layout fails bind just as a missing
   * indicator would.
   */
  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  /**
   * Private, so only bind builds instances, after every lookup has succeeded.
   */
  private NewSharesListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentView,
      @NonNull TabPageIndicator indicator, @NonNull PagingEnabledViewPager pager,
      @NonNull ProgressBar progressBar, @NonNull SlidingTabLayout slidingTabLayout) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.indicator = indicator;
    this.pager = pager;
    this.progressBar = progressBar;
    this.slidingTabLayout = slidingTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewSharesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewSharesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater size the root for that parent.
    // The actual add happens just below, only when requested.
    View root = inflater.inflate(R.layout.activity_new_shares_list_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewSharesListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.content_view;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.indicator;
      TabPageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.pager_position;
      PagingEnabledViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The progress bar's id is progress_bar_position, paired by name with pager_position above.
      id = R.id.progress_bar_position;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sliding_tab_layout;
      SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout; any other type fails with a ClassCastException.
      return new NewSharesListBinding((LinearLayout) rootView, contentView, indicator, pager,
          progressBar, slidingTabLayout);
    }
    // id still holds the id of the lookup that broke out, so the message names that view only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
