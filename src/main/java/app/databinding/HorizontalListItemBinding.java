/*
 * Gives typed access to the item_hlistview layout. inflate builds the tree from that resource and
 * passes the root to bind. bind finds a JCHScrollView, an InterceptScrollContainer and six
 * TextViews by id, and hands them, with the root cast to RelativeLayout, to the private
 * constructor. The instance just holds these references for the caller. Both entry points end in
 * bind, so any tree with a RelativeLayout root and all eight ids below it can be wrapped.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.InterceptScrollContainer;
import com.ixsaren.jcstock.view.JCHScrollView;

public final class HorizontalListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final JCHScrollView jcHscrollView;

  @NonNull
  public final InterceptScrollContainer scroollContainter;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  private HorizontalListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull JCHScrollView jcHscrollView, @NonNull InterceptScrollContainer scroollContainter,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.jcHscrollView = jcHscrollView;
    this.scroollContainter = scroollContainter;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater produces no parent layout params for the root, so the root's
   * layout_ attributes are not applied until it is added somewhere.
   */
  @NonNull
  public static HorizontalListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The parent, when given, only supplies layout
    // params, and addView below does the attaching. Because of that, attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_hlistview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so when several ids are absent the error names the earliest one,
   * starting with jcHscrollView. ViewBindings.findChildViewById searches the views below rootView,
   * not rootView itself.
   */
  @NonNull
  public static HorizontalListItemBinding bind(@NonNull View rootView) {
    // The first child view that is not found breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.jcHscrollView;
      JCHScrollView jcHscrollView = ViewBindings.findChildViewById(rootView, id);
      if (jcHscrollView == null) {
        break missingId;
      }

      id = R.id.scroollContainter;
      InterceptScrollContainer scroollContainter = ViewBindings.findChildViewById(rootView, id);
      if (scroollContainter == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout, even if all
      // eight child ids were found below it.
      return new HorizontalListItemBinding((RelativeLayout) rootView, jcHscrollView,
          scroollContainter, textView1, textView2, textView3, textView4, textView5, textView6);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so a missing
    // textView4 gives a message ending in id/textView4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
