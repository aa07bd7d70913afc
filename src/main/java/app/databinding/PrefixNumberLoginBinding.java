/*
 * Wraps a popup whose root is a LinearLayout and holds a BubbleLayout and a ListView of area
 * entries. Each inflate overload inflates the layout unattached, adds it to the parent when asked,
 * and calls bind. bind finds both children by id, bubblelayout first, and throws a
 * NullPointerException naming the first one it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.daasuu.bl.BubbleLayout;
import com.ixsaren.jcstock.R;

/**
 * View binding for the {@code popwindow_prefix_number_login} layout.
 */
public final class PrefixNumberLoginBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final BubbleLayout bubblelayout;

  @androidx.annotation.NonNull
  public final ListView lvAreainfo;

  private PrefixNumberLoginBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull BubbleLayout bubblelayout, @androidx.annotation.NonNull ListView lvAreainfo) {
    this.rootView = rootView;
    this.bubblelayout = bubblelayout;
    this.lvAreainfo = lvAreainfo;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static PrefixNumberLoginBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static PrefixNumberLoginBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the call returns the inflated root that bind expects. Attachment
    // is done manually, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.popwindow_prefix_number_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static PrefixNumberLoginBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // id is set before each search. A break out of this block therefore reports the view being
    // sought at that moment, for example lv_areainfo when only the bubble layout was found.
    missingId: {
      id = R.id.bubblelayout;
      BubbleLayout bubblelayout = (BubbleLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bubblelayout == null) {
        break missingId;
      }

      id = R.id.lv_areainfo;
      ListView lvAreainfo = (ListView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (lvAreainfo == null) {
        break missingId;
      }

      return new PrefixNumberLoginBinding((LinearLayout) rootView, bubblelayout, lvAreainfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
