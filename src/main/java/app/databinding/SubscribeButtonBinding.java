/*
 * Binds a list-item layout whose one required child, tvSubscribe, is a text view inside a
 * LinearLayout root. Callers get an instance from inflate, which builds the tree from the layout
 * resource, or from bind on a tree they already hold.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

/**
 * View binding for the {@code listitem_subscribe_button} layout.
 */
public final class SubscribeButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the tv_subscribe ID; if it is absent, bind throws a message naming that ID.
   */
  @NonNull
  public final TextView tvSubscribe;

  private SubscribeButtonBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSubscribe) {
    this.rootView = rootView;
    this.tvSubscribe = tvSubscribe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscribeButtonBinding bind(@NonNull View rootView) {
    // A missing required child view ends in an exception naming its ID.
    int id;
    // A break here can only mean tv_subscribe was missing, since it is the sole lookup.
    missingId: {
      id = R.id.tv_subscribe;
      TextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      // The root is cast without a check; a non-LinearLayout root throws ClassCastException at
      // this point.
      return new SubscribeButtonBinding((LinearLayout) rootView, tvSubscribe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SubscribeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the item is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscribeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is manual below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.listitem_subscribe_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
