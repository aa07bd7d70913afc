/*
 * Binds the activity_deposit_choose_type layout to typed fields: a nested title binding, a content
 * RelativeLayout and a RecyclerView, under a LinearLayout root. The inflate overloads create the
 * view tree and pass its root to bind. bind resolves each required child by id in turn and returns
 * a complete binding, or throws on the first one it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class DepositChooseTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Wraps the title view in its own binding, so that view's children are reached through this
   * field rather than through fields of this class.
   */
  @NonNull
  public final FragmentTitleBinding titleLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private DepositChooseTypeBinding(@NonNull LinearLayout root,
      @NonNull FragmentTitleBinding titleLayout, @NonNull RelativeLayout contentLayout,
      @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.titleLayout = titleLayout;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DepositChooseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositChooseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the branch below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_deposit_choose_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositChooseTypeBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the lookup and its id is reported.
    int id;
    missingId: {
      id = R.id.layout_title;
      // The title is fetched as a plain View because FragmentTitleBinding.bind does the typed
      // lookup inside it, and any exception that call throws propagates before ll_content is
      // checked.
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      FragmentTitleBinding titleLayout = FragmentTitleBinding.bind(layoutTitle);

      id = R.id.ll_content;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only once all three lookups succeed; the root cast to LinearLayout fails with
      // ClassCastException if the layout's top view has another type.
      return new DepositChooseTypeBinding((LinearLayout) rootView, titleLayout, contentLayout,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
