/*
 * Binds a popup layout holding a BubbleLayout and a ListView under a LinearLayout root. inflate
 * builds it from R.layout.popwindow_prefix_account_login and passes the root to bind. bind returns
 * a binding only when both children are found, and otherwise throws NullPointerException naming
 * the missing one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daasuu.bl.BubbleLayout;
import com.ixsaren.jcstock.R;

public final class PrefixAccountLoginPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BubbleLayout bubbleLayout;

  /**
   * Typed as a plain ListView. Whoever creates the popup has to supply its adapter through this
   * field.
   */
  @NonNull
  public final ListView lvAreainfo;

  private PrefixAccountLoginPopupBinding(@NonNull LinearLayout rootView,
      @NonNull BubbleLayout bubbleLayout, @NonNull ListView lvAreainfo) {
    this.rootView = rootView;
    this.bubbleLayout = bubbleLayout;
    this.lvAreainfo = lvAreainfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrefixAccountLoginPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrefixAccountLoginPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives the popup root. If attaching is requested, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.popwindow_prefix_account_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrefixAccountLoginPopupBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bubblelayout;
      BubbleLayout bubbleLayout = (BubbleLayout) ViewBindings.findChildViewById(rootView, id);
      if (bubbleLayout == null) {
        break missingId;
      }

      // Checked after the BubbleLayout. If both are absent, only bubblelayout is named in the
      // error.
      id = R.id.lv_areainfo;
      ListView lvAreainfo = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (lvAreainfo == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new PrefixAccountLoginPopupBinding((LinearLayout) rootView, bubbleLayout, lvAreainfo);
    }
    // id still holds the id from the check that failed, so its resource name identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
