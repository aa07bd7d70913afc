/*
 * Binds the money in/out record header layout: a LinearLayout root with a RelativeLayout and a
 * single text label. inflate creates the tree and hands its root to bind. bind finds the two
 * children by id and either returns a complete binding or throws, naming the first absent view.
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

public final class MoneyInoutRecordHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlRankOrdering;

  @NonNull
  public final TextView textView;

  private MoneyInoutRecordHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlRankOrdering, @NonNull TextView textView) {
    this.rootView = rootView;
    this.rlRankOrdering = rlRankOrdering;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyInoutRecordHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyInoutRecordHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params during inflation; attaching is done below so the
    // returned view is the header itself.
    View root = inflater.inflate(R.layout.layout_money_inout_record_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyInoutRecordHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rl_rank_ordering is resolved first, so if both views are absent the error reports this
      // one.
      id = R.id.rl_rank_ordering;
      RelativeLayout rlRankOrdering = ViewBindings.findChildViewById(rootView, id);
      if (rlRankOrdering == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; a layout whose root is another type fails with
      // ClassCastException rather than the missing-view error.
      return new MoneyInoutRecordHeaderBinding((LinearLayout) rootView, rlRankOrdering, textView);
    }
    // id still holds the value assigned just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
