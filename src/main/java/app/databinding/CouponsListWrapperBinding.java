/*
 * Wraps the coupon-list dialog layout, whose top view is a ConstraintLayout, in typed references
 * that include two nested bindings for included sections. inflate builds the layout from its
 * resource and passes it to bind. bind finds each required child by id, turns the two included
 * sections into their own binding objects, and builds the wrapper only when all six lookups
 * succeed. A missing id ends binding with a NullPointerException naming that id's resource name.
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

public final class CouponsListWrapperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView imgQuestionMark;

  @NonNull
  public final ConstraintLayout layoutAll;

  /**
   * Stored as its own binding object, built from the view with id layout_content, rather than as
   * the raw view.
   */
  @NonNull
  public final CouponsListBinding layoutContent;

  @NonNull
  public final CouponsEmptyBinding layoutEmpty;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTop;

  private CouponsListWrapperBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView imgQuestionMark, @NonNull ConstraintLayout layoutAll,
      @NonNull CouponsListBinding layoutContent, @NonNull CouponsEmptyBinding layoutEmpty,
      @NonNull TextView tvTitle, @NonNull View viewTop) {
    this.root = root;
    this.imgQuestionMark = imgQuestionMark;
    this.layoutAll = layoutAll;
    this.layoutContent = layoutContent;
    this.layoutEmpty = layoutEmpty;
    this.tvTitle = tvTitle;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CouponsListWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponsListWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_coupons_list_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponsListWrapperBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by its resource name.
    int id;
    // The id variable holds whichever lookup ran last, so the error names the first absent view in
    // this order.
    missingId: {
      id = R.id.img_question_mark;
      ImageView imgQuestionMark = ViewBindings.findChildViewById(rootView, id);
      if (imgQuestionMark == null) {
        break missingId;
      }

      id = R.id.layout_all;
      ConstraintLayout layoutAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutAll == null) {
        break missingId;
      }

      id = R.id.layout_content;
      View layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }
      // The nested bind runs as soon as the view is found, so an exception thrown inside it
      // propagates before later ids such as tv_title are checked.
      CouponsListBinding binding_layoutContent = CouponsListBinding.bind(layoutContent);

      id = R.id.layout_empty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      CouponsEmptyBinding binding_layoutEmpty = CouponsEmptyBinding.bind(layoutEmpty);

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the top view is not a ConstraintLayout;
      // it happens only after all lookups have passed.
      return new CouponsListWrapperBinding((ConstraintLayout) rootView, imgQuestionMark, layoutAll,
          binding_layoutContent, binding_layoutEmpty, tvTitle, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
