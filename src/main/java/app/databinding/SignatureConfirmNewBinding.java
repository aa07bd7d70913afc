/*
 * Gives typed access to the signature confirmation layout: a confirm text view, the signature
 * image, a hotline container with a phone-number text, and a statement text. Inflating and looking
 * up are separate steps. Both inflate overloads inflate the layout without attaching it and then
 * call bind, which checks five child ids in a fixed order and builds the holder only when all of
 * them exist.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsaren.jcstock.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SignatureConfirmNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, not Button: bind casts the btn_confirm child to TextView, so any TextView
   * subclass there works.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView imgSignature;

  /**
   * A container found by id below the root, separate from the root LinearLayout itself.
   */
  @NonNull
  public final LinearLayout layoutHotline;

  @NonNull
  public final TextView tvPhonenumber;

  @NonNull
  public final TextView tvStatement;

  private SignatureConfirmNewBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull ImageView imgSignature, @NonNull LinearLayout layoutHotline,
      @NonNull TextView tvPhonenumber, @NonNull TextView tvStatement) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.imgSignature = imgSignature;
    this.layoutHotline = layoutHotline;
    this.tvPhonenumber = tvPhonenumber;
    this.tvStatement = tvStatement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignatureConfirmNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignatureConfirmNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the view is added to parent only in the step below; a true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_signature_confirm_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignatureConfirmNewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups go in the order btn_confirm, img_signature, layout_hotline, tv_phonenumber,
    // tv_statement, and the first null breaks out to the throw after the block.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.img_signature;
      ImageView imgSignature = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSignature == null) {
        break missingId;
      }

      id = R.id.layout_hotline;
      LinearLayout layoutHotline = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutHotline == null) {
        break missingId;
      }

      id = R.id.tv_phonenumber;
      TextView tvPhonenumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhonenumber == null) {
        break missingId;
      }

      id = R.id.tv_statement;
      TextView tvStatement = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatement == null) {
        break missingId;
      }

      // All five children are non-null here. The root cast to LinearLayout is the last check, and
      // it throws ClassCastException for any other root type.
      return new SignatureConfirmNewBinding((LinearLayout) rootView, btnConfirm, imgSignature,
          layoutHotline, tvPhonenumber, tvStatement);
    }
    // id holds whichever lookup failed first; for example, a missing tv_phonenumber is reported
    // even if tv_statement is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
