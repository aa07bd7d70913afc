/*
 * Binds the activity_mylevel2 layout's LinearLayout root and three children, a FrameLayout, an
 * ImageView and a RecyclerView, to final fields. inflate builds the tree and passes its root to
 * bind, which finds each child by ID and throws naming the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class MyLevel2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final ImageView ivLevel2ad;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private; reached only from bind once all three children are non-null.
   */
  private MyLevel2Binding(@NonNull LinearLayout rootView, @NonNull FrameLayout contentView,
      @NonNull ImageView ivLevel2ad, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.ivLevel2ad = ivLevel2ad;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyLevel2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyLevel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout's own root, which bind expects, rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_mylevel2, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyLevel2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A missing child breaks out of this block to the throw, with id still set to that child.
    missingId: {
      id = R.id.content_view;
      FrameLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.iv_level2ad;
      ImageView ivLevel2ad = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel2ad == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new MyLevel2Binding((LinearLayout) rootView, contentView, ivLevel2ad, recyclerView);
    }
    // getResourceName gives the ID's package:type/entry name, so a missing recycler_view is
    // reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
