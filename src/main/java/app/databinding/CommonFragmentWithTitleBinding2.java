/*
 * Wraps the activity_common_fragment_with_title layout and exposes its content frame and popup tag
 * view as typed fields. Callers either use inflate, which builds the layout and then passes its
 * root to bind, or call bind directly on a view already inflated from that layout. bind finds both
 * views before it builds the object, so a constructed instance never holds a null view. A missing
 * view ends in a NullPointerException that names the absent ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ixsaren.jcstock.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonFragmentWithTitleBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final View popwindowTagView;

  private CommonFragmentWithTitleBinding2(@NonNull LinearLayout root,
      @NonNull FrameLayout contentFrame, @NonNull View popwindowTagView) {
    this.root = root;
    this.contentFrame = contentFrame;
    this.popwindowTagView = popwindowTagView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommonFragmentWithTitleBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFragmentWithTitleBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than
    // parent, and bind needs that root, while parent still supplies layout params; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_common_fragment_with_title, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFragmentWithTitleBinding2 bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.contentFrame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.popwindow_tag_view;
      View popwindowTagView = ViewBindings.findChildViewById(rootView, id);
      if (popwindowTagView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CommonFragmentWithTitleBinding2((LinearLayout) rootView, contentFrame,
          popwindowTagView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
