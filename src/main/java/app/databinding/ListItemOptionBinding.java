/*
 * Keeps typed references to the views of the list_item_option layout so callers reach them without
 * repeated lookups. Either inflate method builds the tree and hands its root to bind, which finds
 * each required child by id and passes them all to the private constructor. bind also wraps a tree
 * inflated elsewhere. A missing child ends binding with a NullPointerException naming that id, and
 * the root must be a LinearLayout because bind casts it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.quotation.CHScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemLlValues;

  @NonNull
  public final CHScrollView itemScroll;

  /**
   * Not a child lookup: bind stores the root view itself here, so this field and getRoot() return
   * one object.
   */
  @NonNull
  public final LinearLayout optionRoot;

  @NonNull
  public final LinearLayout llOptionType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOptionType1;

  @NonNull
  public final TextView tvOptionType2;

  @NonNull
  public final View vDivide;

  @NonNull
  public final View vDivide2;

  @NonNull
  public final View vOptionTypeDivider;

  /**
   * Only bind calls this, after every lookup returned a non-null view, and the fields are final,
   * so none is ever null or reassigned.
   */
  private ListItemOptionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLlValues, @NonNull CHScrollView itemScroll,
      @NonNull LinearLayout optionRoot, @NonNull LinearLayout llOptionType,
      @NonNull TextView tvName, @NonNull TextView tvOptionType1, @NonNull TextView tvOptionType2,
      @NonNull View vDivide, @NonNull View vDivide2, @NonNull View vOptionTypeDivider) {
    this.rootView = rootView;
    this.itemLlValues = itemLlValues;
    this.itemScroll = itemScroll;
    this.optionRoot = optionRoot;
    this.llOptionType = llOptionType;
    this.tvName = tvName;
    this.tvOptionType1 = tvOptionType1;
    this.tvOptionType2 = tvOptionType2;
    this.vDivide = vDivide;
    this.vDivide2 = vDivide2;
    this.vOptionTypeDivider = vOptionTypeDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params while bind still gets the
    // layout root rather than parent. If attachToParent is true but parent is null, addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.list_item_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOptionBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so after a null result breaks out of this block,
    // id still holds the id that failed. Only the first missing view in this order is reported.
    missingId: {
      id = R.id.item_ll_values;
      LinearLayout itemLlValues = ViewBindings.findChildViewById(rootView, id);
      if (itemLlValues == null) {
        break missingId;
      }

      id = R.id.item_scroll;
      CHScrollView itemScroll = ViewBindings.findChildViewById(rootView, id);
      if (itemScroll == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a non-LinearLayout root. It runs after the first
      // two lookups, so a missing item_ll_values or item_scroll is reported before a wrong root
      // type.
      LinearLayout optionRoot = (LinearLayout) rootView;

      id = R.id.ll_option_type;
      LinearLayout llOptionType = ViewBindings.findChildViewById(rootView, id);
      if (llOptionType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_option_type1;
      TextView tvOptionType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionType1 == null) {
        break missingId;
      }

      id = R.id.tv_option_type2;
      TextView tvOptionType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionType2 == null) {
        break missingId;
      }

      id = R.id.v_divide;
      View vDivide = ViewBindings.findChildViewById(rootView, id);
      if (vDivide == null) {
        break missingId;
      }

      id = R.id.v_divide2;
      View vDivide2 = ViewBindings.findChildViewById(rootView, id);
      if (vDivide2 == null) {
        break missingId;
      }

      id = R.id.v_option_type_divider;
      View vOptionTypeDivider = ViewBindings.findChildViewById(rootView, id);
      if (vOptionTypeDivider == null) {
        break missingId;
      }

      return new ListItemOptionBinding((LinearLayout) rootView, itemLlValues, itemScroll,
          optionRoot, llOptionType, tvName, tvOptionType1, tvOptionType2, vDivide, vDivide2,
          vOptionTypeDivider);
    }
    // Reached only through a break. If tv_name is absent, the three earlier lookups succeed, id is
    // R.id.tv_name, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
