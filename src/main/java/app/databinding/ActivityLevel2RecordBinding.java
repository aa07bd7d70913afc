/*
 * Binds the activity_level2_record layout: an ImageView ivLevel2ad, a LinearLayout layoutContent
 * and a ListView lvRecord under a LinearLayout root. The inflate overloads build the tree and
 * defer to bind. bind looks up all three children, each required, before the private constructor
 * runs.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsaren.jcstock.R;

public final class ActivityLevel2RecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivLevel2ad;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * A plain ListView, unlike the JCListView fields in the other layouts bound here.
   */
  @NonNull
  public final ListView lvRecord;

  private ActivityLevel2RecordBinding(@NonNull LinearLayout root, @NonNull ImageView ivLevel2ad,
      @NonNull LinearLayout layoutContent, @NonNull ListView lvRecord) {
    this.root = root;
    this.ivLevel2ad = ivLevel2ad;
    this.layoutContent = layoutContent;
    this.lvRecord = lvRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityLevel2RecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLevel2RecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done separately so the same bind
    // path serves both the attached and the detached cases.
    View root = inflater.inflate(R.layout.activity_level2_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLevel2RecordBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Order of checks is iv_level2ad, layout_content, then lv_record. With the image and the
      // list both absent, the message names iv_level2ad.
      id = R.id.iv_level2ad;
      ImageView ivLevel2ad = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel2ad == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.lv_record;
      ListView lvRecord = ViewBindings.findChildViewById(rootView, id);
      if (lvRecord == null) {
        break missingId;
      }

      // Fails with ClassCastException, not the missing-id message, when the root is not a
      // LinearLayout.
      return new ActivityLevel2RecordBinding((LinearLayout) rootView, ivLevel2ad, layoutContent,
          lvRecord);
    }
    // The id still holds the last value assigned before the break, which is exactly the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
