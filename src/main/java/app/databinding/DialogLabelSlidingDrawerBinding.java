/*
 * Binds the dialog_label_sliding_drawer layout: a LinearLayout root holding a RelativeLayout
 * content area, a plain spacer view and a ListView. Either inflate overload inflates the layout
 * and passes the result to bind. bind requires all three children and returns a binding whose
 * fields never change.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.ixsaren.jcstock.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogLabelSlidingDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RelativeLayout layoutContent;

  /**
   * Typed as View, so any kind of view carrying this id satisfies the lookup.
   */
  @NonNull
  public final View layoutSpace;

  @NonNull
  public final ListView listView;

  private DialogLabelSlidingDrawerBinding(@NonNull LinearLayout root,
      @NonNull RelativeLayout layoutContent, @NonNull View layoutSpace, @NonNull ListView listView) {
    this.root = root;
    this.layoutContent = layoutContent;
    this.layoutSpace = layoutSpace;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogLabelSlidingDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLabelSlidingDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the explicit addView below is the only place the view joins the
    // parent. That step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_label_sliding_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLabelSlidingDrawerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each assignment to id comes before its lookup, so on a miss id names the view that failed.
    // For example, when layout_content exists but layout_space does not, the error reports
    // layout_space.
    missingId: {
      id = R.id.layout_content;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_space;
      View layoutSpace = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpace == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new DialogLabelSlidingDrawerBinding((LinearLayout) rootView, layoutContent,
          layoutSpace, listView);
    }
    // A resource name is clearer in the error than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
