/*
 * Wraps the include_layout_stock_view_title layout in a holder of typed view references with a
 * ConstraintLayout root. inflate creates the layout and always hands it to bind, and bind can also
 * wrap a root that was inflated elsewhere. Each child is resolved in a fixed order, and the first
 * absent ID stops construction with a NullPointerException naming it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixsaren.jcstock.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 标题栏
 */
public final class StockViewTitleBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by the ID img_left, not iv_left; the field name differs from the layout ID.
   */
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVoiceTitle;

  /**
   * Typed as a plain View, so a view of any class with this ID is accepted.
   */
  @NonNull
  public final View viewBottomLine;

  private StockViewTitleBinding2(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull TextView tvRight, @NonNull TextView tvTitle,
      @NonNull TextView tvVoiceTitle, @NonNull View viewBottomLine) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.tvVoiceTitle = tvVoiceTitle;
    this.viewBottomLine = viewBottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockViewTitleBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockViewTitleBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout parameters for the root; attachment is left to the
    // next step.
    View root = inflater.inflate(R.layout.include_layout_stock_view_title, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockViewTitleBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_left;
      ImageView ivLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView ivRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_voice_title;
      TextView tvVoiceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom_line;
      // No cast here, matching the View field type, so this lookup can only fail because the ID is
      // absent.
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; otherwise a
      // ClassCastException occurs instead of the missing-view message.
      return new StockViewTitleBinding2((ConstraintLayout) rootView, ivLeft, ivRight, tvRight,
          tvTitle, tvVoiceTitle, viewBottomLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
