/*
 * Holds typed references to the sixteen child views of the activity_input_capital_account layout,
 * with a LinearLayout as the root. inflate builds the view tree and hands its root to bind; bind
 * can also be called on a tree inflated elsewhere. bind looks the views up by ID in a fixed order
 * and constructs the object only after all of them are found, otherwise it throws with the first
 * missing ID. Fields are final and set once, so the references stay tied to the bound tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.PathLineView;

public final class InputCapitalAccountBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the supplied root to LinearLayout, so the layout must start
   * with one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnOk is declared as a TextView, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView btnOk;

  /**
   * Looked up under the ID contentView, and typed as LinearLayout in this layout; other layouts
   * use a different ID and type for their contentView field.
   */
  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final RelativeLayout downArrow;

  @NonNull
  public final EditText editTextAccount;

  @NonNull
  public final EditText editValue2;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final ImageView ivReset2;

  @NonNull
  public final ImageView ivResetAccount;

  @NonNull
  public final ImageView ivSeePassword;

  @NonNull
  public final ImageView ivVerificationCodeNum;

  @NonNull
  public final LinearLayout llVerificationCode;

  @NonNull
  public final TextView tvCapitalAccount;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final PathLineView verifyCodeLine;

  @NonNull
  public final PathLineView viewPublicDividerLine;

  /**
   * Private; only bind calls it, after every lookup has returned non-null.
   */
  private InputCapitalAccountBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk,
      @NonNull LinearLayout contentView, @NonNull RelativeLayout downArrow,
      @NonNull EditText editTextAccount, @NonNull EditText editValue2,
      @NonNull EditText etVerificationCode, @NonNull ImageView ivReset2,
      @NonNull ImageView ivResetAccount, @NonNull ImageView ivSeePassword,
      @NonNull ImageView ivVerificationCodeNum, @NonNull LinearLayout llVerificationCode,
      @NonNull TextView tvCapitalAccount, @NonNull TextView tvName2, @NonNull TextView tvTip,
      @NonNull PathLineView verifyCodeLine, @NonNull PathLineView viewPublicDividerLine) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.contentView = contentView;
    this.downArrow = downArrow;
    this.editTextAccount = editTextAccount;
    this.editValue2 = editValue2;
    this.etVerificationCode = etVerificationCode;
    this.ivReset2 = ivReset2;
    this.ivResetAccount = ivResetAccount;
    this.ivSeePassword = ivSeePassword;
    this.ivVerificationCodeNum = ivVerificationCodeNum;
    this.llVerificationCode = llVerificationCode;
    this.tvCapitalAccount = tvCapitalAccount;
    this.tvName2 = tvName2;
    this.tvTip = tvTip;
    this.verifyCodeLine = verifyCodeLine;
    this.viewPublicDividerLine = viewPublicDividerLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root is inflated standalone.
   */
  @NonNull
  public static InputCapitalAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputCapitalAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout's own root instead of the parent, so bind
    // receives the right view; the parent, when given, still provides layout params.
    View root = inflater.inflate(R.layout.activity_input_capital_account, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputCapitalAccountBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A failed lookup breaks out of this block to the throw below, with id still naming the view
    // just searched for.
    missingId: {
      id = R.id.btn_ok;
      // Each lookup searches under rootView; a null result means no matching view there.
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.down_arrow;
      RelativeLayout downArrow = ViewBindings.findChildViewById(rootView, id);
      if (downArrow == null) {
        break missingId;
      }

      // Lookups run in order and stop at the first miss, so if editText_account and tv_tip were
      // both absent, the exception would name only editText_account.
      id = R.id.editText_account;
      EditText editTextAccount = ViewBindings.findChildViewById(rootView, id);
      if (editTextAccount == null) {
        break missingId;
      }

      id = R.id.edit_value_2;
      EditText editValue2 = ViewBindings.findChildViewById(rootView, id);
      if (editValue2 == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      EditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.iv_reset_2;
      ImageView ivReset2 = ViewBindings.findChildViewById(rootView, id);
      if (ivReset2 == null) {
        break missingId;
      }

      id = R.id.iv_reset_account;
      ImageView ivResetAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivResetAccount == null) {
        break missingId;
      }

      id = R.id.iv_see_password;
      ImageView ivSeePassword = ViewBindings.findChildViewById(rootView, id);
      if (ivSeePassword == null) {
        break missingId;
      }

      id = R.id.iv_verification_code_num;
      ImageView ivVerificationCodeNum = ViewBindings.findChildViewById(rootView, id);
      if (ivVerificationCodeNum == null) {
        break missingId;
      }

      id = R.id.ll_verification_code;
      LinearLayout llVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (llVerificationCode == null) {
        break missingId;
      }

      id = R.id.tv_capital_account;
      TextView tvCapitalAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCapitalAccount == null) {
        break missingId;
      }

      id = R.id.tv_name_2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.verify_code_line;
      PathLineView verifyCodeLine = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeLine == null) {
        break missingId;
      }

      id = R.id.view_public_divider_line;
      PathLineView viewPublicDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (viewPublicDividerLine == null) {
        break missingId;
      }

      // Reached only when all sixteen views were found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new InputCapitalAccountBinding((LinearLayout) rootView, btnOk, contentView, downArrow,
          editTextAccount, editValue2, etVerificationCode, ivReset2, ivResetAccount, ivSeePassword,
          ivVerificationCodeNum, llVerificationCode, tvCapitalAccount, tvName2, tvTip,
          verifyCodeLine, viewPublicDividerLine);
    }
    // Converts the numeric ID to its package:type/entry name, so the message shows, for example,
    // an entry ending in id/btn_ok rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
