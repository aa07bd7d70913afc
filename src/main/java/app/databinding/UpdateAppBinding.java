package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import b.i0_2;
import b.j0_2;
import l0.c_2;
import l0.d_2;

import com.ixsaren.jcstock.R;

/**
 * Binding for layout_update_app. All eight children are required, and the root must be a
 * LinearLayout.
 */
public final class UpdateAppBinding implements c_2 {
  @i0_2
  private final LinearLayout rootView;

  @i0_2
  public final ImageView ivBg;

  @i0_2
  public final ImageView ivUpdateCancel;

  @i0_2
  public final LinearLayout llChooseUpdate;

  @i0_2
  public final ListView lvUpdateDescribe;

  @i0_2
  public final TextView tvUpdateImmediately;

  @i0_2
  public final TextView tvUpdateImmediatelyChoose;

  @i0_2
  public final TextView tvUpdateLater;

  @i0_2
  public final TextView tvVersionCode;

  private UpdateAppBinding(@i0_2 LinearLayout rootView, @i0_2 ImageView ivBg,
      @i0_2 ImageView ivUpdateCancel, @i0_2 LinearLayout llChooseUpdate,
      @i0_2 ListView lvUpdateDescribe, @i0_2 TextView tvUpdateImmediately,
      @i0_2 TextView tvUpdateImmediatelyChoose, @i0_2 TextView tvUpdateLater,
      @i0_2 TextView tvVersionCode) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivUpdateCancel = ivUpdateCancel;
    this.llChooseUpdate = llChooseUpdate;
    this.lvUpdateDescribe = lvUpdateDescribe;
    this.tvUpdateImmediately = tvUpdateImmediately;
    this.tvUpdateImmediatelyChoose = tvUpdateImmediatelyChoose;
    this.tvUpdateLater = tvUpdateLater;
    this.tvVersionCode = tvVersionCode;
  }

  @Override
  @i0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @i0_2
  public static UpdateAppBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static UpdateAppBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and addView attaches. A true attachToParent with a
    // null parent throws there.
    View root = inflater.inflate(R.layout.layout_update_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static UpdateAppBinding bind(@i0_2 View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    // Lookups run in field order and stop at the first null, so if both iv_bg and tv_version_code
    // are missing, only iv_bg is named.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) d_2.a(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_update_cancel;
      ImageView ivUpdateCancel = (ImageView) d_2.a(rootView, id);
      if (ivUpdateCancel == null) {
        break missingId;
      }

      id = R.id.ll_choose_update;
      LinearLayout llChooseUpdate = (LinearLayout) d_2.a(rootView, id);
      if (llChooseUpdate == null) {
        break missingId;
      }

      id = R.id.lv_update_describe;
      ListView lvUpdateDescribe = (ListView) d_2.a(rootView, id);
      if (lvUpdateDescribe == null) {
        break missingId;
      }

      id = R.id.tv_update_immediately;
      TextView tvUpdateImmediately = (TextView) d_2.a(rootView, id);
      if (tvUpdateImmediately == null) {
        break missingId;
      }

      id = R.id.tv_update_immediately_choose;
      TextView tvUpdateImmediatelyChoose = (TextView) d_2.a(rootView, id);
      if (tvUpdateImmediatelyChoose == null) {
        break missingId;
      }

      id = R.id.tv_update_later;
      TextView tvUpdateLater = (TextView) d_2.a(rootView, id);
      if (tvUpdateLater == null) {
        break missingId;
      }

      id = R.id.tv_version_code;
      TextView tvVersionCode = (TextView) d_2.a(rootView, id);
      if (tvVersionCode == null) {
        break missingId;
      }

      // The root cast runs only after all eight lookups succeed. A non-LinearLayout root then
      // throws ClassCastException, not the missing-view error.
      return new UpdateAppBinding((LinearLayout) rootView, ivBg, ivUpdateCancel, llChooseUpdate,
          lvUpdateDescribe, tvUpdateImmediately, tvUpdateImmediatelyChoose, tvUpdateLater,
          tvVersionCode);
    }
    // The name is in package:type/entry form, for example "<package>:id/tv_version_code".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
