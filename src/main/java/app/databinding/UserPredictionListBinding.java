/*
 * Binds the fragment_user_prediction_list layout to typed fields. The fields are a LinearLayout
 * root with an inner LinearLayout, an ExtreListView, a progress bar, an empty-content TextView,
 * another TextView and a line view. inflate creates the tree and passes it to bind, which resolves
 * six children in field order and only then constructs the binding. The first missing id ends the
 * lookup, and its resource name is placed in the thrown NullPointerException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.support.ExtreListView;

public final class UserPredictionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id under the root, unlike rootView, which is the view passed to bind.
   */
  @NonNull
  public final LinearLayout llPrediction;

  @NonNull
  public final ExtreListView lvPrediction;

  @NonNull
  public final ProgressBar progressBarPrediction;

  @NonNull
  public final TextView tvEmptyContentPrediction;

  @NonNull
  public final TextView tvMyPredict;

  @NonNull
  public final View viewLine;

  private UserPredictionListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPrediction, @NonNull ExtreListView lvPrediction,
      @NonNull ProgressBar progressBarPrediction, @NonNull TextView tvEmptyContentPrediction,
      @NonNull TextView tvMyPredict, @NonNull View viewLine) {
    this.rootView = rootView;
    this.llPrediction = llPrediction;
    this.lvPrediction = lvPrediction;
    this.progressBarPrediction = progressBarPrediction;
    this.tvEmptyContentPrediction = tvEmptyContentPrediction;
    this.tvMyPredict = tvMyPredict;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPredictionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPredictionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view. The parent only supplies layout
    // params, and addView below attaches the view when asked.
    View root = inflater.inflate(R.layout.fragment_user_prediction_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPredictionListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups follow field order, so for a layout missing both lv_prediction and view_line the
      // error names lv_prediction.
      id = R.id.ll_prediction;
      LinearLayout llPrediction = ViewBindings.findChildViewById(rootView, id);
      if (llPrediction == null) {
        break missingId;
      }

      id = R.id.lv_prediction;
      // ExtreListView reaches its type through the generic return of findChildViewById, so a view
      // of another class under this id fails here with ClassCastException.
      ExtreListView lvPrediction = ViewBindings.findChildViewById(rootView, id);
      if (lvPrediction == null) {
        break missingId;
      }

      id = R.id.progress_bar_prediction;
      ProgressBar progressBarPrediction = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPrediction == null) {
        break missingId;
      }

      id = R.id.tv_empty_content_prediction;
      TextView tvEmptyContentPrediction = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyContentPrediction == null) {
        break missingId;
      }

      id = R.id.tv_my_predict;
      TextView tvMyPredict = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPredict == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // All six children have been found by now; the root is cast to LinearLayout for the private
      // constructor.
      return new UserPredictionListBinding((LinearLayout) rootView, llPrediction, lvPrediction,
          progressBarPrediction, tvEmptyContentPrediction, tvMyPredict, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
