/*
 * Wraps a layout whose RelativeLayout root holds an ImageView, a TextView and a LinearLayout,
 * exposing each as a final typed field. inflate builds the tree and hands its root to bind; bind
 * casts the root, then looks up the three children by ID, returning a full binding or throwing on
 * the first missing one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class NewsRecommendHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Not a child view: bind assigns the root itself, so this field and getRoot return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout layoutType;

  @NonNull
  public final TextView tvType;

  private NewsRecommendHeaderBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout containerLayout, @NonNull ImageView ivType,
      @NonNull LinearLayout layoutType, @NonNull TextView tvType) {
    this.rootLayout = rootLayout;
    this.containerLayout = containerLayout;
    this.ivType = ivType;
    this.layoutType = layoutType;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NewsRecommendHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsRecommendHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root parent-based layout params while returning
    // the root itself; addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_news_fragment_recommend_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsRecommendHeaderBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the ID of the first missing view.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException even if all three IDs are also missing.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.layout_type;
      LinearLayout layoutType = ViewBindings.findChildViewById(rootView, id);
      if (layoutType == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new NewsRecommendHeaderBinding((RelativeLayout) rootView, containerLayout, ivType,
          layoutType, tvType);
    }
    // id holds whichever of iv_type, layout_type or tv_type failed first, and getResourceName
    // turns it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
