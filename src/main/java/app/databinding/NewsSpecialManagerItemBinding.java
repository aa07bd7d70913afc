package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import b.i0_2;
import b.j0_2;
import l0.c_2;
import l0.d_2;

import com.ixsaren.jcstock.R;
import com.meg7.widget.RoundRectangleImageView;

/**
 * Binding for layout_news_fragment_special_manager_item. The root is a RelativeLayout, while the
 * child with id root_view is a separate ConstraintLayout.
 */
public final class NewsSpecialManagerItemBinding implements c_2 {
  @i0_2
  private final RelativeLayout rootView;

  @i0_2
  public final RoundRectangleImageView image;

  @i0_2
  public final RoundRectangleImageView ivSubscribed;

  /**
   * This is the child with id root_view, not the binding root that getRoot returns. The two names
   * are easy to confuse.
   */
  @i0_2
  public final ConstraintLayout rootView1;

  @i0_2
  public final AppCompatTextView tvTag;

  private NewsSpecialManagerItemBinding(@i0_2 RelativeLayout rootView,
      @i0_2 RoundRectangleImageView image, @i0_2 RoundRectangleImageView ivSubscribed,
      @i0_2 ConstraintLayout rootView1, @i0_2 AppCompatTextView tvTag) {
    this.rootView = rootView;
    this.image = image;
    this.ivSubscribed = ivSubscribed;
    this.rootView1 = rootView1;
    this.tvTag = tvTag;
  }

  @Override
  @i0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @i0_2
  public static NewsSpecialManagerItemBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static NewsSpecialManagerItemBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. addView does the attaching and throws when
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_news_fragment_special_manager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static NewsSpecialManagerItemBinding bind(@i0_2 View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.image;
      RoundRectangleImageView image = (RoundRectangleImageView) d_2.a(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_subscribed;
      RoundRectangleImageView ivSubscribed = (RoundRectangleImageView) d_2.a(rootView, id);
      if (ivSubscribed == null) {
        break missingId;
      }

      id = R.id.root_view;
      ConstraintLayout rootView1 = (ConstraintLayout) d_2.a(rootView, id);
      if (rootView1 == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      AppCompatTextView tvTag = (AppCompatTextView) d_2.a(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Any other type throws ClassCastException only after all
      // four lookups have passed.
      return new NewsSpecialManagerItemBinding((RelativeLayout) rootView, image, ivSubscribed,
          rootView1, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
