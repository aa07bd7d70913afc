/*
 * Wraps the listitem_my_message layout, holding its LinearLayout root, an image view and two text
 * views for the message content and time. Callers get an instance from inflate, which builds the
 * views and calls bind, or from bind on an existing view. bind resolves all three children in
 * order and throws if any is absent, so a returned instance always has every field set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class MyMessageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Filled from the view under iv_new_mymessage; the field's spelling differs from the id and the
   * local in bind.
   */
  @NonNull
  public final ImageView ivNewMyMessage;

  @NonNull
  public final TextView tvMyMessageContent;

  @NonNull
  public final TextView tvMyMessageTime;

  /**
   * The two TextView parameters are positional, so swapping content and time in bind's call would
   * still compile but bind each field to the wrong view.
   */
  private MyMessageItemBinding(@NonNull LinearLayout root, @NonNull ImageView ivNewMyMessage,
      @NonNull TextView tvMyMessageContent, @NonNull TextView tvMyMessageTime) {
    this.root = root;
    this.ivNewMyMessage = ivNewMyMessage;
    this.tvMyMessageContent = tvMyMessageContent;
    this.tvMyMessageTime = tvMyMessageTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MyMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done separately below, and asking for
    // it with a null parent fails in addView.
    @NonNull View root = inflater.inflate(R.layout.listitem_my_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyMessageItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Reassigning id before each search is what lets the code after the block report the failing
      // id.
      id = R.id.iv_new_mymessage;
      ImageView ivNewMymessage = ViewBindings.findChildViewById(rootView, id);
      if (ivNewMymessage == null) {
        break missingId;
      }

      id = R.id.tv_mymessage_content;
      TextView tvMymessageContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMymessageContent == null) {
        break missingId;
      }

      id = R.id.tv_mymessage_time;
      TextView tvMymessageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMymessageTime == null) {
        break missingId;
      }

      // The root cast is the last step, so a wrong root type surfaces as a ClassCastException only
      // after all children were found.
      return new MyMessageItemBinding((LinearLayout) rootView, ivNewMymessage, tvMymessageContent,
          tvMymessageTime);
    }
    // Reached only through a break, never by falling through, since the block above ends in a
    // return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
