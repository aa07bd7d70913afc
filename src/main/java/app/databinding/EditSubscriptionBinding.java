/*
 * Gives typed access to thirteen required child views under a LinearLayout root: five TextViews, a
 * Button, two ImageButtons, a FrameLayout, a ProgressBar, and custom list, grid and scroll views.
 * Callers either inflate the layout, optionally attaching it to a parent, or bind a view they
 * already have. Both paths end in bind, which must find every view before any field is set. All
 * fields are final, so one binding describes one inflated tree for its whole lifetime.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.CustomScrollView;
import com.ixsaren.jcstock.view.JCGridView;
import com.ixsaren.jcstock.view.JCListView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EditSubscriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvActivityTitle;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final FrameLayout flCommonTitle;

  /**
   * Typed as TextView, so the lookup at et_search accepts any TextView subclass, and callers get
   * only TextView methods without a cast.
   */
  @NonNull
  public final TextView etSearch;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final JCListView lvResult;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageButton ibQuick;

  @NonNull
  public final CustomScrollView scrollView;

  @NonNull
  public final TextView tvSubscribed;

  @NonNull
  public final JCGridView gridSubscribed;

  @NonNull
  public final TextView tvEditSubscribe;

  @NonNull
  public final TextView tvNoData;

  /**
   * Private, so instances come only from bind, after every argument has been found by id.
   */
  private EditSubscriptionBinding(@NonNull LinearLayout root, @NonNull TextView tvActivityTitle,
      @NonNull Button btnClear, @NonNull FrameLayout flCommonTitle, @NonNull TextView etSearch,
      @NonNull ImageButton ibBack, @NonNull JCListView lvResult, @NonNull ProgressBar progressBar,
      @NonNull ImageButton ibQuick, @NonNull CustomScrollView scrollView,
      @NonNull TextView tvSubscribed, @NonNull JCGridView gridSubscribed,
      @NonNull TextView tvEditSubscribe, @NonNull TextView tvNoData) {
    this.root = root;
    this.tvActivityTitle = tvActivityTitle;
    this.btnClear = btnClear;
    this.flCommonTitle = flCommonTitle;
    this.etSearch = etSearch;
    this.ibBack = ibBack;
    this.lvResult = lvResult;
    this.progressBar = progressBar;
    this.ibQuick = ibQuick;
    this.scrollView = scrollView;
    this.tvSubscribed = tvSubscribed;
    this.gridSubscribed = gridSubscribed;
    this.tvEditSubscribe = tvEditSubscribe;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static EditSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the parent only supplies layout params to the root. The addView
    // below does the attaching, so the tree handed to bind is the same whether it is attached or
    // not.
    View root = inflater.inflate(R.layout.activity_edit_subscription, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditSubscriptionBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a failed lookup can report the missing view's name.
    int id;
    missingId: {
      // The lookups run in a fixed order and stop at the first miss. For example, if btn_clear is
      // absent, id still holds R.id.btn_clear when the block is left, so the message names
      // btn_clear and et_search and the views after it are never searched.
      id = R.id.activity_title;
      TextView tvActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityTitle == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      Button btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.common_title_id;
      FrameLayout flCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (flCommonTitle == null) {
        break missingId;
      }

      id = R.id.et_search;
      TextView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      // The generic findChildViewById casts its result to the assigned type. A view of another
      // class at lv_result_1 therefore fails with ClassCastException, not with the missing-view
      // message.
      id = R.id.lv_result_1;
      JCListView lvResult = ViewBindings.findChildViewById(rootView, id);
      if (lvResult == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.quick_button;
      ImageButton ibQuick = ViewBindings.findChildViewById(rootView, id);
      if (ibQuick == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      CustomScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.subscribed;
      TextView tvSubscribed = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribed == null) {
        break missingId;
      }

      id = R.id.subscribed_grid_1;
      JCGridView gridSubscribed = ViewBindings.findChildViewById(rootView, id);
      if (gridSubscribed == null) {
        break missingId;
      }

      id = R.id.tv_edit_subscribe;
      TextView tvEditSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvEditSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The root is cast to LinearLayout last, so
      // a missing child is always reported before a wrong root type.
      return new EditSubscriptionBinding((LinearLayout) rootView, tvActivityTitle, btnClear,
          flCommonTitle, etSearch, ibBack, lvResult, progressBar, ibQuick, scrollView, tvSubscribed,
          gridSubscribed, tvEditSubscribe, tvNoData);
    }
    // Runs only after a break, so id is the first id that was not found. getResourceName turns
    // that number into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
