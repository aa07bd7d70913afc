/*
 * Holds a typed reference to the content TextView of a record-clearing list item whose root is a
 * ConstraintLayout. inflate creates the view from the layout and passes it to bind. bind returns
 * an instance only when that TextView is present, so contentText is never null on a built object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class ListItemClearRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentText;

  private ListItemClearRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentText) {
    this.rootView = rootView;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemClearRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemClearRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to compute layout params. Attaching is done below, so a null
    // parent together with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.list_item_clear_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemClearRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // Reached only after the lookup succeeded. The cast requires the root to be a
      // ConstraintLayout.
      return new ListItemClearRecordBinding((ConstraintLayout) rootView, contentText);
    }
    // Reached only through break. getResourceName turns the numeric id into a
    // "package:id/tv_content" style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
