/*
 * Binds the transaction screen layout to a nested title binding, the root container, a segmented
 * tab bar and a ViewPager. bind resolves layout_title and hands it to StockViewTitleBinding2.bind,
 * then looks up the tab bar and pager in turn, throwing for the first absent view. The root is
 * cast to LinearLayout and stored twice, as rootView and as content.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SegmentTabLayout;
import com.ixsaren.jcstock.R;

public final class TransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the title area, so its views are read through this field rather than looked
   * up again.
   */
  @NonNull
  public final StockViewTitleBinding2 titleLayout;

  /**
   * The same object as rootView, set from the root rather than by id lookup.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final SegmentTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private TransactionBinding(@NonNull LinearLayout rootView,
      @NonNull StockViewTitleBinding2 titleLayout, @NonNull LinearLayout content,
      @NonNull SegmentTabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.content = content;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // If layout_title is missing, the tab bar and pager are never looked up and the error names
      // layout_title.
      View layoutTitle = ViewBindings.findChildViewById(rootView, R.id.layout_title);
      if (layoutTitle == null) {
        id = R.id.layout_title;
        break missingId;
      }
      // Runs only after layout_title was found, so the nested bind never receives null.
      StockViewTitleBinding2 titleLayout = StockViewTitleBinding2.bind(layoutTitle);

      // No check needed since the root is non-null; the cast throws ClassCastException if the top
      // element is not a LinearLayout.
      LinearLayout content = (LinearLayout) rootView;

      SegmentTabLayout tabLayout = (SegmentTabLayout) ViewBindings.findChildViewById(rootView, R.id.tab_layout);
      if (tabLayout == null) {
        id = R.id.tab_layout;
        break missingId;
      }

      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, R.id.view_pager);
      if (viewPager == null) {
        id = R.id.view_pager;
        break missingId;
      }

      return new TransactionBinding((LinearLayout) rootView, titleLayout, content, tabLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
