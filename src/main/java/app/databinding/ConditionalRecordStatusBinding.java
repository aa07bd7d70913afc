/*
 * Holds typed references to the views of the popup layout popwindow_conditional_record_status: one
 * BubbleLayout and six TextViews under a LinearLayout root. A caller either calls inflate, which
 * builds the layout and hands its root to bind, or calls bind on a view it already has. bind looks
 * up each child by id and either returns an instance with every field set or throws.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daasuu.bl.BubbleLayout;
import com.ixsaren.jcstock.R;

/**
 * 弹出窗口布局 popwindow_conditional_record_status 的 Binding
 */
public final class ConditionalRecordStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BubbleLayout bubblelayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvAll;

  private ConditionalRecordStatusBinding(@NonNull LinearLayout rootView,
      @NonNull BubbleLayout bubblelayout, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tvAll) {
    this.rootView = rootView;
    this.bubblelayout = bubblelayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvAll = tvAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConditionalRecordStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to LayoutInflater.inflate even when attaching, so the call returns the new root
   * rather than the parent; the parent still supplies layout params. If attachToParent is true,
   * parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ConditionalRecordStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popwindow_conditional_record_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConditionalRecordStatusBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the view that failed.
    // For example, if bubblelayout and tv_1 are found but tv_2 is absent, the block exits with id
    // equal to R.id.tv_2, and tv_3 onward are never searched.
    missingId: {
      id = R.id.bubblelayout;
      BubbleLayout bubblelayout = ViewBindings.findChildViewById(rootView, id);
      if (bubblelayout == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      return new ConditionalRecordStatusBinding((LinearLayout) rootView, bubblelayout, tv1, tv2,
          tv3, tv4, tv5, tvAll);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the exception
    // names the absent view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
