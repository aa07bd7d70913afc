/*
 * Binds a dialog layout whose LinearLayout root holds a title TextView, a RelativeLayout content
 * area, a ProgressBar and a WebView. The root itself is also exposed as dialogBody, so two names
 * refer to one object. inflate builds the tree and passes it to bind, which checks each looked-up
 * child in order and throws a NullPointerException naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixsaren.jcstock.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutFtenDlgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogBody;

  @NonNull
  public final RelativeLayout flJcdialogContent;

  @NonNull
  public final TextView tvJcdialogTitle;

  @NonNull
  public final ProgressBar webProgressBar;

  @NonNull
  public final WebView wvFten;

  private LayoutFtenDlgBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout flJcdialogContent, @NonNull LinearLayout dialogBody,
      @NonNull TextView tvJcdialogTitle, @NonNull ProgressBar webProgressBar,
      @NonNull WebView wvFten) {
    this.rootView = rootView;
    this.flJcdialogContent = flJcdialogContent;
    this.dialogBody = dialogBody;
    this.tvJcdialogTitle = tvJcdialogTitle;
    this.webProgressBar = webProgressBar;
    this.wvFten = wvFten;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFtenDlgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFtenDlgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done afterwards.
    View root = inflater.inflate(R.layout.layout_ften_dlg, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFtenDlgBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.fl_jcdialog_content;
      RelativeLayout flJcdialogContent = ViewBindings.findChildViewById(rootView, id);
      if (flJcdialogContent == null) {
        break missingId;
      }

      // No lookup here: dialogBody is the root itself. It needs no id, does not change id, and can
      // never be the view reported as missing.
      LinearLayout dialogBody = (LinearLayout) rootView;

      id = R.id.tv_jcdialog_title;
      TextView tvJcdialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJcdialogTitle == null) {
        break missingId;
      }

      id = R.id.web_progress_bar;
      ProgressBar webProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (webProgressBar == null) {
        break missingId;
      }

      id = R.id.wv_ften;
      WebView wvFten = ViewBindings.findChildViewById(rootView, id);
      if (wvFten == null) {
        break missingId;
      }

      // Arguments follow the private constructor's order, which puts flJcdialogContent before
      // dialogBody, unlike the field declarations. The cast requires a LinearLayout root.
      return new LayoutFtenDlgBinding((LinearLayout) rootView, flJcdialogContent, dialogBody,
          tvJcdialogTitle, webProgressBar, wvFten);
    }
    // id holds whichever of the four looked-up ids failed first. For example, a missing
    // web_progress_bar is reported even if wv_ften is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
