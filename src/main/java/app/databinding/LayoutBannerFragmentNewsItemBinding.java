/*
 * Binds the layout_banner_fragment_news_item layout, a ConstraintLayout holding a
 * RoundRectangleImageView for the picture and a title TextView. inflate inflates the layout and
 * passes the root to bind. bind resolves image and then tv_title, and throws naming whichever is
 * found missing first; otherwise both references are set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsaren.jcstock.R;
import com.meg7.widget.RoundRectangleImageView;

public final class LayoutBannerFragmentNewsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to R.id.image and typed as RoundRectangleImageView, so the layout must declare that
   * class or a subclass at this id, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundRectangleImageView image;

  @NonNull
  public final TextView title;

  private LayoutBannerFragmentNewsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundRectangleImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerFragmentNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerFragmentNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the item root rather than the parent;
    // parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.layout_banner_fragment_news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerFragmentNewsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.image;
      RoundRectangleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the item root to be a ConstraintLayout, or it throws ClassCastException.
      return new LayoutBannerFragmentNewsItemBinding((ConstraintLayout) rootView, image, title);
    }
    // If both children are absent, the message names image, since it is checked before tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
