/*
 * Binds the listitem_level2_record layout, a LinearLayout row of seven text views and one spacer
 * view. Both inflate overloads inflate the layout and pass it to bind, which looks up each child
 * by id. bind returns a binding only when all eight are present; otherwise it throws, naming the
 * first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixsaren.jcstock.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class Level2RecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGlobal;

  @NonNull
  public final TextView tvMainland;

  @NonNull
  public final TextView tvMarket;

  @NonNull
  public final TextView tvSubscribedDate;

  @NonNull
  public final TextView tvSubscribedPeriod;

  @NonNull
  public final TextView tvSubscribedWay;

  @NonNull
  public final TextView tvUsingPeriod;

  /**
   * Typed as a plain View, so any view class at view_space is accepted without a cast failure.
   */
  @NonNull
  public final View viewSpace;

  /**
   * Private, and called only from bind after all checks pass. Seven TextView parameters sit side
   * by side, so their order must match the call in bind exactly.
   */
  private Level2RecordItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGlobal, @NonNull TextView tvMainland, @NonNull TextView tvMarket,
      @NonNull TextView tvSubscribedDate, @NonNull TextView tvSubscribedPeriod,
      @NonNull TextView tvSubscribedWay, @NonNull TextView tvUsingPeriod,
      @NonNull View viewSpace) {
    this.rootView = rootView;
    this.tvGlobal = tvGlobal;
    this.tvMainland = tvMainland;
    this.tvMarket = tvMarket;
    this.tvSubscribedDate = tvSubscribedDate;
    this.tvSubscribedPeriod = tvSubscribedPeriod;
    this.tvSubscribedWay = tvSubscribedWay;
    this.tvUsingPeriod = tvUsingPeriod;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Level2RecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Level2RecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params. attachToRoot false keeps the return value the row
    // itself, and attaching is left to the addView below.
    View root = inflater.inflate(R.layout.listitem_level2_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Level2RecordItemBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be named in the error.
    int id;
    // Lookups run in field order. For example, with view_space missing, all seven text views are
    // found first, the error then names view_space, and no binding object is built.
    missingId: {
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

      id = R.id.tv_market;
      TextView tvMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvMarket == null) {
        break missingId;
      }

      id = R.id.tv_subscribed_date;
      TextView tvSubscribedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribedDate == null) {
        break missingId;
      }

      id = R.id.tv_subscribed_period;
      TextView tvSubscribedPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribedPeriod == null) {
        break missingId;
      }

      id = R.id.tv_subscribed_way;
      TextView tvSubscribedWay = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribedWay == null) {
        break missingId;
      }

      id = R.id.tv_using_period;
      TextView tvUsingPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvUsingPeriod == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // The root is cast rather than searched, so a root that is not a LinearLayout throws a
      // ClassCastException here.
      return new Level2RecordItemBinding((LinearLayout) rootView, tvGlobal, tvMainland,
          tvMarket, tvSubscribedDate, tvSubscribedPeriod, tvSubscribedWay, tvUsingPeriod,
          viewSpace);
    }
    // getResourceName converts the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
