/*
 * Gives typed access to the views of the bank verification layout. inflate creates the view tree
 * and hands its root to bind, which looks up each required child by id in turn. bind throws naming
 * the first one not found, and otherwise passes all the views to the private constructor. The root
 * must be a LinearLayout, since bind casts it for both rootView and contentLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.BindBankStatusUsLayout;

public final class BindBankVerificationUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout accountNameLayout;

  /**
   * Refers to the same view as rootView, because bind assigns it from the cast root.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final EditText fund1Edit;

  @NonNull
  public final EditText fund2Edit;

  @NonNull
  public final EditText fund3Edit;

  @NonNull
  public final TextView okText;

  @NonNull
  public final BindBankStatusUsLayout statusLayout;

  @NonNull
  public final TextView verificationTipsText;

  private BindBankVerificationUsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountNameLayout, @NonNull LinearLayout contentLayout,
      @NonNull EditText fund1Edit, @NonNull EditText fund2Edit, @NonNull EditText fund3Edit,
      @NonNull TextView okText, @NonNull BindBankStatusUsLayout statusLayout,
      @NonNull TextView verificationTipsText) {
    this.rootView = rootView;
    this.accountNameLayout = accountNameLayout;
    this.contentLayout = contentLayout;
    this.fund1Edit = fund1Edit;
    this.fund2Edit = fund2Edit;
    this.fund3Edit = fund3Edit;
    this.okText = okText;
    this.statusLayout = statusLayout;
    this.verificationTipsText = verificationTipsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BindBankVerificationUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindBankVerificationUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's own root. Attaching is done by hand just below,
    // so bind still receives that root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_bind_bank_verification_us, parent, false);
    // Needs a non-null parent when true; a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindBankVerificationUsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run in alphabetical order of id name, et_fund1 through tv_verification_us_tips, so if
    // et_fund2 and tv_ok are both absent the message names et_fund2.
    missingId: {
      id = R.id.et_fund1;
      EditText fund1Edit = ViewBindings.findChildViewById(rootView, id);
      if (fund1Edit == null) {
        break missingId;
      }

      id = R.id.et_fund2;
      EditText fund2Edit = ViewBindings.findChildViewById(rootView, id);
      if (fund2Edit == null) {
        break missingId;
      }

      id = R.id.et_fund3;
      EditText fund3Edit = ViewBindings.findChildViewById(rootView, id);
      if (fund3Edit == null) {
        break missingId;
      }

      id = R.id.layout_status;
      // The view under this id must be a BindBankStatusUsLayout; a view of another class fails
      // with ClassCastException at this assignment.
      BindBankStatusUsLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.ll_accoutname;
      LinearLayout accountNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountNameLayout == null) {
        break missingId;
      }

      // A cast, not a lookup, so it cannot break out of the block, but a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.tv_ok;
      TextView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      id = R.id.tv_verification_us_tips;
      TextView verificationTipsText = ViewBindings.findChildViewById(rootView, id);
      if (verificationTipsText == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view.
      return new BindBankVerificationUsBinding((LinearLayout) rootView, accountNameLayout,
          contentLayout, fund1Edit, fund2Edit, fund3Edit, okText, statusLayout,
          verificationTipsText);
    }
    // id still holds the value set by the check that broke out, so the name reported is that of
    // the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
