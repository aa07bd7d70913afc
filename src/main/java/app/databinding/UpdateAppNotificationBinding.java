/*
 * Binds layout_update_app_notification to a LinearLayout root holding an ImageView, a ProgressBar
 * and a TextView. The lookups use the ids id_download_icon, id_download_progressbar and
 * id_download_textview, which differ from the field names, so errors report those ids rather than
 * the fields. bind tries them in that order and returns the binding only when all three exist.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class UpdateAppNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDownloadIcon;

  @NonNull
  public final ProgressBar downloadProgressBar;

  @NonNull
  public final TextView tvDownloadText;

  private UpdateAppNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDownloadIcon, @NonNull ProgressBar downloadProgressBar,
      @NonNull TextView tvDownloadText) {
    this.rootView = rootView;
    this.ivDownloadIcon = ivDownloadIcon;
    this.downloadProgressBar = downloadProgressBar;
    this.tvDownloadText = tvDownloadText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateAppNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateAppNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching; a true attachToParent then calls addView on
    // parent, which must be non-null.
    View root = inflater.inflate(R.layout.layout_update_app_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateAppNotificationBinding bind(@NonNull View rootView) {
    // A missing required child breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.id_download_icon;
      // findChildViewById searches the children of rootView and yields null when no child carries
      // the id or when the root is not a ViewGroup.
      ImageView ivDownloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadIcon == null) {
        break missingId;
      }

      id = R.id.id_download_progressbar;
      ProgressBar downloadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressBar == null) {
        break missingId;
      }

      id = R.id.id_download_textview;
      TextView tvDownloadText = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadText == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a LinearLayout, and this happens
      // only after all three lookups have passed.
      return new UpdateAppNotificationBinding((LinearLayout) rootView, ivDownloadIcon,
          downloadProgressBar, tvDownloadText);
    }
    // For example, a root lacking the progress bar reports id_download_progressbar here, since the
    // icon lookup succeeded first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
