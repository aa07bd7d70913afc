/*
 * Binds the dialog_captcha layout's Captcha view and title TextView, with its RelativeLayout root,
 * to typed fields. Either inflate overload inflates the layout and passes its root to bind. bind
 * looks up captcha and then tv_title, and throws a NullPointerException naming the first missing
 * one, so any returned instance has both fields non-null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;
import com.luozm.captcha.Captcha;

public final class CaptchaDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Captcha captcha;

  @NonNull
  public final TextView tvTitle;

  private CaptchaDialogBinding(@NonNull RelativeLayout rootView, @NonNull Captcha captcha,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.captcha = captcha;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaptchaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaptchaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it. Passing false keeps the return
    // value as the layout's own root rather than parent, so bind searches the right view;
    // attaching is done afterwards by addView.
    View root = inflater.inflate(R.layout.dialog_captcha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaptchaDialogBinding bind(@NonNull View rootView) {
    // Resolve each required child; on the first missing one, throw with its resource name.
    int id;
    missingId: {
      id = R.id.captcha;
      Captcha captcha = ViewBindings.findChildViewById(rootView, id);
      if (captcha == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; a root of any other type throws ClassCastException
      // here, after both children were found.
      return new CaptchaDialogBinding((RelativeLayout) rootView, captcha, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
