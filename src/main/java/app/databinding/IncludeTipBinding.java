/*
 * Binds the include_layout_tip layout: a ConstraintLayout root with a close ImageView, a detail
 * TextView and a tip view of the custom AlwaysFocusedTextView type. inflate builds the view tree
 * and passes its root to bind. bind resolves the close icon, the detail view and the tip in that
 * order. Only a tree holding all three yields a binding, and otherwise bind throws naming the
 * first id it missed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.AlwaysFocusedTextView;

public final class IncludeTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTipsClose;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final AlwaysFocusedTextView tvTip;

  private IncludeTipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTipsClose,
      @NonNull TextView tvDetail, @NonNull AlwaysFocusedTextView tvTip) {
    this.rootView = rootView;
    this.ivTipsClose = ivTipsClose;
    this.tvDetail = tvDetail;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps one path: the root is added to parent below only when
    // asked, and bind then runs on that same root.
    View root = inflater.inflate(R.layout.include_layout_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTipBinding bind(@NonNull View rootView) {
    int id;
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
      // The generic lookup casts at this assignment, so a tv_tip that is a plain TextView in the
      // layout raises ClassCastException here rather than the missing-view error.
      AlwaysFocusedTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new IncludeTipBinding((ConstraintLayout) rootView, ivTipsClose, tvDetail, tvTip);
    }
    // getResourceName turns the numeric id into its package:type/entry form, and that name becomes
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
