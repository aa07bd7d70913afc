/*
 * Holds typed references to the account info layout: an avatar image, a text view and three
 * UserCenterItem rows. inflate builds the layout from its resource and hands the result to bind,
 * and bind can also take a view inflated elsewhere. Every listed view is required. The first one
 * that is absent stops the lookup chain with a NullPointerException, so once an instance exists
 * all of its fields are non-null.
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
import com.ixsaren.jcstock.view.UserCenterItem;
import com.meg7.widget.CircleImageView;

public final class AccountInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final UserCenterItem birthday;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final UserCenterItem nickname;

  @NonNull
  public final UserCenterItem stockAge;

  @NonNull
  public final TextView textView1;

  /**
   * Private, so the only way to get an instance is through bind once all five lookups have
   * succeeded.
   */
  private AccountInfoBinding(@NonNull LinearLayout root, @NonNull UserCenterItem birthday,
      @NonNull CircleImageView avatar, @NonNull UserCenterItem nickname,
      @NonNull UserCenterItem stockAge, @NonNull TextView textView1) {
    this.root = root;
    this.birthday = birthday;
    this.avatar = avatar;
    this.nickname = nickname;
    this.stockAge = stockAge;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_account_info, parent, false);
    // With the one-argument inflate this is always false and parent is null, so the view comes
    // back detached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Any break below skips past the return to the error code after the block; lookup order, not
    // field order, decides which id is reported, so if both nickname and avatar are absent the
    // nickname id is reported.
    missingId: {
      id = R.id.id_birthday;
      UserCenterItem birthday = ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.id_nickname;
      UserCenterItem nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.id_stock_age;
      UserCenterItem stockAge = ViewBindings.findChildViewById(rootView, id);
      if (stockAge == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // The generic lookup result is cast to the declared type on assignment, so a view of another
      // class under this id throws ClassCastException instead of reaching the error path.
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // Unlike the children, the root is not looked up but cast, which requires the layout's root
      // element to be a LinearLayout.
      return new AccountInfoBinding((LinearLayout) rootView, birthday, avatar, nickname, stockAge,
          textView1);
    }
    // Turns the numeric id of the failed lookup into its resource name so the exception names the
    // view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
