/*
 * Wraps the item_commission_calculator layout (a FrameLayout root with three text cells) in a
 * typed holder. Both inflate overloads create the view tree and pass it to bind. bind looks up
 * each cell by id and throws if any is absent, so a caller never receives a binding with a null
 * field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class CommissionCalculatorItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The type is AppCompatTextView, so the view found under tv_cell1 must be one or a subclass; any
   * other type makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvCell1;

  @NonNull
  public final TextView tvCell2;

  @NonNull
  public final TextView tvCell3;

  private CommissionCalculatorItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tvCell1, @NonNull TextView tvCell2, @NonNull TextView tvCell3) {
    this.rootView = rootView;
    this.tvCell1 = tvCell1;
    this.tvCell2 = tvCell2;
    this.tvCell3 = tvCell3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommissionCalculatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row; the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommissionCalculatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than
    // parent. A non-null parent still supplies the layout params. When attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_commission_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommissionCalculatorItemBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_cell1;
      AppCompatTextView tvCell1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCell1 == null) {
        break missingId;
      }

      id = R.id.tv_cell2;
      TextView tvCell2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCell2 == null) {
        break missingId;
      }

      id = R.id.tv_cell3;
      TextView tvCell3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCell3 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new CommissionCalculatorItemBinding((FrameLayout) rootView, tvCell1, tvCell2, tvCell3);
    }
    // This line is reached only through a break, so id holds the first id that was not found. For
    // example, if tv_cell2 is missing, the message ends with its full resource name and tv_cell3
    // is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
