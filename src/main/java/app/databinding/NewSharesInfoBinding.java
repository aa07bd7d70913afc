/*
 * Binds the root LinearLayout of one screen layout to four child views: a button text, a progress
 * bar, an error text and a WebView. inflate builds the tree and delegates to bind. bind resolves
 * the children in order and throws on the first one that is missing, so a returned binding always
 * has all four set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class NewSharesInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvErrorView;

  @NonNull
  public final WebView webView;

  private NewSharesInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk,
      @NonNull ProgressBar progressBar, @NonNull TextView tvErrorView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.progressBar = progressBar;
    this.tvErrorView = tvErrorView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewSharesInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewSharesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that the method returns it rather than the parent. It is
    // added to the parent afterwards only on request, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_shares_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewSharesInfoBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // If btn_ok is found but progress_bar is not, id still equals R.id.progress_bar when the block
    // exits, and that name goes into the exception.
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_error_view;
      TextView tvErrorView = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorView == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, otherwise the cast throws ClassCastException.
      return new NewSharesInfoBinding((LinearLayout) rootView, btnOk, progressBar, tvErrorView,
          webView);
    }
    // Only a failed lookup reaches this point, because the success path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
