package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import b.i0_2;
import b.j0_2;
import com.base.view.TwoToggleButtonLayout;
import com.ixsaren.jcstock.R;
import l0.c_2;
import l0.d_2;

/**
 * Binds layout_ipo_list. layoutTip and layoutTitle are held as nested bindings over their included
 * views.
 */
public final class IpoListBinding implements c_2 {
  @i0_2
  private final ConstraintLayout rootView;

  @i0_2
  public final FrameLayout layoutContent;

  @i0_2
  public final IncludeTipBinding layoutTip;

  @i0_2
  public final StockViewTitleBinding2 layoutTitle;

  @i0_2
  public final TwoToggleButtonLayout layoutToggle;

  private IpoListBinding(@i0_2 ConstraintLayout rootView, @i0_2 FrameLayout layoutContent,
      @i0_2 IncludeTipBinding layoutTip, @i0_2 StockViewTitleBinding2 layoutTitle,
      @i0_2 TwoToggleButtonLayout layoutToggle) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.layoutTip = layoutTip;
    this.layoutTitle = layoutTitle;
    this.layoutToggle = layoutToggle;
  }

  @Override
  @i0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @i0_2
  public static IpoListBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static IpoListBinding inflate(@i0_2 LayoutInflater inflater, @j0_2 ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies only layout params. Attaching separately keeps bind working on the
    // inflated root, and a null parent with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.layout_ipo_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static IpoListBinding bind(@i0_2 View rootView) {
    // Looks up each required view in turn; the first one missing leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.layout_content;
      FrameLayout layoutContent = (FrameLayout) d_2.a(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_tip;
      View layoutTip = d_2.a(rootView, id);
      if (layoutTip == null) {
        break missingId;
      }
      // Each nested binding is built right after its include is found, so one that throws stops
      // the remaining lookups.
      IncludeTipBinding binding_layoutTip = IncludeTipBinding.bind(layoutTip);

      id = R.id.layout_title;
      View layoutTitle = d_2.a(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      StockViewTitleBinding2 binding_layoutTitle = StockViewTitleBinding2.bind(layoutTitle);

      id = R.id.layout_toggle;
      TwoToggleButtonLayout layoutToggle = (TwoToggleButtonLayout) d_2.a(rootView, id);
      if (layoutToggle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new IpoListBinding((ConstraintLayout) rootView, layoutContent, binding_layoutTip,
          binding_layoutTitle, layoutToggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
