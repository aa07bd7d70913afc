/*
 * Wraps the layout_trade_plus_minus_editview layout, holding its ConstraintLayout root, an
 * EditText and two text views named for minus and plus. inflate builds the view tree and forwards
 * it to bind, and bind also accepts a view inflated elsewhere. bind checks the three children in
 * order and throws on the first absent one, so a returned holder has every field set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class TradePlusMinusEditViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Looked up with EditText as the target type, so a view of another class under edit_text throws
   * a ClassCastException in bind.
   */
  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView tvMinus;

  @NonNull
  public final TextView tvPlus;

  /**
   * The two TextView parameters are positional, so swapping minus and plus in bind's call would
   * compile and bind the wrong views.
   */
  private TradePlusMinusEditViewBinding(@NonNull ConstraintLayout root,
      @NonNull EditText editText, @NonNull TextView tvMinus, @NonNull TextView tvPlus) {
    this.root = root;
    this.editText = editText;
    this.tvMinus = tvMinus;
    this.tvPlus = tvPlus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TradePlusMinusEditViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradePlusMinusEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false gives layout params without attaching; the addView below
    // needs a non-null parent.
    @NonNull View root = inflater.inflate(R.layout.layout_trade_plus_minus_editview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradePlusMinusEditViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is set before each search so that, after a break, it holds the id whose lookup returned
      // null.
      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.tv_minus;
      TextView tvMinus = ViewBindings.findChildViewById(rootView, id);
      if (tvMinus == null) {
        break missingId;
      }

      id = R.id.tv_plus;
      TextView tvPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvPlus == null) {
        break missingId;
      }

      // The root cast runs last; a root that is not a ConstraintLayout fails here with a
      // ClassCastException.
      return new TradePlusMinusEditViewBinding((ConstraintLayout) rootView, editText, tvMinus,
          tvPlus);
    }
    // getResourceName gives the package:type/entry form, so a missing plus view yields a message
    // ending in id/tv_plus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
