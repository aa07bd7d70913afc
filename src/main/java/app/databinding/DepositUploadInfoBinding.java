/*
 * Binds the deposit upload-info screen: a RelativeLayout root holding a scroll view, a content
 * area, two nested include bindings, an upload row and three text views. Callers go through
 * inflate or bind. bind looks each view up in a fixed order and either returns a fully populated
 * instance or throws, so every public field is non-null once construction succeeds. The root is
 * exposed twice, through getRoot and rootLayout, as the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixsaren.jcstock.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Java code for binding layout @layout/activity_deposit_upload_info.
 */
public final class DepositUploadInfoBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final LinearLayout contentView;
    /**
     * Nested binding for the bottom include, built in bind from the view that carries
     * R.id.layout_bottom.
     */
    @NonNull
    public final BottomLayoutBinding layoutBottom;
    @NonNull
    public final FragmentTitleBinding layoutTitle;
    @NonNull
    public final RelativeLayout layoutUpload;
    /**
     * Same object as rootView, cast from the view that bind receives; no separate lookup backs it.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView tvHead;
    @NonNull
    public final TextView tvSubhead;
    @NonNull
    public final TextView tvUploadCertificate;

    private DepositUploadInfoBinding(
            @NonNull RelativeLayout rootView,
            @NonNull NestedScrollView scrollView,
            @NonNull LinearLayout contentView,
            @NonNull BottomLayoutBinding layoutBottom,
            @NonNull FragmentTitleBinding layoutTitle,
            @NonNull RelativeLayout layoutUpload,
            @NonNull RelativeLayout rootLayout,
            @NonNull TextView tvHead,
            @NonNull TextView tvSubhead,
            @NonNull TextView tvUploadCertificate) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.contentView = contentView;
        this.layoutBottom = layoutBottom;
        this.layoutTitle = layoutTitle;
        this.layoutUpload = layoutUpload;
        this.rootLayout = rootLayout;
        this.tvHead = tvHead;
        this.tvSubhead = tvSubhead;
        this.tvUploadCertificate = tvUploadCertificate;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DepositUploadInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DepositUploadInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the layout params here. The explicit addView below attaches the
        // root only on request, so attachToParent with a null parent is not allowed.
        View root = inflater.inflate(R.layout.activity_deposit_upload_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DepositUploadInfoBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so when a check breaks out of the
        // labeled block, the message below names exactly that view.
        int id;
        missingId: {
            id = R.id.bindbank;
            // The field is named scrollView but is resolved from R.id.bindbank, so renaming that
            // id in the layout means changing it here too.
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.content_view;
            LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.layout_bottom;
            View layoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }
            // The include is wrapped right after it is found, so any failure in that nested bind
            // happens before the later ids here are checked.
            BottomLayoutBinding binding_layoutBottom = BottomLayoutBinding.bind(layoutBottom);

            id = R.id.layout_title;
            View layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }
            FragmentTitleBinding binding_layoutTitle = FragmentTitleBinding.bind(layoutTitle);

            id = R.id.layout_upload;
            RelativeLayout layoutUpload = ViewBindings.findChildViewById(rootView, id);
            if (layoutUpload == null) {
                break missingId;
            }

            // The root doubles as rootLayout, so this cast throws ClassCastException if the
            // layout's top element is not a RelativeLayout.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            id = R.id.tv_head;
            TextView tvHead = ViewBindings.findChildViewById(rootView, id);
            if (tvHead == null) {
                break missingId;
            }

            id = R.id.tv_subhead;
            TextView tvSubhead = ViewBindings.findChildViewById(rootView, id);
            if (tvSubhead == null) {
                break missingId;
            }

            id = R.id.tv_upload_certificate;
            TextView tvUploadCertificate = ViewBindings.findChildViewById(rootView, id);
            if (tvUploadCertificate == null) {
                break missingId;
            }

            return new DepositUploadInfoBinding((RelativeLayout) rootView, scrollView, contentView,
                    binding_layoutBottom, binding_layoutTitle, layoutUpload, rootLayout, tvHead,
                    tvSubhead, tvUploadCertificate);
        }
        // Reached only through break. If tv_head and tv_subhead are both absent, the checks stop
        // at tv_head, so the message reports that resource name alone.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
