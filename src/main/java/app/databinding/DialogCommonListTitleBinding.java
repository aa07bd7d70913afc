/*
 * Wraps a list dialog layout that has a title: inflate builds R.layout.dialog_common_list_title,
 * and bind finds the content container, the list, the title text and the divider by id. It keeps
 * them in final fields next to the ConstraintLayout root. A child missing from the tree makes bind
 * throw a NullPointerException naming its id, so an instance always carries all four views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class DialogCommonListTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View dividerView;

  private DialogCommonListTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutContent, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleText, @NonNull View dividerView) {
    this.rootView = rootView;
    this.constraintLayoutContent = constraintLayoutContent;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonListTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view only when asked; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_common_list_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonListTitleBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id is set before each lookup, so a break leaves the first missing id; checks run in the
    // order content, list, title, divider.
    missingId: {
      id = R.id.constraint_layout_content;
      ConstraintLayout constraintLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutContent == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.v_divide;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The root cast happens only here, after every lookup; a root that has all four children but
      // is not a ConstraintLayout throws ClassCastException.
      return new DialogCommonListTitleBinding((ConstraintLayout) rootView,
          constraintLayoutContent, recyclerView, titleText, dividerView);
    }
    // getResourceName gives the readable name used in the message, such as one ending in
    // id/tv_title when the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
