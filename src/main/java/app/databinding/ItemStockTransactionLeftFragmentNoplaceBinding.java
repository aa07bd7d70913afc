/*
 * Binds the item_stock_transaction_left_fragment_noplace layout: a LinearLayout row holding a
 * ConstraintLayout with time, price, count and tag texts and a guideline. inflate produces the
 * tree. bind looks up six ids in order: guideline1, ll_stock_detail, tv_count, tv_price, tv_tag,
 * tv_time. It returns an instance only when all six are found and otherwise throws with the first
 * missing id's name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsaren.jcstock.R;

public final class ItemStockTransactionLeftFragmentNoplaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to R.id.guideline1; the field name has no digit, so search the layout by the id.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Bound to R.id.ll_stock_detail. The view there must be a ConstraintLayout or a subclass, or the
   * typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout stockDetailLayout;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView tag;

  /**
   * Typed AppCompatTextView, unlike the other three texts, so the view found at tv_time must be
   * that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView time;

  private ItemStockTransactionLeftFragmentNoplaceBinding(@NonNull LinearLayout rootView,
      @NonNull Guideline guideline, @NonNull ConstraintLayout stockDetailLayout,
      @NonNull TextView count, @NonNull TextView price, @NonNull TextView tag,
      @NonNull AppCompatTextView time) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.stockDetailLayout = stockDetailLayout;
    this.count = count;
    this.price = price;
    this.tag = tag;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockTransactionLeftFragmentNoplaceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockTransactionLeftFragmentNoplaceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the row root for bind; parent only
    // supplies layout params, and addView below attaches on request.
    View root = inflater.inflate(R.layout.item_stock_transaction_left_fragment_noplace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockTransactionLeftFragmentNoplaceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.guideline1;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ll_stock_detail;
      ConstraintLayout llStockDetail = ViewBindings.findChildViewById(rootView, id);
      if (llStockDetail == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tv_time;
      // tv_time is checked last, so it is reported only when all five earlier views exist.
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a different root type throws
      // ClassCastException even after all six lookups succeed.
      return new ItemStockTransactionLeftFragmentNoplaceBinding((LinearLayout) rootView, guideline,
          llStockDetail, count, price, tag, time);
    }
    // Example: a layout without tv_price and tv_tag reports tv_price, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
