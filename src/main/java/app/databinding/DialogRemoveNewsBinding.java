/*
 * Inflates the dialog_remove_news_new layout and exposes ten required children under a
 * LinearLayout root, including a JCGridView and three container layouts. Inflation and binding are
 * split, so an already-inflated view can be bound directly. Both inflate overloads end in bind,
 * which resolves every child in field order. bind either returns a complete binding or throws a
 * NullPointerException naming the first missing id. Fields are final and public, so callers read
 * views straight off the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.JCGridView;

public final class DialogRemoveNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView confirmText;

  /**
   * divider is typed as a plain View, so the element behind divide_line may be any view class.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final JCGridView gridView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RelativeLayout buttonsLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final FrameLayout topButtonBar;

  @NonNull
  public final TextView noInterestHint;

  @NonNull
  public final TextView titleChooseText;

  /**
   * The constructor takes the root plus ten children in the same order bind resolves them; any
   * reordering of parameters here must be matched at the call below.
   */
  private DialogRemoveNewsBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout contentLayout, @NonNull TextView confirmText, @NonNull View divider,
      @NonNull JCGridView gridView, @NonNull ImageView closeIcon,
      @NonNull RelativeLayout buttonsLayout, @NonNull RelativeLayout titleLayout,
      @NonNull FrameLayout topButtonBar, @NonNull TextView noInterestHint,
      @NonNull TextView titleChooseText) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.confirmText = confirmText;
    this.divider = divider;
    this.gridView = gridView;
    this.closeIcon = closeIcon;
    this.buttonsLayout = buttonsLayout;
    this.titleLayout = titleLayout;
    this.topButtonBar = topButtonBar;
    this.noInterestHint = noInterestHint;
    this.titleChooseText = titleChooseText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogRemoveNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemoveNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource name differs from the class name; a non-null parent supplies layout
    // parameters even though attaching is left to addView.
    View root = inflater.inflate(R.layout.dialog_remove_news_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemoveNewsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: if iv_close is absent, the four earlier lookups succeed, the fifth breaks out, and
    // the thrown message carries iv_close's resource name; later ids are never checked.
    missingId: {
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
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.gridview;
      // The found view is cast to the app's JCGridView at this assignment, so a different element
      // type at gridview fails with a ClassCastException.
      JCGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.rl_jcdialog_buttons;
      RelativeLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.top_button_bar;
      FrameLayout topButtonBar = ViewBindings.findChildViewById(rootView, id);
      if (topButtonBar == null) {
        break missingId;
      }

      id = R.id.tv_nointerest_hint;
      TextView noInterestHint = ViewBindings.findChildViewById(rootView, id);
      if (noInterestHint == null) {
        break missingId;
      }

      id = R.id.tv_title_choose;
      TextView titleChooseText = ViewBindings.findChildViewById(rootView, id);
      if (titleChooseText == null) {
        break missingId;
      }

      // This is reached only when every lookup returned a view; the cast assumes the inflated root
      // is a LinearLayout.
      return new DialogRemoveNewsBinding((LinearLayout) rootView, contentLayout, confirmText,
          divider, gridView, closeIcon, buttonsLayout, titleLayout, topButtonBar, noInterestHint,
          titleChooseText);
    }
    // The local missingId string shares its name with the block label; labels and variables live
    // in separate namespaces, so this compiles.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
