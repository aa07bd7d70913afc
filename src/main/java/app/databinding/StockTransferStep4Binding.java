/*
 * Binds the fragment_stock_transfer_step4_new layout. It exposes a ScrollView, a tips TextView,
 * the wbResult WebView and an included bottom layout wrapped in its own binding, all under a
 * LinearLayout root. bind checks four ids in order and throws on the first one missing. container
 * needs no lookup because it is the root itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class StockTransferStep4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView contentScroll;

  @NonNull
  public final BottomLayoutBinding layoutBottom;

  /**
   * The same object as rootView, exposed as a public field, so container and getRoot always give
   * the same view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final WebView wbResult;

  private StockTransferStep4Binding(@NonNull LinearLayout rootView,
      @NonNull ScrollView contentScroll, @NonNull BottomLayoutBinding layoutBottom,
      @NonNull LinearLayout container, @NonNull TextView tvTips, @NonNull WebView wbResult) {
    this.rootView = rootView;
    this.contentScroll = contentScroll;
    this.layoutBottom = layoutBottom;
    this.container = container;
    this.tvTips = tvTips;
    this.wbResult = wbResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockTransferStep4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockTransferStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the layout params only, and attaching needs attachToParent true and a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_stock_transfer_step4_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockTransferStep4Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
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
      // Any exception from the nested bind propagates before tv_tips is checked, so a broken
      // bottom layout hides a missing tips view.
      BottomLayoutBinding binding_layoutBottom = BottomLayoutBinding.bind(layoutBottom);

      // Assigned without a lookup, so it cannot take the missing-view path and leaves id
      // unchanged. A non-LinearLayout root throws ClassCastException here, before tv_tips and
      // wb_result are checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.wb_result;
      WebView wbResult = ViewBindings.findChildViewById(rootView, id);
      if (wbResult == null) {
        break missingId;
      }

      return new StockTransferStep4Binding((LinearLayout) rootView, contentScroll,
          binding_layoutBottom, container, tvTips, wbResult);
    }
    // id holds the first failing id of content_scroll, layout_bottom, tv_tips or wb_result, in
    // that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
