/*
 * Binds the fragment_stock_transfer_step3_new layout: a LinearLayout root with a ScrollView, an
 * included bottom layout and a SeeAllListView. inflate passes the tree to bind, which finds the
 * children in field order. bind wraps the included bottom layout with BottomLayoutBinding and then
 * builds the binding. The llContainer field is not looked up by id; it is the root itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.transfer.SeeAllListView;

public final class StockTransferStep3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView contentScroll;

  @NonNull
  public final BottomLayoutBinding layoutBottom;

  /**
   * Refers to the same object as rootView, set in bind from the root rather than from a child
   * lookup.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final SeeAllListView lvContainer;

  private StockTransferStep3Binding(@NonNull LinearLayout rootView,
      @NonNull ScrollView contentScroll, @NonNull BottomLayoutBinding layoutBottom,
      @NonNull LinearLayout llContainer, @NonNull SeeAllListView lvContainer) {
    this.rootView = rootView;
    this.contentScroll = contentScroll;
    this.layoutBottom = layoutBottom;
    this.llContainer = llContainer;
    this.lvContainer = lvContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockTransferStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockTransferStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment, if requested, is the addView call below.
    View root = inflater.inflate(R.layout.fragment_stock_transfer_step3_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockTransferStep3Binding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.content_scroll;
      ScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      View layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }
      // The bottom layout's root is handed to BottomLayoutBinding.bind, so its inner views are
      // reached through layoutBottom.
      BottomLayoutBinding binding_layoutBottom = BottomLayoutBinding.bind(layoutBottom);

      // No lookup or null check is needed because the root is used directly. A root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.lv_container;
      SeeAllListView lvContainer = ViewBindings.findChildViewById(rootView, id);
      if (lvContainer == null) {
        break missingId;
      }

      return new StockTransferStep3Binding((LinearLayout) rootView, contentScroll,
          binding_layoutBottom, llContainer, lvContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
