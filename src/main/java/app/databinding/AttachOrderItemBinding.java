/*
 * Holds typed references to the views of the list_item_attach_order layout so callers can reach
 * each child without repeated lookups. Either inflate overload loads the layout and hands the new
 * root to bind. bind searches that root for thirty-one child IDs, and if one is absent it throws a
 * NullPointerException naming it. When all are found it passes them to the private constructor,
 * which stores them in final public fields. Many fields come in pairs whose second member ends in
 * 2, and each member of a pair is looked up under its own ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private
 * and bind is its only caller. Every field is final, so a binding always refers to the one view
 * tree it was built from.
 */
public final class AttachOrderItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot to meet the ViewBinding contract; it is typed as
   * ConstraintLayout because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView arrowIcon2;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView codeText2;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView dateText2;

  /**
   * Guidelines are bound like any other child, so a layout lacking any guideline ID fails bind
   * just as a missing text view would.
   */
  @NonNull
  public final Guideline guidelineCurrency;

  @NonNull
  public final Guideline guidelineDate;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineEnd2;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final ImageView masterIcon;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView nameText2;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView numberText2;

  @NonNull
  public final TextView oddStockText;

  @NonNull
  public final TextView oddStockText2;

  /**
   * Unlike the other text fields this is an AppCompatTextView, so the tv_price element must be
   * that class or a subclass; a different class makes the assignment in bind throw
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView priceText2;

  @NonNull
  public final TextView sellOrBuyText;

  @NonNull
  public final TextView sellOrBuyText2;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView statusText2;

  @NonNull
  public final ImageView subIcon;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView timeText2;

  @NonNull
  public final FrameLayout topLayout;

  /**
   * Parameter order differs from the lookup order in bind, and many parameters share the TextView
   * type. The call in bind must therefore match them position by position: swapping two TextView
   * arguments still compiles but puts the wrong view in each field.
   */
  private AttachOrderItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowIcon,
      @NonNull ImageView arrowIcon2, @NonNull FrameLayout bottomLayout,
      @NonNull View bottomDivider, @NonNull TextView codeText, @NonNull TextView codeText2,
      @NonNull TextView dateText, @NonNull TextView dateText2,
      @NonNull Guideline guidelineCurrency, @NonNull Guideline guidelineDate,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineEnd2,
      @NonNull Guideline guidelineLeft, @NonNull ImageView masterIcon,
      @NonNull View middleDivider, @NonNull TextView nameText, @NonNull TextView nameText2,
      @NonNull TextView numberText, @NonNull TextView numberText2, @NonNull TextView oddStockText,
      @NonNull TextView oddStockText2, @NonNull AppCompatTextView priceText,
      @NonNull AppCompatTextView priceText2, @NonNull TextView sellOrBuyText,
      @NonNull TextView sellOrBuyText2, @NonNull TextView statusText,
      @NonNull TextView statusText2, @NonNull ImageView subIcon, @NonNull TextView timeText,
      @NonNull TextView timeText2, @NonNull FrameLayout topLayout) {
    // Only assignments happen here; presence and type were already settled in bind.
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.arrowIcon2 = arrowIcon2;
    this.bottomLayout = bottomLayout;
    this.bottomDivider = bottomDivider;
    this.codeText = codeText;
    this.codeText2 = codeText2;
    this.dateText = dateText;
    this.dateText2 = dateText2;
    this.guidelineCurrency = guidelineCurrency;
    this.guidelineDate = guidelineDate;
    this.guidelineEnd = guidelineEnd;
    this.guidelineEnd2 = guidelineEnd2;
    this.guidelineLeft = guidelineLeft;
    this.masterIcon = masterIcon;
    this.middleDivider = middleDivider;
    this.nameText = nameText;
    this.nameText2 = nameText2;
    this.numberText = numberText;
    this.numberText2 = numberText2;
    this.oddStockText = oddStockText;
    this.oddStockText2 = oddStockText2;
    this.priceText = priceText;
    this.priceText2 = priceText2;
    this.sellOrBuyText = sellOrBuyText;
    this.sellOrBuyText2 = sellOrBuyText2;
    this.statusText = statusText;
    this.statusText2 = statusText2;
    this.subIcon = subIcon;
    this.timeText = timeText;
    this.timeText2 = timeText2;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that was passed to bind, narrowed to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static AttachOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes are not turned into LayoutParams, and
    // the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it.
   */
  @NonNull
  public static AttachOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the item's own root; with true it would
    // return parent, and bind would search the wrong view. The parent is still passed so the
    // root's LayoutParams are built from it.
    View root = inflater.inflate(R.layout.list_item_attach_order, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if a child is missing, the exception is thrown after the
      // root is already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree that holds these IDs, not only one from inflate, but the root must be a
   * ConstraintLayout.
   */
  @NonNull
  public static AttachOrderItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // The labelled block is the single exit for lookup failures. Each break skips the constructor
    // call and leaves id holding the ID that was just tried.
    missingId: {
      // Lookups run in alphabetical order of the ID names (guideline_, iv_, layout_, tv_, view_).
      // That order decides which ID is reported when several are missing.
      id = R.id.guideline_currency;
      Guideline guidelineCurrency = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCurrency == null) {
        break missingId;
      }

      id = R.id.guideline_date;
      Guideline guidelineDate = ViewBindings.findChildViewById(rootView, id);
      if (guidelineDate == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_end2;
      Guideline guidelineEnd2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd2 == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      // Example: if both iv_arrow and tv_code were absent, the five guideline lookups would
      // succeed and this one would break with id set to R.id.iv_arrow. Only iv_arrow is named in
      // the message, and tv_code is never searched.
      id = R.id.iv_arrow;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.iv_arrow2;
      ImageView arrowIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_master;
      ImageView masterIcon = ViewBindings.findChildViewById(rootView, id);
      if (masterIcon == null) {
        break missingId;
      }

      id = R.id.iv_sub;
      ImageView subIcon = ViewBindings.findChildViewById(rootView, id);
      if (subIcon == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      FrameLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.layout_top;
      FrameLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.tv_code2;
      TextView codeText2 = ViewBindings.findChildViewById(rootView, id);
      if (codeText2 == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_date2;
      TextView dateText2 = ViewBindings.findChildViewById(rootView, id);
      if (dateText2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView nameText2 = ViewBindings.findChildViewById(rootView, id);
      if (nameText2 == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.tv_number2;
      TextView numberText2 = ViewBindings.findChildViewById(rootView, id);
      if (numberText2 == null) {
        break missingId;
      }

      id = R.id.tv_odd_stock;
      TextView oddStockText = ViewBindings.findChildViewById(rootView, id);
      if (oddStockText == null) {
        break missingId;
      }

      id = R.id.tv_odd_stock2;
      TextView oddStockText2 = ViewBindings.findChildViewById(rootView, id);
      if (oddStockText2 == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_price2;
      AppCompatTextView priceText2 = ViewBindings.findChildViewById(rootView, id);
      if (priceText2 == null) {
        break missingId;
      }

      id = R.id.tv_sell_or_buy;
      TextView sellOrBuyText = ViewBindings.findChildViewById(rootView, id);
      if (sellOrBuyText == null) {
        break missingId;
      }

      id = R.id.tv_sell_or_buy2;
      TextView sellOrBuyText2 = ViewBindings.findChildViewById(rootView, id);
      if (sellOrBuyText2 == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tv_status2;
      TextView statusText2 = ViewBindings.findChildViewById(rootView, id);
      if (statusText2 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_time2;
      TextView timeText2 = ViewBindings.findChildViewById(rootView, id);
      if (timeText2 == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // Last lookup; getting past it means all thirty-one children were found.
      id = R.id.view_middel_divide;
      View middleDivider = ViewBindings.findChildViewById(rootView, id);
      if (middleDivider == null) {
        break missingId;
      }

      // The root cast is checked only here, so a root of another type fails with
      // ClassCastException after every child lookup has already passed.
      return new AttachOrderItemBinding((ConstraintLayout) rootView, arrowIcon, arrowIcon2,
          bottomLayout, bottomDivider, codeText, codeText2, dateText, dateText2, guidelineCurrency,
          guidelineDate, guidelineEnd, guidelineEnd2, guidelineLeft, masterIcon, middleDivider,
          nameText, nameText2, numberText, numberText2, oddStockText, oddStockText2, priceText,
          priceText2, sellOrBuyText, sellOrBuyText2, statusText, statusText2, subIcon, timeText,
          timeText2, topLayout);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry form, so the message ends with the entry, for example id/iv_arrow.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly filled binding, and the
    // @NonNull return holds on every path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
