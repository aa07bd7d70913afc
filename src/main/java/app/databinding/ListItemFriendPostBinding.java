/*
 * Holds typed references to the views of the listitem_friend_post layout, so callers can reach
 * them without repeating id lookups. The inflate overloads build the view tree from that layout
 * and hand it to bind. bind looks up ten child views by id in a fixed order and builds the holder
 * only if every one is found. The first id not found is turned into its resource name and thrown
 * as a NullPointerException, so a layout edit that drops or renames an id fails at bind time.
 * Every field is final and set once in the private constructor.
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

public final class ListItemFriendPostBinding implements ViewBinding {
  /**
   * The layout's outer view. bind casts the View it is given to LinearLayout, so the layout's
   * outer element must be one, or that cast throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final CustomShapeImageView avatar;

  @NonNull
  public final LinearLayout gridLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final Button dislikeButton;

  @NonNull
  public final Button likeButton;

  @NonNull
  public final TextView friendNick;

  @NonNull
  public final TextView postContent;

  @NonNull
  public final TextView postSource;

  @NonNull
  public final TextView postTime;

  /**
   * Private, so instances come only from bind, which calls this only after all ten lookups
   * returned non-null views.
   */
  private ListItemFriendPostBinding(@NonNull LinearLayout rootView, @NonNull GridView gridView,
      @NonNull CustomShapeImageView avatar, @NonNull LinearLayout gridLayout,
      @NonNull LinearLayout infoLayout, @NonNull Button dislikeButton, @NonNull Button likeButton,
      @NonNull TextView friendNick, @NonNull TextView postContent, @NonNull TextView postSource,
      @NonNull TextView postTime) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.avatar = avatar;
    this.gridLayout = gridLayout;
    this.infoLayout = infoLayout;
    this.dislikeButton = dislikeButton;
    this.likeButton = likeButton;
    this.friendNick = friendNick;
    this.postContent = postContent;
    this.postSource = postSource;
    this.postTime = postTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFriendPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the layout_ attributes on the layout's outer element are not turned
    // into layout params, since LayoutInflater needs a parent for that.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFriendPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. The parent only supplies layout
    // params, and attaching is done by addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.listitem_friend_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFriendPostBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // id, which skips the return. Checks run in the order shown, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.gridview;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.iv_news_avatar;
      CustomShapeImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.ll_gridview;
      LinearLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.rd_dislike;
      Button dislikeButton = ViewBindings.findChildViewById(rootView, id);
      if (dislikeButton == null) {
        break missingId;
      }

      id = R.id.rd_like;
      Button likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }

      id = R.id.tv_friend_nick;
      TextView friendNick = ViewBindings.findChildViewById(rootView, id);
      if (friendNick == null) {
        break missingId;
      }

      id = R.id.tv_post_content;
      TextView postContent = ViewBindings.findChildViewById(rootView, id);
      if (postContent == null) {
        break missingId;
      }

      id = R.id.tv_post_source;
      TextView postSource = ViewBindings.findChildViewById(rootView, id);
      if (postSource == null) {
        break missingId;
      }

      id = R.id.tv_post_time;
      TextView postTime = ViewBindings.findChildViewById(rootView, id);
      if (postTime == null) {
        break missingId;
      }

      return new ListItemFriendPostBinding((LinearLayout) rootView, gridView, avatar, gridLayout,
          infoLayout, dislikeButton, likeButton, friendNick, postContent, postSource, postTime);
    }
    // getResourceName gives the package:type/entry form of the int id, so the message carries a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
