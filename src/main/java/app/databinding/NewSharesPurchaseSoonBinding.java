package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import b.i0_2;
import b.j0_2;

import com.ixsaren.jcstock.R;

import l0.c_2;
import l0.d_2;

/**
 * Holds the views of fragment_new_shares_purchase_soon. bind fills every field with a non-null
 * view or throws.
 */
public final class NewSharesPurchaseSoonBinding implements c_2 {
  @i0_2
  private final LinearLayout rootView;

  @i0_2
  public final ImageView imageIPOPush;

  @i0_2
  public final LinearLayout llPosition;

  @i0_2
  public final ListView lvPosition;

  @i0_2
  public final ProgressBar progressBarPosition;

  @i0_2
  public final TextView tvEmptyContentPosition;

  private NewSharesPurchaseSoonBinding(@i0_2 LinearLayout rootView,
      @i0_2 ImageView imageIPOPush, @i0_2 LinearLayout llPosition,
      @i0_2 ListView lvPosition, @i0_2 ProgressBar progressBarPosition,
      @i0_2 TextView tvEmptyContentPosition) {
    this.rootView = rootView;
    this.imageIPOPush = imageIPOPush;
    this.llPosition = llPosition;
    this.lvPosition = lvPosition;
    this.progressBarPosition = progressBarPosition;
    this.tvEmptyContentPosition = tvEmptyContentPosition;
  }

  @Override
  @i0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @i0_2
  public static NewSharesPurchaseSoonBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static NewSharesPurchaseSoonBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the layout params match it. false keeps the inflater from
    // attaching, which happens below when asked.
    View root = inflater.inflate(R.layout.fragment_new_shares_purchase_soon, parent, false);
    // With attachToParent true, parent must not be null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout. That cast comes last, after all five child lookups succeed.
   */
  @i0_2
  public static NewSharesPurchaseSoonBinding bind(@i0_2 View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Stops at the first null lookup, so only that view's name reaches the error.
    missingId: {
      id = R.id.image_IPO_push;
      ImageView imageIPOPush = (ImageView) d_2.a(rootView, id);
      if (imageIPOPush == null) {
        break missingId;
      }

      id = R.id.ll_position;
      LinearLayout llPosition = (LinearLayout) d_2.a(rootView, id);
      if (llPosition == null) {
        break missingId;
      }

      id = R.id.lv_position;
      ListView lvPosition = (ListView) d_2.a(rootView, id);
      if (lvPosition == null) {
        break missingId;
      }

      id = R.id.progress_bar_position;
      ProgressBar progressBarPosition = (ProgressBar) d_2.a(rootView, id);
      if (progressBarPosition == null) {
        break missingId;
      }

      id = R.id.tv_empty_content_position;
      TextView tvEmptyContentPosition = (TextView) d_2.a(rootView, id);
      if (tvEmptyContentPosition == null) {
        break missingId;
      }

      return new NewSharesPurchaseSoonBinding((LinearLayout) rootView, imageIPOPush, llPosition,
          lvPosition, progressBarPosition, tvEmptyContentPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
