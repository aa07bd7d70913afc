/*
 * Holds typed references to an inflated view tree with a RelativeLayout root and two text views.
 * inflate leads to bind, which looks up both text views by id, in order, and only then builds the
 * instance. The first id not found is named in a thrown NullPointerException.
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

public final class ItemTableCustermBodyBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView code;

  @NonNull
  public final TextView title;

  private ItemTableCustermBodyBinding(@NonNull RelativeLayout rootView, @NonNull TextView code,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.code = code;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTableCustermBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTableCustermBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate does not attach, so it returns the layout root for bind. The later addView runs only
    // when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_table_custerm_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTableCustermBodyBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is not found.
    int id;
    missingId: {
      id = R.id.tv_code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root that is not a RelativeLayout
      // throws a ClassCastException.
      return new ItemTableCustermBodyBinding((RelativeLayout) rootView, code, title);
    }
    // For example, this gives "com.ixsaren.jcstock:id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
