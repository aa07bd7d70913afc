/*
 * Binds the option-stock list fragment layout, a LinearLayout root with a search bar, a clear
 * control, a list, a delay text, a title area and an included title bar. inflate creates the
 * layout and hands its root to bind, which resolves ten child ids in a fixed order. The include at
 * layout_head is bound through TitlebarBinding, so this object holds a second binding nested
 * inside it. A missing child stops binding with a NullPointerException naming its id, while an
 * error inside the title bar comes from TitlebarBinding instead.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class OptionStockListBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  /**
   * Holds the binding built from the layout_head include, not the include's view itself.
   */
  @NonNull
  public final TitlebarBinding layoutHead;

  @NonNull
  public final LinearLayout llClear;

  /**
   * recyclerView is a ListView despite its name, matching the R.id.recyclerView lookup, so it
   * takes a ListAdapter rather than a RecyclerView adapter.
   */
  @NonNull
  public final ListView recyclerView;

  @NonNull
  public final LinearLayout layoutRoot;

  /**
   * ivSearch is bound from the id search, not from an id spelled like the field.
   */
  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final TextView tvDelay;

  private OptionStockListBinding2(@NonNull LinearLayout root,
      @NonNull RelativeLayout contentView, @NonNull EditText etSearch, @NonNull ImageView ivClear,
      @NonNull TitlebarBinding layoutHead, @NonNull LinearLayout llClear,
      @NonNull ListView recyclerView, @NonNull LinearLayout layoutRoot,
      @NonNull ImageView ivSearch, @NonNull LinearLayout searchBar, @NonNull LinearLayout title,
      @NonNull TextView tvDelay) {
    this.root = root;
    this.contentView = contentView;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.layoutHead = layoutHead;
    this.llClear = llClear;
    this.recyclerView = recyclerView;
    this.layoutRoot = layoutRoot;
    this.ivSearch = ivSearch;
    this.searchBar = searchBar;
    this.title = title;
    this.tvDelay = tvDelay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static OptionStockListBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionStockListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params. Attachment is a separate
    // addView step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_option_stock_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionStockListBinding2 bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.content_view;
      RelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      // The include is found as a plain View and passed to TitlebarBinding.bind, which checks the
      // title bar's own ids and throws its own error if one is absent.
      id = R.id.layout_head;
      View layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }
      // This call comes before ll_clear and the later lookups, so an error in the title bar is
      // raised even when later ids are also absent, and this method's own message is never built
      // for that case.
      TitlebarBinding binding_layoutHead = TitlebarBinding.bind(layoutHead);

      id = R.id.ll_clear;
      LinearLayout llClear = ViewBindings.findChildViewById(rootView, id);
      if (llClear == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      ListView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it adds no id to the check. A root that is not a
      // LinearLayout throws ClassCastException here, after six lookups and the nested bind have
      // succeeded.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.search_bar;
      LinearLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      // title is bound as a LinearLayout. After this only tv_delay remains, so a layout missing
      // just tv_delay passes nine lookups before failing.
      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_delay;
      TextView tvDelay = ViewBindings.findChildViewById(rootView, id);
      if (tvDelay == null) {
        break missingId;
      }

      return new OptionStockListBinding2((LinearLayout) rootView, contentView, etSearch, ivClear,
          binding_layoutHead, llClear, recyclerView, layoutRoot, ivSearch, searchBar, title,
          tvDelay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
