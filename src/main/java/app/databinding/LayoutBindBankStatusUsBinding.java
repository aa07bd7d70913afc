/*
 * Inflates or wraps the layout_bind_bank_status_us layout and keeps references to three step
 * ImageViews, three step TextViews and two plain connector Views beneath a LinearLayout root. Each
 * inflate overload delegates to bind. bind resolves all eight children in a fixed order and
 * returns only when every one exists, so callers can use any field without null checks.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class LayoutBindBankStatusUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStep1;

  @NonNull
  public final ImageView ivStep2;

  @NonNull
  public final ImageView ivStep3;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  /**
   * A plain View, so the lookup accepts any view class with the v_step1to2 ID; v_step2to3 is typed
   * the same way.
   */
  @NonNull
  public final View vStep1to2;

  @NonNull
  public final View vStep2to3;

  /**
   * Private, so construction goes through bind, which guarantees every argument is non-null.
   */
  private LayoutBindBankStatusUsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStep1,
      @NonNull ImageView ivStep2, @NonNull ImageView ivStep3, @NonNull TextView tvStep1,
      @NonNull TextView tvStep2, @NonNull TextView tvStep3, @NonNull View vStep1to2,
      @NonNull View vStep2to3) {
    this.rootView = rootView;
    this.ivStep1 = ivStep1;
    this.ivStep2 = ivStep2;
    this.ivStep3 = ivStep3;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.vStep1to2 = vStep1to2;
    this.vStep2to3 = vStep2to3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBindBankStatusUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBindBankStatusUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching happens through addView, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_bind_bank_status_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBindBankStatusUsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as images, then texts, then connectors, with id set before each one. If tv_step2
    // and v_step1to2 are both absent, the message names tv_step2, the first reached.
    missingId: {
      id = R.id.iv_step1;
      ImageView ivStep1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep1 == null) {
        break missingId;
      }

      id = R.id.iv_step2;
      ImageView ivStep2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep2 == null) {
        break missingId;
      }

      id = R.id.iv_step3;
      ImageView ivStep3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep3 == null) {
        break missingId;
      }

      id = R.id.tv_step1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tv_step2;
      TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tv_step3;
      TextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3 == null) {
        break missingId;
      }

      id = R.id.v_step1to2;
      View vStep1to2 = ViewBindings.findChildViewById(rootView, id);
      if (vStep1to2 == null) {
        break missingId;
      }

      id = R.id.v_step2to3;
      View vStep2to3 = ViewBindings.findChildViewById(rootView, id);
      if (vStep2to3 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutBindBankStatusUsBinding((LinearLayout) rootView, ivStep1, ivStep2, ivStep3,
          tvStep1, tvStep2, tvStep3, vStep1to2, vStep2to3);
    }
    // Reached only through a break with id left at the missing view; the thrown
    // NullPointerException carries its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
