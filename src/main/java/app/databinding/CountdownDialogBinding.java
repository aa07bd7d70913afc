/*
 * Wraps the htjc_countdown_dialog layout, a RelativeLayout root holding two ImageViews, so callers
 * get typed references instead of repeated findViewById calls. Either inflate overload inflates
 * the layout and hands its root to bind. bind looks up each required child and throws with the
 * resource name of the first one it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class CountdownDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCount;

  @NonNull
  public final ImageView imgWait;

  private CountdownDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCount,
      @NonNull ImageView imgWait) {
    this.rootView = rootView;
    this.imgCount = imgCount;
    this.imgWait = imgWait;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountdownDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountdownDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, while attaching
    // is left to the next step. That step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.htjc_countdown_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountdownDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the id of the view that was
    // missing.
    missingId: {
      id = R.id.img_count;
      ImageView imgCount = ViewBindings.findChildViewById(rootView, id);
      if (imgCount == null) {
        break missingId;
      }

      id = R.id.img_wait;
      ImageView imgWait = ViewBindings.findChildViewById(rootView, id);
      if (imgWait == null) {
        break missingId;
      }

      // The root is cast rather than searched, so bind must get the layout's own root, and any
      // other root type throws ClassCastException here.
      return new CountdownDialogBinding((RelativeLayout) rootView, imgCount, imgWait);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
