/*
 * Binds one news viewpoint entry: a LinearLayout root with a title, summary, source, time, a
 * remove icon, three rounded images and two divider views. inflate builds the tree and passes it
 * to bind, which checks ten child IDs in a fixed order and throws a NullPointerException naming
 * the first that is missing. Otherwise the private constructor stores each view in a public final
 * field.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;
import com.meg7.widget.RoundRectangleImageView;

public final class NewsViewpointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Alias of the root LinearLayout rather than a looked-up child, so it and getRoot() return the
   * same view.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RoundRectangleImageView tab1Image;

  @NonNull
  public final RoundRectangleImageView tab2Image;

  @NonNull
  public final RoundRectangleImageView tab3Image;

  @NonNull
  public final TextView newsTime;

  /**
   * Typed as ImageView while its ID is tv_remove. bind fails with ClassCastException if the layout
   * places a view there that is not an ImageView.
   */
  @NonNull
  public final ImageView removeButton;

  @NonNull
  public final TextView sourceName;

  @NonNull
  public final TextView summary;

  /**
   * Declared as AppCompatTextView rather than TextView, so the view under tv_title must be an
   * AppCompatTextView or a subclass.
   */
  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final View divideLine;

  @NonNull
  public final View divideSpace;

  private NewsViewpointBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull RoundRectangleImageView tab1Image,
      @NonNull RoundRectangleImageView tab2Image, @NonNull RoundRectangleImageView tab3Image,
      @NonNull TextView newsTime, @NonNull ImageView removeButton, @NonNull TextView sourceName,
      @NonNull TextView summary, @NonNull AppCompatTextView title, @NonNull View divideLine,
      @NonNull View divideSpace) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.tab1Image = tab1Image;
    this.tab2Image = tab2Image;
    this.tab3Image = tab3Image;
    this.newsTime = newsTime;
    this.removeButton = removeButton;
    this.sourceName = sourceName;
    this.summary = summary;
    this.title = title;
    this.divideLine = divideLine;
    this.divideSpace = divideSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsViewpointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsViewpointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_news_fragment_news_viewpoint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsViewpointBinding bind(@NonNull View rootView) {
    // Every required child view must exist; otherwise the missing ID is reported.
    int id;
    missingId: {
      // The cast happens before any lookup. A root that is not a LinearLayout throws
      // ClassCastException at once, and none of the ten IDs is checked.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // Each id assignment comes before its lookup, so a break leaves id on the failed ID. For
      // example, if tab2 is missing, the error names tab2, and tab3 onward are never searched.
      id = R.id.tab1;
      RoundRectangleImageView tab1Image = ViewBindings.findChildViewById(rootView, id);
      if (tab1Image == null) {
        break missingId;
      }

      id = R.id.tab2;
      RoundRectangleImageView tab2Image = ViewBindings.findChildViewById(rootView, id);
      if (tab2Image == null) {
        break missingId;
      }

      id = R.id.tab3;
      RoundRectangleImageView tab3Image = ViewBindings.findChildViewById(rootView, id);
      if (tab3Image == null) {
        break missingId;
      }

      id = R.id.tv_news_time;
      TextView newsTime = ViewBindings.findChildViewById(rootView, id);
      if (newsTime == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      ImageView removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.tv_source_name;
      TextView sourceName = ViewBindings.findChildViewById(rootView, id);
      if (sourceName == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Both divider children are plain Views: v_divide_line feeds divideLine and
      // view_divide_space feeds divideSpace.
      id = R.id.v_divide_line;
      View divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.view_divide_space;
      View divideSpace = ViewBindings.findChildViewById(rootView, id);
      if (divideSpace == null) {
        break missingId;
      }

      return new NewsViewpointBinding((LinearLayout) rootView, contentLayout, tab1Image, tab2Image,
          tab3Image, newsTime, removeButton, sourceName, summary, title, divideLine, divideSpace);
    }
    // Turns the integer ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
