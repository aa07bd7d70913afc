/*
 * Binds R.layout.industryratio_expandlist_header, a LinearLayout root holding a title TextView, a
 * percentage TextView, a RoundCornerProgressBar and an ImageView. Inflation in either overload
 * ends in bind, which checks the four ids in field order and constructs the binding only when all
 * of them resolve. Callers then reach the four views through the public final fields without
 * further lookups.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.ixsaren.jcstock.R;

public final class IndustryRatioHeaderBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView percentageText;

  /**
   * Typed as the library's RoundCornerProgressBar, so the view under progress_listheader must be
   * that class or a subclass of it, or bind fails with ClassCastException.
   */
  @androidx.annotation.NonNull
  public final RoundCornerProgressBar progressBar;

  @androidx.annotation.NonNull
  public final ImageView rightImage;

  private IndustryRatioHeaderBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull TextView titleText,
      @androidx.annotation.NonNull TextView percentageText, @androidx.annotation.NonNull RoundCornerProgressBar progressBar,
      @androidx.annotation.NonNull ImageView rightImage) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.percentageText = percentageText;
    this.progressBar = progressBar;
    this.rightImage = rightImage;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static IndustryRatioHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Shortcut for inflate(inflater, null, false): no parent params and no attachment.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static IndustryRatioHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The false here is fixed; attachToParent only controls the addView below.
    View root = inflater.inflate(R.layout.industryratio_expandlist_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static IndustryRatioHeaderBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.list_title_name_tv;
      TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.percentage_tv;
      TextView percentageText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (percentageText == null) {
        break missingId;
      }

      id = R.id.progress_listheader;
      // A view found under progress_listheader is cast before the null check, so a wrong type
      // fails on this line even though the null test follows.
      RoundCornerProgressBar progressBar = (RoundCornerProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.right_img;
      ImageView rightImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      // The argument order follows the field order. titleText and percentageText are both
      // TextView, so the compiler would not catch a swap between them.
      return new IndustryRatioHeaderBinding((LinearLayout) rootView, titleText, percentageText,
          progressBar, rightImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
