/*
 * Binds the single input view of a password grid that is inflated straight into a caller-supplied
 * parent, so the parent itself serves as the binding's root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.passwordview.ImeDelBugFixedEditText;

public final class GridPasswordBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImeDelBugFixedEditText inputView;

  private GridPasswordBinding(@NonNull View rootView,
      @NonNull ImeDelBugFixedEditText inputView) {
    this.rootView = rootView;
    this.inputView = inputView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GridPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. That is why parent, not the
    // returned view, is handed to bind, and why a null parent is refused first.
    inflater.inflate(R.layout.gridpasswordview, parent);
    return bind(parent);
  }

  @NonNull
  public static GridPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.inputView;
      ImeDelBugFixedEditText inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      // No cast is made here, so the root is kept as a plain View of any type.
      return new GridPasswordBinding(rootView, inputView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
