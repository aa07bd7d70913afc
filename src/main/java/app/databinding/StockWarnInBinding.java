/*
 * Binds layout_stock_warn_in, a LinearLayout holding a BubbleLayout plus share and warning
 * LinearLayouts and ImageViews. inflate creates the tree and passes it to bind. bind checks five
 * ids in order and either returns a binding with every field set or throws a NullPointerException
 * naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daasuu.bl.BubbleLayout;
import com.ixsaren.jcstock.R;

/**
 * 股票预警与分享入口
 */
public final class StockWarnInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * bubblelayout has the imported BubbleLayout type, so the view found under R.id.bubblelayout
   * must be that class for the assignment in bind to succeed.
   */
  @NonNull
  public final BubbleLayout bubblelayout;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivWarm;

  @NonNull
  public final LinearLayout llStockShare;

  @NonNull
  public final LinearLayout llStockWarning;

  private StockWarnInBinding(@NonNull LinearLayout root, @NonNull BubbleLayout bubblelayout,
      @NonNull ImageView ivShare, @NonNull ImageView ivWarm, @NonNull LinearLayout llStockShare,
      @NonNull LinearLayout llStockWarning) {
    this.root = root;
    this.bubblelayout = bubblelayout;
    this.ivShare = ivShare;
    this.ivWarm = ivWarm;
    this.llStockShare = llStockShare;
    this.llStockWarning = llStockWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static StockWarnInBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout parameters from XML are not applied and the returned
    // root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockWarnInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_stock_warn_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockWarnInBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it identifies the view that was null.
    // For example, a layout without iv_warm leaves id at R.id.iv_warm and skips the two ll_
    // lookups.
    missingId: {
      id = R.id.bubblelayout;
      BubbleLayout bubblelayout = ViewBindings.findChildViewById(rootView, id);
      if (bubblelayout == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_warm;
      ImageView ivWarm = ViewBindings.findChildViewById(rootView, id);
      if (ivWarm == null) {
        break missingId;
      }

      id = R.id.ll_stock_share;
      LinearLayout llStockShare = ViewBindings.findChildViewById(rootView, id);
      if (llStockShare == null) {
        break missingId;
      }

      id = R.id.ll_stock_warning;
      LinearLayout llStockWarning = ViewBindings.findChildViewById(rootView, id);
      if (llStockWarning == null) {
        break missingId;
      }

      return new StockWarnInBinding((LinearLayout) rootView, bubblelayout, ivShare, ivWarm,
          llStockShare, llStockWarning);
    }
    // getResourceName needs the view's Resources to know the id. If the id is not defined there,
    // it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
