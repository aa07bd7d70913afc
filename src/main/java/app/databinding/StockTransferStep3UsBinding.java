package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import b.i0_2;
import b.j0_2;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.transfer.SeeAllListView;

import l0.c_2;
import l0.d_2;

/**
 * Binding for R.layout.fragment_stock_transfer_step3_us. layoutBottom wraps an included layout in
 * its own binding.
 */
public final class StockTransferStep3UsBinding implements c_2 {
  @i0_2
  private final LinearLayout root;

  @i0_2
  public final ScrollView contentScroll;

  @i0_2
  public final BottomLayoutBinding layoutBottom;

  @i0_2
  public final LinearLayout rootLayout;

  @i0_2
  public final SeeAllListView lvContainer;

  private StockTransferStep3UsBinding(@i0_2 LinearLayout root, @i0_2 ScrollView contentScroll,
      @i0_2 BottomLayoutBinding layoutBottom, @i0_2 LinearLayout rootLayout,
      @i0_2 SeeAllListView lvContainer) {
    this.root = root;
    this.contentScroll = contentScroll;
    this.layoutBottom = layoutBottom;
    this.rootLayout = rootLayout;
    this.lvContainer = lvContainer;
  }

  @Override
  @i0_2
  public LinearLayout getRoot() {
    return root;
  }

  @i0_2
  public static StockTransferStep3UsBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static StockTransferStep3UsBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_stock_transfer_step3_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static StockTransferStep3UsBinding bind(@i0_2 View rootView) {
    // Look up each required child in order; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.content_scroll;
      ScrollView contentScroll = (ScrollView) d_2.a(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      View layoutBottom = d_2.a(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }
      // Only the included root is checked here; its contents are left to BottomLayoutBinding.bind,
      // which runs before lv_container is looked up.
      BottomLayoutBinding binding_layoutBottom = BottomLayoutBinding.bind(layoutBottom);

      // root and rootLayout are the same LinearLayout. A root of another type throws
      // ClassCastException here.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.lv_container;
      SeeAllListView lvContainer = (SeeAllListView) d_2.a(rootView, id);
      if (lvContainer == null) {
        break missingId;
      }

      return new StockTransferStep3UsBinding((LinearLayout) rootView, contentScroll,
          binding_layoutBottom, rootLayout, lvContainer);
    }
    // id still holds the ID whose lookup failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
