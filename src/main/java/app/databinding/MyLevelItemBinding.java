/*
 * Binds the thirteen child views of the listitem_my_level_2 layout, plus its LinearLayout root, to
 * final fields. Either inflate overload creates the item view and passes it to bind, which can
 * also be called on a view inflated elsewhere. bind looks up the ids in a fixed order, from
 * btn_continue to view_space, and returns the binding only when every one is present. The first
 * absent id ends the search and is reported in a NullPointerException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsaren.jcstock.R;

public final class MyLevelItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the view under btn_continue must be a TextView or a subclass. Otherwise
   * the assignment from the lookup fails with ClassCastException.
   */
  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final RelativeLayout llSubscribed;

  @NonNull
  public final RelativeLayout llUnsubscribe;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvGlobal;

  @NonNull
  public final TextView tvMainland;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubscribedNow;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  /**
   * viewSpace is a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewSpace;

  /**
   * The constructor is private, so instances come only from bind, which passes in no null
   * references.
   */
  private MyLevelItemBinding(@NonNull LinearLayout rootView, @NonNull TextView btnContinue,
      @NonNull LinearLayout contentView, @NonNull RelativeLayout llSubscribed,
      @NonNull RelativeLayout llUnsubscribe, @NonNull TextView tvDate, @NonNull TextView tvDays,
      @NonNull TextView tvGlobal, @NonNull TextView tvMainland, @NonNull TextView tvName,
      @NonNull TextView tvSubscribedNow, @NonNull TextView tvTag1, @NonNull TextView tvTag2,
      @NonNull View viewSpace) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.contentView = contentView;
    this.llSubscribed = llSubscribed;
    this.llUnsubscribe = llUnsubscribe;
    this.tvDate = tvDate;
    this.tvDays = tvDays;
    this.tvGlobal = tvGlobal;
    this.tvMainland = tvMainland;
    this.tvName = tvName;
    this.tvSubscribedNow = tvSubscribedNow;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyLevelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyLevelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The attachToParent flag is applied by addView below, which
    // requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.listitem_my_level_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyLevelItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below follows one pattern: record the id, search under rootView, and break on
    // null. Because the search stops at the first gap, a layout missing both tv_days and tv_tag_2
    // reports only tv_days.
    missingId: {
      id = R.id.btn_continue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.content_view;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.ll_subscribed;
      RelativeLayout llSubscribed = ViewBindings.findChildViewById(rootView, id);
      if (llSubscribed == null) {
        break missingId;
      }

      id = R.id.ll_unsubscribe;
      RelativeLayout llUnsubscribe = ViewBindings.findChildViewById(rootView, id);
      if (llUnsubscribe == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_global;
      TextView tvGlobal = ViewBindings.findChildViewById(rootView, id);
      if (tvGlobal == null) {
        break missingId;
      }

      id = R.id.tv_mainland;
      TextView tvMainland = ViewBindings.findChildViewById(rootView, id);
      if (tvMainland == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_subscribed_now;
      TextView tvSubscribedNow = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribedNow == null) {
        break missingId;
      }

      id = R.id.tv_tag_1;
      TextView tvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag_2;
      TextView tvTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new MyLevelItemBinding((LinearLayout) rootView, btnContinue, contentView,
          llSubscribed, llUnsubscribe, tvDate, tvDays, tvGlobal, tvMainland, tvName,
          tvSubscribedNow, tvTag1, tvTag2, viewSpace);
    }
    // The message uses the full resource name of the id left by the failed lookup, not its int
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
