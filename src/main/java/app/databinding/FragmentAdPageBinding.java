/*
 * Holds the three child views of the full-page ad layout, an image, a skip container and a
 * skip-time text, under a RelativeLayout root. inflate builds the tree from the layout resource
 * and hands it to bind, which resolves each child by id in a fixed order. The first child that
 * cannot be found stops the lookup and causes a NullPointerException that names its resource id.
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

public final class FragmentAdPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdPic;

  @NonNull
  public final LinearLayout llSkipAd;

  @NonNull
  public final TextView tvSkipTime;

  private FragmentAdPageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdPic,
      @NonNull LinearLayout llSkipAd, @NonNull TextView tvSkipTime) {
    this.rootView = rootView;
    this.ivAdPic = ivAdPic;
    this.llSkipAd = llSkipAd;
    this.tvSkipTime = tvSkipTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here; attachToParent with a null parent
    // makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_ad_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Checks run in the order iv_ad_pic, ll_skip_ad, tv_skip_time, and only the first missing one
    // is ever reported.
    missingId: {
      id = R.id.iv_ad_pic;
      ImageView ivAdPic = ViewBindings.findChildViewById(rootView, id);
      if (ivAdPic == null) {
        break missingId;
      }

      id = R.id.ll_skip_ad;
      LinearLayout llSkipAd = ViewBindings.findChildViewById(rootView, id);
      if (llSkipAd == null) {
        break missingId;
      }

      id = R.id.tv_skip_time;
      TextView tvSkipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipTime == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout and throws ClassCastException
      // otherwise, even after all three children were found.
      return new FragmentAdPageBinding((RelativeLayout) rootView, ivAdPic, llSkipAd, tvSkipTime);
    }
    // id is the value assigned just before the failed lookup, turned into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
