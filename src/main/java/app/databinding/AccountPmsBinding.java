/*
 * Wraps the activity_account_pms layout in an object whose final fields hold its root LinearLayout
 * and seven views inside it, so callers reach them without lookups of their own. Either inflate
 * overload builds the view tree and hands it to bind. bind looks up each required id in a fixed
 * order, then either builds the object or throws naming the first id it did not find. The object
 * keeps only these references and is filled once, in the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SegmentTabLayout;
import com.ixsaren.jcstock.R;

public final class AccountPmsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout commonTitle;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView imageButtonRefresh;

  /**
   * contentLayout is the same object as rootView, so this field and getRoot() return one view.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final SegmentTabLayout tabLayout;

  @NonNull
  public final ImageView tvLeftLabel2;

  @NonNull
  public final ViewPager viewPager;

  private AccountPmsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout commonTitle,
      @NonNull ImageButton ibBack, @NonNull ImageView imageButtonRefresh,
      @NonNull LinearLayout contentLayout, @NonNull SegmentTabLayout tabLayout,
      @NonNull ImageView tvLeftLabel2, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.ibBack = ibBack;
    this.imageButtonRefresh = imageButtonRefresh;
    this.contentLayout = contentLayout;
    this.tabLayout = tabLayout;
    this.tvLeftLabel2 = tvLeftLabel2;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountPmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountPmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the parent shape the root's layout
    // params, while attaching is left to the next lines. When attachToParent is true, parent must
    // be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_account_pms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountPmsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup sets id first, so a break out of this block leaves id naming the view that came
    // back null, and lookups stop at the first miss. For example, if tab_layout is absent, the
    // three earlier lookups succeed, id becomes R.id.tab_layout, and the error names it.
    missingId: {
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

      id = R.id.image_button_refresh;
      ImageView imageButtonRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonRefresh == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as contentLayout, and a root that is not a
      // LinearLayout makes this cast throw ClassCastException.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.tab_layout;
      SegmentTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_left_label2;
      ImageView tvLeftLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftLabel2 == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new AccountPmsBinding((LinearLayout) rootView, commonTitle, ibBack,
          imageButtonRefresh, contentLayout, tabLayout, tvLeftLabel2, viewPager);
    }
    // getResourceName turns the int id into its package:id/entry name, so the message shows a
    // readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
