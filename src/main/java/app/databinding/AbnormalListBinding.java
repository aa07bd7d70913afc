/*
 * Wraps the abnormal-list layout, a ConstraintLayout holding an image and a text view, in typed
 * references. Either inflate method builds that layout and passes its root to bind, which finds
 * each child by id and creates the object. bind can also be called on a view that other code
 * inflated. Each instance only holds its references and does no work of its own.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class AbnormalListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView imgAbnormal;

  @NonNull
  public final TextView tvContent;

  private AbnormalListBinding(@NonNull ConstraintLayout root, @NonNull ImageView imgAbnormal,
      @NonNull TextView tvContent) {
    this.root = root;
    this.imgAbnormal = imgAbnormal;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AbnormalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbnormalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root the parent's layout params.
    // Attaching happens in the next step, so passing true for attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.include_layout_abnormal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbnormalListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Lookups run in field order. If img_abnormal exists but tv_content does not, id still holds
    // R.id.tv_content when the break lands, so the message names that resource.
    missingId: {
      id = R.id.img_abnormal;
      ImageView imgAbnormal = ViewBindings.findChildViewById(rootView, id);
      if (imgAbnormal == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new AbnormalListBinding((ConstraintLayout) rootView, imgAbnormal, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
