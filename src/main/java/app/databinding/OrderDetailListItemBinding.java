/*
 * Inflates list_item_order_detail_list and exposes its ConstraintLayout root together with a
 * Group, four Guidelines, five TextViews and a plain View. Inflate feeds its result to bind. Bind
 * checks all eleven ids in declaration order and stops at the first absent one with a
 * NullPointerException carrying its resource name. The private constructor stores the references
 * only after every check passes, so each public field is set exactly once and is never null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class OrderDetailListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: changing its visibility or elevation applies to every view it
   * references, not only to the Group itself.
   */
  @NonNull
  public final Group groupAllBg;

  /**
   * Guidelines are invisible positioning helpers inside the ConstraintLayout. Holding them here
   * lets code move the anchor lines that other views are constrained to.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineM1;

  @NonNull
  public final Guideline guidelineM2;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOpponent;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvVoiceDate;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewBottom;

  private OrderDetailListItemBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupAllBg,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineM1,
      @NonNull Guideline guidelineM2, @NonNull Guideline guidelineStart, @NonNull TextView tvDate,
      @NonNull TextView tvNumber, @NonNull TextView tvOpponent, @NonNull TextView tvPrice,
      @NonNull TextView tvVoiceDate, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.groupAllBg = groupAllBg;
    this.guidelineEnd = guidelineEnd;
    this.guidelineM1 = guidelineM1;
    this.guidelineM2 = guidelineM2;
    this.guidelineStart = guidelineStart;
    this.tvDate = tvDate;
    this.tvNumber = tvNumber;
    this.tvOpponent = tvOpponent;
    this.tvPrice = tvPrice;
    this.tvVoiceDate = tvVoiceDate;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance on every call: the view passed to bind, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static OrderDetailListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it is used here only to build LayoutParams for the root. The view is
    // added to it, if at all, by the addView that follows.
    View root = inflater.inflate(R.layout.list_item_order_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Helper objects such as Group and Guideline are views with ids too, so a layout that drops
      // one fails here like any missing widget.
      id = R.id.group_all_bg;
      Group groupAllBg = ViewBindings.findChildViewById(rootView, id);
      if (groupAllBg == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_m1;
      Guideline guidelineM1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineM1 == null) {
        break missingId;
      }

      id = R.id.guideline_m2;
      Guideline guidelineM2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineM2 == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_opponent;
      TextView tvOpponent = ViewBindings.findChildViewById(rootView, id);
      if (tvOpponent == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_voice_date;
      TextView tvVoiceDate = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceDate == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's top element is a ConstraintLayout or a subclass.
      // Calling bind on any other view type throws ClassCastException here, after all lookups have
      // passed.
      return new OrderDetailListItemBinding((ConstraintLayout) rootView, groupAllBg, guidelineEnd,
          guidelineM1, guidelineM2, guidelineStart, tvDate, tvNumber, tvOpponent, tvPrice,
          tvVoiceDate, viewBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
