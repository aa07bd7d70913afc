/*
 * Binds the listitem_news_search_key_item layout, whose one required child is a RedKeyTextView
 * title. inflate builds the layout and then calls bind, and bind can also wrap an existing view
 * from that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.RedKeyTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewsSearchKeyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RedKeyTextView tvNewsTitle;

  private NewsSearchKeyItemBinding(@NonNull LinearLayout root,
      @NonNull RedKeyTextView tvNewsTitle) {
    this.root = root;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NewsSearchKeyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsSearchKeyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item's own root, which bind needs, rather
    // than parent.
    View root = inflater.inflate(R.layout.listitem_news_search_key_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsSearchKeyItemBinding bind(@NonNull View rootView) {
    // With only one child to find, the check is a single if rather than a labeled block; a missing
    // title throws a NullPointerException naming tv_news_title.
    int id = R.id.tv_news_title;
    RedKeyTextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvNewsTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new NewsSearchKeyItemBinding((LinearLayout) rootView, tvNewsTitle);
  }
}
