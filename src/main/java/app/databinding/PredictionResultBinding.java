/*
 * Binds the activity_prediction_result layout, whose root must be a LinearLayout, to its single
 * required FrameLayout, realContent, through the same inflate-then-bind path as the other
 * bindings.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class PredictionResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout realContent;

  private PredictionResultBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout realContent) {
    this.rootView = rootView;
    this.realContent = realContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PredictionResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PredictionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation so bind always receives the inflated root; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_prediction_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PredictionResultBinding bind(@NonNull View rootView) {
    int id;
    // If real_content is absent, the block exits with id still set to it and the exception names
    // that resource. A root that is not a LinearLayout instead fails the cast with
    // ClassCastException.
    missingId: {
      id = R.id.real_content;
      FrameLayout realContent = ViewBindings.findChildViewById(rootView, id);
      if (realContent == null) {
        break missingId;
      }

      return new PredictionResultBinding((LinearLayout) rootView, realContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
