/*
 * Binds a card item layout whose root is a CardView, exposing an inner ConstraintLayout plus code,
 * name and status text views. inflate builds the view without attaching it, optionally adds it to
 * the parent and calls bind. bind finds each child in turn and throws with the first missing id.
 * The card field and getRoot return the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class LayoutNewsFragmentNewStockItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView codeText;

  /**
   * Declared as AppCompatTextView, unlike the two plain TextView fields. If the tv_name element
   * inflates as a plain TextView, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final TextView statusText;

  private LayoutNewsFragmentNewStockItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout contentView, @NonNull CardView card,
      @NonNull TextView codeText, @NonNull AppCompatTextView nameText,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.card = card;
    this.codeText = codeText;
    this.nameText = nameText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsFragmentNewStockItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsFragmentNewStockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only controls the addView below; the inflater returns the item root, never
    // the parent.
    View root = inflater.inflate(R.layout.layout_news_fragment_new_stock_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsFragmentNewStockItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by name.
    int id;
    missingId: {
      // content_view is checked before the root cast below, so a missing content view is reported
      // even when the root is of another type.
      id = R.id.content_view;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      // There is no lookup here: card is the root cast to CardView, so it aliases rootView.
      CardView card = (CardView) rootView;

      id = R.id.tv_code;
      TextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      return new LayoutNewsFragmentNewStockItemBinding((CardView) rootView, contentView, card,
          codeText, nameText, statusText);
    }
    // id still holds whichever of content_view, tv_code, tv_name or tv_status was checked last,
    // which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
