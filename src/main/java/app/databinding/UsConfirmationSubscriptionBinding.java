/*
 * Binds the layout_us_confirmation_subscription screen, a ScrollView holding seven
 * CommonLineLayout rows, a title section, a confirm text view, stock code and name text views and
 * a top view. inflate builds the layout and passes its root to bind. bind looks up the twelve
 * children in field order and builds the binding only when all are present. The title section
 * differs from the rest: it is found as a plain View and then wrapped in its own
 * StockViewTitleBinding2, so callers reach the title's inner views through that nested binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.base.view.CommonLineLayout;
import com.ixsaren.jcstock.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UsConfirmationSubscriptionBinding implements ViewBinding {
  /**
   * The scrolling top-level view; bind casts the given root to ScrollView, so a root of another
   * class throws ClassCastException.
   */
  @NonNull
  private final ScrollView root;

  @NonNull
  public final CommonLineLayout layout1;

  @NonNull
  public final CommonLineLayout layout2;

  @NonNull
  public final CommonLineLayout layout3;

  @NonNull
  public final CommonLineLayout layout4;

  @NonNull
  public final CommonLineLayout layout5;

  @NonNull
  public final CommonLineLayout layout6;

  @NonNull
  public final CommonLineLayout layout7;

  /**
   * Holds a nested binding built from the view with ID layout_title, not the view itself.
   */
  @NonNull
  public final StockViewTitleBinding2 layoutTitle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvStockCode;

  @NonNull
  public final TextView tvStockName;

  @NonNull
  public final View viewTop;

  private UsConfirmationSubscriptionBinding(@NonNull ScrollView root,
      @NonNull CommonLineLayout layout1, @NonNull CommonLineLayout layout2,
      @NonNull CommonLineLayout layout3, @NonNull CommonLineLayout layout4,
      @NonNull CommonLineLayout layout5, @NonNull CommonLineLayout layout6,
      @NonNull CommonLineLayout layout7, @NonNull StockViewTitleBinding2 layoutTitle,
      @NonNull TextView tvConfirm, @NonNull TextView tvStockCode, @NonNull TextView tvStockName,
      @NonNull View viewTop) {
    this.root = root;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layout6 = layout6;
    this.layout7 = layout7;
    this.layoutTitle = layoutTitle;
    this.tvConfirm = tvConfirm;
    this.tvStockCode = tvStockCode;
    this.tvStockName = tvStockName;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static UsConfirmationSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsConfirmationSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the screen's own root, which bind casts to
    // ScrollView, rather than parent; parent still supplies layout params.
    View root = inflater.inflate(R.layout.layout_us_confirmation_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsConfirmationSubscriptionBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The label gives every failed lookup one exit: break skips the constructor and reaches the
    // throw, with id holding the ID that failed.
    missingId: {
      id = R.id.layout_1;
      CommonLineLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout_2;
      CommonLineLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout_3;
      CommonLineLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout_4;
      CommonLineLayout layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.layout_5;
      CommonLineLayout layout5 = ViewBindings.findChildViewById(rootView, id);
      if (layout5 == null) {
        break missingId;
      }

      id = R.id.layout_6;
      CommonLineLayout layout6 = ViewBindings.findChildViewById(rootView, id);
      if (layout6 == null) {
        break missingId;
      }

      id = R.id.layout_7;
      CommonLineLayout layout7 = ViewBindings.findChildViewById(rootView, id);
      if (layout7 == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // Found as a plain View because this step only checks that it exists; the typed access comes
      // from the nested bind call below.
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The nested bind runs on the title view before the remaining lookups, and it cannot change
      // the local id, so a later missing child is still reported under its own ID.
      StockViewTitleBinding2 binding_layoutTitle = StockViewTitleBinding2.bind(layoutTitle);

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_stock_code;
      TextView tvStockCode = ViewBindings.findChildViewById(rootView, id);
      if (tvStockCode == null) {
        break missingId;
      }

      id = R.id.tv_stock_name;
      TextView tvStockName = ViewBindings.findChildViewById(rootView, id);
      if (tvStockName == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Passes the nested binding, not the layout_title view, in the title slot; the seven row
      // arguments share one type, so their order must match the constructor's.
      return new UsConfirmationSubscriptionBinding((ScrollView) rootView, layout1, layout2, layout3,
          layout4, layout5, layout6, layout7, binding_layoutTitle, tvConfirm, tvStockCode,
          tvStockName, viewTop);
    }
    // Example: if only view_top is missing, the eleven earlier lookups and the nested bind all
    // run, and id still names view_top for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
