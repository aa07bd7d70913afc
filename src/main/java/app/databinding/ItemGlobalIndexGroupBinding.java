/*
 * Holds typed references to the item_global_index_group layout: a LinearLayout root with two
 * TextViews, two ImageViews, a LinearLayout and a JCListView. Either inflate overload inflates the
 * layout and passes its root to bind. bind resolves the six children by id in a fixed order and
 * builds the holder only when all are present. Otherwise it throws with the resource name of the
 * first missing one.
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
import com.ixsaren.jcstock.view.JCListView;

public final class ItemGlobalIndexGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descripeText;

  /**
   * Typed as JCListView. A view of another class under jc_lv_content makes the typed assignment in
   * bind throw ClassCastException.
   */
  @NonNull
  public final JCListView jcListView;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final TextView listTitleNameText;

  /**
   * This LinearLayout is found under id ll_divider_lines; it is a child of the root, not the root
   * itself.
   */
  @NonNull
  public final LinearLayout dividerLayout;

  @NonNull
  public final ImageView rightImage;

  /**
   * This constructor is reached only from bind after all six lookups succeed, so no field of an
   * instance is null.
   */
  private ItemGlobalIndexGroupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descripeText, @NonNull JCListView jcListView, @NonNull ImageView leftImage,
      @NonNull TextView listTitleNameText, @NonNull LinearLayout dividerLayout,
      @NonNull ImageView rightImage) {
    this.rootView = rootView;
    this.descripeText = descripeText;
    this.jcListView = jcListView;
    this.leftImage = leftImage;
    this.listTitleNameText = listTitleNameText;
    this.dividerLayout = dividerLayout;
    this.rightImage = rightImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGlobalIndexGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGlobalIndexGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sets the root's layout params here. With attachToParent true the root is
    // added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_global_index_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGlobalIndexGroupBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The lookup order is descripe_tv, jc_lv_content, left_img, list_title_name_tv,
    // ll_divider_lines, right_img. For example, if left_img and right_img are both absent, the
    // message names left_img.
    missingId: {
      id = R.id.descripe_tv;
      TextView descripeText = ViewBindings.findChildViewById(rootView, id);
      if (descripeText == null) {
        break missingId;
      }

      id = R.id.jc_lv_content;
      JCListView jcListView = ViewBindings.findChildViewById(rootView, id);
      if (jcListView == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.list_title_name_tv;
      TextView listTitleNameText = ViewBindings.findChildViewById(rootView, id);
      if (listTitleNameText == null) {
        break missingId;
      }

      id = R.id.ll_divider_lines;
      LinearLayout dividerLayout = ViewBindings.findChildViewById(rootView, id);
      if (dividerLayout == null) {
        break missingId;
      }

      id = R.id.right_img;
      ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; otherwise ClassCastException is thrown after all six
      // lookups have passed.
      return new ItemGlobalIndexGroupBinding((LinearLayout) rootView, descripeText, jcListView,
          leftImage, listTitleNameText, dividerLayout, rightImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
