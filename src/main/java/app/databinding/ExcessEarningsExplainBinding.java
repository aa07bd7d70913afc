/*
 * Binds the layout_excess_earnings_explain layout, a LinearLayout root with an ImageView and a
 * ListView, to typed fields. inflate creates the view tree and passes it to bind. bind resolves
 * both children and returns the binding, or throws a NullPointerException naming the first id it
 * could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class ExcessEarningsExplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ListView lvExcessEarnings;

  private ExcessEarningsExplainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFinish, @NonNull ListView lvExcessEarnings) {
    this.rootView = rootView;
    this.ivFinish = ivFinish;
    this.lvExcessEarnings = lvExcessEarnings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExcessEarningsExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExcessEarningsExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even with a parent so that the parent only shapes the root's layout
    // params; adding the root is left to the branch below, which needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_excess_earnings_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExcessEarningsExplainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_finish;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.lv_excess_earnings;
      ListView lvExcessEarnings = ViewBindings.findChildViewById(rootView, id);
      if (lvExcessEarnings == null) {
        break missingId;
      }

      // Only reached after both lookups succeed; the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new ExcessEarningsExplainBinding((LinearLayout) rootView, ivFinish, lvExcessEarnings);
    }
    // Example: with iv_finish present and lv_excess_earnings absent, id still holds
    // R.id.lv_excess_earnings after the break, so the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
