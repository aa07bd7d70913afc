/*
 * Gives typed access to the views of the layout_banner_fragment_news layout. Either inflate
 * overload builds the view tree and passes it to bind, which finds the required pager child or
 * throws; bind can also be called on a tree inflated elsewhere.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.LoopViewPager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BannerNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LoopViewPager viewPager;

  private BannerNewsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull LoopViewPager viewPager) {
    this.rootView = rootView;
    this.layout = layout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is exposed as layout, so rootView and layout hold the same object. A root
      // that is not a LinearLayout fails here with ClassCastException, before the child lookup
      // runs.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.viewpager;
      LoopViewPager viewPager = (LoopViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new BannerNewsBinding((LinearLayout) rootView, layout, viewPager);
    }
    // Reached only when the viewpager child is absent; id still holds R.id.viewpager, so the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BannerNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_banner_fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
