/*
 * Wraps an inflated fragment_upgrade_other_info layout, whose root is a LinearLayout, and holds
 * typed references to its confirm button, three agreement check boxes, the frame and row around
 * them, and four text views. Both inflate overloads end in bind, so every instance comes from bind
 * looking up each child once by id. Callers then read the public final fields instead of calling
 * findViewById again. bind either returns a fully populated binding or throws, so no field is null
 * after construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

/**
 * 填写其他信息页
 */
public final class FragmentUpgradeOtherInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reached only through getRoot; it is the same view object that was
   * passed to bind.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CheckBox cbAgree1;

  @NonNull
  public final CheckBox cbAgree2;

  @NonNull
  public final CheckBox cbAgree3;

  @NonNull
  public final FrameLayout flConfirm;

  @NonNull
  public final LinearLayout llAgree1;

  @NonNull
  public final TextView tvPhonenumber;

  @NonNull
  public final TextView tvStatement;

  @NonNull
  public final TextView tvStatement2;

  @NonNull
  public final TextView tvStatement3;

  /**
   * Private so that instances come only from bind, which has already checked every child argument
   * for null.
   */
  private FragmentUpgradeOtherInfoBinding(@NonNull LinearLayout root, @NonNull Button btnConfirm,
      @NonNull CheckBox cbAgree1, @NonNull CheckBox cbAgree2, @NonNull CheckBox cbAgree3,
      @NonNull FrameLayout flConfirm, @NonNull LinearLayout llAgree1, @NonNull TextView tvPhonenumber,
      @NonNull TextView tvStatement, @NonNull TextView tvStatement2, @NonNull TextView tvStatement3) {
    this.root = root;
    this.btnConfirm = btnConfirm;
    this.cbAgree1 = cbAgree1;
    this.cbAgree2 = cbAgree2;
    this.cbAgree3 = cbAgree3;
    this.flConfirm = flConfirm;
    this.llAgree1 = llAgree1;
    this.tvPhonenumber = tvPhonenumber;
    this.tvStatement = tvStatement;
    this.tvStatement2 = tvStatement2;
    this.tvStatement3 = tvStatement3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentUpgradeOtherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-generated layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpgradeOtherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.fragment_upgrade_other_info, parent, false);
    // When attachToParent is true, parent must be non-null; the root is added here by hand and
    // then bound as usual.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpgradeOtherInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    // Lookups run in the order written, and each failure leaves id holding the id that was not
    // found. For example, if btn_confirm and cb_agree_1 are found but cb_agree_2 is absent, id
    // equals R.id.cb_agree_2 when the block is left.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cb_agree_1;
      CheckBox cbAgree1 = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree1 == null) {
        break missingId;
      }

      id = R.id.cb_agree_2;
      CheckBox cbAgree2 = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree2 == null) {
        break missingId;
      }

      id = R.id.cb_agree_3;
      CheckBox cbAgree3 = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree3 == null) {
        break missingId;
      }

      id = R.id.fl_confirm;
      FrameLayout flConfirm = ViewBindings.findChildViewById(rootView, id);
      if (flConfirm == null) {
        break missingId;
      }

      id = R.id.ll_agree_1;
      LinearLayout llAgree1 = ViewBindings.findChildViewById(rootView, id);
      if (llAgree1 == null) {
        break missingId;
      }

      id = R.id.tv_phonenumber;
      TextView tvPhonenumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhonenumber == null) {
        break missingId;
      }

      id = R.id.tv_statement;
      TextView tvStatement = ViewBindings.findChildViewById(rootView, id);
      if (tvStatement == null) {
        break missingId;
      }

      id = R.id.tv_statement_2;
      TextView tvStatement2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatement2 == null) {
        break missingId;
      }

      id = R.id.tv_statement_3;
      TextView tvStatement3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatement3 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast assumes the layout root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new FragmentUpgradeOtherInfoBinding((LinearLayout) rootView, btnConfirm, cbAgree1,
          cbAgree2, cbAgree3, flConfirm, llAgree1, tvPhonenumber, tvStatement, tvStatement2,
          tvStatement3);
    }
    // Turns the numeric id into its resource name so the exception message identifies the missing
    // view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
