/*
 * Wraps an inflated tips popup whose root is a LinearLayout and holds its BubbleLayout and tips
 * TextView as typed fields. Both inflate overloads end in bind. bind looks up each child by id in
 * a fixed order and either builds the binding or throws, naming the first id it could not find.
 * The private constructor is reached only through bind, so every instance has both children
 * present.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daasuu.bl.BubbleLayout;
import com.ixsaren.jcstock.R;

/**
 * View binding for the {@code popwindow_apply_for_short_tips} layout.
 */
public final class ApplyForShortTipsBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final BubbleLayout bubblelayout;

  @androidx.annotation.NonNull
  public final TextView tvTips;

  private ApplyForShortTipsBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull BubbleLayout bubblelayout, @androidx.annotation.NonNull TextView tvTips) {
    this.rootView = rootView;
    this.bubblelayout = bubblelayout;
    this.tvTips = tvTips;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ApplyForShortTipsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ApplyForShortTipsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets parent supply layout parameters while the call still returns the
    // inflated root rather than the parent. Attaching is then done by hand just below. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.popwindow_apply_for_short_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ApplyForShortTipsBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // The labeled block is the single failure exit. Each step stores its id before searching, so a
    // break leaves id on the missing view. For example, if bubblelayout is found but tv_tips is
    // not, id ends as R.id.tv_tips and the message names tv_tips.
    missingId: {
      id = R.id.bubblelayout;
      BubbleLayout bubblelayout = (BubbleLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bubblelayout == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new ApplyForShortTipsBinding((LinearLayout) rootView, bubblelayout, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
