/*
 * Binds the root LinearLayout of a list screen to a ListView and a TextView. inflate creates the
 * tree and calls bind. bind checks both ids in order and builds the binding only if each one is
 * found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class PredictionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView stockList;

  @NonNull
  public final TextView predictionText;

  private PredictionListBinding(@NonNull LinearLayout rootView, @NonNull ListView stockList,
      @NonNull TextView predictionText) {
    this.rootView = rootView;
    this.stockList = stockList;
    this.predictionText = predictionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PredictionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PredictionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root. Adding it to the parent is a separate
    // optional step, and it needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.base_fragment_prediction_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PredictionListBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // lv_stock_list is looked up before tv_my_predict, so if both are absent only the first is
    // reported.
    missingId: {
      id = R.id.lv_stock_list;
      ListView stockList = ViewBindings.findChildViewById(rootView, id);
      if (stockList == null) {
        break missingId;
      }

      id = R.id.tv_my_predict;
      TextView predictionText = ViewBindings.findChildViewById(rootView, id);
      if (predictionText == null) {
        break missingId;
      }

      // Casting the root requires it to be a LinearLayout.
      return new PredictionListBinding((LinearLayout) rootView, stockList, predictionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
