package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import b.i0_2;
import b.j0_2;
import com.ixsaren.jcstock.R;
import com.zhpan.bannerview.BannerViewPager;
import l0.c_2;
import l0.d_2;

/**
 * Holds the views of the boot page layout: a banner pager and two text views under a
 * ConstraintLayout root.
 */
public final class LoginBootPageBinding implements c_2 {
  @i0_2
  private final ConstraintLayout rootView;

  @i0_2
  public final BannerViewPager bannerView;

  @i0_2
  public final TextView tvGetStarted;

  @i0_2
  public final TextView tvLogin;

  private LoginBootPageBinding(@i0_2 ConstraintLayout rootView,
      @i0_2 BannerViewPager bannerView, @i0_2 TextView tvGetStarted,
      @i0_2 TextView tvLogin) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.tvGetStarted = tvGetStarted;
    this.tvLogin = tvLogin;
  }

  @Override
  @i0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @i0_2
  public static LoginBootPageBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static LoginBootPageBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so its layout params apply to the root;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_login_boot_page, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static LoginBootPageBinding bind(@i0_2 View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in field order. The first one that returns null leaves the block and its id is
    // named in the exception.
    missingId: {
      id = R.id.banner_view;
      BannerViewPager bannerView = (BannerViewPager) d_2.a(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.tv_get_started;
      TextView tvGetStarted = (TextView) d_2.a(rootView, id);
      if (tvGetStarted == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = (TextView) d_2.a(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LoginBootPageBinding((ConstraintLayout) rootView, bannerView, tvGetStarted,
          tvLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
