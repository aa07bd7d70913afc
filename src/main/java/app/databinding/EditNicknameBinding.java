/*
 * Binds the activity_edit_nickname layout: a LinearLayout root plus five child views resolved by
 * id, among them a TextView, a Button, an ImageButton and an EditText. The inflate overloads
 * create the tree and delegate to bind, and bind can also wrap a tree inflated elsewhere. Each
 * field is set once in the private constructor, so a binding exists only when all five views were
 * found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsaren.jcstock.R;

public final class EditNicknameBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final Button saveButton;

    @NonNull
    public final FrameLayout titleLayout;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final EditText nicknameEdit;

    private EditNicknameBinding(@NonNull LinearLayout rootView, @NonNull TextView titleView,
                                @NonNull Button saveButton, @NonNull FrameLayout titleLayout,
                                @NonNull ImageButton backButton, @NonNull EditText nicknameEdit) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.saveButton = saveButton;
        this.titleLayout = titleLayout;
        this.backButton = backButton;
        this.nicknameEdit = nicknameEdit;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EditNicknameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditNicknameBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; false keeps the returned view as the
        // inflated root, and attachment, when requested, is done by addView on the next lines.
        View root = inflater.inflate(R.layout.activity_edit_nickname, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditNicknameBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // The order activity_title, btn_save, common_title_id, ib_back, id_nickname decides which
        // absent view gets named, because the first null ends the search.
        missingId: {
            id = R.id.activity_title;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.btn_save;
            Button saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.common_title_id;
            FrameLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.ib_back;
            ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.id_nickname;
            // The found view must be an EditText or a subclass, otherwise the implicit cast on
            // assignment throws ClassCastException.
            EditText nicknameEdit = ViewBindings.findChildViewById(rootView, id);
            if (nicknameEdit == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new EditNicknameBinding((LinearLayout) rootView, titleView, saveButton, titleLayout,
                    backButton, nicknameEdit);
        }
        // id is definitely assigned here because every break follows an assignment; its full
        // resource name becomes part of the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
