/*
 * Gives typed access to the views of the item_hlistview1 layout. Both inflate overloads end in
 * bind, which checks each required child in a fixed order and throws with the first missing id.
 * Two fields use the view classes JCHScrollView and InterceptScrollContainer, found by id like the
 * rest. The holder only keeps what its constructor receives.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.InterceptScrollContainer;
import com.ixsaren.jcstock.view.JCHScrollView;

public final class HlistViewItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike some sibling bindings there is no second field for the root, so
   * this is the only reference to it.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final JCHScrollView hScrollView;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final InterceptScrollContainer scrollContainer;

  /**
   * text1 to text6 match the ids textView1 to textView6, and textBot1 matches textViewBot1.
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView textBot1;

  private HlistViewItemBinding(@NonNull RelativeLayout root, @NonNull JCHScrollView hScrollView,
      @NonNull LinearLayout llLayout, @NonNull InterceptScrollContainer scrollContainer,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView text4, @NonNull TextView text5, @NonNull TextView text6,
      @NonNull TextView textBot1) {
    this.root = root;
    this.hScrollView = hScrollView;
    this.llLayout = llLayout;
    this.scrollContainer = scrollContainer;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.textBot1 = textBot1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static HlistViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HlistViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies layout params. attachToParent true
    // requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_hlistview1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HlistViewItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Checked first, so if this and other ids are missing the message names jcHscrollView.
      id = R.id.jcHscrollView;
      // The result is cast to JCHScrollView at this assignment, so a different view class under
      // this id throws ClassCastException instead of the missing-view error.
      JCHScrollView hScrollView = ViewBindings.findChildViewById(rootView, id);
      if (hScrollView == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      // The id is spelled scroollContainter in the layout resources and must stay so for this
      // lookup to match.
      id = R.id.scroollContainter;
      InterceptScrollContainer scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.textViewBot1;
      TextView textBot1 = ViewBindings.findChildViewById(rootView, id);
      if (textBot1 == null) {
        break missingId;
      }

      // The root is cast only here, after all ten lookups succeed, so a root that is not a
      // RelativeLayout is reported only when every child was found.
      return new HlistViewItemBinding((RelativeLayout) rootView, hScrollView, llLayout,
          scrollContainer, text1, text2, text3, text4, text5, text6, textBot1);
    }
    // id still holds the lookup that returned null when the break jumped here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
