/*
 * Wraps an inflated dialog_remove_news_simple tree with a RelativeLayout root and holds its two
 * TextViews. The inflate overloads inflate the layout without attaching it, optionally add it to a
 * parent, and then call bind. bind finds each child by id and fails fast with a
 * NullPointerException if either is absent.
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

public final class DialogRemoveNewsSimpleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView confirmView;

  @NonNull
  public final TextView noInterestHint;

  private DialogRemoveNewsSimpleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView confirmView, @NonNull TextView noInterestHint) {
    this.rootView = rootView;
    this.confirmView = confirmView;
    this.noInterestHint = noInterestHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemoveNewsSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemoveNewsSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_remove_news_simple, parent, false);
    // The root is added only after inflation and before bind, so a null parent with attachToParent
    // true fails at addView before any view lookup.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemoveNewsSimpleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // tv_confirm is resolved before tv_nointerest_hint, and the first failure stops the search,
    // leaving its id in id for the message below.
    missingId: {
      id = R.id.tv_confirm;
      TextView confirmView = ViewBindings.findChildViewById(rootView, id);
      if (confirmView == null) {
        break missingId;
      }

      id = R.id.tv_nointerest_hint;
      TextView noInterestHint = ViewBindings.findChildViewById(rootView, id);
      if (noInterestHint == null) {
        break missingId;
      }

      // Reaching this point means both lookups returned non-null views, which keeps the @NonNull
      // promise on the fields.
      return new DialogRemoveNewsSimpleBinding((RelativeLayout) rootView, confirmView,
          noInterestHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
