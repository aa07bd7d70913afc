/*
 * Binds the popwindow_level2_choose_product layout, which holds a BubbleLayout and a JCListView
 * under a LinearLayout root. Both inflate overloads end in bind, which finds bubblelayout before
 * list_view and throws naming the first id that is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daasuu.bl.BubbleLayout;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.JCListView;

public final class LevelTwoChooseProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final BubbleLayout bubbleLayout;

  @NonNull
  public final JCListView listView;

  private LevelTwoChooseProductBinding(@NonNull LinearLayout root,
      @NonNull BubbleLayout bubbleLayout, @NonNull JCListView listView) {
    this.root = root;
    this.bubbleLayout = bubbleLayout;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LevelTwoChooseProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelTwoChooseProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so bind receives the layout root itself.
    View root = inflater.inflate(R.layout.popwindow_level2_choose_product, parent, false);
    // attachToParent true requires a non-null parent for this addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelTwoChooseProductBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bubblelayout;
      // The lookup's type comes from the assignment, so a view with this id of another class fails
      // with a ClassCastException rather than a null.
      BubbleLayout bubbleLayout = ViewBindings.findChildViewById(rootView, id);
      if (bubbleLayout == null) {
        break missingId;
      }

      id = R.id.list_view;
      JCListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // Reached only when both views were found; the root must be a LinearLayout for the cast.
      return new LevelTwoChooseProductBinding((LinearLayout) rootView, bubbleLayout, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
