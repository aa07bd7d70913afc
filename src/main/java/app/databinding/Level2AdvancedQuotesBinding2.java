/*
 * Inflates the activity_level2_advanced_quotes layout and binds a content frame, a radio group and
 * three radio buttons to final fields. Both inflate overloads funnel into bind, which resolves the
 * ids in a set order and throws a NullPointerException naming the first one not found. A root that
 * is not a LinearLayout fails with a ClassCastException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class Level2AdvancedQuotesBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under fl_content; this binding only holds a reference to it and does not add or change
   * anything inside it.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final RadioButton firstButton;

  @NonNull
  public final RadioButton secondButton;

  @NonNull
  public final RadioButton thirdButton;

  /**
   * Looked up separately from the buttons. bind checks only that each id is present somewhere
   * under the root, not that the buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup cnHkGroup;

  /**
   * Private, so every instance passes through bind's checks first.
   */
  private Level2AdvancedQuotesBinding2(@NonNull LinearLayout rootView,
      @NonNull FrameLayout content, @NonNull RadioButton firstButton,
      @NonNull RadioButton secondButton, @NonNull RadioButton thirdButton,
      @NonNull RadioGroup cnHkGroup) {
    this.rootView = rootView;
    this.content = content;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.cnHkGroup = cnHkGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Level2AdvancedQuotesBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Level2AdvancedQuotesBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params for the root even though attach is false here. The
    // optional add to the parent follows by hand.
    View root = inflater.inflate(R.layout.activity_level2_advanced_quotes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Level2AdvancedQuotesBinding2 bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.fl_content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.rb_first;
      RadioButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.rb_second;
      RadioButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      // The third button's id is rb_three, not rb_third.
      id = R.id.rb_three;
      RadioButton thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      id = R.id.rg_cn_hk;
      RadioGroup cnHkGroup = ViewBindings.findChildViewById(rootView, id);
      if (cnHkGroup == null) {
        break missingId;
      }

      // Reached only once all five lookups succeed.
      return new Level2AdvancedQuotesBinding2((LinearLayout) rootView, content, firstButton,
          secondButton, thirdButton, cnHkGroup);
    }
    // Built from the id tried last. For example, if fl_content and rb_first exist but rb_second
    // does not, the message names rb_second.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
