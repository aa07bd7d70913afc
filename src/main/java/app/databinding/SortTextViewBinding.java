package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.base.view.SortingTextView;
import com.ixsaren.jcstock.R;

import b.i0_2;
import b.j0_2;
import l0.c_2;
import l0.d_2;

/**
 * Binding for the sorttextview layout, with one required SortingTextView child.
 */
public final class SortTextViewBinding implements c_2 {
  @i0_2
  private final LinearLayout root;

  @i0_2
  public final SortingTextView tvName;

  private SortTextViewBinding(@i0_2 LinearLayout root, @i0_2 SortingTextView tvName) {
    this.root = root;
    this.tvName = tvName;
  }

  @Override
  @i0_2
  public LinearLayout getRoot() {
    return root;
  }

  @i0_2
  public static SortTextViewBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static SortTextViewBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root is returned unattached. attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.sorttextview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static SortTextViewBinding bind(@i0_2 View rootView) {
    // A single lookup needs no labelled block. A missing tv_name throws right away with its
    // resource name.
    int id = R.id.tv_name;
    SortingTextView tvName = d_2.a(rootView, id);
    if (tvName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Fails with ClassCastException if the layout's root is not a LinearLayout.
    return new SortTextViewBinding((LinearLayout) rootView, tvName);
  }
}
