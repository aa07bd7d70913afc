/*
 * Wraps one cell of the griditem_subscribed_channel layout: a RelativeLayout root holding an
 * ImageView and a TextView. Either inflate overload inflates a new cell and binds it. bind can
 * instead be applied to a cell view inflated elsewhere, as long as both ids are present under it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class GriditemSubscribedChannelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView editSubscribeImage;

  @NonNull
  public final TextView channelText;

  /**
   * This is reached only from bind once both children are found, so a built cell never holds a
   * null view.
   */
  private GriditemSubscribedChannelBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView editSubscribeImage, @NonNull TextView channelText) {
    this.rootView = rootView;
    this.editSubscribeImage = editSubscribeImage;
    this.channelText = channelText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GriditemSubscribedChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GriditemSubscribedChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then added by hand, so attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.griditem_subscribed_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GriditemSubscribedChannelBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The image id is checked before the text id, so a cell missing both views reports
    // iv_edit_subscribe.
    missingId: {
      id = R.id.iv_edit_subscribe;
      ImageView editSubscribeImage = ViewBindings.findChildViewById(rootView, id);
      if (editSubscribeImage == null) {
        break missingId;
      }

      id = R.id.tv_channel;
      TextView channelText = ViewBindings.findChildViewById(rootView, id);
      if (channelText == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; any other root type throws ClassCastException rather
      // than the missing-view error.
      return new GriditemSubscribedChannelBinding((RelativeLayout) rootView, editSubscribeImage,
          channelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
