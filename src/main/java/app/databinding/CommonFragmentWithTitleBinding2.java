package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ixsaren.jcstock.R;

import b.i0_2;
import b.j0_2;
import l0.c_2;
import l0.d_2;

/**
 * Binding for activity_common_fragment_with_title. contentFrame and popwindowTagView are both
 * required, so neither field is ever null.
 */
public final class CommonFragmentWithTitleBinding2 implements c_2 {
  @i0_2
  private final LinearLayout root;

  @i0_2
  public final FrameLayout contentFrame;

  @i0_2
  public final View popwindowTagView;

  private CommonFragmentWithTitleBinding2(@i0_2 LinearLayout root,
      @i0_2 FrameLayout contentFrame, @i0_2 View popwindowTagView) {
    this.root = root;
    this.contentFrame = contentFrame;
    this.popwindowTagView = popwindowTagView;
  }

  @Override
  @i0_2
  public LinearLayout getRoot() {
    return root;
  }

  @i0_2
  public static CommonFragmentWithTitleBinding2 inflate(@i0_2 LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @i0_2
  public static CommonFragmentWithTitleBinding2 inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // parent only resolves LayoutParams here. attachToParent decides attachment, and when true it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_common_fragment_with_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static CommonFragmentWithTitleBinding2 bind(@i0_2 View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id is left at the failing lookup on break. contentFrame is checked first, so it is reported
    // when both views are missing.
    missingId: {
      id = R.id.contentFrame;
      FrameLayout contentFrame = d_2.a(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.popwindow_tag_view;
      View popwindowTagView = d_2.a(rootView, id);
      if (popwindowTagView == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here, after both
      // children were found.
      return new CommonFragmentWithTitleBinding2((LinearLayout) rootView, contentFrame,
          popwindowTagView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
