/*
 * Binds the activity_signature_new layout, rooted at a LinearLayout and containing a
 * SignatureView, to typed final fields. inflate creates the layout without attaching it, adds it
 * to the parent only when asked, and then calls bind. bind resolves nine ids in sequence. It
 * either builds the binding or throws an exception that names the first id it did not find.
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
import com.ixsaren.jcstock.view.sign.SignatureView;

public final class SignatureNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final LinearLayout layoutSignTips;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView signClear;

  @NonNull
  public final TextView signSave;

  @NonNull
  public final SignatureView signview;

  @NonNull
  public final TextView tvSignTips;

  @NonNull
  public final TextView tvStatement;

  /**
   * Private, so an instance exists only after bind has found all nine views.
   */
  private SignatureNewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentView,
      @NonNull RelativeLayout layout, @NonNull LinearLayout layoutSignTips,
      @NonNull LinearLayout linear, @NonNull TextView signClear, @NonNull TextView signSave,
      @NonNull SignatureView signview, @NonNull TextView tvSignTips,
      @NonNull TextView tvStatement) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.layout = layout;
    this.layoutSignTips = layoutSignTips;
    this.linear = linear;
    this.signClear = signClear;
    this.signSave = signSave;
    this.signview = signview;
    this.tvSignTips = tvSignTips;
    this.tvStatement = tvStatement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignatureNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignatureNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached by hand on the next lines. A true
    // attachToParent needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_signature_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignatureNewBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so the error after the block can name the view that
    // failed.
    int id;
    // Each null result breaks out of this block, and the constructor runs only when all nine
    // lookups succeed. For example, if contentView and layout are found but layout_sign_tips is
    // not, id equals R.id.layout_sign_tips when control leaves the block.
    missingId: {
      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout_sign_tips;
      LinearLayout layoutSignTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutSignTips == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.sign_clear;
      TextView signClear = ViewBindings.findChildViewById(rootView, id);
      if (signClear == null) {
        break missingId;
      }

      id = R.id.sign_save;
      TextView signSave = ViewBindings.findChildViewById(rootView, id);
      if (signSave == null) {
        break missingId;
      }

      id = R.id.signview;
      SignatureView signview = ViewBindings.findChildViewById(rootView, id);
      if (signview == null) {
        break missingId;
      }

      id = R.id.tv_sign_tips;
      TextView tvSignTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSignTips == null) {
        break missingId;
      }

      id = R.id.tv_statement;
      TextView tvStatement = ViewBindings.findChildViewById(rootView, id);
      if (tvStatement == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root class throws
      // ClassCastException, even when every id resolved.
      return new SignatureNewBinding((LinearLayout) rootView, contentView, layout, layoutSignTips,
          linear, signClear, signSave, signview, tvSignTips, tvStatement);
    }
    // The full resource name, in package:type/entry form, goes into the NullPointerException
    // message. A missing view therefore fails here instead of leaving a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
