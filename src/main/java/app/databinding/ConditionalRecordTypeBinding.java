/*
 * Binds the views of the popwindow_conditional_record_type layout to typed fields, so callers can
 * reach them without their own lookups. Either inflate overload builds the view tree and passes
 * its root to bind. bind looks up each required child by id and either returns a complete binding
 * or throws. Every field is final and set once, in the private constructor.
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
import com.daasuu.bl.BubbleLayout;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.JCPopListView;

public final class ConditionalRecordTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BubbleLayout bubbleLayout;

  @NonNull
  public final JCPopListView listView;

  private ConditionalRecordTypeBinding(@NonNull LinearLayout rootView,
      @NonNull BubbleLayout bubbleLayout, @NonNull JCPopListView listView) {
    this.rootView = rootView;
    this.bubbleLayout = bubbleLayout;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConditionalRecordTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConditionalRecordTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters without adding the
    // view. Adding happens only on the next line, and a true attachToParent with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.popwindow_conditional_record_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConditionalRecordTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out of this block leaves id naming the first
    // view not found. For example, it holds list_view when only bubblelayout exists.
    missingId: {
      id = R.id.bubblelayout;
      BubbleLayout bubbleLayout = ViewBindings.findChildViewById(rootView, id);
      if (bubbleLayout == null) {
        break missingId;
      }

      id = R.id.list_view;
      JCPopListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      return new ConditionalRecordTypeBinding((LinearLayout) rootView, bubbleLayout, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
