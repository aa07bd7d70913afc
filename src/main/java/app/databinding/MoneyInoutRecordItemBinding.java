/*
 * Binds the list item layout listitem_money_inout_record: a LinearLayout root holding one
 * AutoSizeTextView and three TextViews. inflate creates the item and passes its root to bind. bind
 * checks the four children in order and either returns a fully set instance or throws an exception
 * that names the first id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.AutoSizeTextView;

/**
 * 列表项 listitem_money_inout_record 的 Binding
 */
public final class MoneyInoutRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoSizeTextView tvAmount;

  @NonNull
  public final TextView tvControl;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvMoneytype;

  private MoneyInoutRecordItemBinding(@NonNull LinearLayout rootView,
      @NonNull AutoSizeTextView tvAmount, @NonNull TextView tvControl, @NonNull TextView tvDatetime,
      @NonNull TextView tvMoneytype) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvControl = tvControl;
    this.tvDatetime = tvDatetime;
    this.tvMoneytype = tvMoneytype;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyInoutRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyInoutRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of LayoutInflater.inflate, so the call returns the item root; addView
    // then attaches it when asked. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.listitem_money_inout_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyInoutRecordItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // If tv_datetime is absent, tv_amount and tv_control are already found, id becomes
    // R.id.tv_datetime, and tv_moneytype is never looked up.
    missingId: {
      id = R.id.tv_amount;
      // The result is typed as AutoSizeTextView, so the view under R.id.tv_amount must be of that
      // class.
      AutoSizeTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_control;
      TextView tvControl = ViewBindings.findChildViewById(rootView, id);
      if (tvControl == null) {
        break missingId;
      }

      id = R.id.tv_datetime;
      TextView tvDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvDatetime == null) {
        break missingId;
      }

      id = R.id.tv_moneytype;
      TextView tvMoneytype = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneytype == null) {
        break missingId;
      }

      return new MoneyInoutRecordItemBinding((LinearLayout) rootView, tvAmount, tvControl,
          tvDatetime, tvMoneytype);
    }
    // getResourceName converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
