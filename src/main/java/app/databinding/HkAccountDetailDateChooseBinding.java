/*
 * Binds the date choosing layout, keeping the root LinearLayout plus fifteen child references:
 * four image views, four containers and four text views in numbered sets, plus search, start date
 * and stop date text views. inflate builds the view and delegates to bind, which resolves every id
 * or throws, then fills the final public fields through the private constructor. rootLayout and
 * the private rootView end up as the same object.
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
import com.ixsaren.jcstock.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HkAccountDetailDateChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView and getRoot(), not a separate child looked up by id.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView imgTrick1;

  @NonNull
  public final ImageView imgTrick2;

  @NonNull
  public final ImageView imgTrick3;

  @NonNull
  public final ImageView imgTrick4;

  @NonNull
  public final LinearLayout llView1;

  @NonNull
  public final LinearLayout llView2;

  @NonNull
  public final LinearLayout llView3;

  @NonNull
  public final LinearLayout llView4;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStopDate;

  private HkAccountDetailDateChooseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull ImageView imgTrick1, @NonNull ImageView imgTrick2,
      @NonNull ImageView imgTrick3, @NonNull ImageView imgTrick4, @NonNull LinearLayout llView1,
      @NonNull LinearLayout llView2, @NonNull LinearLayout llView3, @NonNull LinearLayout llView4,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView tvSearch, @NonNull TextView tvStartDate,
      @NonNull TextView tvStopDate) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.imgTrick1 = imgTrick1;
    this.imgTrick2 = imgTrick2;
    this.imgTrick3 = imgTrick3;
    this.imgTrick4 = imgTrick4;
    this.llView1 = llView1;
    this.llView2 = llView2;
    this.llView3 = llView3;
    this.llView4 = llView4;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.tvSearch = tvSearch;
    this.tvStartDate = tvStartDate;
    this.tvStopDate = tvStopDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HkAccountDetailDateChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root is returned detached and
    // without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HkAccountDetailDateChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent supply layout params, while the addView below
    // decides attachment. Passing attachToParent true requires a non-null parent, or addView
    // throws.
    View root = inflater.inflate(R.layout.layout_hk_account_detail_date_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HkAccountDetailDateChooseBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The root itself is cast first, before any lookup, so a root that is not a LinearLayout
      // throws ClassCastException even if all children exist.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // Fifteen lookups follow in a fixed order, and each must succeed. The first null leaves id
      // at that entry and jumps past the return to the throw. For example, if ll_view_3 is
      // missing, the four images and the first two containers bind, and the exception names
      // ll_view_3.
      id = R.id.img_trick_1;
      // findChildViewById searches only below rootView, not rootView itself. A child found with
      // this id but of another class throws ClassCastException at the cast rather than the
      // missing-id error.
      ImageView imgTrick1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgTrick1 == null) {
        break missingId;
      }

      id = R.id.img_trick_2;
      ImageView imgTrick2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgTrick2 == null) {
        break missingId;
      }

      id = R.id.img_trick_3;
      ImageView imgTrick3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgTrick3 == null) {
        break missingId;
      }

      id = R.id.img_trick_4;
      ImageView imgTrick4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgTrick4 == null) {
        break missingId;
      }

      id = R.id.ll_view_1;
      LinearLayout llView1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llView1 == null) {
        break missingId;
      }

      id = R.id.ll_view_2;
      LinearLayout llView2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llView2 == null) {
        break missingId;
      }

      id = R.id.ll_view_3;
      LinearLayout llView3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llView3 == null) {
        break missingId;
      }

      id = R.id.ll_view_4;
      LinearLayout llView4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llView4 == null) {
        break missingId;
      }

      id = R.id.text_view_1;
      TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.text_view_2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.text_view_3;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.text_view_4;
      TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_stop_date;
      TextView tvStopDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStopDate == null) {
        break missingId;
      }

      // rootView is cast again for the constructor's root parameter; it is the same object as
      // rootLayout.
      return new HkAccountDetailDateChooseBinding((LinearLayout) rootView, rootLayout, imgTrick1,
          imgTrick2, imgTrick3, imgTrick4, llView1, llView2, llView3, llView4, textView1, textView2,
          textView3, textView4, tvSearch, tvStartDate, tvStopDate);
    }
    // Only reached through a break, so id is the first missing entry. getResourceName turns it
    // into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
