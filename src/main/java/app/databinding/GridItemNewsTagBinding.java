/*
 * Gives typed access to the griditem_news_tag layout: a RelativeLayout root holding an image found
 * by iv_check and a text view found by tv_tag. inflate builds the tree, and bind resolves both
 * children, throwing a NullPointerException that names the first id that is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsaren.jcstock.R;

public final class GridItemNewsTagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Found by R.id.iv_check; the field name does not follow the id's name.
   */
  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final TextView tagText;

  private GridItemNewsTagBinding(@NonNull RelativeLayout root, @NonNull ImageView checkImage,
      @NonNull TextView tagText) {
    this.root = root;
    this.checkImage = checkImage;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static GridItemNewsTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemNewsTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Attaching happens below, and attachToParent true
    // with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.griditem_news_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemNewsTagBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId:
    {
      id = R.id.iv_check;
      ImageView checkImage = ViewBindings.findChildViewById(rootView, id);
      if (checkImage == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      // Reached only when both lookups returned views. A root that is not a RelativeLayout fails
      // this cast.
      return new GridItemNewsTagBinding((RelativeLayout) rootView, checkImage, tagText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
