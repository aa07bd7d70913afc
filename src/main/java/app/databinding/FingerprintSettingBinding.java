/*
 * Gives typed access to the views of the activity_setting_fingerprint layout, whose root is a
 * LinearLayout. Either inflate overload builds the layout and hands its root to bind. bind finds
 * six child views by id in a fixed order and returns a new instance holding them and the root. If
 * a lookup returns null, bind stops at once and throws NullPointerException with the resource name
 * of that id.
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

import com.ixsaren.jcstock.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 设置指纹解锁界面
 */
public final class FingerprintSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView btnAgree;

    @NonNull
    public final ImageView ivFingerprint;

    @NonNull
    public final LinearLayout llAgreement;

    @NonNull
    public final TextView tvAgreement;

    @NonNull
    public final TextView tvFingerprintTips1;

    @NonNull
    public final TextView tvFingerprintTips2;

    private FingerprintSettingBinding(@NonNull LinearLayout root, @NonNull TextView btnAgree,
            @NonNull ImageView ivFingerprint, @NonNull LinearLayout llAgreement,
            @NonNull TextView tvAgreement, @NonNull TextView tvFingerprintTips1,
            @NonNull TextView tvFingerprintTips2) {
        this.root = root;
        this.btnAgree = btnAgree;
        this.ivFingerprint = ivFingerprint;
        this.llAgreement = llAgreement;
        this.tvAgreement = tvAgreement;
        this.tvFingerprintTips1 = tvFingerprintTips1;
        this.tvFingerprintTips2 = tvFingerprintTips2;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FingerprintSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FingerprintSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_setting_fingerprint, parent, false);
        if (attachToParent) {
            // Adding after inflate, rather than passing true to inflate, keeps the return value as
            // this layout's root, which bind needs. Here parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FingerprintSettingBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block to the throw below and skips the
        // constructor. id then names the view that was missing.
        missingId: {
            id = R.id.btn_agree;
            // findChildViewById is generic, so the found view is cast to the declared type here. A
            // view of another class under this id throws ClassCastException instead of breaking.
            TextView btnAgree = ViewBindings.findChildViewById(rootView, id);
            if (btnAgree == null) {
                break missingId;
            }

            id = R.id.iv_fingerprint;
            ImageView ivFingerprint = ViewBindings.findChildViewById(rootView, id);
            if (ivFingerprint == null) {
                break missingId;
            }

            id = R.id.ll_agreement;
            LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
            if (llAgreement == null) {
                break missingId;
            }

            id = R.id.tv_agreement;
            TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvAgreement == null) {
                break missingId;
            }

            id = R.id.tv_fingerprint_tips1;
            TextView tvFingerprintTips1 = ViewBindings.findChildViewById(rootView, id);
            if (tvFingerprintTips1 == null) {
                break missingId;
            }

            id = R.id.tv_fingerprint_tips2;
            TextView tvFingerprintTips2 = ViewBindings.findChildViewById(rootView, id);
            if (tvFingerprintTips2 == null) {
                break missingId;
            }

            // The LinearLayout cast happens only after all six lookups succeed, so a missing child
            // is reported before a root of the wrong class.
            return new FingerprintSettingBinding((LinearLayout) rootView, btnAgree, ivFingerprint,
                    llAgreement, tvAgreement, tvFingerprintTips1, tvFingerprintTips2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
