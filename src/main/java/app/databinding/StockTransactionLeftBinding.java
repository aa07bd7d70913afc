/*
 * Binds the item_stock_transaction_left_fragment layout to typed fields: a LinearLayout root
 * containing two Guidelines, a ConstraintLayout and five text views. Inflating goes through
 * inflate into bind. bind resolves the eight children in field order and passes them with the root
 * to the private constructor. Guidelines are bound like any other view even though they only
 * position siblings. If an id is missing, the id variable still holds it when the labeled block is
 * left, and bind throws with its name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class StockTransactionLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ConstraintLayout llStockDetail;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvExecutionArea;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTag;

  /**
   * Declared as AppCompatTextView, unlike the other text fields, so the view under tv_time must be
   * of that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView tvTime;

  private StockTransactionLeftBinding(@NonNull LinearLayout rootView, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull ConstraintLayout llStockDetail,
      @NonNull TextView tvCount, @NonNull TextView tvExecutionArea, @NonNull TextView tvPrice,
      @NonNull TextView tvTag, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.llStockDetail = llStockDetail;
    this.tvCount = tvCount;
    this.tvExecutionArea = tvExecutionArea;
    this.tvPrice = tvPrice;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockTransactionLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockTransactionLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attachment to the addView call below; the parent only shapes the layout
    // params.
    View root = inflater.inflate(R.layout.item_stock_transaction_left_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockTransactionLeftBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // Guidelines come first, so a layout lacking guideline1 fails here before any text view is
      // looked up.
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.ll_stock_detail;
      ConstraintLayout llStockDetail = ViewBindings.findChildViewById(rootView, id);
      if (llStockDetail == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_execution_area;
      TextView tvExecutionArea = ViewBindings.findChildViewById(rootView, id);
      if (tvExecutionArea == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // This is the last lookup and the only AppCompatTextView one; getting past it means all
      // eight children were found.
      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout and stored alongside the eight children, in the
      // constructor's parameter order.
      return new StockTransactionLeftBinding((LinearLayout) rootView, guideline1, guideline2,
          llStockDetail, tvCount, tvExecutionArea, tvPrice, tvTag, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the type thrown for a missing view, not for a null argument, so
    // callers that catch it cannot tell the two apart by type alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
