/*
 * Wraps the layout_handicap_new_vertical layout, a LinearLayout root holding one RecyclerView
 * found by the id recyclerview. The inflate overloads create the tree and hand its root to bind,
 * which checks for the RecyclerView before building the binding. This class only exposes the
 * RecyclerView; its adapter and layout manager are not set here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class LayoutHandicapNewVerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private LayoutHandicapNewVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHandicapNewVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root has no parent-derived layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHandicapNewVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means the parent is used only to build layout params. The view joins the parent solely
    // through the addView below.
    View root = inflater.inflate(R.layout.layout_handicap_new_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHandicapNewVerticalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      // A null lookup means the layout has no view with the id recyclerview. The block is left,
      // and the exception below names that id.
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type passed to bind throws ClassCastException
      // here.
      return new LayoutHandicapNewVerticalBinding((LinearLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
