package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import b.i0_2;
import b.j0_2;
import l0.c_2;
import l0.d_2;

import com.daasuu.bl.BubbleLayout;
import com.ixsaren.jcstock.R;

/**
 * Typed holder for the account-prefix popup: a bubble layout and its area list. Created only by
 * bind once both views are found.
 */
public final class PrefixAccountLoginPopupBinding implements c_2 {
  @i0_2
  private final LinearLayout rootView;

  @i0_2
  public final BubbleLayout bubbleLayout;

  @i0_2
  public final ListView lvAreainfo;

  private PrefixAccountLoginPopupBinding(@i0_2 LinearLayout rootView,
      @i0_2 BubbleLayout bubbleLayout, @i0_2 ListView lvAreainfo) {
    this.rootView = rootView;
    this.bubbleLayout = bubbleLayout;
    this.lvAreainfo = lvAreainfo;
  }

  @Override
  @i0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @i0_2
  public static PrefixAccountLoginPopupBinding inflate(@i0_2 LayoutInflater inflater) {
    // No parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @i0_2
  public static PrefixAccountLoginPopupBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // Returns the popup root rather than the parent, because attach is false. Attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.popwindow_prefix_account_login, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static PrefixAccountLoginPopupBinding bind(@i0_2 View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // On a failed lookup, id keeps the resource that was not found for the message below.
    missingId: {
      id = R.id.bubblelayout;
      BubbleLayout bubbleLayout = (BubbleLayout) d_2.a(rootView, id);
      if (bubbleLayout == null) {
        break missingId;
      }

      id = R.id.lv_areainfo;
      ListView lvAreainfo = (ListView) d_2.a(rootView, id);
      if (lvAreainfo == null) {
        break missingId;
      }

      return new PrefixAccountLoginPopupBinding((LinearLayout) rootView, bubbleLayout, lvAreainfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
