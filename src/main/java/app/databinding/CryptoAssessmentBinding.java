/*
 * Binds the crypto assessment layout: a scrolling area, content and tip texts, an agreement
 * checkbox inside a check layout, and a confirm text. Calls flow from inflate into bind, which
 * looks up each required child in turn. bind stops at the first absent child with a
 * NullPointerException carrying that view's resource name. The root is exposed twice, through
 * getRoot and the public container field, and both refer to one LinearLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsaren.jcstock.R;

public final class CryptoAssessmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final LinearLayout checkLayout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView tipsText;

  /**
   * The nine arguments are stored as given; the private constructor means each comes from a
   * successful lookup in bind.
   */
  private CryptoAssessmentBinding(@NonNull LinearLayout root, @NonNull CheckBox agreeCheckBox,
      @NonNull LinearLayout checkLayout, @NonNull LinearLayout container,
      @NonNull TextView confirmText, @NonNull TextView contentText,
      @NonNull NestedScrollView scrollView, @NonNull TextView tipText,
      @NonNull TextView tipsText) {
    this.root = root;
    this.agreeCheckBox = agreeCheckBox;
    this.checkLayout = checkLayout;
    this.container = container;
    this.confirmText = confirmText;
    this.contentText = contentText;
    this.scrollView = scrollView;
    this.tipText = tipText;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CryptoAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CryptoAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is fixed here; every id that bind looks up must exist in it or bind throws.
    View root = inflater.inflate(R.layout.fragment_crypto_assessment1, parent, false);
    if (attachToParent) {
      // Only reached with a caller-supplied parent; the one-argument inflate passes null and
      // false, so nothing is added there.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CryptoAssessmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Lookups run in id order and stop at the first null, so when several views are absent only
    // the earliest one in this order is reported.
    missingId: {
      id = R.id.cb_agree;
      CheckBox agreeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreeCheckBox == null) {
        break missingId;
      }

      id = R.id.layout_check;
      LinearLayout checkLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkLayout == null) {
        break missingId;
      }

      // Container needs no lookup because it is the root cast to LinearLayout, which throws
      // ClassCastException if the layout's root element is another class.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.scrollview;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      // Arguments match the constructor by position, and five of them are TextViews, so swapping
      // two still compiles but binds the wrong views.
      return new CryptoAssessmentBinding((LinearLayout) rootView, agreeCheckBox, checkLayout,
          container, confirmText, contentText, scrollView, tipText, tipsText);
    }
    // Reached only through a break; if tv_tip is absent, every earlier lookup succeeded and id
    // equals R.id.tv_tip here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
