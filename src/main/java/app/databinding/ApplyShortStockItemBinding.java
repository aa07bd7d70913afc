/*
 * Gives typed access to the header and text views of the item_apply_for_short_stock layout.
 * inflate delegates to inflateAndAttach, which inflates the layout, optionally adds it to a parent
 * and then calls bind; a caller that already holds an inflated view can call bind directly. bind
 * resolves each child by id in a fixed order and either builds the binding or throws, naming the
 * first id it could not find. All fields are final and set once in the private constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class ApplyShortStockItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView tvApplyAmount;

  @NonNull
  public final TextView tvControlBtn;

  @NonNull
  public final TextView tvControlNothing;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShortAmount;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  private ApplyShortStockItemBinding(@NonNull LinearLayout root, @NonNull LinearLayout header,
      @NonNull TextView tvApplyAmount, @NonNull TextView tvControlBtn,
      @NonNull TextView tvControlNothing, @NonNull TextView tvName,
      @NonNull TextView tvShortAmount, @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.root = root;
    this.header = header;
    this.tvApplyAmount = tvApplyAmount;
    this.tvControlBtn = tvControlBtn;
    this.tvControlNothing = tvControlNothing;
    this.tvName = tvName;
    this.tvShortAmount = tvShortAmount;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ApplyShortStockItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static ApplyShortStockItemBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater never attaches; a non-null parent is
    // still passed so it can supply the root's layout params, and attaching is done explicitly
    // below.
    View root = inflater.inflate(R.layout.item_apply_for_short_stock, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if(attachToParent){
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyShortStockItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block to the shared error path; success returns
    // from inside it, so the code after the block runs only on failure.
    missingId: {
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.tv_apply_amount;
      TextView tvApplyAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyAmount == null) {
        break missingId;
      }

      id = R.id.tv_control_btn;
      TextView tvControlBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvControlBtn == null) {
        break missingId;
      }

      id = R.id.tv_control_nothing;
      TextView tvControlNothing = ViewBindings.findChildViewById(rootView, id);
      if (tvControlNothing == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_short_amount;
      TextView tvShortAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvShortAmount == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ApplyShortStockItemBinding((LinearLayout) rootView, header, tvApplyAmount,
          tvControlBtn, tvControlNothing, tvName, tvShortAmount, tvStatus, tvTime);
    }
    // id still holds the id of the failed lookup: if header and tv_apply_amount are found but
    // tv_control_btn is not, id is R.id.tv_control_btn and its full resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
