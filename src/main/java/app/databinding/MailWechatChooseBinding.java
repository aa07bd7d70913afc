/*
 * Binds the fragment_mail_wechat_choose_info_method layout and exposes ten views. These are an OK
 * button, a FrameLayout content view, and for mail and for wechat each a CheckBox, a
 * RelativeLayout and two TextViews. bind looks them up in declaration order and fails on the first
 * one missing, naming it in the exception. inflate only builds the tree and delegates to bind. The
 * binding stores references only and sets no listeners or state on the views, including the two
 * CheckBoxes.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class MailWechatChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final CheckBox rbMail;

  @NonNull
  public final CheckBox rbWechat;

  @NonNull
  public final RelativeLayout rlMail;

  @NonNull
  public final RelativeLayout rlWechat;

  @NonNull
  public final TextView tvMail;

  @NonNull
  public final TextView tvMailTip;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvWechatTip;

  /**
   * Several parameters share a type, such as two CheckBoxes, two RelativeLayouts and four
   * TextViews. The argument order in bind must match this list, since a swap would still compile
   * but put a view in the wrong field.
   */
  private MailWechatChooseBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull FrameLayout contentView, @NonNull CheckBox rbMail, @NonNull CheckBox rbWechat,
      @NonNull RelativeLayout rlMail, @NonNull RelativeLayout rlWechat, @NonNull TextView tvMail,
      @NonNull TextView tvMailTip, @NonNull TextView tvWechat, @NonNull TextView tvWechatTip) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.contentView = contentView;
    this.rbMail = rbMail;
    this.rbWechat = rbWechat;
    this.rlMail = rlMail;
    this.rlWechat = rlWechat;
    this.tvMail = tvMail;
    this.tvMailTip = tvMailTip;
    this.tvWechat = tvWechat;
    this.tvWechatTip = tvWechatTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MailWechatChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MailWechatChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is built with parent's layout params but not attached, and attachToParent true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_mail_wechat_choose_info_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MailWechatChooseBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Ten lookups share this block, and the first null breaks out with id set to that view's id.
    // So a layout missing both tv_mail and tv_wechat_tip reports only tv_mail.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.content_view;
      FrameLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.rb_mail;
      // findChildViewById returns whatever type the variable asks for. A view with this id but of
      // another class fails here with ClassCastException instead of the missing-view error.
      CheckBox rbMail = ViewBindings.findChildViewById(rootView, id);
      if (rbMail == null) {
        break missingId;
      }

      id = R.id.rb_wechat;
      CheckBox rbWechat = ViewBindings.findChildViewById(rootView, id);
      if (rbWechat == null) {
        break missingId;
      }

      id = R.id.rl_mail;
      RelativeLayout rlMail = ViewBindings.findChildViewById(rootView, id);
      if (rlMail == null) {
        break missingId;
      }

      id = R.id.rl_wechat;
      RelativeLayout rlWechat = ViewBindings.findChildViewById(rootView, id);
      if (rlWechat == null) {
        break missingId;
      }

      id = R.id.tv_mail;
      TextView tvMail = ViewBindings.findChildViewById(rootView, id);
      if (tvMail == null) {
        break missingId;
      }

      id = R.id.tv_mail_tip;
      TextView tvMailTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMailTip == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.tv_wechat_tip;
      TextView tvWechatTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatTip == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so a layout with a different root type throws
      // ClassCastException here.
      return new MailWechatChooseBinding((LinearLayout) rootView, btnOk, contentView, rbMail,
          rbWechat, rlMail, rlWechat, tvMail, tvMailTip, tvWechat, tvWechatTip);
    }
    // Only the first missing id found reaches this message, and it is reported through
    // getResourceName rather than as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
