/*
 * Binds include_layout_order_list_header, a ConstraintLayout root with three Guidelines, four
 * TextViews and a plain View. inflate produces the tree detached, optionally attaches it, and
 * passes it to bind. bind looks up the eight ids in field order and throws on the first absent
 * one. The returned binding therefore always holds all eight children, guidelines included.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class OrderListHeaderBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are bound like any other child. If one is removed from the layout, every bind of
   * this header throws, even though callers may never touch that field.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineMiddle;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvStatus;

  /**
   * Typed as plain View, so whatever view class sits under view_bottom passes bind.
   */
  @NonNull
  public final View viewBottom;

  private OrderListHeaderBinding2(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineMiddle,
      @NonNull Guideline guidelineRight, @NonNull TextView tvCode, @NonNull TextView tvDate,
      @NonNull TextView tvRight, @NonNull TextView tvStatus, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.guidelineLeft = guidelineLeft;
    this.guidelineMiddle = guidelineMiddle;
    this.guidelineRight = guidelineRight;
    this.tvCode = tvCode;
    this.tvDate = tvDate;
    this.tvRight = tvRight;
    this.tvStatus = tvStatus;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderListHeaderBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached header; the caller adds getRoot() where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderListHeaderBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the ConstraintLayout root that bind casts. A
    // true attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.include_layout_order_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderListHeaderBinding2 bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // The three guideline lookups come first, so a missing guideline is reported before any
      // missing text view.
      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_middle;
      Guideline guidelineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMiddle == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Any View subclass satisfies this lookup, so it fails only when the id is absent.
      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Reaching here means all eight lookups returned non-null. The cast still throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new OrderListHeaderBinding2((ConstraintLayout) rootView, guidelineLeft, guidelineMiddle,
          guidelineRight, tvCode, tvDate, tvRight, tvStatus, viewBottom);
    }
    // For example, if tv_date is absent, the guidelines and tv_code have passed, id equals
    // R.id.tv_date, and tv_right, tv_status and view_bottom go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
