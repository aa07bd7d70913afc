/*
 * Wraps layout_news_list_2, whose ConstraintLayout root holds two sub-layouts. bind finds each
 * sub-layout's view by id and passes it to the matching nested binding, so callers reach the inner
 * views through layoutContent and layoutTitle. inflate creates the tree and routes it through the
 * same bind. If either view is not found, bind throws a NullPointerException naming its id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

/**
 * 新闻列表
 */
public final class NewsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutCommonListBinding layoutContent;

  @NonNull
  public final StockViewTitleBinding2 layoutTitle;

  private NewsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutCommonListBinding layoutContent, @NonNull StockViewTitleBinding2 layoutTitle) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.layoutTitle = layoutTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflated root. Because addView is then called on
    // it, parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_news_list_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The content view is found and handed to its nested binding before the title view is searched
    // for. So if both are absent, layout_content is the id that gets reported.
    missingId: {
      id = R.id.layout_content;
      View layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }
      // The view found under layout_content, not rootView, is what the nested binding receives.
      LayoutCommonListBinding binding_layoutContent = LayoutCommonListBinding.bind(layoutContent);

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      StockViewTitleBinding2 binding_layoutTitle = StockViewTitleBinding2.bind(layoutTitle);

      // Fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new NewsListBinding((ConstraintLayout) rootView, binding_layoutContent,
          binding_layoutTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
