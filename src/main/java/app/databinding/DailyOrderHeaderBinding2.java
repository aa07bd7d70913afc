/*
 * Holds typed references to the children of one inflated header layout: two guidelines, an arrow
 * image, a linear layout and four text views. Either inflate builds the hierarchy from the layout
 * resource and passes it to bind, or a caller hands an existing root to bind directly. bind
 * fetches each child by ID and throws at the first ID it cannot find; otherwise it passes every
 * child to the private constructor, which stores them in final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class DailyOrderHeaderBinding2 implements ViewBinding {
  /**
   * Same object that was passed to bind, after a cast, so bind fails with a ClassCastException
   * unless the root of the layout is a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines only anchor constraints and draw nothing; keeping them lets callers move those
   * anchors through the ConstraintLayout API.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivTitleArrow;

  @NonNull
  public final LinearLayout layoutHeader4;

  @NonNull
  public final TextView tvHeaderKey1;

  @NonNull
  public final TextView tvHeaderKey2;

  @NonNull
  public final TextView tvHeaderKey3;

  @NonNull
  public final TextView tvHeaderKey4;

  private DailyOrderHeaderBinding2(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull ImageView ivTitleArrow, @NonNull LinearLayout layoutHeader4,
      @NonNull TextView tvHeaderKey1, @NonNull TextView tvHeaderKey2,
      @NonNull TextView tvHeaderKey3, @NonNull TextView tvHeaderKey4) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.ivTitleArrow = ivTitleArrow;
    this.layoutHeader4 = layoutHeader4;
    this.tvHeaderKey1 = tvHeaderKey1;
    this.tvHeaderKey2 = tvHeaderKey2;
    this.tvHeaderKey3 = tvHeaderKey3;
    this.tvHeaderKey4 = tvHeaderKey4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyOrderHeaderBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyOrderHeaderBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true LayoutInflater returns the parent rather than the
    // inflated view, and bind needs the inflated root; a non-null parent still supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.layout_daily_order_header2021, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyOrderHeaderBinding2 bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, while id still holds
    // the ID just sought. If guideline1 and guideline2 are found but iv_title_arrow is not, the
    // block exits with id equal to R.id.iv_title_arrow.
    missingId: {
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.iv_title_arrow;
      ImageView ivTitleArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleArrow == null) {
        break missingId;
      }

      id = R.id.layout_header4;
      LinearLayout layoutHeader4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader4 == null) {
        break missingId;
      }

      id = R.id.tv_header_key1;
      TextView tvHeaderKey1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderKey1 == null) {
        break missingId;
      }

      id = R.id.tv_header_key2;
      TextView tvHeaderKey2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderKey2 == null) {
        break missingId;
      }

      id = R.id.tv_header_key3;
      TextView tvHeaderKey3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderKey3 == null) {
        break missingId;
      }

      id = R.id.tv_header_key4;
      TextView tvHeaderKey4 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderKey4 == null) {
        break missingId;
      }

      return new DailyOrderHeaderBinding2((ConstraintLayout) rootView, guideline1, guideline2,
          ivTitleArrow, layoutHeader4, tvHeaderKey1, tvHeaderKey2, tvHeaderKey3, tvHeaderKey4);
    }
    // getResourceName turns the integer into a "package:id/name" string, so the message ends in
    // id/iv_title_arrow for that case instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
