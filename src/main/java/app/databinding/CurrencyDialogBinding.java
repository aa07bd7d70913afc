/*
 * Binds the views of the dialog_choose_currency layout to typed public fields, so callers reach
 * them without their own lookups. A caller either inflates the layout through one of the inflate
 * overloads, which both end in bind, or passes an already inflated root straight to bind. bind
 * looks up each required id under the root and builds the object only once all five are found;
 * otherwise it throws, naming the first missing id. The root view is stored twice, as the private
 * root and as the public container.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

/**
 * A {@link ViewBinding} for the layout {@code dialog_choose_currency}.
 */
public final class CurrencyDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same object as container, not a separate view.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Not found by id: it holds the very view passed to bind, so a change made through it is a
   * change to the root.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView currencyText1;

  @NonNull
  public final TextView currencyText2;

  @NonNull
  public final TextView currencyText3;

  @NonNull
  public final TextView titleText;

  private CurrencyDialogBinding(@NonNull RelativeLayout root,
      @NonNull ConstraintLayout contentLayout, @NonNull RelativeLayout container,
      @NonNull TextView currencyText1, @NonNull TextView currencyText2,
      @NonNull TextView currencyText3, @NonNull TextView titleText) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.container = container;
    this.currencyText1 = currencyText1;
    this.currencyText2 = currencyText2;
    this.currencyText3 = currencyText3;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static CurrencyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root gets no layout params from a container and addView
    // is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrencyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by hand below, so when
    // attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.dialog_choose_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrencyDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.constraint_layout_content;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root view itself is bound as the container.
      RelativeLayout container = (RelativeLayout) rootView;

      // A root that is not a RelativeLayout fails the container cast above with
      // ClassCastException, but only after constraint_layout_content was found.
      id = R.id.tv_currency1;
      TextView currencyText1 = ViewBindings.findChildViewById(rootView, id);
      if (currencyText1 == null) {
        break missingId;
      }

      id = R.id.tv_currency2;
      TextView currencyText2 = ViewBindings.findChildViewById(rootView, id);
      if (currencyText2 == null) {
        break missingId;
      }

      id = R.id.tv_currency3;
      TextView currencyText3 = ViewBindings.findChildViewById(rootView, id);
      if (currencyText3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new CurrencyDialogBinding((RelativeLayout) rootView, contentLayout, container,
          currencyText1, currencyText2, currencyText3, titleText);
    }
    // Only the first missing id is reported: if tv_currency2 and tv_title are both absent, the
    // message names tv_currency2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
