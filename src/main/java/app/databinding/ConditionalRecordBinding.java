/*
 * Binds the conditional-record screen layout, which holds a pull-to-refresh list and three
 * selector rows, to typed fields. Each selector row has a label and an icon. inflate creates the
 * layout and delegates to bind; bind can also wrap a root inflated elsewhere. bind checks each
 * required child in field order and builds the instance only after all eleven lookups succeed, so
 * a caller never sees a partly bound object. The private constructor just stores what bind found.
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

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ixsaren.jcstock.R;

public final class ConditionalRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final ImageView ivBuysellIcon;

  @NonNull
  public final ImageView ivTypeIcon;

  @NonNull
  public final LinearLayout llBuysell;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final PullToRefreshListView pullRefresh;

  @NonNull
  public final TextView tvBuysell;

  @NonNull
  public final TextView tvStatus;

  /**
   * Despite its tv prefix, this field is an ImageView, so text methods are not available on it.
   */
  @NonNull
  public final ImageView tvStatusIcon;

  @NonNull
  public final TextView tvType;

  private ConditionalRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contentView, @NonNull ImageView ivBuysellIcon,
      @NonNull ImageView ivTypeIcon, @NonNull LinearLayout llBuysell,
      @NonNull LinearLayout llStatus, @NonNull LinearLayout llType,
      @NonNull PullToRefreshListView pullRefresh, @NonNull TextView tvBuysell,
      @NonNull TextView tvStatus, @NonNull ImageView tvStatusIcon, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.ivBuysellIcon = ivBuysellIcon;
    this.ivTypeIcon = ivTypeIcon;
    this.llBuysell = llBuysell;
    this.llStatus = llStatus;
    this.llType = llType;
    this.pullRefresh = pullRefresh;
    this.tvBuysell = tvBuysell;
    this.tvStatus = tvStatus;
    this.tvStatusIcon = tvStatusIcon;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the layout_ attributes on the root, so the root gets
   * its size only once someone adds it to a container.
   */
  @NonNull
  public static ConditionalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConditionalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that root is the LinearLayout itself. When
    // attachToParent is true, a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_conditional_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConditionalRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id before searching, so a break leaves the id that failed in place for
    // the error message. For example, if ll_status is absent, the first four lookups succeed and
    // id still holds R.id.ll_status.
    missingId: {
      id = R.id.content_view;
      RelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.iv_buysell_icon;
      ImageView ivBuysellIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBuysellIcon == null) {
        break missingId;
      }

      id = R.id.iv_type_icon;
      ImageView ivTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeIcon == null) {
        break missingId;
      }

      id = R.id.ll_buysell;
      LinearLayout llBuysell = ViewBindings.findChildViewById(rootView, id);
      if (llBuysell == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.pull_refresh;
      PullToRefreshListView pullRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pullRefresh == null) {
        break missingId;
      }

      id = R.id.tv_buysell;
      TextView tvBuysell = ViewBindings.findChildViewById(rootView, id);
      if (tvBuysell == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_icon;
      ImageView tvStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusIcon == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast runs only after all lookups pass, so a root that is not a LinearLayout fails here
      // with ClassCastException rather than with the missing-view error.
      return new ConditionalRecordBinding((LinearLayout) rootView, contentView, ivBuysellIcon,
          ivTypeIcon, llBuysell, llStatus, llType, pullRefresh, tvBuysell, tvStatus, tvStatusIcon,
          tvType);
    }
    // getResourceName gives the id a readable form such as package:id/ll_status; the
    // NullPointerException carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
