/*
 * Binds the layout_postion_newstock_listed layout, whose LinearLayout root holds two LinearLayouts
 * found by id. bind looks up btn_one, then btn_two, and throws if either is missing. The root
 * itself is exposed twice, through getRoot and through contentLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class NewStockListedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnOne;

  @NonNull
  public final LinearLayout btnTwo;

  @NonNull
  public final LinearLayout contentLayout;

  private NewStockListedBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnOne,
      @NonNull LinearLayout btnTwo, @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.btnOne = btnOne;
    this.btnTwo = btnTwo;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewStockListedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewStockListedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_postion_newstock_listed, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewStockListedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btn_one;
      LinearLayout btnOne = ViewBindings.findChildViewById(rootView, id);
      if (btnOne == null) {
        break missingId;
      }

      id = R.id.btn_two;
      LinearLayout btnTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnTwo == null) {
        break missingId;
      }

      // contentLayout is the root itself, not a looked-up child. It can never be the missing view,
      // and id is not updated for it.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // rootView and contentLayout refer to the same object, so changes made through either field
      // are visible through both. A root that is not a LinearLayout fails the cast with
      // ClassCastException.
      return new NewStockListedBinding((LinearLayout) rootView, btnOne, btnTwo, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
