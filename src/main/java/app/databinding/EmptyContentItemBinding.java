package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.i0_2;
import b.j0_2;
import com.ixsaren.jcstock.R;
import l0.c_2;
import l0.d_2;

/**
 * Binding for R.layout.listitem_empty_content, with a single required TextView.
 */
public final class EmptyContentItemBinding implements c_2 {
  @i0_2
  private final LinearLayout rootView;

  @i0_2
  public final TextView tvEmptyContent;

  private EmptyContentItemBinding(@i0_2 LinearLayout rootView,
      @i0_2 TextView tvEmptyContent) {
    this.rootView = rootView;
    this.tvEmptyContent = tvEmptyContent;
  }

  @Override
  @i0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @i0_2
  public static EmptyContentItemBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static EmptyContentItemBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_empty_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static EmptyContentItemBinding bind(@i0_2 View rootView) {
    // With only one lookup, the id constant is used directly instead of a tracking variable.
    TextView tvEmptyContent = d_2.a(rootView, R.id.tv_empty_content);
    if (tvEmptyContent == null) {
      // A missing view throws rather than returning a binding without tvEmptyContent.
      String missingId = rootView.getResources().getResourceName(R.id.tv_empty_content);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the layout root is not a LinearLayout.
    return new EmptyContentItemBinding((LinearLayout) rootView, tvEmptyContent);
  }
}
