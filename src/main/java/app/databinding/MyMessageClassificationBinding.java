/*
 * Binds activity_my_message_classification, whose LinearLayout root contains a required ListView.
 * bind looks up only listView. The container field is not a separate child but the root itself, so
 * container and getRoot return the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class MyMessageClassificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * This is the same instance as rootLayout, exposed publicly because the root field is private.
   * Changes made through one show in the other.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ListView listView;

  private MyMessageClassificationBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout container, @NonNull ListView listView) {
    this.rootLayout = rootLayout;
    this.container = container;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MyMessageClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyMessageClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_message_classification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyMessageClassificationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // container is taken from the root by cast rather than looked up, so it cannot be missing. A
      // root that is not a LinearLayout throws ClassCastException here, not the missing-view
      // exception.
      LinearLayout container = (LinearLayout) rootView;

      return new MyMessageClassificationBinding((LinearLayout) rootView, container, listView);
    }
    // This line is reached only when listView is absent, so the message can only ever name
    // listView's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
