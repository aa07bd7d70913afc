package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.ixsaren.jcstock.R;

/**
 * Binding for industryratio_expandlist_header: a LinearLayout root with two texts, a progress bar
 * and an image.
 */
public final class IndustryRatioHeaderBinding implements l0.c_2 {
  @b.i0_2
  private final LinearLayout rootView;

  @b.i0_2
  public final TextView titleText;

  @b.i0_2
  public final TextView percentageText;

  @b.i0_2
  public final RoundCornerProgressBar progressBar;

  @b.i0_2
  public final ImageView rightImage;

  private IndustryRatioHeaderBinding(@b.i0_2 LinearLayout rootView, @b.i0_2 TextView titleText,
      @b.i0_2 TextView percentageText, @b.i0_2 RoundCornerProgressBar progressBar,
      @b.i0_2 ImageView rightImage) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.percentageText = percentageText;
    this.progressBar = progressBar;
    this.rightImage = rightImage;
  }

  @Override
  @b.i0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @b.i0_2
  public static IndustryRatioHeaderBinding inflate(@b.i0_2 LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @b.i0_2
  public static IndustryRatioHeaderBinding inflate(@b.i0_2 LayoutInflater inflater,
      @b.j0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.industryratio_expandlist_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b.i0_2
  public static IndustryRatioHeaderBinding bind(@b.i0_2 View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.list_title_name_tv;
      // Lookups run in this order. When several children are missing, only the first one in this
      // sequence is reported.
      TextView titleText = (TextView) l0.d_2.a(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.percentage_tv;
      TextView percentageText = (TextView) l0.d_2.a(rootView, id);
      if (percentageText == null) {
        break missingId;
      }

      id = R.id.progress_listheader;
      RoundCornerProgressBar progressBar = (RoundCornerProgressBar) l0.d_2.a(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.right_img;
      ImageView rightImage = (ImageView) l0.d_2.a(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new IndustryRatioHeaderBinding((LinearLayout) rootView, titleText, percentageText,
          progressBar, rightImage);
    }
    // If id has no resource entry, getResourceName throws Resources.NotFoundException before the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
