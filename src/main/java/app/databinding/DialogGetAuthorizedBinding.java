/*
 * Inflates the dialog_get_authorized layout and exposes seven required children, three images and
 * four texts, under a LinearLayout root. bind is the single place where children are resolved, and
 * both inflate overloads delegate to it after inflation. If a layout change drops or renames any
 * of the seven ids, every path throws. The binding only holds references and sets no content on
 * the views.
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

public final class DialogGetAuthorizedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView tipsIcon;

  @NonNull
  public final TextView goAuthorizedText;

  @NonNull
  public final TextView title1Text;

  @NonNull
  public final TextView title2Text;

  @NonNull
  public final TextView vestingInstrumentText;

  /**
   * The constructor is private, so instances come only from bind, and every field is non-null once
   * construction succeeds.
   */
  private DialogGetAuthorizedBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull ImageView tipsIcon, @NonNull TextView goAuthorizedText,
      @NonNull TextView title1Text, @NonNull TextView title2Text,
      @NonNull TextView vestingInstrumentText) {
    this.rootLayout = rootLayout;
    this.image1 = image1;
    this.image2 = image2;
    this.tipsIcon = tipsIcon;
    this.goAuthorizedText = goAuthorizedText;
    this.title1Text = title1Text;
    this.title2Text = title2Text;
    this.vestingInstrumentText = vestingInstrumentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogGetAuthorizedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetAuthorizedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and calling addView separately keeps one code path for both flag values;
    // with attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.dialog_get_authorized, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetAuthorizedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Order matters only for the error message: if imageView2 and tv_title1 are both absent, the
      // exception names imageView2, the first lookup that failed.
      id = R.id.imageView1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView tipsIcon = ViewBindings.findChildViewById(rootView, id);
      if (tipsIcon == null) {
        break missingId;
      }

      id = R.id.tv_go_authorized;
      TextView goAuthorizedText = ViewBindings.findChildViewById(rootView, id);
      if (goAuthorizedText == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView title1Text = ViewBindings.findChildViewById(rootView, id);
      if (title1Text == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView title2Text = ViewBindings.findChildViewById(rootView, id);
      if (title2Text == null) {
        break missingId;
      }

      id = R.id.tv_vesting_instrument;
      TextView vestingInstrumentText = ViewBindings.findChildViewById(rootView, id);
      if (vestingInstrumentText == null) {
        break missingId;
      }

      // Reaching this return means all seven lookups succeeded; the root cast requires the
      // layout's top element to be a LinearLayout.
      return new DialogGetAuthorizedBinding((LinearLayout) rootView, image1, image2, tipsIcon,
          goAuthorizedText, title1Text, title2Text, vestingInstrumentText);
    }
    // getResourceName turns the numeric id into a package:type/entry string, for example one
    // ending in id/tv_vesting_instrument when that was the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
