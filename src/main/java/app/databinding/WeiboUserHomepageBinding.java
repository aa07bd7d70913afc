/*
 * Binds activity_weibo_user_homepage: a LinearLayout root holding a custom scroll view, a shaped
 * avatar image, nick, position, source and attention texts, and a custom pager for opinions.
 * inflate creates the tree and calls bind. bind resolves seven children by id, exposes the root
 * itself a second time as containerLayout, and throws NullPointerException naming the first absent
 * id. Several field names differ from their ids, so the lookups in bind show which layout id feeds
 * which field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.OverScrollableScrollView;
import com.ixsaren.jcstock.view.PagingEnabledLoadThreePagesViewPager;
import com.meg7.widget.CustomShapeImageView;

public final class WeiboUserHomepageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomShapeImageView avatar;

  /**
   * Refers to the same object as rootView; bind does not look it up separately.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView nick;

  @NonNull
  public final PagingEnabledLoadThreePagesViewPager opinionPager;

  @NonNull
  public final TextView position;

  @NonNull
  public final OverScrollableScrollView scrollView;

  @NonNull
  public final TextView source;

  @NonNull
  public final TextView tvWeiboHomepageAttention;

  private WeiboUserHomepageBinding(@NonNull LinearLayout rootView,
      @NonNull CustomShapeImageView avatar, @NonNull LinearLayout containerLayout,
      @NonNull TextView nick, @NonNull PagingEnabledLoadThreePagesViewPager opinionPager,
      @NonNull TextView position, @NonNull OverScrollableScrollView scrollView,
      @NonNull TextView source, @NonNull TextView tvWeiboHomepageAttention) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.containerLayout = containerLayout;
    this.nick = nick;
    this.opinionPager = opinionPager;
    this.position = position;
    this.scrollView = scrollView;
    this.source = source;
    this.tvWeiboHomepageAttention = tvWeiboHomepageAttention;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeiboUserHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeiboUserHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root instead of parent. addView
    // then attaches it on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_weibo_user_homepage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeiboUserHomepageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups follow the alphabetical order of the ids, not the field order, so scrollView is
    // checked first and opinionPager last. The first one missing decides which id is reported.
    missingId: {
      id = R.id.id_weibo_user_scrollview;
      OverScrollableScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.my_avatar;
      CustomShapeImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }

      id = R.id.tv_weibo_homepage_attention;
      TextView tvWeiboHomepageAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvWeiboHomepageAttention == null) {
        break missingId;
      }

      id = R.id.tv_weibo_nick;
      TextView nick = ViewBindings.findChildViewById(rootView, id);
      if (nick == null) {
        break missingId;
      }

      id = R.id.weibo_homepage_opinion;
      PagingEnabledLoadThreePagesViewPager opinionPager = ViewBindings.findChildViewById(rootView, id);
      if (opinionPager == null) {
        break missingId;
      }

      // findChildViewById only searches below the view it is given, so the root cannot be found by
      // id and is reused directly; the cast needs a LinearLayout root.
      LinearLayout containerLayout = (LinearLayout) rootView;

      return new WeiboUserHomepageBinding((LinearLayout) rootView, avatar, containerLayout, nick, opinionPager, position, scrollView, source, tvWeiboHomepageAttention);
    }
    // If, say, tv_weibo_nick is missing, id still holds R.id.tv_weibo_nick, and the message ends
    // with its resource name, package:id/tv_weibo_nick.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
