/*
 * Holds typed references to the views of the item_money_fund_record layout, so callers need not
 * look them up by id. A caller either inflates the layout through one of the inflate overloads or
 * passes an already inflated root to bind. Both routes end in bind, which finds each child by id
 * in a fixed order and hands them all to the private constructor. Once built, the object only
 * exposes the view instances it found and never looks anything up again.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class ItemMoneyFundRecordBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns. It is the same object as rootLayout, because bind
   * passes rootView for both.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Found under R.id.iv_state, and date under R.id.tv_date.
   */
  @NonNull
  public final ImageView stateIcon;

  @NonNull
  public final TextView date;

  /**
   * msg1, msg2 and msg3 come from R.id.tv_msg_1, R.id.tv_msg_2 and R.id.tv_msg_3.
   */
  @NonNull
  public final TextView msg1;

  @NonNull
  public final TextView msg2;

  @NonNull
  public final TextView msg3;

  @NonNull
  public final TextView recall;

  @NonNull
  public final TextView state;

  /**
   * tag1 to tag3 come from R.id.tv_tag_1 to R.id.tv_tag_3.
   */
  @NonNull
  public final TextView tag1;

  @NonNull
  public final TextView tag2;

  @NonNull
  public final TextView tag3;

  /**
   * Found under R.id.view_space and typed as plain View, so a view of any class with that id is
   * accepted.
   */
  @NonNull
  public final View spaceView;

  private ItemMoneyFundRecordBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout rootLayout, @NonNull ImageView stateIcon, @NonNull TextView date,
      @NonNull TextView msg1, @NonNull TextView msg2, @NonNull TextView msg3,
      @NonNull TextView recall, @NonNull TextView state, @NonNull TextView tag1,
      @NonNull TextView tag2, @NonNull TextView tag3, @NonNull View spaceView) {
    this.root = root;
    this.rootLayout = rootLayout;
    this.stateIcon = stateIcon;
    this.date = date;
    this.msg1 = msg1;
    this.msg2 = msg2;
    this.msg3 = msg3;
    this.recall = recall;
    this.state = state;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.tag3 = tag3;
    this.spaceView = spaceView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMoneyFundRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated with no parent to build its layout params
    // from, and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoneyFundRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the new root rather than the parent, while
    // the parent is still used to build the root's layout params. When attachToParent is true,
    // parent must be non-null because it is dereferenced.
    View root = inflater.inflate(R.layout.item_money_fund_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoneyFundRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // A cast, not a lookup. It throws ClassCastException if the layout root is not a
      // LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // Lookups run in this order, so if both tv_date and tv_msg_1 are missing, only tv_date is
      // named in the error.
      id = R.id.iv_state;
      ImageView stateIcon = ViewBindings.findChildViewById(rootView, id);
      if (stateIcon == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tv_msg_1;
      TextView msg1 = ViewBindings.findChildViewById(rootView, id);
      if (msg1 == null) {
        break missingId;
      }

      id = R.id.tv_msg_2;
      TextView msg2 = ViewBindings.findChildViewById(rootView, id);
      if (msg2 == null) {
        break missingId;
      }

      id = R.id.tv_msg_3;
      TextView msg3 = ViewBindings.findChildViewById(rootView, id);
      if (msg3 == null) {
        break missingId;
      }

      id = R.id.tv_recall;
      TextView recall = ViewBindings.findChildViewById(rootView, id);
      if (recall == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.tv_tag_1;
      TextView tag1 = ViewBindings.findChildViewById(rootView, id);
      if (tag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag_2;
      TextView tag2 = ViewBindings.findChildViewById(rootView, id);
      if (tag2 == null) {
        break missingId;
      }

      id = R.id.tv_tag_3;
      TextView tag3 = ViewBindings.findChildViewById(rootView, id);
      if (tag3 == null) {
        break missingId;
      }

      id = R.id.view_space;
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      // Reached only when all eleven children were found. rootView is passed twice, as root and as
      // rootLayout.
      return new ItemMoneyFundRecordBinding((LinearLayout) rootView, rootLayout, stateIcon, date,
          msg1, msg2, msg3, recall, state, tag1, tag2, tag3, spaceView);
    }
    // Reached only through a break. id then holds the failing lookup's id, which getResourceName
    // turns into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
