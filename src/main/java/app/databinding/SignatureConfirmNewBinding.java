package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.i0_2;
import b.j0_2;

import com.ixsaren.jcstock.R;

import l0.c_2;
import l0.d_2;

/**
 * Holds the views of fragment_signature_confirm_new. The private constructor is reached only from
 * bind, after every view is found.
 */
public final class SignatureConfirmNewBinding implements c_2 {
  @i0_2
  private final LinearLayout rootView;

  @i0_2
  public final TextView btnConfirm;

  @i0_2
  public final ImageView imgSignature;

  @i0_2
  public final LinearLayout layoutHotline;

  @i0_2
  public final TextView tvPhonenumber;

  @i0_2
  public final TextView tvStatement;

  private SignatureConfirmNewBinding(@i0_2 LinearLayout rootView, @i0_2 TextView btnConfirm,
      @i0_2 ImageView imgSignature, @i0_2 LinearLayout layoutHotline,
      @i0_2 TextView tvPhonenumber, @i0_2 TextView tvStatement) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.imgSignature = imgSignature;
    this.layoutHotline = layoutHotline;
    this.tvPhonenumber = tvPhonenumber;
    this.tvStatement = tvStatement;
  }

  @Override
  @i0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @i0_2
  public static SignatureConfirmNewBinding inflate(@i0_2 LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @i0_2
  public static SignatureConfirmNewBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // false here leaves attaching to the explicit addView call below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_signature_confirm_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static SignatureConfirmNewBinding bind(@i0_2 View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      // btn_confirm is cast to TextView in this layout, so a Button there also passes. Any other
      // type throws ClassCastException.
      TextView btnConfirm = (TextView) d_2.a(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.img_signature;
      ImageView imgSignature = (ImageView) d_2.a(rootView, id);
      if (imgSignature == null) {
        break missingId;
      }

      id = R.id.layout_hotline;
      LinearLayout layoutHotline = (LinearLayout) d_2.a(rootView, id);
      if (layoutHotline == null) {
        break missingId;
      }

      id = R.id.tv_phonenumber;
      TextView tvPhonenumber = (TextView) d_2.a(rootView, id);
      if (tvPhonenumber == null) {
        break missingId;
      }

      id = R.id.tv_statement;
      TextView tvStatement = (TextView) d_2.a(rootView, id);
      if (tvStatement == null) {
        break missingId;
      }

      // The root cast runs only when all five views exist. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new SignatureConfirmNewBinding((LinearLayout) rootView, btnConfirm, imgSignature,
          layoutHotline, tvPhonenumber, tvStatement);
    }
    // Reachable only by break, with id still holding the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
