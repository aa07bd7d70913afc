/*
 * Builds a sortable header row from its layout resource and gives callers typed references to its
 * parts: two guidelines, an arrow image, three sortable text columns and a fourth text column
 * inside its own linear layout. Instances come only from inflate or bind. inflate turns the
 * resource into a view tree and passes its root to bind. bind finds every child by id and fails
 * with a NullPointerException that names the first id it cannot find. After that the object only
 * holds the references and keeps no other state.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.view.SortingTextView;
import com.ixsaren.jcstock.R;

public final class DailyOrderHeader2021SortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivTitleArrow;

  @NonNull
  public final LinearLayout layoutHeader4;

  @NonNull
  public final SortingTextView tvHeaderKey1;

  @NonNull
  public final SortingTextView tvHeaderKey2;

  @NonNull
  public final SortingTextView tvHeaderKey3;

  @NonNull
  public final TextView tvHeaderKey4;

  /**
   * Private, so every instance comes out of bind with all eight children already found; each
   * argument is stored unchanged in the field of the same name.
   */
  private DailyOrderHeader2021SortBinding(@NonNull ConstraintLayout root,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull ImageView ivTitleArrow,
      @NonNull LinearLayout layoutHeader4, @NonNull SortingTextView tvHeaderKey1,
      @NonNull SortingTextView tvHeaderKey2, @NonNull SortingTextView tvHeaderKey3,
      @NonNull TextView tvHeaderKey4) {
    this.root = root;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.ivTitleArrow = ivTitleArrow;
    this.layoutHeader4 = layoutHeader4;
    this.tvHeaderKey1 = tvHeaderKey1;
    this.tvHeaderKey2 = tvHeaderKey2;
    this.tvHeaderKey3 = tvHeaderKey3;
    this.tvHeaderKey4 = tvHeaderKey4;
  }

  /**
   * Returns the ConstraintLayout that bind received, which is the root of the inflated layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DailyOrderHeader2021SortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false makes the inflater return the layout's own root rather than
   * parent, which is what bind expects. Passing parent still gives that root layout params that
   * suit the container.
   */
  @NonNull
  public static DailyOrderHeader2021SortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_daily_order_header2021_sort, parent, false);
    // Attachment is done by hand after inflation; when attachToParent is true, parent must be
    // non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyOrderHeader2021SortBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this block with id still holding the id that failed, so the
    // constructor call is skipped. Lookups run in field order: if guideline2 and tv_header_key4
    // are both absent, only guideline2 is reported.
    missingId: {
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.iv_title_arrow;
      ImageView ivTitleArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleArrow == null) {
        break missingId;
      }

      id = R.id.layout_header4;
      LinearLayout layoutHeader4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader4 == null) {
        break missingId;
      }

      id = R.id.tv_header_key1;
      SortingTextView tvHeaderKey1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderKey1 == null) {
        break missingId;
      }

      id = R.id.tv_header_key2;
      SortingTextView tvHeaderKey2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderKey2 == null) {
        break missingId;
      }

      id = R.id.tv_header_key3;
      SortingTextView tvHeaderKey3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderKey3 == null) {
        break missingId;
      }

      id = R.id.tv_header_key4;
      TextView tvHeaderKey4 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderKey4 == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast assumes the layout's root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new DailyOrderHeader2021SortBinding((ConstraintLayout) rootView, guideline1, guideline2,
          ivTitleArrow, layoutHeader4, tvHeaderKey1, tvHeaderKey2, tvHeaderKey3, tvHeaderKey4);
    }
    // Resolves the numeric id to its full resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
