/*
 * Gives typed access to an inflated view tree with a ConstraintLayout root that holds two
 * guidelines, a progress bar, a RecyclerView and four text views. Both inflate overloads end in
 * bind, which looks up all eight children by id in a fixed order before calling the private
 * constructor, so every field of an instance refers to a found view. The first missing id stops
 * bind and is named in the NullPointerException it throws.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class IncludeLayoutHandicapViewBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as ConstraintLayout rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled in bind from the id guideline1, not from an id matching the field name.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView buyHandicap;

  @NonNull
  public final TextView sellHandicap;

  @NonNull
  public final TextView topLeft;

  @NonNull
  public final TextView topRight;

  /**
   * Private, so instances come only from bind, after all eight child lookups have succeeded.
   */
  private IncludeLayoutHandicapViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull Guideline guidelineRecyclerView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull TextView buyHandicap, @NonNull TextView sellHandicap, @NonNull TextView topLeft,
      @NonNull TextView topRight) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.guidelineRecyclerView = guidelineRecyclerView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.buyHandicap = buyHandicap;
    this.sellHandicap = sellHandicap;
    this.topLeft = topLeft;
    this.topRight = topRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLayoutHandicapViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLayoutHandicapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout root that bind expects.
    // attachToParent then adds it to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.include_layout_handicap_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLayoutHandicapViewBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is not found.
    int id;
    // The lookups run in declaration order. Because each one assigns id first, a break leaves id
    // on the first view not found, and no later view is searched.
    missingId: {
      id = R.id.guideline1;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline_recycler_view;
      Guideline guidelineRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRecyclerView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_buy_handicap;
      TextView buyHandicap = ViewBindings.findChildViewById(rootView, id);
      if (buyHandicap == null) {
        break missingId;
      }

      id = R.id.tv_sell_handicap;
      TextView sellHandicap = ViewBindings.findChildViewById(rootView, id);
      if (sellHandicap == null) {
        break missingId;
      }

      id = R.id.tv_top_left;
      TextView topLeft = ViewBindings.findChildViewById(rootView, id);
      if (topLeft == null) {
        break missingId;
      }

      id = R.id.tv_top_right;
      TextView topRight = ViewBindings.findChildViewById(rootView, id);
      if (topRight == null) {
        break missingId;
      }

      // rootView is cast only after all lookups succeed; a root that is not a ConstraintLayout
      // throws a ClassCastException here.
      return new IncludeLayoutHandicapViewBinding((ConstraintLayout) rootView, guideline,
          guidelineRecyclerView, progressBar, recyclerView, buyHandicap, sellHandicap, topLeft,
          topRight);
    }
    // For example, this gives "com.ixsaren.jcstock:id/tv_top_right".
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix and the full resource name, for example the prefix followed
    // by the name shown above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
