/*
 * Binds the activity_modify_mobile layout, whose only required child is a ScrollView. bind finds
 * it by id and throws a NullPointerException naming that id if it is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class ModifyMobileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field's name equals the simple name of its type. In expression contexts a variable
   * obscures a type of the same name, so inside this class a qualified name such as ScrollView.X
   * resolves through the field, not through the class.
   */
  @NonNull
  public final ScrollView ScrollView;

  private ModifyMobileBinding(@NonNull LinearLayout rootView, @NonNull ScrollView ScrollView) {
    this.rootView = rootView;
    this.ScrollView = ScrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModifyMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModifyMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_modify_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModifyMobileBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.ScrollView;
      // The local variable likewise shadows the type name for the rest of bind.
      ScrollView ScrollView = ViewBindings.findChildViewById(rootView, id);
      if (ScrollView == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a non-LinearLayout root gives ClassCastException only
      // once the ScrollView has been found.
      return new ModifyMobileBinding((LinearLayout) rootView, ScrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
