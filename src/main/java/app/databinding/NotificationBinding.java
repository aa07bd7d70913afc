package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import b.i0_2;
import b.j0_2;
import com.ixsaren.jcstock.R;
import l0.c_2;
import l0.d_2;

/**
 * Binds layout_notification: a RelativeLayout root with content, icon, time and title views, all
 * required.
 */
public final class NotificationBinding implements c_2 {
  @i0_2
  private final RelativeLayout rootView;

  @i0_2
  public final TextView notificationContent;

  @i0_2
  public final ImageView notificationIcon;

  @i0_2
  public final TextView notificationTime;

  @i0_2
  public final TextView notificationTitle;

  private NotificationBinding(@i0_2 RelativeLayout rootView,
      @i0_2 TextView notificationContent, @i0_2 ImageView notificationIcon,
      @i0_2 TextView notificationTime, @i0_2 TextView notificationTitle) {
    this.rootView = rootView;
    this.notificationContent = notificationContent;
    this.notificationIcon = notificationIcon;
    this.notificationTime = notificationTime;
    this.notificationTitle = notificationTitle;
  }

  @Override
  @i0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @i0_2
  public static NotificationBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static NotificationBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params only, so bind gets this layout's root. A null
    // parent with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.layout_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static NotificationBinding bind(@i0_2 View rootView) {
    // Looks up each required view in turn; the first one missing leaves the block with its id set.
    int id;
    missingId: {
      // Lookup order is content, icon, time, title. When several are absent, only the first in
      // this order is reported.
      id = R.id.notification_content;
      TextView notificationContent = (TextView) d_2.a(rootView, id);
      if (notificationContent == null) {
        break missingId;
      }

      id = R.id.notification_icon;
      ImageView notificationIcon = (ImageView) d_2.a(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.notification_time;
      TextView notificationTime = (TextView) d_2.a(rootView, id);
      if (notificationTime == null) {
        break missingId;
      }

      id = R.id.notification_title;
      TextView notificationTitle = (TextView) d_2.a(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException here.
      return new NotificationBinding((RelativeLayout) rootView, notificationContent,
          notificationIcon, notificationTime, notificationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
