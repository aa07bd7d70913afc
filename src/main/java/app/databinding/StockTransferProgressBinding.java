/*
 * Binds layout_stock_transfer_progress_new: four FrameLayout circles, six plain View lines and
 * four TextViews under a LinearLayout root. Both inflate methods build the tree and call bind.
 * bind resolves the fourteen children by id, circles first, then lines, then texts, and passes
 * them to the private constructor in that same order. If any is absent, bind throws a
 * NullPointerException with the resource name of the first missing id. Each numbered field maps to
 * the matching numbered id, for example circle1 to circle_1 and tvProcess4 to tv_process_4.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsaren.jcstock.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StockTransferProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout circle1;

  @NonNull
  public final FrameLayout circle2;

  @NonNull
  public final FrameLayout circle3;

  @NonNull
  public final FrameLayout circle4;

  /**
   * The lines are typed as plain View, so any view class works under line_1 to line_6. Only the
   * circles and texts need the narrower types.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final TextView tvProcess1;

  @NonNull
  public final TextView tvProcess2;

  @NonNull
  public final TextView tvProcess3;

  @NonNull
  public final TextView tvProcess4;

  /**
   * Parameter order mirrors the lookup order in bind. Many parameters share a type, so swapping
   * two arguments here would still compile but bind the wrong views.
   */
  private StockTransferProgressBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout circle1, @NonNull FrameLayout circle2, @NonNull FrameLayout circle3,
      @NonNull FrameLayout circle4, @NonNull View line1, @NonNull View line2, @NonNull View line3,
      @NonNull View line4, @NonNull View line5, @NonNull View line6, @NonNull TextView tvProcess1,
      @NonNull TextView tvProcess2, @NonNull TextView tvProcess3, @NonNull TextView tvProcess4) {
    this.rootView = rootView;
    this.circle1 = circle1;
    this.circle2 = circle2;
    this.circle3 = circle3;
    this.circle4 = circle4;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.tvProcess1 = tvProcess1;
    this.tvProcess2 = tvProcess2;
    this.tvProcess3 = tvProcess3;
    this.tvProcess4 = tvProcess4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockTransferProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockTransferProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent provide layout params while bind receives the layout
    // root. The optional addView needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_stock_transfer_progress_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockTransferProgressBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a null result breaks out with id naming exactly the
    // view that was not found. Later lookups are skipped.
    missingId: {
      id = R.id.circle_1;
      FrameLayout circle1 = ViewBindings.findChildViewById(rootView, id);
      if (circle1 == null) {
        break missingId;
      }

      id = R.id.circle_2;
      FrameLayout circle2 = ViewBindings.findChildViewById(rootView, id);
      if (circle2 == null) {
        break missingId;
      }

      id = R.id.circle_3;
      FrameLayout circle3 = ViewBindings.findChildViewById(rootView, id);
      if (circle3 == null) {
        break missingId;
      }

      id = R.id.circle_4;
      FrameLayout circle4 = ViewBindings.findChildViewById(rootView, id);
      if (circle4 == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line_3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line_4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line_5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line_6;
      View line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.tv_process_1;
      TextView tvProcess1 = ViewBindings.findChildViewById(rootView, id);
      if (tvProcess1 == null) {
        break missingId;
      }

      id = R.id.tv_process_2;
      TextView tvProcess2 = ViewBindings.findChildViewById(rootView, id);
      if (tvProcess2 == null) {
        break missingId;
      }

      id = R.id.tv_process_3;
      TextView tvProcess3 = ViewBindings.findChildViewById(rootView, id);
      if (tvProcess3 == null) {
        break missingId;
      }

      id = R.id.tv_process_4;
      TextView tvProcess4 = ViewBindings.findChildViewById(rootView, id);
      if (tvProcess4 == null) {
        break missingId;
      }

      // The root cast happens only after all fourteen lookups succeed. A wrong root type surfaces
      // as ClassCastException, not as a missing-view error.
      return new StockTransferProgressBinding((LinearLayout) rootView, circle1, circle2, circle3,
          circle4, line1, line2, line3, line4, line5, line6, tvProcess1, tvProcess2, tvProcess3,
          tvProcess4);
    }
    // If line_5 is missing, the four circles and line_1 to line_4 resolve, id is R.id.line_5 at
    // the break, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
