/*
 * Binds the deposit record fragment layout to typed view references. inflate loads the layout and
 * hands its root to bind, which looks up seven child views by id in a fixed order and builds the
 * binding only when all of them exist. The first absent id ends the lookups and is reported by
 * name in a NullPointerException. The root is not looked up but cast to LinearLayout and returned
 * by getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.JCListView;

public final class DepositRecordBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final LinearLayout dateSelectorLayout;

  /**
   * The generic lookup assigns into this project list type, so the view with id list_view must be
   * a JCListView or one of its subclasses, or the assignment fails with ClassCastException.
   */
  @NonNull
  public final JCListView listView;

  /**
   * Pull-to-refresh scroll container from the handmark library, bound from the id
   * scrollview_finish.
   */
  @NonNull
  public final PullToRefreshScrollView scrollFinish;

  @NonNull
  public final TextView startDateText;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView stopDateText;

  private DepositRecordBinding2(@NonNull LinearLayout rootLayout,
      @NonNull RelativeLayout contentView, @NonNull LinearLayout dateSelectorLayout,
      @NonNull JCListView listView, @NonNull PullToRefreshScrollView scrollFinish,
      @NonNull TextView startDateText, @NonNull TextView stateText,
      @NonNull TextView stopDateText) {
    this.rootLayout = rootLayout;
    this.contentView = contentView;
    this.dateSelectorLayout = dateSelectorLayout;
    this.listView = listView;
    this.scrollFinish = scrollFinish;
    this.startDateText = startDateText;
    this.stateText = stateText;
    this.stopDateText = stopDateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DepositRecordBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositRecordBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching waits for the check below, so the
    // returned view is always the layout's own root.
    View root = inflater.inflate(R.layout.fragment_deposit_record_deout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositRecordBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigned before every lookup so that the break path can name the view that was missing.
      id = R.id.content_view;
      RelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.layout_date_selector;
      LinearLayout dateSelectorLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateSelectorLayout == null) {
        break missingId;
      }

      id = R.id.list_view;
      JCListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.scrollview_finish;
      PullToRefreshScrollView scrollFinish = ViewBindings.findChildViewById(rootView, id);
      if (scrollFinish == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView startDateText = ViewBindings.findChildViewById(rootView, id);
      if (startDateText == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.tv_stop_date;
      TextView stopDateText = ViewBindings.findChildViewById(rootView, id);
      if (stopDateText == null) {
        break missingId;
      }

      // Argument order matters here: the three TextView arguments could be swapped without a
      // compile error.
      return new DepositRecordBinding2((LinearLayout) rootView, contentView, dateSelectorLayout, listView, scrollFinish, startDateText, stateText, stopDateText);
    }
    // Example: if tv_state is missing, the first five lookups pass, id holds R.id.tv_state at the
    // break, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
