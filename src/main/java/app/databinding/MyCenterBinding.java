package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.ixsaren.jcstock.R;
import com.zhpan.bannerview.BannerViewPager;

import b.i0_2;
import b.j0_2;
import l0.c_2;
import l0.d_2;

/**
 * Typed handles to the views of layout_fragment_mycenter_new. The constructor is private, so
 * instances come only from bind, whose checks leave every field non-null.
 */
public final class MyCenterBinding implements c_2 {
  @i0_2
  private final ScrollView rootView;

  @i0_2
  public final BannerViewPager bannerView;

  @i0_2
  public final BannerViewPager bannerViewBottom;

  @i0_2
  public final MyCenterNewBinding layoutBottom;

  @i0_2
  public final BusinessLayoutBinding layoutBusiness;

  @i0_2
  public final HeadPortraitBinding layoutHead;

  @i0_2
  public final View viewEmpty;

  private MyCenterBinding(@i0_2 ScrollView rootView, @i0_2 BannerViewPager bannerView,
      @i0_2 BannerViewPager bannerViewBottom, @i0_2 MyCenterNewBinding layoutBottom,
      @i0_2 BusinessLayoutBinding layoutBusiness, @i0_2 HeadPortraitBinding layoutHead,
      @i0_2 View viewEmpty) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.bannerViewBottom = bannerViewBottom;
    this.layoutBottom = layoutBottom;
    this.layoutBusiness = layoutBusiness;
    this.layoutHead = layoutHead;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @i0_2
  public ScrollView getRoot() {
    return rootView;
  }

  @i0_2
  public static MyCenterBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static MyCenterBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent
    // without attaching it, and returns the inflated root rather than parent. Attaching happens
    // below instead, so a true attachToParent with a null parent fails on addView.
    View root = inflater.inflate(R.layout.layout_fragment_mycenter_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static MyCenterBinding bind(@i0_2 View rootView) {
    // Each lookup records its id first, so a missing view breaks out with that id.
    int id;
    missingId: {
      id = R.id.banner_view;
      BannerViewPager bannerView = (BannerViewPager) d_2.a(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.banner_view_bottom;
      BannerViewPager bannerViewBottom = (BannerViewPager) d_2.a(rootView, id);
      if (bannerViewBottom == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      View layoutBottom = d_2.a(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }
      // The included layout is bound through its own binding. That bind can throw for a view
      // missing inside it before the later ids here are checked.
      MyCenterNewBinding binding_layoutBottom = MyCenterNewBinding.bind(layoutBottom);

      id = R.id.layout_business;
      View layoutBusiness = d_2.a(rootView, id);
      if (layoutBusiness == null) {
        break missingId;
      }
      BusinessLayoutBinding binding_layoutBusiness = BusinessLayoutBinding.bind(layoutBusiness);

      id = R.id.layout_head;
      View layoutHead = d_2.a(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }
      HeadPortraitBinding binding_layoutHead = HeadPortraitBinding.bind(layoutHead);

      id = R.id.view_empty;
      View viewEmpty = d_2.a(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's top view is ever changed from a
      // ScrollView.
      return new MyCenterBinding((ScrollView) rootView, bannerView, bannerViewBottom,
          binding_layoutBottom, binding_layoutBusiness, binding_layoutHead, viewEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
