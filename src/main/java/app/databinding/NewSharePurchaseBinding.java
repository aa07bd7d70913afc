/*
 * Binds a LinearLayout-rooted layout containing a tab indicator and a pager, exposing both as
 * non-null fields. inflate builds the view tree and hands it to bind, which looks up each child by
 * ID in order and throws a NullPointerException naming the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.PagingEnabledViewPager;
import com.viewpagerindicator.TabPageIndicator;

public final class NewSharePurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabPageIndicator indicator;

  /**
   * Bound from R.id.pager_position; the field name and the ID differ, so look for pager_position
   * when editing the layout.
   */
  @NonNull
  public final PagingEnabledViewPager pager;

  private NewSharePurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull TabPageIndicator indicator, @NonNull PagingEnabledViewPager pager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewSharePurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewSharePurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself, which bind needs;
    // attachment, when requested, is done by addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_share_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewSharePurchaseBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.indicator;
      TabPageIndicator indicator = ViewBindings.findChildViewById(rootView, R.id.indicator);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.pager_position;
      PagingEnabledViewPager pager = ViewBindings.findChildViewById(rootView, R.id.pager_position);
      if (pager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a wrong root type surfaces as
      // ClassCastException after both lookups succeed, while a missing child is reported first.
      return new NewSharePurchaseBinding((LinearLayout) rootView, indicator, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
