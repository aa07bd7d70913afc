package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import b.i0_2;
import b.j0_2;
import l0.c_2;
import l0.d_2;

import com.ixsaren.jcstock.R;

/**
 * Typed holder for the selection toast layout: icon, text and a background view. Built only by
 * bind once all three are found.
 */
public final class SelectRedToastBinding implements c_2 {
  @i0_2
  private final RelativeLayout rootView;

  @i0_2
  public final ImageView imgSelect;

  @i0_2
  public final TextView tvContent;

  @i0_2
  public final View viewBg;

  private SelectRedToastBinding(@i0_2 RelativeLayout rootView, @i0_2 ImageView imgSelect,
      @i0_2 TextView tvContent, @i0_2 View viewBg) {
    this.rootView = rootView;
    this.imgSelect = imgSelect;
    this.tvContent = tvContent;
    this.viewBg = viewBg;
  }

  @Override
  @i0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @i0_2
  public static SelectRedToastBinding inflate(@i0_2 LayoutInflater inflater) {
    // No parent and no attach; the toast view is returned on its own.
    return inflate(inflater, null, false);
  }

  @i0_2
  public static SelectRedToastBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the toast root, not the parent, for bind.
    View root = inflater.inflate(R.layout.toast_layout_select_red, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static SelectRedToastBinding bind(@i0_2 View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // A missing view breaks out with id naming it. Only the first missing one in this order is
    // reported.
    missingId: {
      id = R.id.img_select;
      ImageView imgSelect = (ImageView) d_2.a(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) d_2.a(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // Left as a plain View, so any view class with this id is accepted.
      View viewBg = d_2.a(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new SelectRedToastBinding((RelativeLayout) rootView, imgSelect, tvContent, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
