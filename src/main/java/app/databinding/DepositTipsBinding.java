/*
 * Binds the dialog_deposit_tips_cn layout: a LinearLayout root with a RelativeLayout, a close
 * image, title and tips texts, an OK text, and a LinearLayout, ImageView and TextView named for a
 * not-remind-again option. inflate creates the tree and passes it to bind, which resolves all
 * eight children in a fixed order and stops at the first absent one. Callers then read the public
 * fields, and getRoot returns the LinearLayout root for them to display.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class DepositTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView ivNotRemindAgain;

  @NonNull
  public final LinearLayout llNotRemindAgain;

  @NonNull
  public final TextView tvNotRemindAgain;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores references; every argument has already been checked non-null by bind.
   */
  private DepositTipsBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout contentView,
      @NonNull ImageView imgClose, @NonNull ImageView ivNotRemindAgain,
      @NonNull LinearLayout llNotRemindAgain, @NonNull TextView tvNotRemindAgain,
      @NonNull TextView tvOk, @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.imgClose = imgClose;
    this.ivNotRemindAgain = ivNotRemindAgain;
    this.llNotRemindAgain = llNotRemindAgain;
    this.tvNotRemindAgain = tvNotRemindAgain;
    this.tvOk = tvOk;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, so the root gets no layout parameters from a container
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of parent, so bind always gets
    // the right view. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_deposit_tips_cn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositTipsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id still set to that view's id; the return
    // inside it runs only when all eight lookups succeed.
    missingId: {
      id = R.id.content_view;
      RelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.iv_not_remind_again;
      ImageView ivNotRemindAgain = ViewBindings.findChildViewById(rootView, id);
      if (ivNotRemindAgain == null) {
        break missingId;
      }

      id = R.id.ll_not_remind_again;
      LinearLayout llNotRemindAgain = ViewBindings.findChildViewById(rootView, id);
      if (llNotRemindAgain == null) {
        break missingId;
      }

      id = R.id.tv_not_remind_again;
      TextView tvNotRemindAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvNotRemindAgain == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DepositTipsBinding((LinearLayout) rootView, contentView, imgClose,
          ivNotRemindAgain, llNotRemindAgain, tvNotRemindAgain, tvOk, tvTips, tvTitle);
    }
    // Example: if tv_ok is absent, id holds R.id.tv_ok, and getResourceName yields a name of the
    // form package:id/tv_ok, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
