/*
 * Binds the time_line_group layout, a LinearLayout root with two TextViews found by the ids tv_tag
 * and tv_timeline_date. bind checks them in that order. It either returns a binding with both set
 * or throws a NullPointerException naming the first absent id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsaren.jcstock.R;

public final class TimeLineGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView timelineDateText;

  private TimeLineGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView tagText,
      @NonNull TextView timelineDateText) {
    this.rootView = rootView;
    this.tagText = tagText;
    this.timelineDateText = timelineDateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeLineGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeLineGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false, so inflate returns the layout's own root. With true it would
    // return parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.time_line_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeLineGroupBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each break leaves id at the value that failed, and the throw after the block reports that
    // value.
    missingId: {
      id = R.id.tv_tag;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.tv_timeline_date;
      TextView timelineDateText = ViewBindings.findChildViewById(rootView, id);
      if (timelineDateText == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a wrong root class shows up as
      // ClassCastException, not as a missing-view error.
      return new TimeLineGroupBinding((LinearLayout) rootView, tagText, timelineDateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
