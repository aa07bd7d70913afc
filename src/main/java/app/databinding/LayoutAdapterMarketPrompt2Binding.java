/*
 * Gives typed access to an inflated view tree with a ConstraintLayout root that holds two image
 * views, an inner ConstraintLayout, an AppCompatTextView and a TextView. Both inflate overloads
 * end in bind, which checks the five ids in a fixed order and calls the private constructor only
 * when all were found. The first missing one is named in a thrown NullPointerException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class LayoutAdapterMarketPrompt2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Typed as AppCompatTextView rather than TextView, so the view under that id must be of that
   * class or bind throws a ClassCastException.
   */
  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final TextView updateMarketText;

  private LayoutAdapterMarketPrompt2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull ImageView icon, @NonNull ConstraintLayout contentLayout,
      @NonNull AppCompatTextView contentText, @NonNull TextView updateMarketText) {
    this.rootView = rootView;
    this.close = close;
    this.icon = icon;
    this.contentLayout = contentLayout;
    this.contentText = contentText;
    this.updateMarketText = updateMarketText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdapterMarketPrompt2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterMarketPrompt2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout root that bind needs. attachToParent
    // then adds it by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_adapter_market_prompt2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterMarketPrompt2Binding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is not found.
    int id;
    // id is assigned before each search, so after a break it names the first view not found, and
    // the remaining ids are not tried.
    missingId: {
      id = R.id.img_close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_update_market;
      TextView updateMarketText = ViewBindings.findChildViewById(rootView, id);
      if (updateMarketText == null) {
        break missingId;
      }

      // rootView is cast only once all five lookups pass; a root that is not a ConstraintLayout
      // throws a ClassCastException.
      return new LayoutAdapterMarketPrompt2Binding((ConstraintLayout) rootView, close, icon,
          contentLayout, contentText, updateMarketText);
    }
    // For example, this gives "com.ixsaren.jcstock:id/img_close".
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
