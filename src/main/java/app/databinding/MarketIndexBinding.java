/*
 * Gives typed access to the views of the activity_market_index layout, whose root must be a
 * LinearLayout. Either inflate builds the layout and passes its root to bind, or a caller passes
 * an existing root straight to bind. bind looks up nine views by id and stops at the first one it
 * cannot find. The resulting object holds the root and one final reference per view, and never
 * looks anything up again.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsaren.jcstock.R;

public final class MarketIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityTitle;

  @NonNull
  public final FrameLayout commonTitle;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final ImageButton refresh;

  @NonNull
  public final FrameLayout stockIndexContent;

  @NonNull
  public final TextView tvLeftLabel;

  @NonNull
  public final TextView tvRightLabel;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Private, so an instance can only come from bind, after all nine lookups have returned non-null
   * views.
   */
  private MarketIndexBinding(@NonNull LinearLayout rootView, @NonNull TextView activityTitle,
      @NonNull FrameLayout commonTitle, @NonNull ImageButton ibBack,
      @NonNull ProgressBar progressBar3, @NonNull ImageButton refresh,
      @NonNull FrameLayout stockIndexContent, @NonNull TextView tvLeftLabel,
      @NonNull TextView tvRightLabel, @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.activityTitle = activityTitle;
    this.commonTitle = commonTitle;
    this.ibBack = ibBack;
    this.progressBar3 = progressBar3;
    this.refresh = refresh;
    this.stockIndexContent = stockIndexContent;
    this.tvLeftLabel = tvLeftLabel;
    this.tvRightLabel = tvRightLabel;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and attached by hand afterwards. Passing parent still
    // lets the inflater build layout parameters that suit it. A true attachToParent needs a
    // non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_market_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketIndexBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a failed check it still names the view
    // that was not found.
    int id;
    // Any lookup that returns null breaks out of this block, so the return inside it runs only
    // when all nine views are found. For example, if activity_title and common_title_id are found
    // but ib_back is not, id still equals R.id.ib_back at the break.
    missingId: {
      id = R.id.activity_title;
      TextView activityTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityTitle == null) {
        break missingId;
      }

      id = R.id.common_title_id;
      FrameLayout commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.progress_bar3;
      ProgressBar progressBar3 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar3 == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageButton refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.stock_index_content;
      FrameLayout stockIndexContent = ViewBindings.findChildViewById(rootView, id);
      if (stockIndexContent == null) {
        break missingId;
      }

      id = R.id.tv_left_label;
      TextView tvLeftLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftLabel == null) {
        break missingId;
      }

      id = R.id.tv_right_label;
      TextView tvRightLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRightLabel == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root class throws
      // ClassCastException here, even when every id was found.
      return new MarketIndexBinding((LinearLayout) rootView, activityTitle, commonTitle, ibBack,
          progressBar3, refresh, stockIndexContent, tvLeftLabel, tvRightLabel, tvSubtitle);
    }
    // getResourceName returns the full name in package:type/entry form. The missing view is
    // therefore reported by name in a NullPointerException instead of leaving a field null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
