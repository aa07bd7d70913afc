/*
 * Binds the include_layout_tip_bottom layout. inflate builds the tree, then bind finds two
 * ImageViews and two TextViews by id, casts the root to ConstraintLayout and hands all five to the
 * private constructor. The instance only holds these references. bind can wrap an existing tree as
 * long as its root is a ConstraintLayout and the four ids sit below it.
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

public final class TipBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgTableOrange;

  @NonNull
  public final ImageView ivTipsClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDetail;

  private TipBottomBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgTableOrange,
      @NonNull ImageView ivTipsClose, @NonNull TextView tvContent, @NonNull TextView tvDetail) {
    this.rootView = rootView;
    this.imgTableOrange = imgTableOrange;
    this.ivTipsClose = ivTipsClose;
    this.tvContent = tvContent;
    this.tvDetail = tvDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root is created without parent layout params and left detached for the caller
   * to add.
   */
  @NonNull
  public static TipBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root, which is what
    // bind must receive, rather than the parent. Attaching is done by addView below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_layout_tip_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipBottomBinding bind(@NonNull View rootView) {
    // The first child view that is not found breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.img_table_orange;
      ImageView imgTableOrange = ViewBindings.findChildViewById(rootView, id);
      if (imgTableOrange == null) {
        break missingId;
      }

      id = R.id.iv_tips_close;
      ImageView ivTipsClose = ViewBindings.findChildViewById(rootView, id);
      if (ivTipsClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      // If rootView is not a ConstraintLayout, this cast throws ClassCastException even though all
      // four children were found.
      return new TipBottomBinding((ConstraintLayout) rootView, imgTableOrange, ivTipsClose,
          tvContent, tvDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
