package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import b.i0_2;
import b.j0_2;

import com.ixsaren.jcstock.R;

import l0.c_2;
import l0.d_2;

/**
 * Binding for include_layout_no_data_list, rooted at a ConstraintLayout.
 */
public final class NoDataListBinding implements c_2 {
  @i0_2
  private final ConstraintLayout rootView;

  @i0_2
  public final ImageView imgAbnormal;

  @i0_2
  public final TextView tvContent;

  private NoDataListBinding(@i0_2 ConstraintLayout rootView, @i0_2 ImageView imgAbnormal,
      @i0_2 TextView tvContent) {
    this.rootView = rootView;
    this.imgAbnormal = imgAbnormal;
    this.tvContent = tvContent;
  }

  @Override
  @i0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @i0_2
  public static NoDataListBinding inflate(@i0_2 LayoutInflater inflater) {
    // The root is created without parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @i0_2
  public static NoDataListBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_layout_no_data_list, parent, false);
    // A true flag with a null parent throws in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static NoDataListBinding bind(@i0_2 View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // img_abnormal is looked up first, so it is the one reported when both views are missing.
    missingId: {
      id = R.id.img_abnormal;
      ImageView imgAbnormal = (ImageView) d_2.a(rootView, id);
      if (imgAbnormal == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) d_2.a(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new NoDataListBinding((ConstraintLayout) rootView, imgAbnormal, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
