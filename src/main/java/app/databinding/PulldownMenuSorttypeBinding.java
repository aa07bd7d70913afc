/*
 * Binds pulldown_menu_sorttype, giving access to a RadioGroup and two RadioButtons under a
 * LinearLayout root. bind checks rd_sort1, then rd_sort2, then rg_sorttype, and builds the binding
 * only after all three are found. Each button is found by its own ID, so the binding does not
 * depend on where the buttons sit inside the tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsaren.jcstock.R;

public final class PulldownMenuSorttypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RadioButton sortRadio1;

  @NonNull
  public final RadioButton sortRadio2;

  @NonNull
  public final RadioGroup sortTypeGroup;

  /**
   * sortRadio1 and sortRadio2 share a type, so swapping them at the call in bind would compile but
   * attach each field to the other button.
   */
  private PulldownMenuSorttypeBinding(@NonNull LinearLayout root,
      @NonNull RadioButton sortRadio1, @NonNull RadioButton sortRadio2,
      @NonNull RadioGroup sortTypeGroup) {
    this.root = root;
    this.sortRadio1 = sortRadio1;
    this.sortRadio2 = sortRadio2;
    this.sortTypeGroup = sortTypeGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PulldownMenuSorttypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PulldownMenuSorttypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept apart from inflation so that bind always receives the layout root; a null
    // parent with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.pulldown_menu_sorttype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PulldownMenuSorttypeBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; report the first one that is missing.
    int id;
    // If rd_sort1 is found but rd_sort2 is not, the break leaves rd_sort2 in id. The message names
    // that ID, and the group is never looked up.
    missingId: {
      id = R.id.rd_sort1;
      RadioButton sortRadio1 = ViewBindings.findChildViewById(rootView, id);
      if (sortRadio1 == null) {
        break missingId;
      }

      id = R.id.rd_sort2;
      RadioButton sortRadio2 = ViewBindings.findChildViewById(rootView, id);
      if (sortRadio2 == null) {
        break missingId;
      }

      id = R.id.rg_sorttype;
      RadioGroup sortTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (sortTypeGroup == null) {
        break missingId;
      }

      // The root is cast to LinearLayout to match getRoot, and the cast throws ClassCastException
      // if the root is of another type.
      return new PulldownMenuSorttypeBinding((LinearLayout) rootView, sortRadio1, sortRadio2,
          sortTypeGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
