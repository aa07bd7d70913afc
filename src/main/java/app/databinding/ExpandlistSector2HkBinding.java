/*
 * Binds the expandlist_sector2_hk layout, a LinearLayout root that holds two icons, four
 * LinearLayout sections and one text view. inflate builds the tree and forwards it to bind. bind
 * resolves the seven children by id in declaration order and only then builds the binding, so no
 * public field is null. A child that cannot be found stops bind at that id and raises a
 * NullPointerException naming its resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class ExpandlistSector2HkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * The two icons are looked up first, so a missing icon is reported before any missing section.
   */
  @NonNull
  public final ImageView financingIcon;

  @NonNull
  public final ImageView newStockIcon;

  /**
   * Although its id starts with rl_, bind casts it to LinearLayout. The layout must declare a
   * LinearLayout or subclass here, and the same holds for the other three sections.
   */
  @NonNull
  public final LinearLayout financingStockLayout;

  @NonNull
  public final LinearLayout bullBearLayout;

  @NonNull
  public final LinearLayout newStockLayout;

  @NonNull
  public final LinearLayout warrantsLayout;

  /**
   * Last of the seven lookups; its absence is reported only when every icon and section was found.
   */
  @NonNull
  public final TextView grayText;

  /**
   * Only bind calls this, after all seven lookups returned views.
   */
  private ExpandlistSector2HkBinding(@NonNull LinearLayout root, @NonNull ImageView financingIcon,
      @NonNull ImageView newStockIcon, @NonNull LinearLayout financingStockLayout,
      @NonNull LinearLayout bullBearLayout, @NonNull LinearLayout newStockLayout,
      @NonNull LinearLayout warrantsLayout, @NonNull TextView grayText) {
    this.root = root;
    this.financingIcon = financingIcon;
    this.newStockIcon = newStockIcon;
    this.financingStockLayout = financingStockLayout;
    this.bullBearLayout = bullBearLayout;
    this.newStockLayout = newStockLayout;
    this.warrantsLayout = warrantsLayout;
    this.grayText = grayText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExpandlistSector2HkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandlistSector2HkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the row's own root. The explicit addView below
    // handles attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.expandlist_sector2_hk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandlistSector2HkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Checks run in declaration order. A break on any null skips the return and reaches the throw
    // with id still set to that lookup.
    missingId: {
      id = R.id.iv_financing_stock;
      ImageView financingIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (financingIcon == null) {
        break missingId;
      }

      id = R.id.iv_new_stock;
      ImageView newStockIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (newStockIcon == null) {
        break missingId;
      }

      id = R.id.rl_financing_stock;
      LinearLayout financingStockLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (financingStockLayout == null) {
        break missingId;
      }

      id = R.id.rl_stock_bullbear;
      LinearLayout bullBearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bullBearLayout == null) {
        break missingId;
      }

      id = R.id.rl_stock_new;
      LinearLayout newStockLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (newStockLayout == null) {
        break missingId;
      }

      id = R.id.rl_stock_warrents;
      LinearLayout warrantsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (warrantsLayout == null) {
        break missingId;
      }

      id = R.id.tv_gray;
      TextView grayText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (grayText == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here, after the children were found; a different root
      // type fails with ClassCastException at this point.
      return new ExpandlistSector2HkBinding((LinearLayout) rootView, financingIcon, newStockIcon,
          financingStockLayout, bullBearLayout, newStockLayout, warrantsLayout, grayText);
    }
    // getResourceName turns the failing numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
