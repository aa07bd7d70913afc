/*
 * Binds the five labels of the layout_industry_rate_list_item row to typed fields, so code that
 * fills a row needs no repeated tree searches. bind checks each required label in turn. It returns
 * a binding over the LinearLayout root when all five are found and throws otherwise. The inflate
 * overloads only create the tree and delegate to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixsaren.jcstock.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IndustryRateListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bot1Text;

  @NonNull
  public final TextView itemBgText;

  @NonNull
  public final TextView top1Text;

  @NonNull
  public final TextView top2Text;

  @NonNull
  public final TextView top3Text;

  private IndustryRateListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView bot1Text,
      @NonNull TextView itemBgText, @NonNull TextView top1Text, @NonNull TextView top2Text,
      @NonNull TextView top3Text) {
    this.rootView = rootView;
    this.bot1Text = bot1Text;
    this.itemBgText = itemBgText;
    this.top1Text = top1Text;
    this.top2Text = top2Text;
    this.top3Text = top3Text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndustryRateListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run bot1, item_bg, top1, top2, top3. The first null breaks out with id still set to
    // that entry, so only that view is named in the exception.
    missingId: {
      id = R.id.tv_bot1;
      TextView bot1Text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bot1Text == null) {
        break missingId;
      }

      id = R.id.tv_item_bg;
      TextView itemBgText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemBgText == null) {
        break missingId;
      }

      id = R.id.tv_top1;
      TextView top1Text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (top1Text == null) {
        break missingId;
      }

      id = R.id.tv_top2;
      TextView top2Text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (top2Text == null) {
        break missingId;
      }

      id = R.id.tv_top3;
      TextView top3Text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (top3Text == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root that is not a LinearLayout but
      // has all its children fails here with ClassCastException rather than the missing-view
      // exception.
      return new IndustryRateListItemBinding((LinearLayout) rootView, bot1Text, itemBgText,
          top1Text, top2Text, top3Text);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message is
    // readable, for example one ending in id/tv_top2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static IndustryRateListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndustryRateListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_industry_rate_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
