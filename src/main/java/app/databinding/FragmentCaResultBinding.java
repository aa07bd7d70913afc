/*
 * Binds fragment_ca_result into typed fields for a confirm text view, a result image and text, a
 * reason text view, two inner LinearLayouts and the root. bind resolves six children by id in a
 * fixed order and takes the root itself by cast, exposing it through both getRoot and rootLayout.
 * The first missing child stops binding with a NullPointerException carrying that id's resource
 * name.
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
import com.ixsaren.jcstock.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCaResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final LinearLayout layoutFail;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Same object as rootView; public, so callers can reach the root through a field as well as
   * through getRoot.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvResult;

  private FragmentCaResultBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull ImageView ivResult, @NonNull LinearLayout layoutFail, @NonNull LinearLayout llContent,
      @NonNull LinearLayout rootLayout, @NonNull TextView tvReason, @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivResult = ivResult;
    this.layoutFail = layoutFail;
    this.llContent = llContent;
    this.rootLayout = rootLayout;
    this.tvReason = tvReason;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCaResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCaResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ca_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCaResultBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // btn_confirm is typed as TextView, so the element under this id may be any TextView
      // subclass, a Button included.
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_result;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.layout_fail;
      LinearLayout layoutFail = ViewBindings.findChildViewById(rootView, id);
      if (layoutFail == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // Taken by cast because findChildViewById searches below the root and would not find the
      // root's own id. Placed between lookups, it throws ClassCastException for a non-LinearLayout
      // root before tv_reason and tv_result are checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // The rootView and rootLayout arguments both refer to the one root LinearLayout.
      return new FragmentCaResultBinding((LinearLayout) rootView, btnConfirm, ivResult, layoutFail,
          llContent, rootLayout, tvReason, tvResult);
    }
    // Example: with tv_reason missing, id still holds the tv_reason value, so the message names
    // that id even if tv_result is absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
