/*
 * Wraps the date picker dialog layout. inflate builds R.layout.dialog_to_date_picker, and bind
 * looks up sixteen required children: four radio buttons and their group, a DatePicker, a close
 * image, five text views, a background container and three plain views. Each is kept in a final
 * field with the ConstraintLayout root, and callers act on these fields and show getRoot. bind
 * checks the views one at a time in a fixed order and throws a NullPointerException naming the
 * first id it cannot find, so any instance has every field filled.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class DialogToDatePickerBinding implements ViewBinding {
  /**
   * Returned by getRoot; set from the cast root view in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnA to btnD are looked up separately from radioGroup by their own ids, and bind requires each
   * one.
   */
  @NonNull
  public final RadioButton btnA;

  @NonNull
  public final RadioButton btnB;

  @NonNull
  public final RadioButton btnC;

  @NonNull
  public final RadioButton btnD;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView completeText;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView resetText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView titleText;

  /**
   * Bound to view_bg but typed as ConstraintLayout, so that id must belong to a ConstraintLayout
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout bgLayout;

  /**
   * Typed only as View, so any widget class carrying view_left accepts; the same holds for
   * rightView and topLineView.
   */
  @NonNull
  public final View leftView;

  @NonNull
  public final View rightView;

  @NonNull
  public final View topLineView;

  /**
   * Private; bind is the only caller, after every lookup succeeded.
   */
  private DialogToDatePickerBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton btnA,
      @NonNull RadioButton btnB, @NonNull RadioButton btnC, @NonNull RadioButton btnD,
      @NonNull DatePicker datePicker, @NonNull ImageView closeImage,
      @NonNull RadioGroup radioGroup, @NonNull TextView completeText, @NonNull TextView leftText,
      @NonNull TextView resetText, @NonNull TextView rightText, @NonNull TextView titleText,
      @NonNull ConstraintLayout bgLayout, @NonNull View leftView, @NonNull View rightView,
      @NonNull View topLineView) {
    this.rootView = rootView;
    this.btnA = btnA;
    this.btnB = btnB;
    this.btnC = btnC;
    this.btnD = btnD;
    this.datePicker = datePicker;
    this.closeImage = closeImage;
    this.radioGroup = radioGroup;
    this.completeText = completeText;
    this.leftText = leftText;
    this.resetText = resetText;
    this.rightText = rightText;
    this.titleText = titleText;
    this.bgLayout = bgLayout;
    this.leftView = leftView;
    this.rightView = rightView;
    this.topLineView = topLineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogToDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the tree is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogToDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.dialog_to_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogToDatePickerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id is assigned before every lookup, so after a break it holds the first missing id; for
    // example, if btn_B and tv_reset are both missing, the break at btn_B fires first and the
    // message names btn_B.
    missingId: {
      id = R.id.btn_A;
      RadioButton btnA = ViewBindings.findChildViewById(rootView, id);
      if (btnA == null) {
        break missingId;
      }

      id = R.id.btn_B;
      RadioButton btnB = ViewBindings.findChildViewById(rootView, id);
      if (btnB == null) {
        break missingId;
      }

      id = R.id.btn_C;
      RadioButton btnC = ViewBindings.findChildViewById(rootView, id);
      if (btnC == null) {
        break missingId;
      }

      id = R.id.btn_D;
      RadioButton btnD = ViewBindings.findChildViewById(rootView, id);
      if (btnD == null) {
        break missingId;
      }

      // The id is data_picker while the field is datePicker; renaming either side must keep this
      // pairing.
      id = R.id.data_picker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView completeText = ViewBindings.findChildViewById(rootView, id);
      if (completeText == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView resetText = ViewBindings.findChildViewById(rootView, id);
      if (resetText == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      // The lookup searches only beneath rootView, so another layout using the id tv_title does
      // not clash with this one.
      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_bg;
      ConstraintLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.view_left;
      View leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.view_right;
      View rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.view_top_line;
      View topLineView = ViewBindings.findChildViewById(rootView, id);
      if (topLineView == null) {
        break missingId;
      }

      // The root cast comes after all sixteen lookups; a complete tree under a
      // non-ConstraintLayout root throws ClassCastException here.
      return new DialogToDatePickerBinding((ConstraintLayout) rootView, btnA, btnB, btnC, btnD,
          datePicker, closeImage, radioGroup, completeText, leftText, resetText, rightText,
          titleText, bgLayout, leftView, rightView, topLineView);
    }
    // Converts the saved id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
