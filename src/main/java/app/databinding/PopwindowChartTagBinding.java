/*
 * Binds six required child views of the popwindow_chart_tag layout: a ShadowLayout, a JCListView,
 * a ConstraintLayout and three TextViews, all under a LinearLayout root. inflate builds the tree
 * and hands it to bind. bind resolves the children by ID in a fixed order and returns a binding
 * holding all of them. If any is absent, it throws a NullPointerException naming the first ID it
 * could not find. The fields are final, so the same view references stay in place for as long as
 * the binding is kept.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.JCListView;
import com.ixsaren.jcstock.view.ShadowLayout;

public final class PopwindowChartTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShadowLayout photoLayout;

  /**
   * Found by the ID listview. PopwindowTokenMoneyExchangeBinding looks up the same ID, but each
   * lookup searches only below its own root, so the two do not collide.
   */
  @NonNull
  public final JCListView listView;

  @NonNull
  public final ConstraintLayout topView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView detailsText;

  @NonNull
  public final TextView keyText;

  private PopwindowChartTagBinding(@NonNull LinearLayout rootView,
      @NonNull ShadowLayout photoLayout, @NonNull JCListView listView,
      @NonNull ConstraintLayout topView, @NonNull TextView countText,
      @NonNull TextView detailsText, @NonNull TextView keyText) {
    this.rootView = rootView;
    this.photoLayout = photoLayout;
    this.listView = listView;
    this.topView = topView;
    this.countText = countText;
    this.detailsText = detailsText;
    this.keyText = keyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowChartTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowChartTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching goes through addView so it happens once, and
    // only when attachToParent is true with a non-null parent.
    View root = inflater.inflate(R.layout.popwindow_chart_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowChartTagBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with id holding that view's ID.
    int id;
    missingId: {
      id = R.id.layout_photoid;
      ShadowLayout photoLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoLayout == null) {
        break missingId;
      }

      id = R.id.listview;
      // JCListView is assigned through the generic lookup, so a view with this ID but of a
      // different class throws ClassCastException at this line.
      JCListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.topview;
      ConstraintLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView detailsText = ViewBindings.findChildViewById(rootView, id);
      if (detailsText == null) {
        break missingId;
      }

      id = R.id.tv_key;
      TextView keyText = ViewBindings.findChildViewById(rootView, id);
      if (keyText == null) {
        break missingId;
      }

      return new PopwindowChartTagBinding((LinearLayout) rootView, photoLayout, listView, topView,
          countText, detailsText, keyText);
    }
    // Reached only by a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
