/*
 * Binds the listview_new_message_title layout: a date row, its text, and an included
 * message-content layout exposed through its own binding. inflate creates the tree and calls bind.
 * bind resolves the three ids in order and either builds the binding or throws, naming the first
 * missing id.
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
import com.ixsaren.jcstock.R;

public final class NewMessageTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under the id layout_msg_content, and holds the nested binding created from that view
   * rather than the view itself.
   */
  @NonNull
  public final NewMessageContentBinding msgContent;

  @NonNull
  public final RelativeLayout layoutMsgDate;

  @NonNull
  public final TextView tvDate;

  private NewMessageTitleBinding(@NonNull LinearLayout rootView,
      @NonNull NewMessageContentBinding msgContent, @NonNull RelativeLayout layoutMsgDate,
      @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.msgContent = msgContent;
    this.layoutMsgDate = layoutMsgDate;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewMessageTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewMessageTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here. Attaching is done by addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.listview_new_message_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewMessageTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_msg_content;
      View layoutMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutMsgContent == null) {
        break missingId;
      }
      // The nested bind runs as soon as the included view is found, before layout_msg_date and
      // tv_date are checked.
      NewMessageContentBinding msgContent = NewMessageContentBinding.bind(layoutMsgContent);

      id = R.id.layout_msg_date;
      RelativeLayout layoutMsgDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutMsgDate == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      return new NewMessageTitleBinding((LinearLayout) rootView, msgContent, layoutMsgDate, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
