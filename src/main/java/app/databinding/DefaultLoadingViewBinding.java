/*
 * Gives typed access to the views of a loading/error layout so callers need no repeated id
 * lookups. Both inflate overloads end in bind. bind looks up each required child in a fixed order
 * and either builds the holder or throws naming the first id it could not find. The holder only
 * keeps the references passed to its constructor and has no other state.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class DefaultLoadingViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView errorButton;

  /**
   * Not a child found by id: bind stores the root view itself here, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout errorContainer;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final LinearLayout loadingContainer;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final TextView errorText;

  private DefaultLoadingViewBinding(@NonNull RelativeLayout root, @NonNull TextView errorButton,
      @NonNull RelativeLayout rootLayout, @NonNull RelativeLayout errorContainer,
      @NonNull ImageView errorImage, @NonNull LinearLayout loadingContainer,
      @NonNull TextView loadingText, @NonNull ProgressBar loadingView, @NonNull TextView errorText) {
    this.root = root;
    this.errorButton = errorButton;
    this.rootLayout = rootLayout;
    this.errorContainer = errorContainer;
    this.errorImage = errorImage;
    this.loadingContainer = loadingContainer;
    this.loadingText = loadingText;
    this.loadingView = loadingView;
    this.errorText = errorText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DefaultLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout params from, so the caller
    // supplies them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching is always done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_default_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultLoadingViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    // Order matters for the error: if several ids are missing, the exception names the first one
    // checked, starting with error_button.
    missingId: {
      id = R.id.error_button;
      TextView errorButton = ViewBindings.findChildViewById(rootView, id);
      if (errorButton == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, before the
      // remaining lookups run.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.errorview_error_container;
      RelativeLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.errorview_image;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.errorview_loading_container;
      LinearLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.errorview_loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.errorview_loading_view;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.errorview_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      return new DefaultLoadingViewBinding((RelativeLayout) rootView, errorButton, rootLayout,
          errorContainer, errorImage, loadingContainer, loadingText, loadingView, errorText);
    }
    // Reached only by break, so id holds the lookup that returned null; its resource name makes
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
