/*
 * Binds the expandlist_title layout, a header row with left and right images, a title text, a
 * description text, a divider container and an inner title container, to typed fields. inflate
 * creates the view tree, and bind checks that all six children are present before building the
 * binding. A single missing id aborts the whole bind with an exception rather than returning a
 * partial object. Since each field is final, one binding always refers to the same views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsaren.jcstock.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ExpandlistTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView descripeTv;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final TextView listTitleNameTv;

  @NonNull
  public final LinearLayout llDividerLines;

  @NonNull
  public final LinearLayout llExpandlistTitle;

  @NonNull
  public final ImageView rightImg;

  /**
   * Private, so the non-null guarantee on these fields rests entirely on the checks in bind.
   */
  private ExpandlistTitleBinding(@NonNull LinearLayout root, @NonNull TextView descripeTv,
      @NonNull ImageView leftImg, @NonNull TextView listTitleNameTv,
      @NonNull LinearLayout llDividerLines, @NonNull LinearLayout llExpandlistTitle,
      @NonNull ImageView rightImg) {
    this.root = root;
    this.descripeTv = descripeTv;
    this.leftImg = leftImg;
    this.listTitleNameTv = listTitleNameTv;
    this.llDividerLines = llDividerLines;
    this.llExpandlistTitle = llExpandlistTitle;
    this.rightImg = rightImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExpandlistTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandlistTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets the inflater size the root for that
    // parent. The view is added explicitly below only when requested, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.expandlist_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandlistTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in the field order shown. If descripe_tv and right_img are both absent, only
    // descripe_tv is reported, because the first failure ends the search.
    missingId: {
      id = R.id.descripe_tv;
      TextView descripeTv = ViewBindings.findChildViewById(rootView, id);
      if (descripeTv == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.list_title_name_tv;
      TextView listTitleNameTv = ViewBindings.findChildViewById(rootView, id);
      if (listTitleNameTv == null) {
        break missingId;
      }

      id = R.id.ll_divider_lines;
      LinearLayout llDividerLines = ViewBindings.findChildViewById(rootView, id);
      if (llDividerLines == null) {
        break missingId;
      }

      // The inner title container is a separate child found by id. It is not the root, which is
      // taken from the cast below.
      id = R.id.ll_expandlist_title;
      LinearLayout llExpandlistTitle = ViewBindings.findChildViewById(rootView, id);
      if (llExpandlistTitle == null) {
        break missingId;
      }

      id = R.id.right_img;
      ImageView rightImg = ViewBindings.findChildViewById(rootView, id);
      if (rightImg == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout makes this cast throw a ClassCastException.
      return new ExpandlistTitleBinding((LinearLayout) rootView, descripeTv, leftImg,
          listTitleNameTv, llDividerLines, llExpandlistTitle, rightImg);
    }
    // The exception text uses the resource name of whichever id was being searched for when the
    // block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
