/*
 * Wraps the bank-tips item layout so callers get its root LinearLayout and its tips text view as
 * typed fields instead of calling findViewById themselves. Both inflate overloads create the
 * layout and hand it to bind. bind can also be called on a view inflated elsewhere; it looks up
 * the one child and builds the holder, or throws if that child is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsaren.jcstock.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BindBankTipsUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout tipsLayout;

  @NonNull
  public final TextView tvTips;

  private BindBankTipsUsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tipsLayout, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.tipsLayout = tipsLayout;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BindBankTipsUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindBankTipsUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Attaching
    // happens separately below, which means parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_bind_bank_tips_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindBankTipsUsBinding bind(@NonNull View rootView) {
    // The root view itself is also exposed as the tips layout.
    LinearLayout tipsLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_tips;
      TextView tvTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new BindBankTipsUsBinding((LinearLayout) rootView, tipsLayout, tvTips);
    }
    // Reached only when tv_tips is absent; getResourceName turns the int id into its readable
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
