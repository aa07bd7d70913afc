/*
 * Wraps the account detail layout and checks that it holds a list, a pie chart and a total-assets
 * label, keeping a typed reference to each. Both inflate methods build the layout and then call
 * bind. A caller can also pass bind a view that was inflated elsewhere. bind throws a
 * NullPointerException that names the first required view it cannot find, so a returned binding
 * never holds a null field.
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
import com.github.mikephil.charting.charts.PieChart;
import com.ixsaren.jcstock.R;

public final class AccountDetailBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ListView listView;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final TextView totalAssets;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private AccountDetailBinding2(@NonNull LinearLayout root, @NonNull LinearLayout container,
      @NonNull ListView listView, @NonNull PieChart pieChart, @NonNull TextView totalAssets) {
    this.root = root;
    this.container = container;
    this.listView = listView;
    this.pieChart = pieChart;
    this.totalAssets = totalAssets;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AccountDetailBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountDetailBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but attachToRoot false, so it can build layout params from the
    // parent without adding the view; the next lines add it only when asked.
    View root = inflater.inflate(R.layout.activity_account_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountDetailBinding2 bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.mPieChart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      // container is the root itself, not a looked-up child, so it and getRoot return the same
      // object; the cast throws ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_account_total_assets;
      TextView totalAssets = ViewBindings.findChildViewById(rootView, id);
      if (totalAssets == null) {
        break missingId;
      }

      return new AccountDetailBinding2((LinearLayout) rootView, container, listView, pieChart,
          totalAssets);
    }
    // id still holds the lookup that failed; if the list is found but the chart is absent, id is
    // R.id.mPieChart and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
