/*
 * Binds the layout_news_fragment_special_item layout, rooted at a CardView, to a cover image and
 * two text views. inflate builds the tree and calls bind. bind looks up image, tv_name and
 * tv_title in that order, treats the root as the card, and throws naming the first id it cannot
 * find. Field names differ from their ids: coverImage comes from image and nameText from tv_name.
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
import com.meg7.widget.RoundRectangleImageView;

public final class NewsSpecialItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RoundRectangleImageView coverImage;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView titleText;

  private NewsSpecialItemBinding(@NonNull CardView rootView,
      @NonNull RoundRectangleImageView coverImage, @NonNull CardView card,
      @NonNull TextView nameText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.card = card;
    this.nameText = nameText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsSpecialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsSpecialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attaching happens by hand next, so bind
    // always receives the CardView root.
    View root = inflater.inflate(R.layout.layout_news_fragment_special_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsSpecialItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.image;
      // The image lookup is typed as RoundRectangleImageView, so a plain ImageView with this id
      // throws ClassCastException here.
      RoundRectangleImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      // card is the root cast to CardView, not a lookup, so it adds no id to the failure path.
      // This cast runs before tv_name is checked and throws ClassCastException if the root is
      // another type.
      CardView card = (CardView) rootView;

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // card and rootView are the same CardView instance.
      return new NewsSpecialItemBinding((CardView) rootView, coverImage, card, nameText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
