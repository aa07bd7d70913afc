/*
 * Wraps the layout_news_fragment_opportunity_item layout, whose root is a CardView, and exposes
 * three text views for code, name and status. inflate builds the view tree and passes it to bind,
 * and bind also works on a view inflated elsewhere. bind checks the three text views by id and
 * returns a holder whose fields never change.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class OpportunityItemBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  /**
   * Always the same object as root: bind casts the root view instead of searching for a child with
   * its own id.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  private OpportunityItemBinding(@NonNull CardView root, @NonNull CardView cardView,
      @NonNull TextView tvCode, @NonNull TextView tvName, @NonNull TextView tvStatus) {
    this.root = root;
    this.cardView = cardView;
    this.tvCode = tvCode;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static OpportunityItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpportunityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false builds layout params without attaching; a true
    // attachToParent then needs a non-null parent for addView.
    @NonNull View root = inflater.inflate(R.layout.layout_news_fragment_opportunity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpportunityItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // This cast runs before id is assigned, which is allowed because every break follows an
      // assignment, so id is definitely assigned where it is read after the block.
      CardView cardView = (CardView) rootView;

      // Lookups stop at the first null; with tv_code and tv_status both absent, only tv_code would
      // be reported.
      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new OpportunityItemBinding((CardView) rootView, cardView, tvCode, tvName, tvStatus);
    }
    // getResourceName gives the package:type/entry form, so a missing status view yields a message
    // ending in id/tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
