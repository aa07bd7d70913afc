/*
 * Binds the views of the hot_sector_item layout to typed fields, so callers reach them without
 * their own lookups. A binding comes from inflate, which builds the layout and hands its root to
 * bind, or from bind on a view that was inflated elsewhere. bind looks up each required child by
 * id in a fixed order and throws at the first one that is absent. As a result, every public field
 * of a returned binding is non-null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class HotSectorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivHotDegree;

  @NonNull
  public final RelativeLayout llHot;

  /**
   * Holds the LinearLayout found under R.id.tv_hot; its declared type, not its prefix, decides
   * which methods can be called on it.
   */
  @NonNull
  public final LinearLayout tvHot;

  @NonNull
  public final TextView tvHotDegree;

  @NonNull
  public final TextView tvHotDegreeDescrip;

  @NonNull
  public final TextView tvHotName;

  @NonNull
  public final TextView tvHotPercent;

  private HotSectorItemBinding(@NonNull LinearLayout root, @NonNull ImageView ivHotDegree,
      @NonNull RelativeLayout llHot, @NonNull LinearLayout tvHot, @NonNull TextView tvHotDegree,
      @NonNull TextView tvHotDegreeDescrip, @NonNull TextView tvHotName,
      @NonNull TextView tvHotPercent) {
    this.root = root;
    this.ivHotDegree = ivHotDegree;
    this.llHot = llHot;
    this.tvHot = tvHot;
    this.tvHotDegree = tvHotDegree;
    this.tvHotDegreeDescrip = tvHotDegreeDescrip;
    this.tvHotName = tvHotName;
    this.tvHotPercent = tvHotPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HotSectorItemBinding bind(@NonNull View view) {
    // Set to each id just before its lookup, so when a lookup fails and control leaves the block,
    // id still names the view that was missing.
    int id;
    // Each break skips the return and lands on the error path below; reaching the return means all
    // seven lookups succeeded.
    missingId: {
      id = R.id.iv_hot_degree;
      ImageView ivHotDegree = ViewBindings.findChildViewById(view, R.id.iv_hot_degree);
      if (ivHotDegree == null) {
        break missingId;
      }

      id = R.id.ll_hot;
      RelativeLayout llHot = ViewBindings.findChildViewById(view, R.id.ll_hot);
      if (llHot == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      LinearLayout tvHot = ViewBindings.findChildViewById(view, R.id.tv_hot);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_hot_degree;
      TextView tvHotDegree = ViewBindings.findChildViewById(view, R.id.tv_hot_degree);
      if (tvHotDegree == null) {
        break missingId;
      }

      id = R.id.tv_hot_degree_descrip;
      TextView tvHotDegreeDescrip = ViewBindings.findChildViewById(view, R.id.tv_hot_degree_descrip);
      if (tvHotDegreeDescrip == null) {
        break missingId;
      }

      id = R.id.tv_hot_name;
      TextView tvHotName = ViewBindings.findChildViewById(view, R.id.tv_hot_name);
      if (tvHotName == null) {
        break missingId;
      }

      id = R.id.tv_hot_percent;
      TextView tvHotPercent = ViewBindings.findChildViewById(view, R.id.tv_hot_percent);
      if (tvHotPercent == null) {
        break missingId;
      }

      // The root is cast, not looked up. A top view of another class therefore fails here with
      // ClassCastException, and only after every child was found.
      return new HotSectorItemBinding((LinearLayout) view, ivHotDegree, llHot, tvHot, tvHotDegree,
          tvHotDegreeDescrip, tvHotName, tvHotPercent);
    }
    // getResourceName gives the full package:type/entry form, so the message points at the exact
    // id that was missing.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HotSectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotSectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply layout params, but it returns
    // the inflated view itself rather than parent, which bind needs as its root.
    View root = inflater.inflate(R.layout.hot_sector_item, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
