/*
 * Holds the copy-report layout's root and its two buttons. The single-argument inflate delegates
 * with no parent. The three-argument form inflates, optionally attaches, then calls bind. bind
 * finds both buttons by ID and throws naming the first absent one, so any instance it returns has
 * non-null fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsaren.jcstock.R;

public final class CopyReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button copyButton;

  @NonNull
  public final Button reportButton;

  private CopyReportBinding(@NonNull LinearLayout rootView, @NonNull Button copyButton,
      @NonNull Button reportButton) {
    this.rootView = rootView;
    this.copyButton = copyButton;
    this.reportButton = reportButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CopyReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CopyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind always receives the layout's own root, whether or not it is
    // later added to parent.
    View root = inflater.inflate(R.layout.copy_report, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CopyReportBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // The ID is stored before each lookup so the error path below can name whichever view was
      // not found.
      id = R.id.btn_copy;
      Button copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.btn_report;
      Button reportButton = ViewBindings.findChildViewById(rootView, id);
      if (reportButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here instead of
      // the missing-view error.
      return new CopyReportBinding((LinearLayout) rootView, copyButton, reportButton);
    }
    // getResourceName turns the numeric ID into its package-qualified name, of the form
    // package:id/btn_report, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
