/*
 * Binds a progress indicator made of five FrameLayout circles, eight plain View lines and five
 * TextView labels under a LinearLayout root. inflate creates the layout and passes it to bind.
 * bind looks up all eighteen children, circles first, then lines, then labels, and builds the
 * binding only when every one is found. Index suffixes match the ids one to one, so circle3 comes
 * from R.id.circle_3 and line8 from R.id.line_8.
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

public final class StockTransferProgressBinding2 implements ViewBinding {
  /**
   * This is the view passed to bind, kept for getRoot. When inflate is used, it is the layout's
   * top-level view.
   */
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

  @NonNull
  public final FrameLayout circle5;

  /**
   * Lines are held as plain View, so any view class under these ids is accepted. Only the circles
   * and labels require a narrower type.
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
  public final View line7;

  @NonNull
  public final View line8;

  @NonNull
  public final TextView tvProcess1;

  @NonNull
  public final TextView tvProcess2;

  @NonNull
  public final TextView tvProcess3;

  @NonNull
  public final TextView tvProcess4;

  @NonNull
  public final TextView tvProcess5;

  private StockTransferProgressBinding2(@NonNull LinearLayout rootView,
      @NonNull FrameLayout circle1, @NonNull FrameLayout circle2, @NonNull FrameLayout circle3,
      @NonNull FrameLayout circle4, @NonNull FrameLayout circle5, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull View line4, @NonNull View line5,
      @NonNull View line6, @NonNull View line7, @NonNull View line8, @NonNull TextView tvProcess1,
      @NonNull TextView tvProcess2, @NonNull TextView tvProcess3, @NonNull TextView tvProcess4,
      @NonNull TextView tvProcess5) {
    this.rootView = rootView;
    this.circle1 = circle1;
    this.circle2 = circle2;
    this.circle3 = circle3;
    this.circle4 = circle4;
    this.circle5 = circle5;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.line8 = line8;
    this.tvProcess1 = tvProcess1;
    this.tvProcess2 = tvProcess2;
    this.tvProcess3 = tvProcess3;
    this.tvProcess4 = tvProcess4;
    this.tvProcess5 = tvProcess5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockTransferProgressBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the result gets no parent-derived layout
    // params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockTransferProgressBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent lends layout params, but the inflater does not attach the view. When attachToParent
    // is true, addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_stock_transfer_progress_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockTransferProgressBinding2 bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup sets id first, so a null result breaks out with id naming the missing view. If
    // line_3 and tv_process_2 are both missing, line_3 is reported, because lines are checked
    // before labels.
    missingId: {
      id = R.id.circle_1;
      // A view of a class other than FrameLayout under this id makes the assignment throw
      // ClassCastException instead of reaching the missing-view path.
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

      id = R.id.circle_5;
      FrameLayout circle5 = ViewBindings.findChildViewById(rootView, id);
      if (circle5 == null) {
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

      id = R.id.line_7;
      View line7 = ViewBindings.findChildViewById(rootView, id);
      if (line7 == null) {
        break missingId;
      }

      id = R.id.line_8;
      View line8 = ViewBindings.findChildViewById(rootView, id);
      if (line8 == null) {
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

      id = R.id.tv_process_5;
      TextView tvProcess5 = ViewBindings.findChildViewById(rootView, id);
      if (tvProcess5 == null) {
        break missingId;
      }

      // This is reached only when all eighteen lookups returned non-null, and the root must be a
      // LinearLayout for the cast.
      return new StockTransferProgressBinding2((LinearLayout) rootView, circle1, circle2, circle3,
          circle4, circle5, line1, line2, line3, line4, line5, line6, line7, line8, tvProcess1,
          tvProcess2, tvProcess3, tvProcess4, tvProcess5);
    }
    // Converts the numeric id kept from the failed step into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
