/*
 * Binds the htjc_activity_livedetect layout, rooted in a FrameLayout, to thirty-one typed child
 * views: image and text views, frame, linear and relative layouts, a SurfaceView and a
 * RoundProgressBar. Both inflate overloads inflate the layout and pass the root to bind. bind
 * looks up every child in a fixed order and passes them to the private constructor only when all
 * are found. A child that cannot be found ends the lookup at once and raises a
 * NullPointerException naming that child's resource id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsaren.jcstock.R;
import com.livedetect.view.RoundProgressBar;

/**
 * Instances hold nothing but the root and its children, all final, so one binding matches exactly
 * one inflated tree and each inflation needs its own bind call.
 */
public final class LiveDetectActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flRocket;

  @NonNull
  public final ImageView imgBlink;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgNod;

  @NonNull
  public final ImageView imgOpenmouth;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final ImageView imgShake;

  /**
   * Bound from the id info; the field name does not mirror the id.
   */
  @NonNull
  public final TextView infoText;

  @NonNull
  public final ImageView ivFacerect;

  @NonNull
  public final ImageView ivGuider;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final ImageView ivSucceed;

  @NonNull
  public final LinearLayout llBlink;

  @NonNull
  public final LinearLayout llGaze3;

  /**
   * Bound from the id ll_gazeiv3 and typed as ImageView, although its id shares the ll_ prefix of
   * the LinearLayout fields.
   */
  @NonNull
  public final ImageView gazeIv3;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llNod;

  @NonNull
  public final LinearLayout llOpenmouth;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llShake;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final RelativeLayout rlProgressAnim;

  @NonNull
  public final RelativeLayout rlTip;

  /**
   * Its id roundProgressBar is camelCase, unlike the snake_case ids of the other fields, and the
   * view there must be a RoundProgressBar or a subclass.
   */
  @NonNull
  public final RoundProgressBar roundProgressBar;

  @NonNull
  public final SurfaceView sfvPreview;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvGaze;

  /**
   * Typed as ImageView although its name and id carry the tv prefix used by the TextView fields.
   */
  @NonNull
  public final ImageView tvPerson1;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView txtMessage;

  private LiveDetectActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flRocket, @NonNull ImageView imgBlink, @NonNull ImageView imgLeft,
      @NonNull ImageView imgNod, @NonNull ImageView imgOpenmouth, @NonNull ImageView imgRight,
      @NonNull ImageView imgShake, @NonNull TextView infoText, @NonNull ImageView ivFacerect,
      @NonNull ImageView ivGuider, @NonNull ImageView ivReturn, @NonNull ImageView ivStart,
      @NonNull ImageView ivSucceed, @NonNull LinearLayout llBlink, @NonNull LinearLayout llGaze3,
      @NonNull ImageView gazeIv3, @NonNull LinearLayout llLeft, @NonNull LinearLayout llNod,
      @NonNull LinearLayout llOpenmouth, @NonNull LinearLayout llRight,
      @NonNull LinearLayout llShake, @NonNull LinearLayout llStart,
      @NonNull RelativeLayout rlProgressAnim, @NonNull RelativeLayout rlTip,
      @NonNull RoundProgressBar roundProgressBar, @NonNull SurfaceView sfvPreview,
      @NonNull TextView tvCount, @NonNull TextView tvGaze, @NonNull ImageView tvPerson1,
      @NonNull TextView tvTip, @NonNull TextView txtMessage) {
    this.rootView = rootView;
    this.flRocket = flRocket;
    this.imgBlink = imgBlink;
    this.imgLeft = imgLeft;
    this.imgNod = imgNod;
    this.imgOpenmouth = imgOpenmouth;
    this.imgRight = imgRight;
    this.imgShake = imgShake;
    this.infoText = infoText;
    this.ivFacerect = ivFacerect;
    this.ivGuider = ivGuider;
    this.ivReturn = ivReturn;
    this.ivStart = ivStart;
    this.ivSucceed = ivSucceed;
    this.llBlink = llBlink;
    this.llGaze3 = llGaze3;
    this.gazeIv3 = gazeIv3;
    this.llLeft = llLeft;
    this.llNod = llNod;
    this.llOpenmouth = llOpenmouth;
    this.llRight = llRight;
    this.llShake = llShake;
    this.llStart = llStart;
    this.rlProgressAnim = rlProgressAnim;
    this.rlTip = rlTip;
    this.roundProgressBar = roundProgressBar;
    this.sfvPreview = sfvPreview;
    this.tvCount = tvCount;
    this.tvGaze = tvGaze;
    this.tvPerson1 = tvPerson1;
    this.tvTip = tvTip;
    this.txtMessage = txtMessage;
  }

  /**
   * Returns the same FrameLayout reference that bind received, so callers can add it to a window
   * or parent.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root gets no layout params from a parent and stays detached until the
   * caller adds it.
   */
  @NonNull
  public static LiveDetectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDetectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. With true, LayoutInflater would return
    // the parent, and bind would then search and cast the wrong view. Passing parent still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.htjc_activity_livedetect, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup's generic result is cast to the local variable's type at assignment. A child of
   * the wrong class under a listed id therefore throws ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public static LiveDetectActivityBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its id.
    int id;
    // Each failed check breaks out of this block with id still set to the id just tried. The
    // success path returns from inside the block, so the code after it runs only on failure.
    missingId: {
      // The lookup order decides which id is reported when several children are absent. With both
      // img_blink and tv_tip absent, the break at img_blink comes first, so only img_blink is
      // named.
      id = R.id.fl_rocket;
      FrameLayout flRocket = ViewBindings.findChildViewById(rootView, id);
      if (flRocket == null) {
        break missingId;
      }

      id = R.id.img_blink;
      ImageView imgBlink = ViewBindings.findChildViewById(rootView, id);
      if (imgBlink == null) {
        break missingId;
      }

      id = R.id.img_left;
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.img_nod;
      ImageView imgNod = ViewBindings.findChildViewById(rootView, id);
      if (imgNod == null) {
        break missingId;
      }

      id = R.id.img_openmouth;
      ImageView imgOpenmouth = ViewBindings.findChildViewById(rootView, id);
      if (imgOpenmouth == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.img_shake;
      ImageView imgShake = ViewBindings.findChildViewById(rootView, id);
      if (imgShake == null) {
        break missingId;
      }

      id = R.id.info;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.iv_facerect;
      ImageView ivFacerect = ViewBindings.findChildViewById(rootView, id);
      if (ivFacerect == null) {
        break missingId;
      }

      id = R.id.iv_guider;
      ImageView ivGuider = ViewBindings.findChildViewById(rootView, id);
      if (ivGuider == null) {
        break missingId;
      }

      id = R.id.iv_return;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.iv_succeed;
      ImageView ivSucceed = ViewBindings.findChildViewById(rootView, id);
      if (ivSucceed == null) {
        break missingId;
      }

      id = R.id.ll_blink;
      LinearLayout llBlink = ViewBindings.findChildViewById(rootView, id);
      if (llBlink == null) {
        break missingId;
      }

      id = R.id.ll_gaze3;
      LinearLayout llGaze3 = ViewBindings.findChildViewById(rootView, id);
      if (llGaze3 == null) {
        break missingId;
      }

      id = R.id.ll_gazeiv3;
      ImageView gazeIv3 = ViewBindings.findChildViewById(rootView, id);
      if (gazeIv3 == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_nod;
      LinearLayout llNod = ViewBindings.findChildViewById(rootView, id);
      if (llNod == null) {
        break missingId;
      }

      id = R.id.ll_openmouth;
      LinearLayout llOpenmouth = ViewBindings.findChildViewById(rootView, id);
      if (llOpenmouth == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.ll_shake;
      LinearLayout llShake = ViewBindings.findChildViewById(rootView, id);
      if (llShake == null) {
        break missingId;
      }

      id = R.id.ll_start;
      LinearLayout llStart = ViewBindings.findChildViewById(rootView, id);
      if (llStart == null) {
        break missingId;
      }

      id = R.id.rl_progress_anim;
      RelativeLayout rlProgressAnim = ViewBindings.findChildViewById(rootView, id);
      if (rlProgressAnim == null) {
        break missingId;
      }

      id = R.id.rl_tip;
      RelativeLayout rlTip = ViewBindings.findChildViewById(rootView, id);
      if (rlTip == null) {
        break missingId;
      }

      id = R.id.roundProgressBar;
      RoundProgressBar roundProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (roundProgressBar == null) {
        break missingId;
      }

      // sfvPreview is required like the others, so a layout variant without this SurfaceView
      // cannot be bound by this class.
      id = R.id.sfv_preview;
      SurfaceView sfvPreview = ViewBindings.findChildViewById(rootView, id);
      if (sfvPreview == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_gaze;
      TextView tvGaze = ViewBindings.findChildViewById(rootView, id);
      if (tvGaze == null) {
        break missingId;
      }

      id = R.id.tv_person1;
      ImageView tvPerson1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson1 == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.txt_message;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root; any other root type throws ClassCastException, and only
      // after all thirty-one lookups have passed.
      return new LiveDetectActivityBinding((FrameLayout) rootView, flRocket, imgBlink, imgLeft,
          imgNod, imgOpenmouth, imgRight, imgShake, infoText, ivFacerect, ivGuider, ivReturn,
          ivStart, ivSucceed, llBlink, llGaze3, gazeIv3, llLeft, llNod, llOpenmouth, llRight,
          llShake, llStart, rlProgressAnim, rlTip, roundProgressBar, sfvPreview, tvCount, tvGaze,
          tvPerson1, tvTip, txtMessage);
    }
    // getResourceName gives the full package:type/entry name, so an absent img_nod yields a
    // message ending in :id/img_nod.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so callers catching that type also catch a layout
    // mismatch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
