package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import b.i0_2;
import b.j0_2;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.LoopViewPager;
import l0.c_2;
import l0.d_2;

/**
 * Holds the views of layout_banner_fragment_news. The root must be a LinearLayout or bind throws
 * ClassCastException.
 */
public final class BannerNewsBinding implements c_2 {
  @i0_2
  private final LinearLayout rootView;

  @i0_2
  public final LinearLayout layout;

  @i0_2
  public final LoopViewPager viewPager;

  private BannerNewsBinding(@i0_2 LinearLayout rootView, @i0_2 LinearLayout layout,
      @i0_2 LoopViewPager viewPager) {
    this.rootView = rootView;
    this.layout = layout;
    this.viewPager = viewPager;
  }

  @Override
  @i0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @i0_2
  public static BannerNewsBinding bind(@i0_2 View rootView) {
    int id;
    missingId: {
      // The root itself doubles as layout, so layout and getRoot() return the same object. Only
      // the pager is looked up.
      LinearLayout layout = (LinearLayout) rootView;

      // id keeps the id being tried so the exception below can name it.
      id = R.id.viewpager;
      LoopViewPager viewPager = (LoopViewPager) d_2.a(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new BannerNewsBinding((LinearLayout) rootView, layout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @i0_2
  public static BannerNewsBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static BannerNewsBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_banner_fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
