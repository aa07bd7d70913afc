/*
 * Binds the seven views of the fragment_news_list layout to typed fields, including a
 * PullToRefreshListView from the handmark pull-to-refresh library. inflate builds the tree and
 * hands the root to bind. bind resolves each ID in order and returns a complete binding, or throws
 * with the first missing ID's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ixsaren.jcstock.R;

public final class FragmentNewsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names here do not follow the IDs: tvErrorText comes from errorview_text, ivNodataview
   * from nodataview_image and tvLabel from textView1, so search by ID when tracing the layout.
   */
  @NonNull
  public final TextView tvErrorText;

  @NonNull
  public final PullToRefreshListView lvNewsList;

  @NonNull
  public final RelativeLayout lyNosubscription;

  @NonNull
  public final RelativeLayout newListLayout;

  @NonNull
  public final ImageView ivNodataview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvLabel;

  private FragmentNewsListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvErrorText,
      @NonNull PullToRefreshListView lvNewsList,
      @NonNull RelativeLayout lyNosubscription,
      @NonNull RelativeLayout newListLayout, @NonNull ImageView ivNodataview,
      @NonNull ProgressBar progressBar, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.tvErrorText = tvErrorText;
    this.lvNewsList = lvNewsList;
    this.lyNosubscription = lyNosubscription;
    this.newListLayout = newListLayout;
    this.ivNodataview = ivNodataview;
    this.progressBar = progressBar;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller is responsible for placing getRoot() in the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_news_list, parent, false);
    // When attaching, parent must be non-null, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id still set to its ID, and the lookups after it are skipped.
    missingId: {
      id = R.id.errorview_text;
      TextView tvErrorText = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorText == null) {
        break missingId;
      }

      id = R.id.lv_news_list;
      // The generic lookup is cast to PullToRefreshListView, so the view under lv_news_list must
      // be that class or a subclass, or ClassCastException is thrown here.
      PullToRefreshListView lvNewsList = ViewBindings.findChildViewById(rootView, id);
      if (lvNewsList == null) {
        break missingId;
      }

      id = R.id.ly_nosubscription;
      RelativeLayout lyNosubscription = ViewBindings.findChildViewById(rootView, id);
      if (lyNosubscription == null) {
        break missingId;
      }

      id = R.id.new_list_layout;
      RelativeLayout newListLayout = ViewBindings.findChildViewById(rootView, id);
      if (newListLayout == null) {
        break missingId;
      }

      id = R.id.nodataview_image;
      ImageView ivNodataview = ViewBindings.findChildViewById(rootView, id);
      if (ivNodataview == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The root cast requires the layout's outer element to be a LinearLayout.
      return new FragmentNewsListBinding((LinearLayout) rootView, tvErrorText, lvNewsList,
          lyNosubscription, newListLayout, ivNodataview, progressBar, tvLabel);
    }
    // The message carries the resource name, so a missing textView1, for example, is reported by
    // that ID even though the field is tvLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
