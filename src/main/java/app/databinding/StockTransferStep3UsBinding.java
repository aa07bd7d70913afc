/*
 * Binds the fragment_stock_transfer_step3_us layout, a LinearLayout root holding a scroll area, a
 * list and an included bottom layout, to typed fields. The inflate methods pass the root to bind,
 * which finds each child by id and binds the include through BottomLayoutBinding.bind. A missing
 * id at this level throws a NullPointerException naming the resource, and the root fills both root
 * and rootLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.transfer.SeeAllListView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StockTransferStep3UsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ScrollView contentScroll;

  /**
   * A nested binding whose own fields reach the views inside the included bottom layout.
   */
  @NonNull
  public final BottomLayoutBinding layoutBottom;

  /**
   * Not found by id: bind stores the root view here, so this field and getRoot() are one instance.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SeeAllListView lvContainer;

  private StockTransferStep3UsBinding(@NonNull LinearLayout root, @NonNull ScrollView contentScroll,
      @NonNull BottomLayoutBinding layoutBottom, @NonNull LinearLayout rootLayout,
      @NonNull SeeAllListView lvContainer) {
    this.root = root;
    this.contentScroll = contentScroll;
    this.layoutBottom = layoutBottom;
    this.rootLayout = rootLayout;
    this.lvContainer = lvContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static StockTransferStep3UsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockTransferStep3UsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the LinearLayout root that bind casts; parent,
    // if given, only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_stock_transfer_step3_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockTransferStep3UsBinding bind(@NonNull View rootView) {
    // Look up each required child in order; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.content_scroll;
      ScrollView contentScroll = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      View layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }
      // A missing view inside the include makes the nested bind throw, naming that include's id
      // rather than one of this layout's.
      BottomLayoutBinding binding_layoutBottom = BottomLayoutBinding.bind(layoutBottom);

      // The root fills this field without a search, so id keeps naming layout_bottom and this step
      // cannot report a missing view.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.lv_container;
      // Typed as SeeAllListView, so the view under this id must be that class or a subclass, or
      // the cast fails.
      SeeAllListView lvContainer = (SeeAllListView) ViewBindings.findChildViewById(rootView, id);
      if (lvContainer == null) {
        break missingId;
      }

      return new StockTransferStep3UsBinding((LinearLayout) rootView, contentScroll,
          binding_layoutBottom, rootLayout, lvContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
