/*
 * Binds the ad page layout: the inflate methods build the view tree from the layout resource and
 * hand its root to bind. bind looks up the ad image, the skip-ad row and the skip countdown text,
 * then wraps them together with the root. Callers can either inflate new views or bind a root that
 * already exists. Every field is non-null once an instance exists, because bind throws rather than
 * returning a partial binding.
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

public final class AdPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final LinearLayout skipAdLayout;

  @NonNull
  public final TextView skipTimeText;

  private AdPageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView adImage,
      @NonNull LinearLayout skipAdLayout, @NonNull TextView skipTimeText) {
    this.rootView = rootView;
    this.adImage = adImage;
    this.skipAdLayout = skipAdLayout;
    this.skipTimeText = skipTimeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the layout's root gets layout parameters that fit that parent.
    // Attaching is done by hand below, so the returned root is the inflated view and not the
    // parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_ad_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.iv_ad_pic;
      ImageView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.ll_skip_ad;
      LinearLayout skipAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (skipAdLayout == null) {
        break missingId;
      }

      id = R.id.tv_skip_time;
      TextView skipTimeText = ViewBindings.findChildViewById(rootView, id);
      if (skipTimeText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. Any other root type fails here
      // with ClassCastException, after all three children were found.
      return new AdPageBinding((RelativeLayout) rootView, adImage, skipAdLayout, skipTimeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
