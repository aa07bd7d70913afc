/*
 * Binds layout_quotation_tip to a ConstraintLayout root holding the iv_tips_close ImageView and
 * the tv_tip TextView. Both inflate overloads hand the inflated root to bind. bind resolves the
 * two children in that order and returns the binding or throws for the first one absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class QuotationTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTipsClose;

  @NonNull
  public final TextView tvTip;

  private QuotationTipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTipsClose,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivTipsClose = ivTipsClose;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuotationTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuotationTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent, if given, sets only layout params and addView attaches
    // afterwards; a true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_quotation_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuotationTipBinding bind(@NonNull View rootView) {
    // A missing required child breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_tips_close;
      ImageView ivTipsClose = ViewBindings.findChildViewById(rootView, id);
      if (ivTipsClose == null) {
        break missingId;
      }

      // Only tried once iv_tips_close was found; if neither exists, the exception reports
      // iv_tips_close.
      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new QuotationTipBinding((ConstraintLayout) rootView, ivTipsClose, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
