/*
 * Wraps the assessment result layout: inflate builds R.layout.fragment_crypto_assessment4, and
 * bind finds a result image, a content container and four text views. It keeps them with the
 * LinearLayout root, which is also exposed as the public root field. bind checks ids in order and
 * throws a NullPointerException naming the first one missing, so a returned binding has all fields
 * set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class FragmentCryptoAssessment4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView resultImage;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Same object as rootView; bind passes the one cast root view for both.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView exitText;

  @NonNull
  public final TextView reasonText;

  @NonNull
  public final TextView resultText;

  /**
   * Private, so only bind builds instances.
   */
  private FragmentCryptoAssessment4Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView resultImage, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout root, @NonNull TextView confirmText, @NonNull TextView exitText,
      @NonNull TextView reasonText, @NonNull TextView resultText) {
    this.rootView = rootView;
    this.resultImage = resultImage;
    this.contentLayout = contentLayout;
    this.root = root;
    this.confirmText = confirmText;
    this.exitText = exitText;
    this.reasonText = reasonText;
    this.resultText = resultText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCryptoAssessment4Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and false, so the tree is detached until the caller adds getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCryptoAssessment4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.fragment_crypto_assessment4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCryptoAssessment4Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id is assigned before each lookup, so on a break it names the first view not found, in the
    // order iv_result, ll_content, tv_confirm, tv_exit, tv_reason, tv_result.
    missingId: {
      id = R.id.iv_result;
      ImageView resultImage = ViewBindings.findChildViewById(rootView, id);
      if (resultImage == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The cast follows the iv_result and ll_content lookups: a non-LinearLayout root throws
      // ClassCastException here, but a missing iv_result or ll_content is reported first.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_confirm;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView exitText = ViewBindings.findChildViewById(rootView, id);
      if (exitText == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView reasonText = ViewBindings.findChildViewById(rootView, id);
      if (reasonText == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root view fills both rootView and root.
      return new FragmentCryptoAssessment4Binding((LinearLayout) rootView, resultImage,
          contentLayout, root, confirmText, exitText, reasonText, resultText);
    }
    // For example, a missing tv_reason leaves id at R.id.tv_reason, which resolves to a name of
    // the form package:id/tv_reason.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
