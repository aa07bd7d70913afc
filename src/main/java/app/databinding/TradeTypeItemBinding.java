/*
 * Binds the listitem_tradetype layout, a LinearLayout row with one AppCompatTextView. inflate
 * inflates the layout and defers to bind, which checks that the view exists before wrapping it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixsaren.jcstock.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TradeTypeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvName;

  private TradeTypeItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the row rather than parent. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.listitem_tradetype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeTypeItemBinding bind(@NonNull View rootView) {
    // A single required view needs no labeled block. The view at tv_name must be an
    // AppCompatTextView, or the assignment fails with a ClassCastException.
    AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
    if (tvName == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new TradeTypeItemBinding((LinearLayout) rootView, tvName);
  }
}
