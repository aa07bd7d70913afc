/*
 * Binds the activity_viewpoint_details layout: a LinearLayout root holding buttons, text views, a
 * GridView, two containers and a CustomShapeImageView. Either inflate overload passes the new root
 * to bind. bind looks up eleven ids in a fixed order, stops at the first missing one and reports
 * its resource name, and otherwise passes all references to the private constructor. Most field
 * names here do not mirror their ids, so the id behind each field can be read only in bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsaren.jcstock.R;
import com.meg7.widget.CustomShapeImageView;

/**
 * ViewBinding for activity_viewpoint_details.xml.
 */
public final class ViewpointDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnAttention is found by btn_attention; the other fields are renamed, for example gridView
   * comes from gridview2 and newsAvatarView from iv_news_avatar2.
   */
  @NonNull
  public final Button btnAttention;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final CustomShapeImageView newsAvatarView;

  /**
   * gridLayout and infoLayout are found by ll_gridview and ll_info2.
   */
  @NonNull
  public final LinearLayout gridLayout;

  @NonNull
  public final LinearLayout infoLayout;

  /**
   * dislikeButton and likeButton come from rd_dislike2 and rd_like2 and are typed as Button, so
   * the views under those ids must be a Button or a subclass of it.
   */
  @NonNull
  public final Button dislikeButton;

  @NonNull
  public final Button likeButton;

  /**
   * The four text fields map to tv_friend_nick2, tv_post_content2, tv_post_source2 and
   * tv_post_time2.
   */
  @NonNull
  public final TextView friendNickText;

  @NonNull
  public final TextView postContentText;

  @NonNull
  public final TextView postSourceText;

  @NonNull
  public final TextView postTimeText;

  /**
   * Called only from bind with views already checked for null; several parameters share the Button
   * or TextView type, so the order in bind's call must match this list.
   */
  private ViewpointDetailsBinding(@NonNull LinearLayout rootView, @NonNull Button btnAttention,
      @NonNull GridView gridView, @NonNull CustomShapeImageView newsAvatarView,
      @NonNull LinearLayout gridLayout, @NonNull LinearLayout infoLayout,
      @NonNull Button dislikeButton, @NonNull Button likeButton, @NonNull TextView friendNickText,
      @NonNull TextView postContentText, @NonNull TextView postSourceText,
      @NonNull TextView postTimeText) {
    this.rootView = rootView;
    this.btnAttention = btnAttention;
    this.gridView = gridView;
    this.newsAvatarView = newsAvatarView;
    this.gridLayout = gridLayout;
    this.infoLayout = infoLayout;
    this.dislikeButton = dislikeButton;
    this.likeButton = likeButton;
    this.friendNickText = friendNickText;
    this.postContentText = postContentText;
    this.postSourceText = postSourceText;
    this.postTimeText = postTimeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewpointDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewpointDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the inflated root, not the parent, reaches bind; the
    // addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_viewpoint_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpointDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_attention;
      Button btnAttention = ViewBindings.findChildViewById(rootView, id);
      if (btnAttention == null) {
        break missingId;
      }

      // Field and id differ here: a layout id rename must be matched on this line, since the field
      // name gives no hint of the id.
      id = R.id.gridview2;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.iv_news_avatar2;
      CustomShapeImageView newsAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (newsAvatarView == null) {
        break missingId;
      }

      id = R.id.ll_gridview;
      LinearLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      id = R.id.ll_info2;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.rd_dislike2;
      Button dislikeButton = ViewBindings.findChildViewById(rootView, id);
      if (dislikeButton == null) {
        break missingId;
      }

      id = R.id.rd_like2;
      Button likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }

      id = R.id.tv_friend_nick2;
      TextView friendNickText = ViewBindings.findChildViewById(rootView, id);
      if (friendNickText == null) {
        break missingId;
      }

      id = R.id.tv_post_content2;
      TextView postContentText = ViewBindings.findChildViewById(rootView, id);
      if (postContentText == null) {
        break missingId;
      }

      id = R.id.tv_post_source2;
      TextView postSourceText = ViewBindings.findChildViewById(rootView, id);
      if (postSourceText == null) {
        break missingId;
      }

      id = R.id.tv_post_time2;
      TextView postTimeText = ViewBindings.findChildViewById(rootView, id);
      if (postTimeText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException only after all eleven lookups succeed.
      return new ViewpointDetailsBinding((LinearLayout) rootView, btnAttention, gridView,
          newsAvatarView, gridLayout, infoLayout, dislikeButton, likeButton, friendNickText,
          postContentText, postSourceText, postTimeText);
    }
    // Because each lookup sets id first, the reported name is that of the first required view not
    // found, such as rd_like2 when only that one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
