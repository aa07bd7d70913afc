/*
 * Binds the fragment_option_rank_other layout, whose LinearLayout root contains a RelativeLayout,
 * a nested header layout, a ListView and a delay TextView. bind looks up the children in order and
 * turns the header view into its own HeadBinding. It reuses the root itself as rootContainer, so
 * rootContainer and getRoot() return the same object. Inflating either way ends in bind, which
 * throws naming the first required id it does not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class OptionRankOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final HeadBinding headLayout;

  @NonNull
  public final ListView recyclerView;

  /**
   * Never looked up by id: bind fills it with the root cast to LinearLayout, so it cannot be the
   * missing view.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final TextView tvDelay;

  private OptionRankOtherBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout contentView,
      @NonNull HeadBinding headLayout, @NonNull ListView recyclerView,
      @NonNull LinearLayout rootContainer, @NonNull TextView tvDelay) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.headLayout = headLayout;
    this.recyclerView = recyclerView;
    this.rootContainer = rootContainer;
    this.tvDelay = tvDelay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionRankOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionRankOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_option_rank_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionRankOtherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_view;
      RelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      // layout_head is found as a plain View and then wrapped by HeadBinding.bind. The header's
      // own children are therefore reached through headLayout, not through fields of this class.
      id = R.id.layout_head;
      View layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }
      HeadBinding headLayout = HeadBinding.bind(layoutHead);

      id = R.id.recyclerView;
      ListView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Because this is the root itself, id is not reassigned here. A missing-view error can only
      // name content_view, layout_head, recyclerView or tv_delay.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.tv_delay;
      TextView tvDelay = ViewBindings.findChildViewById(rootView, id);
      if (tvDelay == null) {
        break missingId;
      }

      return new OptionRankOtherBinding((LinearLayout) rootView, contentView, headLayout,
          recyclerView, rootContainer, tvDelay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
