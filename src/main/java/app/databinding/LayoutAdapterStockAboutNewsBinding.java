/*
 * Binds the news row layout, exposing its content text, time text and bottom divider view as typed
 * fields. inflate inflates the layout resource detached, optionally adds it to the parent, then
 * hands it to bind. bind resolves the three children in order and only then calls the private
 * constructor, so an instance is never built with a null view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class LayoutAdapterStockAboutNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView timeText;

  /**
   * Typed only as View, so callers get no widget-specific methods on it, only generic ones such as
   * visibility and background.
   */
  @NonNull
  public final View bottomDivider;

  private LayoutAdapterStockAboutNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentText, @NonNull TextView timeText, @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.timeText = timeText;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdapterStockAboutNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout params declared on the layout's root are not applied, so the
    // caller must supply sizing when it adds getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterStockAboutNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_adapter_stock_about_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterStockAboutNewsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by name.
    int id;
    // Lookups run in the order written: tv_content, then tv_time, then view_bottom. If several are
    // absent, only the first one reached appears in the message.
    missingId: {
      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; otherwise
      // ClassCastException is thrown here, after all three lookups have succeeded.
      return new LayoutAdapterStockAboutNewsBinding((ConstraintLayout) rootView, contentText,
          timeText, bottomDivider);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
