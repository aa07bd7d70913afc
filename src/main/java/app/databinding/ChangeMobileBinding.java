/*
 * Wraps the change-mobile layout so callers reach its root LinearLayout and its FrameLayout
 * container through typed fields rather than id lookups. Either inflate method builds the view
 * tree and passes it to bind, which resolves the one required child and throws at once if it is
 * absent, naming the missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixsaren.jcstock.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Java code for binding layout @layout/activity_change_mobile.
 */
public final class ChangeMobileBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMobile;

  private ChangeMobileBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flMobile) {
    this.rootView = rootView;
    this.flMobile = flMobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root's layout params from that parent
    // without attaching it. Attaching happens next only when asked, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_change_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeMobileBinding bind(@NonNull View rootView) {
    FrameLayout flMobile = ViewBindings.findChildViewById(rootView, R.id.fl_change_mobile);
    if (flMobile == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.fl_change_mobile)));
    }

    return new ChangeMobileBinding((LinearLayout) rootView, flMobile);
  }
}
