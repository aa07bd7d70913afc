/*
 * Wraps the item_deposit_bank_bind_new layout, whose root is a SwipeLayout from
 * com.daimajia.swipe, and exposes its child views as final fields. inflate creates the tree and
 * passes it to bind, which looks up each required id in order and throws with the name of the
 * first one missing. The swipeLayout field is not looked up at all: it is the root itself, so that
 * field and getRoot give the same object. The instance keeps only these references.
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

import com.daimajia.swipe.SwipeLayout;
import com.ixsaren.jcstock.R;

public final class ItemDepositBankBindNewBinding implements ViewBinding {
    /**
     * Private root, the same object as the public swipeLayout field.
     */
    @NonNull
    private final SwipeLayout rootView;

    @NonNull
    public final ImageView ivBindingStatus;

    @NonNull
    public final ImageView ivItemBg;

    @NonNull
    public final ImageView mBankIconImage;

    @NonNull
    public final TextView mBankIdView;

    @NonNull
    public final TextView mBankNameText;

    @NonNull
    public final TextView mBindingFailReasonView;

    @NonNull
    public final LinearLayout mBindingStatusView;

    @NonNull
    public final TextView mDelView;

    @NonNull
    public final TextView mUserNameText;

    /**
     * Refers to the root view rather than a child, so callers can use either this field or getRoot
     * to reach the SwipeLayout.
     */
    @NonNull
    public final SwipeLayout swipeLayout;

    @NonNull
    public final TextView tvBindingStatus;

    @NonNull
    public final View vDivideBottom;

    /**
     * Receives rootView and swipeLayout as separate arguments, though bind passes the same view
     * for both. The argument order must match the call in bind, since most parameters are TextView
     * or ImageView.
     */
    private ItemDepositBankBindNewBinding(@NonNull SwipeLayout rootView,
            @NonNull ImageView ivBindingStatus, @NonNull ImageView ivItemBg,
            @NonNull ImageView mBankIconImage, @NonNull TextView mBankIdView,
            @NonNull TextView mBankNameText, @NonNull TextView mBindingFailReasonView,
            @NonNull LinearLayout mBindingStatusView, @NonNull TextView mDelView,
            @NonNull TextView mUserNameText, @NonNull SwipeLayout swipeLayout,
            @NonNull TextView tvBindingStatus, @NonNull View vDivideBottom) {
        this.rootView = rootView;
        this.ivBindingStatus = ivBindingStatus;
        this.ivItemBg = ivItemBg;
        this.mBankIconImage = mBankIconImage;
        this.mBankIdView = mBankIdView;
        this.mBankNameText = mBankNameText;
        this.mBindingFailReasonView = mBindingFailReasonView;
        this.mBindingStatusView = mBindingStatusView;
        this.mDelView = mDelView;
        this.mUserNameText = mUserNameText;
        this.swipeLayout = swipeLayout;
        this.tvBindingStatus = tvBindingStatus;
        this.vDivideBottom = vDivideBottom;
    }

    @Override
    @NonNull
    public SwipeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDepositBankBindNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDepositBankBindNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for LayoutParams at inflation; attaching happens through addView,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_deposit_bank_bind_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDepositBankBindNewBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so a break leaves the missing view's id there for the
        // message after the block.
        missingId: {
            id = R.id.iv_binding_status;
            ImageView ivBindingStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivBindingStatus == null) {
                break missingId;
            }

            id = R.id.iv_item_bg;
            ImageView ivItemBg = ViewBindings.findChildViewById(rootView, id);
            if (ivItemBg == null) {
                break missingId;
            }

            id = R.id.mBankIconImage;
            ImageView mBankIconImage = ViewBindings.findChildViewById(rootView, id);
            if (mBankIconImage == null) {
                break missingId;
            }

            id = R.id.mBankIdView;
            TextView mBankIdView = ViewBindings.findChildViewById(rootView, id);
            if (mBankIdView == null) {
                break missingId;
            }

            id = R.id.mBankNameText;
            TextView mBankNameText = ViewBindings.findChildViewById(rootView, id);
            if (mBankNameText == null) {
                break missingId;
            }

            id = R.id.mBindingFailReasonView;
            TextView mBindingFailReasonView = ViewBindings.findChildViewById(rootView, id);
            if (mBindingFailReasonView == null) {
                break missingId;
            }

            id = R.id.mBindingStatusView;
            LinearLayout mBindingStatusView = ViewBindings.findChildViewById(rootView, id);
            if (mBindingStatusView == null) {
                break missingId;
            }

            id = R.id.mDelView;
            TextView mDelView = ViewBindings.findChildViewById(rootView, id);
            if (mDelView == null) {
                break missingId;
            }

            id = R.id.mUserNameText;
            TextView mUserNameText = ViewBindings.findChildViewById(rootView, id);
            if (mUserNameText == null) {
                break missingId;
            }

            // The root is cast instead of searched for. If the view passed in is not a
            // SwipeLayout, this throws ClassCastException here, before the remaining ids are
            // checked, rather than the missing-view exception.
            SwipeLayout swipeLayout = (SwipeLayout) rootView;

            id = R.id.tv_binding_status;
            TextView tvBindingStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvBindingStatus == null) {
                break missingId;
            }

            id = R.id.v_divide_bottom;
            View vDivideBottom = ViewBindings.findChildViewById(rootView, id);
            if (vDivideBottom == null) {
                break missingId;
            }

            // This cast repeats the one made for swipeLayout and cannot fail here, since that one
            // already succeeded above.
            return new ItemDepositBankBindNewBinding((SwipeLayout) rootView, ivBindingStatus,
                    ivItemBg, mBankIconImage, mBankIdView, mBankNameText, mBindingFailReasonView,
                    mBindingStatusView, mDelView, mUserNameText, swipeLayout, tvBindingStatus,
                    vDivideBottom);
        }
        // Reached only through a break. The message carries the resource name, for example naming
        // iv_item_bg if that is the first view absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
