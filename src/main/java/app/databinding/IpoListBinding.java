/*
 * Binds the layout_ipo_list layout: a content frame, a toggle control and two included
 * sub-layouts. Each sub-layout is exposed as its own binding object rather than as a View. bind
 * looks up the four ids in order, wraps each included view by calling that sub-layout's bind, and
 * only then builds the instance. inflate is a thin front end that creates the tree and delegates
 * to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.base.view.TwoToggleButtonLayout;
import com.ixsaren.jcstock.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IpoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout layoutContent;

  /**
   * Holds the object returned by IncludeTipBinding.bind for the view found at layout_tip, not the
   * view itself.
   */
  @NonNull
  public final IncludeTipBinding layoutTip;

  @NonNull
  public final StockViewTitleBinding2 layoutTitle;

  @NonNull
  public final TwoToggleButtonLayout layoutToggle;

  private IpoListBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout layoutContent,
      @NonNull IncludeTipBinding layoutTip, @NonNull StockViewTitleBinding2 layoutTitle,
      @NonNull TwoToggleButtonLayout layoutToggle) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.layoutTip = layoutTip;
    this.layoutTitle = layoutTitle;
    this.layoutToggle = layoutToggle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IpoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Here parent only supplies layout params. Attaching, when asked for, is done by the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_ipo_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IpoListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.layout_content;
      FrameLayout layoutContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_tip;
      View layoutTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTip == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found, before layout_title and layout_toggle
      // are checked. If it throws, that exception leaves this method before the missing-id path is
      // reached.
      IncludeTipBinding binding_layoutTip = IncludeTipBinding.bind(layoutTip);

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      StockViewTitleBinding2 binding_layoutTitle = StockViewTitleBinding2.bind(layoutTitle);

      id = R.id.layout_toggle;
      TwoToggleButtonLayout layoutToggle = (TwoToggleButtonLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutToggle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind accepts only this layout's top view.
      return new IpoListBinding((ConstraintLayout) rootView, layoutContent, binding_layoutTip,
          binding_layoutTitle, layoutToggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
