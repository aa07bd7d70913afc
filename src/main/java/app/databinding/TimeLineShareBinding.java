/*
 * Binds the layout_time_line_share layout, exposing a QR code ImageView and three TextViews for
 * title, time and content. Both inflate overloads end in bind, which checks iv_qrcode,
 * tv_news_content, tv_timeline_time and tv_title in that order. Only when all four exist is an
 * instance built; otherwise the first missing id is named in a NullPointerException.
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

public final class TimeLineShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final TextView newsContent;

  @NonNull
  public final TextView timelineTime;

  @NonNull
  public final TextView title;

  private TimeLineShareBinding(@NonNull LinearLayout root, @NonNull ImageView qrCode,
      @NonNull TextView newsContent, @NonNull TextView timelineTime, @NonNull TextView title) {
    this.root = root;
    this.qrCode = qrCode;
    this.newsContent = newsContent;
    this.timelineTime = timelineTime;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TimeLineShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeLineShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the layout root rather than the parent an
    // attaching inflate would return.
    View root = inflater.inflate(R.layout.layout_time_line_share, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeLineShareBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup; if tv_timeline_time is absent, the first two lookups pass and
    // R.id.tv_timeline_time is what the message reports.
    missingId: {
      id = R.id.iv_qrcode;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.tv_news_content;
      TextView newsContent = ViewBindings.findChildViewById(rootView, id);
      if (newsContent == null) {
        break missingId;
      }

      id = R.id.tv_timeline_time;
      TextView timelineTime = ViewBindings.findChildViewById(rootView, id);
      if (timelineTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws a ClassCastException.
      return new TimeLineShareBinding((LinearLayout) rootView, qrCode, newsContent, timelineTime,
          title);
    }
    // Only reached through a break, since the success path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
