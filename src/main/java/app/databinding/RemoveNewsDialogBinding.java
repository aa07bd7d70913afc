/*
 * Binds the remove-news dialog, whose root is a RelativeLayout, to thirteen child views. Callers
 * go through inflate, which builds the tree and optionally adds it to a parent, and then bind,
 * which looks up every id in a fixed order before calling the private constructor. Dividers and
 * the tag grid view are typed only as View, while the tag area uses the app's own JCFlowLayout. A
 * missing child aborts binding with a NullPointerException naming that id, so a returned instance
 * always has all thirteen fields set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.JCFlowLayout;

public final class RemoveNewsDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView confirmText;

  /**
   * Because divideLine, divideLine0, middleLine and tagGridView are plain View, bind accepts any
   * view class under those ids, and callers get only the methods of View on them.
   */
  @NonNull
  public final View divideLine;

  @NonNull
  public final View divideLine0;

  /**
   * Unlike the plain View fields, the lookup for this one must find a JCFlowLayout. Any other
   * class under ftl_tag_grid fails with ClassCastException where bind assigns it.
   */
  @NonNull
  public final JCFlowLayout tagFlowLayout;

  @NonNull
  public final View middleLine;

  @NonNull
  public final RelativeLayout buttonBar;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final View tagGridView;

  @NonNull
  public final FrameLayout topButtonBar;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView nointerestHint;

  @NonNull
  public final TextView okButton;

  /**
   * The parameters follow the lookup order in bind. Many share the types TextView, View or
   * RelativeLayout, so adding or moving a view means updating the field, this signature and the
   * call in bind together, since a misordered argument still compiles.
   */
  private RemoveNewsDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView confirmText,
      @NonNull View divideLine, @NonNull View divideLine0, @NonNull JCFlowLayout tagFlowLayout,
      @NonNull View middleLine, @NonNull RelativeLayout buttonBar,
      @NonNull RelativeLayout titleBar, @NonNull View tagGridView,
      @NonNull FrameLayout topButtonBar, @NonNull TextView confirmButton,
      @NonNull TextView nointerestHint, @NonNull TextView okButton) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.confirmText = confirmText;
    this.divideLine = divideLine;
    this.divideLine0 = divideLine0;
    this.tagFlowLayout = tagFlowLayout;
    this.middleLine = middleLine;
    this.buttonBar = buttonBar;
    this.titleBar = titleBar;
    this.tagGridView = tagGridView;
    this.topButtonBar = topButtonBar;
    this.confirmButton = confirmButton;
    this.nointerestHint = nointerestHint;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoveNewsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoveNewsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so bind always receives the dialog root itself.
    // attachToParent true requires a non-null parent because addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_remove_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoveNewsDialogBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      // The lookups run strictly in this order and stop at the first miss. If LinearLayoutContent
      // and tv_ok are both absent, only LinearLayoutContent is reported.
      id = R.id.LinearLayoutContent;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.dialog_tv_confirm;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.divide_line;
      View divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.divide_line0;
      View divideLine0 = ViewBindings.findChildViewById(rootView, id);
      if (divideLine0 == null) {
        break missingId;
      }

      id = R.id.ftl_tag_grid;
      JCFlowLayout tagFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      id = R.id.middle_line;
      View middleLine = ViewBindings.findChildViewById(rootView, id);
      if (middleLine == null) {
        break missingId;
      }

      id = R.id.rl_jcdialog_buttons;
      RelativeLayout buttonBar = ViewBindings.findChildViewById(rootView, id);
      if (buttonBar == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tag_grid_view;
      View tagGridView = ViewBindings.findChildViewById(rootView, id);
      if (tagGridView == null) {
        break missingId;
      }

      id = R.id.top_button_bar;
      FrameLayout topButtonBar = ViewBindings.findChildViewById(rootView, id);
      if (topButtonBar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.tv_nointerest_hint;
      TextView nointerestHint = ViewBindings.findChildViewById(rootView, id);
      if (nointerestHint == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all thirteen lookups succeed. A root
      // of another type still passes every child check and then fails with ClassCastException.
      return new RemoveNewsDialogBinding((RelativeLayout) rootView, contentLayout, confirmText,
          divideLine, divideLine0, tagFlowLayout, middleLine, buttonBar, titleBar, tagGridView,
          topButtonBar, confirmButton, nointerestHint, okButton);
    }
    // id keeps the value assigned just before the failed lookup. For example, a missing
    // top_button_bar leaves id at R.id.top_button_bar, which getResourceName turns into the full
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
