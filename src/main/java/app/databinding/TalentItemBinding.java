/*
 * Binds one talent list row, whose root is a RelativeLayout holding an avatar image, three layouts
 * and five text views. The inflate overloads build the row from its layout and pass it to bind,
 * which looks up all nine children by id and throws for the first one absent. Only when every
 * lookup succeeds does bind build the binding, so each final field of a returned instance refers
 * to a view in that row.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;
import com.meg7.widget.CustomShapeImageView;

public final class TalentItemBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout roots of the other rows, this root is a RelativeLayout, and getRoot
   * returns that type.
   */
  @NonNull
  private final RelativeLayout root;

  /**
   * The view at iv_talent_avatar must be a CustomShapeImageView or a subclass, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final CustomShapeImageView ivTalentAvatar;

  @NonNull
  public final LinearLayout llAvaterInside;

  @NonNull
  public final LinearLayout llAvaterOutside;

  @NonNull
  public final LinearLayout llTalentLayout;

  @NonNull
  public final TextView tvTalentCurrentPos;

  @NonNull
  public final TextView tvTalentHisPerformance;

  @NonNull
  public final TextView tvTalentNickname;

  @NonNull
  public final TextView tvTalentRate;

  @NonNull
  public final TextView tvTalentRateTitle;

  /**
   * Takes the references as bind found them and stores them without checks.
   */
  private TalentItemBinding(@NonNull RelativeLayout root,
      @NonNull CustomShapeImageView ivTalentAvatar, @NonNull LinearLayout llAvaterInside,
      @NonNull LinearLayout llAvaterOutside, @NonNull LinearLayout llTalentLayout,
      @NonNull TextView tvTalentCurrentPos, @NonNull TextView tvTalentHisPerformance,
      @NonNull TextView tvTalentNickname, @NonNull TextView tvTalentRate,
      @NonNull TextView tvTalentRateTitle) {
    this.root = root;
    this.ivTalentAvatar = ivTalentAvatar;
    this.llAvaterInside = llAvaterInside;
    this.llAvaterOutside = llAvaterOutside;
    this.llTalentLayout = llTalentLayout;
    this.tvTalentCurrentPos = tvTalentCurrentPos;
    this.tvTalentHisPerformance = tvTalentHisPerformance;
    this.tvTalentNickname = tvTalentNickname;
    this.tvTalentRate = tvTalentRate;
    this.tvTalentRateTitle = tvTalentRateTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and leaves the row detached; the caller attaches it later if needed.
   */
  @NonNull
  public static TalentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TalentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the row, not the parent; the parent only
    // shapes the LayoutParams.
    View root = inflater.inflate(R.layout.listitem_talent, parent, false);
    // This branch calls addView on parent, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TalentItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its id for the error message.
    int id;
    // Each lookup below breaks out of this block on null, with id left holding the failing view;
    // the first missing view in order is the only one reported, e.g. ll_avater_inside before
    // tv_talent_nickname.
    missingId: {
      // id is written before the lookup, which is what lets the error path name the view that was
      // not found.
      id = R.id.iv_talent_avatar;
      CustomShapeImageView ivTalentAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivTalentAvatar == null) {
        break missingId;
      }

      id = R.id.ll_avater_inside;
      LinearLayout llAvaterInside = ViewBindings.findChildViewById(rootView, id);
      if (llAvaterInside == null) {
        break missingId;
      }

      id = R.id.ll_avater_outside;
      LinearLayout llAvaterOutside = ViewBindings.findChildViewById(rootView, id);
      if (llAvaterOutside == null) {
        break missingId;
      }

      id = R.id.ll_talent_layout;
      LinearLayout llTalentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTalentLayout == null) {
        break missingId;
      }

      id = R.id.tv_talent_current_pos;
      TextView tvTalentCurrentPos = ViewBindings.findChildViewById(rootView, id);
      if (tvTalentCurrentPos == null) {
        break missingId;
      }

      id = R.id.tv_talent_his_performance;
      TextView tvTalentHisPerformance = ViewBindings.findChildViewById(rootView, id);
      if (tvTalentHisPerformance == null) {
        break missingId;
      }

      id = R.id.tv_talent_nickname;
      TextView tvTalentNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvTalentNickname == null) {
        break missingId;
      }

      id = R.id.tv_talent_rate;
      TextView tvTalentRate = ViewBindings.findChildViewById(rootView, id);
      if (tvTalentRate == null) {
        break missingId;
      }

      id = R.id.tv_talent_rate_title;
      TextView tvTalentRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTalentRateTitle == null) {
        break missingId;
      }

      // The cast needs the row's top-level element to be a RelativeLayout; a root of any other
      // class throws ClassCastException here, after all children were found.
      return new TalentItemBinding((RelativeLayout) rootView, ivTalentAvatar, llAvaterInside,
          llAvaterOutside, llTalentLayout, tvTalentCurrentPos, tvTalentHisPerformance,
          tvTalentNickname, tvTalentRate, tvTalentRateTitle);
    }
    // The failing id becomes its resource name, giving a readable name for the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by this exception rather than a null return, so callers either get a
    // complete binding or nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
