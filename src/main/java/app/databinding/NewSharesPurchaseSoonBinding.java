/*
 * Binds the views of the new-shares purchase-soon fragment layout: an IPO push image, a position
 * container and its list, a progress bar and an empty-content text. A caller either inflates the
 * layout through one of the inflate overloads or passes an already inflated view to bind. bind
 * resolves the five children in order and either returns a complete holder or throws, naming the
 * first missing id. The references are final, so a holder stays tied to the one view tree it was
 * built from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsaren.jcstock.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewSharesPurchaseSoonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageIPOPush;

  @NonNull
  public final LinearLayout llPosition;

  /**
   * A framework ListView; bind casts the lv_position child to it, so the layout must declare a
   * ListView or a subclass there.
   */
  @NonNull
  public final ListView lvPosition;

  @NonNull
  public final ProgressBar progressBarPosition;

  @NonNull
  public final TextView tvEmptyContentPosition;

  private NewSharesPurchaseSoonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageIPOPush, @NonNull LinearLayout llPosition,
      @NonNull ListView lvPosition, @NonNull ProgressBar progressBarPosition,
      @NonNull TextView tvEmptyContentPosition) {
    this.rootView = rootView;
    this.imageIPOPush = imageIPOPush;
    this.llPosition = llPosition;
    this.lvPosition = lvPosition;
    this.progressBarPosition = progressBarPosition;
    this.tvEmptyContentPosition = tvEmptyContentPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewSharesPurchaseSoonBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no container: the root gets no parent layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewSharesPurchaseSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so attaching is left to the check below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_new_shares_purchase_soon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewSharesPurchaseSoonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the throw after it. The constructor is
    // therefore reached only when all five children were found.
    missingId: {
      id = R.id.image_IPO_push;
      ImageView imageIPOPush = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageIPOPush == null) {
        break missingId;
      }

      id = R.id.ll_position;
      LinearLayout llPosition = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPosition == null) {
        break missingId;
      }

      id = R.id.lv_position;
      ListView lvPosition = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (lvPosition == null) {
        break missingId;
      }

      id = R.id.progress_bar_position;
      ProgressBar progressBarPosition = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarPosition == null) {
        break missingId;
      }

      id = R.id.tv_empty_content_position;
      TextView tvEmptyContentPosition = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyContentPosition == null) {
        break missingId;
      }

      return new NewSharesPurchaseSoonBinding((LinearLayout) rootView, imageIPOPush, llPosition,
          lvPosition, progressBarPosition, tvEmptyContentPosition);
    }
    // Converts the int id of the first missing child into its resource name so the exception says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
