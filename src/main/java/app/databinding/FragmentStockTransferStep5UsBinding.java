/*
 * Gives typed access to an inflated view tree: a LinearLayout root, a scroll container, a tips
 * text view, a web view and a nested bottom-bar binding. Both inflate overloads end in bind, which
 * finds each child by id in a fixed order and passes them to the private constructor. An instance
 * therefore exists only once every required view was found; otherwise bind throws, naming the
 * first id that was missing.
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

public final class FragmentStockTransferStep5UsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView contentScroll;

  @NonNull
  public final BottomLayoutBinding layoutBottom;

  /**
   * This is the same object as the root, because bind fills it by casting rootView rather than by
   * an id lookup.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final WebView wbResult;

  private FragmentStockTransferStep5UsBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView contentScroll, @NonNull BottomLayoutBinding layoutBottom,
      @NonNull LinearLayout layout, @NonNull TextView tvTips, @NonNull WebView wbResult) {
    this.rootView = rootView;
    this.contentScroll = contentScroll;
    this.layoutBottom = layoutBottom;
    this.layout = layout;
    this.tvTips = tvTips;
    this.wbResult = wbResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStockTransferStep5UsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root gets no layout params from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStockTransferStep5UsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand, so root is always the layout's
    // own root view, which bind needs. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_stock_transfer_step5_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStockTransferStep5UsBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is not found.
    int id;
    // Each step sets id before its lookup, so after a break id holds the first view that was not
    // found, and later views are not searched.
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
      BottomLayoutBinding binding_layoutBottom = BottomLayoutBinding.bind(layoutBottom);

      // No lookup is done here; a root that is not a LinearLayout fails with a ClassCastException.
      LinearLayout layout = (LinearLayout) rootView;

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

      return new FragmentStockTransferStep5UsBinding((LinearLayout) rootView, contentScroll,
          binding_layoutBottom, layout, tvTips, wbResult);
    }
    // For example, this gives "com.ixsaren.jcstock:id/tv_tips".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
