/*
 * Wraps the dialog_double_button2 layout: a RelativeLayout root plus a LinearLayout, a
 * FrameLayout, an AppCompatTextView and four TextViews. Callers either use inflate, which builds
 * the tree and passes it to bind, or call bind directly on an existing view. bind checks the seven
 * ids in a fixed order and builds the binding only if every one is found. The first absent id ends
 * the search and is reported by resource name in a NullPointerException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsaren.jcstock.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DoubleButtonDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout constraintLayoutContent;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final TextView tvBottom;

  /**
   * Typed as AppCompatTextView, so the view found under tv_content must be that class or a
   * subclass; a view of another class there makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvViceContent;

  /**
   * Only bind reaches this constructor, once all seven children are confirmed non-null.
   */
  private DoubleButtonDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout constraintLayoutContent, @NonNull FrameLayout layoutContent,
      @NonNull TextView tvBottom, @NonNull AppCompatTextView tvContent, @NonNull TextView tvTitle,
      @NonNull TextView tvTop, @NonNull TextView tvViceContent) {
    this.rootView = rootView;
    this.constraintLayoutContent = constraintLayoutContent;
    this.layoutContent = layoutContent;
    this.tvBottom = tvBottom;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
    this.tvViceContent = tvViceContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoubleButtonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, with no parent to give it layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoubleButtonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root itself; attaching, if asked for,
    // happens separately below.
    View root = inflater.inflate(R.layout.dialog_double_button2, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; a null one throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoubleButtonDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.constraint_layout_content;
      LinearLayout constraintLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutContent == null) {
        break missingId;
      }

      id = R.id.layout_content;
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tv_vice_content;
      TextView tvViceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvViceContent == null) {
        break missingId;
      }

      // All seven lookups succeeded; the cast requires the bound view to be a RelativeLayout.
      return new DoubleButtonDialogBinding((RelativeLayout) rootView, constraintLayoutContent,
          layoutContent, tvBottom, tvContent, tvTitle, tvTop, tvViceContent);
    }
    // For example, if constraint_layout_content and layout_content are found but tv_bottom is not,
    // id is R.id.tv_bottom here and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
