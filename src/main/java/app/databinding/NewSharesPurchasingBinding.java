/*
 * Binds fragment_new_shares_purchasing, a LinearLayout root holding a container, a list, a
 * progress bar and two text views. Views come either from the inflate overloads or from an
 * existing root handed to bind. bind checks ll_position, lv_position, progress_bar_position,
 * tv_btnOK and tv_empty_content_position in that order. Every field is final and set once in the
 * private constructor, so instances come only from bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

/**
 * 可申购新股
 */
public final class NewSharesPurchasingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPosition;

  @NonNull
  public final ListView lvPosition;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView emptyContentPosition;

  private NewSharesPurchasingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPosition, @NonNull ListView lvPosition,
      @NonNull ProgressBar progressBar, @NonNull TextView btnOk,
      @NonNull TextView emptyContentPosition) {
    this.rootView = rootView;
    this.llPosition = llPosition;
    this.lvPosition = lvPosition;
    this.progressBar = progressBar;
    this.btnOk = btnOk;
    this.emptyContentPosition = emptyContentPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewSharesPurchasingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewSharesPurchasingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Passing true for attachToParent adds the root through
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_new_shares_purchasing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewSharesPurchasingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup assigns id before searching, so when a break happens id names the view that
      // was not found.
      id = R.id.ll_position;
      LinearLayout llPosition = ViewBindings.findChildViewById(rootView, id);
      if (llPosition == null) {
        break missingId;
      }

      id = R.id.lv_position;
      ListView lvPosition = ViewBindings.findChildViewById(rootView, id);
      if (lvPosition == null) {
        break missingId;
      }

      id = R.id.progress_bar_position;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_btnOK;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tv_empty_content_position;
      TextView emptyContentPosition = ViewBindings.findChildViewById(rootView, id);
      if (emptyContentPosition == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups succeed, so a missing child
      // is reported before a wrong root type.
      return new NewSharesPurchasingBinding((LinearLayout) rootView, llPosition, lvPosition,
          progressBar, btnOk, emptyContentPosition);
    }
    // For example, if tv_btnOK is the first absent view, the message ends in id/tv_btnOK even
    // though three earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
