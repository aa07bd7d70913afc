/*
 * Binds the title row of a new-stock record item: an expand image, an expandable section, a
 * content row, text views for stock name and purchase amount, and a divider view. inflate creates
 * the item from its resource and passes the root to bind. bind finds the six children in order and
 * builds the object only when all are present. Otherwise it throws a NullPointerException that
 * names the first missing id, so a layout that drops one of these ids fails at bind time, not
 * later on first use.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class NewStockRecordTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView imgExpandable;

  @NonNull
  public final LinearLayout layoutExpandable;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvPurchaseAmount;

  @NonNull
  public final TextView tvStockName;

  /**
   * Held as a plain View, so any view type under v_divide satisfies the lookup.
   */
  @NonNull
  public final View vDivide;

  /**
   * Private, so an instance always has every child resolved by bind; the references never change
   * after construction.
   */
  private NewStockRecordTitleBinding(@NonNull LinearLayout root, @NonNull ImageView imgExpandable,
      @NonNull LinearLayout layoutExpandable, @NonNull LinearLayout llContent,
      @NonNull TextView tvPurchaseAmount, @NonNull TextView tvStockName, @NonNull View vDivide) {
    this.root = root;
    this.imgExpandable = imgExpandable;
    this.layoutExpandable = layoutExpandable;
    this.llContent = llContent;
    this.tvPurchaseAmount = tvPurchaseAmount;
    this.tvStockName = tvStockName;
    this.vDivide = vDivide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NewStockRecordTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false returns the item's root and lets parent supply matching
   * layout params. Attaching then needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static NewStockRecordTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_new_stock_record_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewStockRecordTitleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The label lets any failed lookup jump straight to the error code while id still holds the
    // failing id. If, say, both ll_content and v_divide are missing, only ll_content is named.
    missingId: {
      id = R.id.img_expandable;
      ImageView imgExpandable = ViewBindings.findChildViewById(rootView, id);
      if (imgExpandable == null) {
        break missingId;
      }

      id = R.id.layout_expandable;
      LinearLayout layoutExpandable = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpandable == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_purchase_amount;
      TextView tvPurchaseAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseAmount == null) {
        break missingId;
      }

      id = R.id.tv_stock_name;
      TextView tvStockName = ViewBindings.findChildViewById(rootView, id);
      if (tvStockName == null) {
        break missingId;
      }

      id = R.id.v_divide;
      View vDivide = ViewBindings.findChildViewById(rootView, id);
      if (vDivide == null) {
        break missingId;
      }

      // All six children were found to reach here; the cast requires the item's root to be a
      // LinearLayout.
      return new NewStockRecordTitleBinding((LinearLayout) rootView, imgExpandable,
          layoutExpandable, llContent, tvPurchaseAmount, tvStockName, vDivide);
    }
    // Resolves the id to its resource name for the message; this runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
