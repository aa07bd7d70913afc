/*
 * Binds a list-item layout: a LinearLayout root with one required text view, exposed as tvValue.
 * Callers either inflate the item, optionally into a parent, or bind a view they already hold.
 * bind throws rather than return a binding that lacks the text view.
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
 * View binding for the {@code listitem_horizontal_sort_view} layout.
 */
public final class HorizontalSortItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by the tv_value ID; if it is absent, bind fails with a message naming tv_value.
   */
  @NonNull
  public final TextView tvValue;

  private HorizontalSortItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalSortItemBinding bind(@NonNull View rootView) {
    // A missing required child view ends in an exception naming its ID.
    int id;
    missingId: {
      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Casting the root happens only after the text view was found, so a wrong root type surfaces
      // as ClassCastException, not as a missing-view error.
      return new HorizontalSortItemBinding((LinearLayout) rootView, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HorizontalSortItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout_ attributes yield no layout params; whoever adds
    // the view later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, since the parent is used directly
    // there.
    View root = inflater.inflate(R.layout.listitem_horizontal_sort_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
