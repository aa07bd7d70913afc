package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import b.i0_2;
import b.j0_2;
import com.ixsaren.jcstock.R;
import l0.c_2;

/**
 * Binds layout_text_view_item, whose root is itself the TextView, so rootView and textView are the
 * same object.
 */
public final class TextViewItemBinding implements c_2 {
  @i0_2
  private final TextView rootView;

  @i0_2
  public final TextView textView;

  private TextViewItemBinding(@i0_2 TextView rootView, @i0_2 TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @i0_2
  public TextView getRoot() {
    return rootView;
  }

  @i0_2
  public static TextViewItemBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static TextViewItemBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_text_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static TextViewItemBinding bind(@i0_2 View rootView) {
    // No child lookup runs and casting null succeeds, so without this check a null root would
    // yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    TextView textView = (TextView) rootView;

    return new TextViewItemBinding((TextView) rootView, textView);
  }
}
