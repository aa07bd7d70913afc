/*
 * Binds one subscribe-manager item row of the news layout: a RelativeLayout root with a rounded
 * avatar image and four text labels. inflate builds the row, optionally adds it to a parent, and
 * passes the root to bind, which collects the children by id. The root is reused as rlRoot, so an
 * instance holds five looked-up views plus two references to the same root. Construction succeeds
 * only when all five are present.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;
import com.meg7.widget.RoundRectangleImageView;

public final class NewsSubscribeManagerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field name differs from its id: bind finds this view under R.id.image, so search the
   * layout for image, not avatar.
   */
  @NonNull
  public final RoundRectangleImageView avatarImage;

  /**
   * Same object as rootView and getRoot; bind assigns it from the root rather than by id.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvSubscribeAccount;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  private NewsSubscribeManagerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundRectangleImageView avatarImage, @NonNull RelativeLayout rlRoot,
      @NonNull TextView tvManager, @NonNull TextView tvSubscribeAccount, @NonNull TextView tvTag,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.rlRoot = rlRoot;
    this.tvManager = tvManager;
    this.tvSubscribeAccount = tvSubscribeAccount;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsSubscribeManagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsSubscribeManagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the row layout params that match that container, while the row
    // stays detached unless attachToParent asks otherwise.
    View root = inflater.inflate(R.layout.layout_news_fragment_subscribe_manager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsSubscribeManagerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      RoundRectangleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // Taken before the remaining lookups; the cast fails with ClassCastException, not the
      // missing-view error, if the root is not a RelativeLayout.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_manager;
      TextView tvManager = ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_account;
      TextView tvSubscribeAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeAccount == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast a second time for the private rootView field, so rootView and rlRoot
      // refer to one view.
      return new NewsSubscribeManagerItemBinding((RelativeLayout) rootView, avatarImage, rlRoot,
          tvManager, tvSubscribeAccount, tvTag, tvTitle);
    }
    // id holds the last value assigned before the break, which is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
