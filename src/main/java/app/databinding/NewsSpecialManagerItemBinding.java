/*
 * Binds the layout_news_fragment_special_manager_item layout to typed fields: two rounded image
 * views, a ConstraintLayout and a text view, all found beneath a RelativeLayout root. inflate
 * creates the tree and passes its root to bind. bind looks each child up by id and throws with the
 * first absent id's name. Only a full set reaches the private constructor, so no field is ever
 * null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;
import com.meg7.widget.RoundRectangleImageView;

public final class NewsSpecialManagerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundRectangleImageView image;

  @NonNull
  public final RoundRectangleImageView ivSubscribed;

  /**
   * Differs from rootView, which is the inflated root returned by getRoot. This field is the view
   * with id root_view found by lookup, and it must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView1;

  @NonNull
  public final AppCompatTextView tvTag;

  private NewsSpecialManagerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundRectangleImageView image, @NonNull RoundRectangleImageView ivSubscribed,
      @NonNull ConstraintLayout rootView1, @NonNull AppCompatTextView tvTag) {
    this.rootView = rootView;
    this.image = image;
    this.ivSubscribed = ivSubscribed;
    this.rootView1 = rootView1;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsSpecialManagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsSpecialManagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens by hand below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_news_fragment_special_manager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsSpecialManagerItemBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.image;
      RoundRectangleImageView image = (RoundRectangleImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_subscribed;
      RoundRectangleImageView ivSubscribed = (RoundRectangleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSubscribed == null) {
        break missingId;
      }

      // The root_view id is looked up like any other child. The view it names must be a
      // ConstraintLayout, while the root itself is cast to RelativeLayout below.
      id = R.id.root_view;
      ConstraintLayout rootView1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootView1 == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      AppCompatTextView tvTag = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new NewsSpecialManagerItemBinding((RelativeLayout) rootView, image, ivSubscribed,
          rootView1, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
