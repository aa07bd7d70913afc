/*
 * Binds dialog_loading's TextView and ProgressBar, plus its LinearLayout root, to fields. inflate
 * inflates the layout detached and hands the root to bind. bind resolves alert_content_tv, then
 * web_progress_bar, and throws NullPointerException naming the first id that is not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class LoadingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertContentTv;

  /**
   * container is the same LinearLayout object as rootView, so getRoot() and container are
   * interchangeable. It is taken by cast because findChildViewById searches only the children of
   * rootView and their subtrees, never rootView itself.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ProgressBar webProgressBar;

  private LoadingDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView alertContentTv,
      @NonNull LinearLayout container, @NonNull ProgressBar webProgressBar) {
    this.rootView = rootView;
    this.alertContentTv = alertContentTv;
    this.container = container;
    this.webProgressBar = webProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingDialogBinding bind(@NonNull View rootView) {
    // Resolve each required child; on the first missing one, throw with its resource name.
    int id;
    missingId: {
      id = R.id.alert_content_tv;
      TextView alertContentTv = ViewBindings.findChildViewById(rootView, id);
      if (alertContentTv == null) {
        break missingId;
      }

      // The root itself doubles as the container.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.web_progress_bar;
      ProgressBar webProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (webProgressBar == null) {
        break missingId;
      }

      return new LoadingDialogBinding((LinearLayout) rootView, alertContentTv, container,
          webProgressBar);
    }
    // If alert_content_tv is present but web_progress_bar is not, id still holds
    // R.id.web_progress_bar, assigned just before the failed lookup. getResourceName turns it into
    // package:type/entry text, so the message ends in id/web_progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
