/*
 * Binds the activity_my_message layout, a LinearLayout root holding a pull-to-refresh list, a
 * progress bar, an empty-content text and a RelativeLayout, to typed fields. Inflating and calling
 * bind directly both end in bind, which finds the four views in id-name order and throws, naming
 * the first one that is absent. No visibility is set here; which of the list, progress bar or
 * empty text is shown is left to the code that uses the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ixsaren.jcstock.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MyMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Comes from the child id named root, not from the binding's root view; getRoot returns the
   * outer LinearLayout instead.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView emptyContentMessage;

  @NonNull
  public final PullToRefreshListView myMessage;

  @NonNull
  public final ProgressBar progressBarMessage;

  private MyMessageBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull TextView emptyContentMessage,
      @NonNull PullToRefreshListView myMessage, @NonNull ProgressBar progressBarMessage) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.emptyContentMessage = emptyContentMessage;
    this.myMessage = myMessage;
    this.progressBarMessage = progressBarMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout params and is left unchanged unless
    // attachToParent adds the view below.
    View root = inflater.inflate(R.layout.activity_my_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyMessageBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with this id was not found.
    int id;
    // Lookups run lv_my_message, progress_bar_message, root, tv_empty_content_message; if the list
    // and the text are both absent, only lv_my_message is named.
    missingId: {
      id = R.id.lv_my_message;
      PullToRefreshListView myMessage = ViewBindings.findChildViewById(rootView, id);
      if (myMessage == null) {
        break missingId;
      }

      id = R.id.progress_bar_message;
      ProgressBar progressBarMessage = ViewBindings.findChildViewById(rootView, id);
      if (progressBarMessage == null) {
        break missingId;
      }

      id = R.id.root;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tv_empty_content_message;
      TextView emptyContentMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyContentMessage == null) {
        break missingId;
      }

      // The root cast runs only after every lookup has succeeded, so a root that is not a
      // LinearLayout fails with ClassCastException, not the missing-view message.
      return new MyMessageBinding((LinearLayout) rootView, contentLayout, emptyContentMessage,
          myMessage, progressBarMessage);
    }
    // Builds the message from the id of the failed lookup, which the labeled block leaves in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
