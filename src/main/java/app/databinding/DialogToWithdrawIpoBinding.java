/*
 * Binds the layout dialog_to_withdraw_ipo, whose root is a ConstraintLayout, to seven
 * CommonLineLayout rows and four TextViews. inflate builds the tree from the resource and hands
 * the root to bind. bind finds the eleven children by id, layout_1 through layout_7 first and then
 * the four text views, and passes them to the private constructor. Any missing child stops the
 * lookup and throws a NullPointerException naming its id, so a returned binding has all eleven
 * fields set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.view.CommonLineLayout;
import com.ixsaren.jcstock.R;

public final class DialogToWithdrawIpoBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout-rooted bindings alongside it, this root and getRoot() are typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * layout1 to layout7 map one to one onto ids layout_1 to layout_7. The numeric suffix is the
   * only link between field and id.
   */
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

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  private DialogToWithdrawIpoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonLineLayout layout1, @NonNull CommonLineLayout layout2,
      @NonNull CommonLineLayout layout3, @NonNull CommonLineLayout layout4,
      @NonNull CommonLineLayout layout5, @NonNull CommonLineLayout layout6,
      @NonNull CommonLineLayout layout7, @NonNull TextView cancelText,
      @NonNull TextView confirmText, @NonNull TextView timeText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layout6 = layout6;
    this.layout7 = layout7;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogToWithdrawIpoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogToWithdrawIpoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflater returns the layout root itself. When
    // attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.dialog_to_withdraw_ipo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogToWithdrawIpoBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // Each result is cast to CommonLineLayout, so a view of another class at layout_1 throws
      // ClassCastException instead of the missing-view NullPointerException.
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

      // The text views are checked only after all seven rows. If layout_3 and tv_cancel are both
      // missing, layout_3 is the id reported.
      id = R.id.tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after every child is found. The argument order must
      // match the constructor, because same-typed parameters swapped by mistake would still
      // compile.
      return new DialogToWithdrawIpoBinding((ConstraintLayout) rootView, layout1, layout2, layout3,
          layout4, layout5, layout6, layout7, cancelText, confirmText, timeText, titleText);
    }
    // The reported name has the form package:id/entry, for example ending in id/tv_time when the
    // time text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
