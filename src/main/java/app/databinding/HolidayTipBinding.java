/*
 * Binds the holiday tip layout: a LinearLayout root holding a close image, a detail label and a
 * tip label of the custom AlwaysFocusedTextView type. inflate builds the tree and passes its root
 * to bind. bind resolves the three children in order and throws on the first one missing, so every
 * field of a constructed instance is non-null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.AlwaysFocusedTextView;

public final class HolidayTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTipsClose;

  @NonNull
  public final TextView tvDetail;

  /**
   * Declared as AlwaysFocusedTextView, so a view of an unrelated class under tv_tip makes bind
   * throw ClassCastException on assignment instead of the missing-view error.
   */
  @NonNull
  public final AlwaysFocusedTextView tvTip;

  private HolidayTipBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTipsClose,
      @NonNull TextView tvDetail, @NonNull AlwaysFocusedTextView tvTip) {
    this.rootView = rootView;
    this.ivTipsClose = ivTipsClose;
    this.tvDetail = tvDetail;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolidayTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolidayTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout's own root; when requested, attaching
    // happens by hand below.
    View root = inflater.inflate(R.layout.layout_holiday_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolidayTipBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first; a null result breaks to the code after the block, where id still
    // names the missing view.
    missingId: {
      id = R.id.iv_tips_close;
      ImageView ivTipsClose = ViewBindings.findChildViewById(rootView, id);
      if (ivTipsClose == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AlwaysFocusedTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new HolidayTipBinding((LinearLayout) rootView, ivTipsClose, tvDetail, tvTip);
    }
    // Resolves the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
