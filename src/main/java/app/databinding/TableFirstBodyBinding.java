/*
 * Binds item_table_first_body, a RelativeLayout with code, icon and title TextViews, through
 * inflate and then bind. bind resolves the three children in that order and builds the binding
 * only if none is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsaren.jcstock.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TableFirstBodyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView code;

  @NonNull
  public final TextView iconText;

  @NonNull
  public final TextView title;

  private TableFirstBodyBinding(@NonNull RelativeLayout root, @NonNull TextView code,
      @NonNull TextView iconText, @NonNull TextView title) {
    this.root = root;
    this.code = code;
    this.iconText = iconText;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static TableFirstBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableFirstBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent the root comes back detached and without params from a container. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_table_first_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableFirstBodyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // If tv_code is absent, the break leaves id at R.id.tv_code, so the icon and title lookups
      // never run and the exception names tv_code even if those are missing too.
      id = R.id.tv_code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      TextView iconText = ViewBindings.findChildViewById(rootView, id);
      if (iconText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The RelativeLayout cast of the root runs only after all three lookups succeed.
      return new TableFirstBodyBinding((RelativeLayout) rootView, code, iconText, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
