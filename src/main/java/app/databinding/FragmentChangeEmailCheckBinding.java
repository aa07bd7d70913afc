/*
 * Holds typed references to the views of the fragment_change_email_check layout: a LinearLayout
 * root with an OK text view, a send button, a verification-code field and two text views. Both
 * inflate overloads build the view tree and pass it to bind. bind looks up each required id in a
 * fixed order, then either builds the holder or throws an exception naming the first id it could
 * not find. Every field is final and is set once by the private constructor, which only bind
 * calls.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class FragmentChangeEmailCheckBinding implements ViewBinding {
  /**
   * The root of the bound tree. bind casts the view it receives to LinearLayout, so a root of any
   * other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnOk;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText edtVerifyCode;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvTopContent;

  private FragmentChangeEmailCheckBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnOk, @NonNull Button btnSend, @NonNull EditText edtVerifyCode,
      @NonNull TextView tvErrorMessage, @NonNull TextView tvTopContent) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.btnSend = btnSend;
    this.edtVerifyCode = edtVerifyCode;
    this.tvErrorMessage = tvErrorMessage;
    this.tvTopContent = tvTopContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeEmailCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeEmailCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout parameters that suit it, and the false flag
    // keeps the root detached. The add is done below, so a true attachToParent needs a non-null
    // parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_change_email_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeEmailCheckBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.btn_ok;
      AppCompatTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      // A null result jumps past the construction below while id still holds this lookup's value.
      // A missing btn_ok is therefore reported even if later views are also absent.
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.edt_verify_code;
      EditText edtVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (edtVerifyCode == null) {
        break missingId;
      }

      id = R.id.tv_error_message;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tv_top_content;
      TextView tvTopContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTopContent == null) {
        break missingId;
      }

      return new FragmentChangeEmailCheckBinding((LinearLayout) rootView, btnOk, btnSend,
          edtVerifyCode, tvErrorMessage, tvTopContent);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
