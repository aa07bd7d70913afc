/*
 * Binds fragment_title2, a FrameLayout root holding a title TextView, a back ImageButton and a
 * subtitle TextView. container is the root cast to FrameLayout, so it and getRoot() are the same
 * object. bind looks up three ids and throws on the first missing one. Both inflate overloads end
 * in bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class Title2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView activityTitle;

  /**
   * Same instance as rootView, so no lookup can fail for it.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * An ImageButton, so a plain ImageView under ib_back makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final TextView tvSubtitle;

  private Title2Binding(@NonNull FrameLayout rootView, @NonNull TextView activityTitle,
      @NonNull FrameLayout container, @NonNull ImageButton ibBack, @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.activityTitle = activityTitle;
    this.container = container;
    this.ibBack = ibBack;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Title2Binding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached title view; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Title2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the FrameLayout root is what bind receives. If attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_title2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Title2Binding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.activity_title;
      TextView activityTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityTitle == null) {
        break missingId;
      }

      // Taken straight from the root and not by id, so the missing-view error never covers it; a
      // non-FrameLayout root throws ClassCastException here.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // Passes the same FrameLayout as both rootView and container.
      return new Title2Binding((FrameLayout) rootView, activityTitle, container, ibBack,
          tvSubtitle);
    }
    // For example, if ib_back is absent, activity_title has passed, id equals R.id.ib_back,
    // tv_subtitle is never checked, and the message names ib_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
