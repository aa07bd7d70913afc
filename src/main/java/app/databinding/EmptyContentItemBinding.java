/*
 * Binds the listitem_empty_content layout, whose LinearLayout root holds one required text view.
 * The inflate overloads inflate the layout and hand it to bind, which checks that view and wraps
 * it.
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

public final class EmptyContentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEmptyContent;

  private EmptyContentItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvEmptyContent) {
    this.rootView = rootView;
    this.tvEmptyContent = tvEmptyContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_empty_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyContentItemBinding bind(@NonNull View rootView) {
    // With only one required child there is no labeled block: the single lookup is checked
    // directly, and its id is named in the NullPointerException if the view is absent.
    TextView tvEmptyContent = ViewBindings.findChildViewById(rootView, R.id.tv_empty_content);
    if (tvEmptyContent == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_empty_content);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast rather than searched, so a root that is not a LinearLayout fails with a
    // ClassCastException instead.
    return new EmptyContentItemBinding((LinearLayout) rootView, tvEmptyContent);
  }
}
