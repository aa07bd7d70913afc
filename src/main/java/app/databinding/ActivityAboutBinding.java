/*
 * Wraps the views of the activity_about layout in one object, so callers reach each child through
 * a typed final field instead of looking it up. Both inflate overloads end in bind. bind finds all
 * nine required children under the root and throws if any is absent; only then does it call the
 * private constructor. The binding holds references to views in a tree it does not create or
 * manage, so it adds no state of its own.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixsaren.jcstock.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once by the constructor, so a binding never changes which views it
 * points to after bind returns.
 */
public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivProductIcon;

  @NonNull
  public final TextView phoneCallTextview;

  @NonNull
  public final RelativeLayout rlOpenWeibo;

  @NonNull
  public final RelativeLayout rlServiceProtocol;

  @NonNull
  public final RelativeLayout rlStoreMark;

  @NonNull
  public final RelativeLayout rlUpload;

  @NonNull
  public final RelativeLayout rlUserProtocol;

  @NonNull
  public final TextView sendEmailTextview;

  @NonNull
  public final TextView tvProductName;

  /**
   * Private, so instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private ActivityAboutBinding(@NonNull LinearLayout root, @NonNull ImageView ivProductIcon,
      @NonNull TextView phoneCallTextview, @NonNull RelativeLayout rlOpenWeibo,
      @NonNull RelativeLayout rlServiceProtocol, @NonNull RelativeLayout rlStoreMark,
      @NonNull RelativeLayout rlUpload, @NonNull RelativeLayout rlUserProtocol,
      @NonNull TextView sendEmailTextview, @NonNull TextView tvProductName) {
    this.root = root;
    this.ivProductIcon = ivProductIcon;
    this.phoneCallTextview = phoneCallTextview;
    this.rlOpenWeibo = rlOpenWeibo;
    this.rlServiceProtocol = rlServiceProtocol;
    this.rlStoreMark = rlStoreMark;
    this.rlUpload = rlUpload;
    this.rlUserProtocol = rlUserProtocol;
    this.sendEmailTextview = sendEmailTextview;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the layout root. A caller that
    // needs params matching a container should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build layout params suited to it. Attach is
    // forced to false so the view is added at most once, by the step below.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Example: if the icon and phone views are found but rl_open_weibo is not, id still holds
      // R.id.rl_open_weibo when the block is left. That name is reported, and the later ids are
      // never checked.
      id = R.id.iv_product_icon;
      ImageView ivProductIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivProductIcon == null) {
        break missingId;
      }

      id = R.id.phone_call_textview;
      TextView phoneCallTextview = ViewBindings.findChildViewById(rootView, id);
      if (phoneCallTextview == null) {
        break missingId;
      }

      id = R.id.rl_open_weibo;
      RelativeLayout rlOpenWeibo = ViewBindings.findChildViewById(rootView, id);
      if (rlOpenWeibo == null) {
        break missingId;
      }

      id = R.id.rl_service_protocol;
      RelativeLayout rlServiceProtocol = ViewBindings.findChildViewById(rootView, id);
      if (rlServiceProtocol == null) {
        break missingId;
      }

      id = R.id.rl_store_mark;
      RelativeLayout rlStoreMark = ViewBindings.findChildViewById(rootView, id);
      if (rlStoreMark == null) {
        break missingId;
      }

      id = R.id.rl_upload;
      RelativeLayout rlUpload = ViewBindings.findChildViewById(rootView, id);
      if (rlUpload == null) {
        break missingId;
      }

      id = R.id.rl_user_protocol;
      RelativeLayout rlUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (rlUserProtocol == null) {
        break missingId;
      }

      id = R.id.send_email_textview;
      TextView sendEmailTextview = ViewBindings.findChildViewById(rootView, id);
      if (sendEmailTextview == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException even when every
      // child was found.
      return new ActivityAboutBinding((LinearLayout) rootView, ivProductIcon, phoneCallTextview,
          rlOpenWeibo, rlServiceProtocol, rlStoreMark, rlUpload, rlUserProtocol, sendEmailTextview,
          tvProductName);
    }
    // getResourceName turns the numeric id into a "package:type/name" string for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
