/*
 * Binds the activity_photoid_upload layout to typed fields: a FrameLayout, an ImageView, a
 * RelativeLayout and five TextViews for bank account, OK, re-upload, upload key and tips. inflate
 * builds the tree, attaches it only on request and passes the root to bind. bind resolves all
 * eight children by id in a fixed order. Binding either returns an instance with every field
 * non-null or throws, so callers never see a partly filled binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixsaren.jcstock.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PhotoIdUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBankNameChoose;

  @NonNull
  public final ImageView ivUploadPic;

  @NonNull
  public final RelativeLayout rlUpload;

  @NonNull
  public final TextView tvBankAccount;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvReupload;

  @NonNull
  public final TextView tvUploadKey;

  @NonNull
  public final TextView tvUploadTips;

  private PhotoIdUploadBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flBankNameChoose, @NonNull ImageView ivUploadPic,
      @NonNull RelativeLayout rlUpload, @NonNull TextView tvBankAccount, @NonNull TextView tvOk,
      @NonNull TextView tvReupload, @NonNull TextView tvUploadKey, @NonNull TextView tvUploadTips) {
    this.rootView = rootView;
    this.flBankNameChoose = flBankNameChoose;
    this.ivUploadPic = ivUploadPic;
    this.rlUpload = rlUpload;
    this.tvBankAccount = tvBankAccount;
    this.tvOk = tvOk;
    this.tvReupload = tvReupload;
    this.tvUploadKey = tvUploadKey;
    this.tvUploadTips = tvUploadTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoIdUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and carries no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoIdUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself. The explicit
    // addView below attaches it, and it requires parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_photoid_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoIdUploadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Eight lookups each get a null check, and the first failure breaks out with id set to that
    // view. For example, a layout lacking both tv_ok and tv_upload_tips reports tv_ok, because it
    // is checked first.
    missingId: {
      id = R.id.fl_bank_name_choose;
      FrameLayout flBankNameChoose = ViewBindings.findChildViewById(rootView, id);
      if (flBankNameChoose == null) {
        break missingId;
      }

      id = R.id.iv_upload_pic;
      ImageView ivUploadPic = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadPic == null) {
        break missingId;
      }

      id = R.id.rl_upload;
      RelativeLayout rlUpload = ViewBindings.findChildViewById(rootView, id);
      if (rlUpload == null) {
        break missingId;
      }

      id = R.id.tv_bank_account;
      TextView tvBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAccount == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_reupload;
      TextView tvReupload = ViewBindings.findChildViewById(rootView, id);
      if (tvReupload == null) {
        break missingId;
      }

      id = R.id.tv_upload_key;
      TextView tvUploadKey = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadKey == null) {
        break missingId;
      }

      id = R.id.tv_upload_tips;
      TextView tvUploadTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadTips == null) {
        break missingId;
      }

      // All eight children were found; the LinearLayout cast on the root throws ClassCastException
      // for any other root type.
      return new PhotoIdUploadBinding((LinearLayout) rootView, flBankNameChoose, ivUploadPic,
          rlUpload, tvBankAccount, tvOk, tvReupload, tvUploadKey, tvUploadTips);
    }
    // The message is built from the resource name of the failing id, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
