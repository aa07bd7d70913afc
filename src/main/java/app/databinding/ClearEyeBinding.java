/*
 * Exposes the include_layout_clear_eye layout as a typed binding: a ConstraintLayout holding a
 * ClearEditText password field and an AppCompatImageView. Inflating goes through inflate into
 * bind, and bind can also be applied directly to a root obtained elsewhere. Either way the binding
 * keeps references to the views found in the tree, so changes made through its fields act on those
 * views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.view.ClearEditText;
import com.ixsaren.jcstock.R;

public final class ClearEyeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClearEditText edtPassword;

  @NonNull
  public final AppCompatImageView imageEye;

  private ClearEyeBinding(@NonNull ConstraintLayout rootView, @NonNull ClearEditText edtPassword,
      @NonNull AppCompatImageView imageEye) {
    this.rootView = rootView;
    this.edtPassword = edtPassword;
    this.imageEye = imageEye;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClearEyeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClearEyeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view. The parent only supplies layout
    // params, and attachment happens below through addView.
    View root = inflater.inflate(R.layout.include_layout_clear_eye, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClearEyeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in field order, and the id variable holds the id being tried, so the thrown
      // message names the first missing view.
      id = R.id.edt_password;
      ClearEditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.image_eye;
      AppCompatImageView imageEye = ViewBindings.findChildViewById(rootView, id);
      if (imageEye == null) {
        break missingId;
      }

      return new ClearEyeBinding((ConstraintLayout) rootView, edtPassword, imageEye);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
