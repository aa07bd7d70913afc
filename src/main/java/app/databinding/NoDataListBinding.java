/*
 * Wraps the no-data list layout, whose root is a ConstraintLayout holding an image view and a text
 * view. Both inflate overloads delegate to bind, which resolves the two children in order and
 * returns the holder or throws, naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsaren.jcstock.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NoDataListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAbnormal;

  @NonNull
  public final TextView tvContent;

  private NoDataListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgAbnormal,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.imgAbnormal = imgAbnormal;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDataListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added to parent afterwards only when attachToParent is
    // true, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.include_layout_no_data_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDataListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.img_abnormal;
      ImageView imgAbnormal = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAbnormal == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast only after both children are found; a root of another type throws
      // ClassCastException here.
      return new NoDataListBinding((ConstraintLayout) rootView, imgAbnormal, tvContent);
    }
    // If img_abnormal is missing, the block exits before tv_content is searched, so the message
    // names img_abnormal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
