/*
 * Binds three Guideline views that a merge layout places directly inside a caller-supplied parent,
 * so the binding's root is that parent rather than a view of its own. inflate requires a parent,
 * inflates and attaches in one call, then binds the parent. bind can also be called on any
 * existing view that already contains the three guidelines, and it throws naming the first
 * guideline it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;

import androidx.annotation.NonNull;
import com.ixsaren.jcstock.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GuidelineLayoutBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container the caller supplies.
   */
  @NonNull
  private final View root;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineMiddle;

  @NonNull
  public final Guideline guidelineRight;

  private GuidelineLayoutBinding(@NonNull View root, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineMiddle, @NonNull Guideline guidelineRight) {
    this.root = root;
    this.guidelineLeft = guidelineLeft;
    this.guidelineMiddle = guidelineMiddle;
    this.guidelineRight = guidelineRight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * Only a form with a parent exists, because a merge layout has no root of its own and can be
   * inflated only into a parent.
   */
  @NonNull
  public static GuidelineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the merged children to parent. That is why bind is then
    // given parent itself and not an inflated root.
    inflater.inflate(R.layout.merge_layout_guideline_base, parent);
    return bind(parent);
  }

  @NonNull
  public static GuidelineLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a failed lookup can report the missing view's name.
    int id;
    missingId: {
      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_middle;
      Guideline guidelineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMiddle == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      // No cast is needed here, unlike layouts with their own root, because any View may host the
      // guidelines.
      return new GuidelineLayoutBinding(rootView, guidelineLeft, guidelineMiddle, guidelineRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
