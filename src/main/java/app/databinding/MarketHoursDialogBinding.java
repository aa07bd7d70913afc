/*
 * Binds the root and seven child views of the dialog_market_hours layout to public final fields.
 * Both inflate overloads inflate the layout detached and then hand the root to bind. bind checks
 * seven ids in a fixed order and builds the binding only when all of them are present. A missing
 * id ends in a NullPointerException that names it, and the root must be a ConstraintLayout, since
 * bind casts it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

/**
 * A {@link ViewBinding} for the layout {@code dialog_market_hours}.
 */
public final class MarketHoursDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView content1Text;

  @NonNull
  public final TextView content2Text;

  @NonNull
  public final TextView content2PromptText;

  @NonNull
  public final TextView knowText;

  @NonNull
  public final TextView titleText;

  /**
   * Typed as plain View, so the lookup for this id accepts any view class and cannot fail a cast.
   */
  @NonNull
  public final View backgroundView;

  @NonNull
  public final View topLineView;

  private MarketHoursDialogBinding(@NonNull ConstraintLayout root,
      @NonNull TextView content1Text, @NonNull TextView content2Text,
      @NonNull TextView content2PromptText, @NonNull TextView knowText,
      @NonNull TextView titleText, @NonNull View backgroundView, @NonNull View topLineView) {
    this.root = root;
    this.content1Text = content1Text;
    this.content2Text = content2Text;
    this.content2PromptText = content2PromptText;
    this.knowText = knowText;
    this.titleText = titleText;
    this.backgroundView = backgroundView;
    this.topLineView = topLineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MarketHoursDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketHoursDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. addView below attaches the view only when asked, and it
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_market_hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketHoursDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_content1;
      TextView content1Text = ViewBindings.findChildViewById(rootView, id);
      if (content1Text == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView content2Text = ViewBindings.findChildViewById(rootView, id);
      if (content2Text == null) {
        break missingId;
      }

      id = R.id.tv_content2_prompt;
      TextView content2PromptText = ViewBindings.findChildViewById(rootView, id);
      if (content2PromptText == null) {
        break missingId;
      }

      id = R.id.tv_i_know;
      TextView knowText = ViewBindings.findChildViewById(rootView, id);
      if (knowText == null) {
        break missingId;
      }

      // CurrencyDialogBinding also uses tv_title, but this lookup runs only under this rootView,
      // so a view from another layout is never picked up.
      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_background;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.view_top_line;
      View topLineView = ViewBindings.findChildViewById(rootView, id);
      if (topLineView == null) {
        break missingId;
      }

      // The root cast runs last, so a root of another type throws ClassCastException only after
      // all seven children are found.
      return new MarketHoursDialogBinding((ConstraintLayout) rootView, content1Text, content2Text,
          content2PromptText, knowText, titleText, backgroundView, topLineView);
    }
    // Reached only through a break, with id still holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
