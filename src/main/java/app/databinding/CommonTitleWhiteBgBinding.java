/*
 * Binds the common_title_white_bg title bar, whose root is a FrameLayout holding back and refresh
 * buttons, a right-side label and a title text. inflate builds the tree and delegates to bind,
 * which resolves the four children in order and throws a NullPointerException naming the first
 * missing id. The root is also exposed as container.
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

import com.ixsaren.jcstock.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonTitleWhiteBgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The root itself, stored under a second name, so container and getRoot always return the same
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton refreshButton;

  @NonNull
  public final TextView rightLabel;

  @NonNull
  public final TextView titleView;

  /**
   * Receives the root twice, once as rootView and once as container, both from the same cast view.
   */
  private CommonTitleWhiteBgBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull ImageButton backButton,
      @NonNull ImageButton refreshButton, @NonNull TextView rightLabel,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.container = container;
    this.backButton = backButton;
    this.refreshButton = refreshButton;
    this.rightLabel = rightLabel;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTitleWhiteBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitleWhiteBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView gives the same tree either way;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.common_title_white_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitleWhiteBgBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root that is not a FrameLayout fails with ClassCastException
    // before a missing child can be reported.
    FrameLayout container = (FrameLayout) rootView;

    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break exits with id left at the failing lookup, so only the first missing child in this
    // order appears in the message.
    missingId: {
      id = R.id.ib_back;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageButton refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.tv_right_label;
      TextView rightLabel = ViewBindings.findChildViewById(rootView, id);
      if (rightLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when the back, refresh, label and title lookups all returned non-null.
      return new CommonTitleWhiteBgBinding((FrameLayout) rootView, container, backButton,
          refreshButton, rightLabel, titleView);
    }
    // The message names the id through getResourceName rather than printing the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
