/*
 * Binds the activity_guide layout, a RelativeLayout root holding a ViewPager, a start ImageView, a
 * LinearLayout point group and a plain View, into one object of final fields. Callers either
 * inflate, which inflates without attaching, optionally adds the view to a parent and then binds,
 * or call bind on a view they already have.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixsaren.jcstock.R;

public final class GuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final LinearLayout llPointGroup;

  /**
   * Typed only as View, so bind accepts any view class under view_red_point.
   */
  @NonNull
  public final View viewRedPoint;

  @NonNull
  public final ViewPager vpGuide;

  private GuideBinding(@NonNull RelativeLayout root, @NonNull ImageView ivStart,
      @NonNull LinearLayout llPointGroup, @NonNull View viewRedPoint, @NonNull ViewPager vpGuide) {
    this.root = root;
    this.ivStart = ivStart;
    this.llPointGroup = llPointGroup;
    this.viewRedPoint = viewRedPoint;
    this.vpGuide = vpGuide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static GuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached so the parent only lends layout params; addView attaches it
    // afterward when asked, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    missingId: {
      // findChildViewById searches the root's descendants but skips the root itself, so a root
      // carrying iv_start would still count as missing.
      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.ll_point_group;
      LinearLayout llPointGroup = ViewBindings.findChildViewById(rootView, id);
      if (llPointGroup == null) {
        break missingId;
      }

      id = R.id.view_red_point;
      View viewRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewRedPoint == null) {
        break missingId;
      }

      id = R.id.vp_guide;
      ViewPager vpGuide = ViewBindings.findChildViewById(rootView, id);
      if (vpGuide == null) {
        break missingId;
      }

      // The root cast is only checked here: if every child exists but the root is not a
      // RelativeLayout, a ClassCastException is thrown instead of the missing-view error.
      return new GuideBinding((RelativeLayout) rootView, ivStart, llPointGroup, viewRedPoint,
          vpGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
