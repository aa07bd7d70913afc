/*
 * Wraps layout_apply_for_short_stock_header, whose root is a LinearLayout with no child views
 * bound by id. Because of that, bind performs no lookups and cannot report a missing view. inflate
 * creates the view tree and passes its root to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsaren.jcstock.R;

/**
 * 申请作空股票头部
 */
public final class LayoutApplyForShortStockHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Refers to the same LinearLayout as root; bind fills both fields from rootView.
   */
  @NonNull
  public final LinearLayout container;

  private LayoutApplyForShortStockHeaderBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout container) {
    this.root = root;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutApplyForShortStockHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutApplyForShortStockHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching happens below and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_apply_for_short_stock_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutApplyForShortStockHeaderBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this check makes a null root fail here with the
    // message rootView instead of later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a LinearLayout.
    LinearLayout container = (LinearLayout) rootView;

    return new LayoutApplyForShortStockHeaderBinding((LinearLayout) rootView, container);
  }
}
