/*
 * Binds the feedback screen's layout: a pull-to-refresh chat list above a bottom area with a text
 * field, sound and text input switches, a speak RecordButton, and add-picture, send and delete
 * buttons. The inflate methods build the view tree and hand it to bind, which resolves each
 * control once and keeps it in a final field, so screen code reads binding fields rather than
 * searching by id. Every lookup must succeed, or bind throws and names the first id it could not
 * find.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.audio.RecordButton;

public final class ActivityFeedbackBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton addPictureButton;

    @NonNull
    public final Button deleteButton;

    @NonNull
    public final ImageButton inputSoundButton;

    @NonNull
    public final ImageButton inputTextButton;

    @NonNull
    public final Button sendButton;

    /**
     * Typed as the app's RecordButton, so the view at btn_speak must be that class or the typed
     * assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final RecordButton speakButton;

    @NonNull
    public final EditText editText;

    @NonNull
    public final FrameLayout bottomLayout;

    @NonNull
    public final LinearLayout inputLayout;

    /**
     * Same object as rootView but public. bind fills it by casting the root, not by searching, so
     * it can never be absent.
     */
    @NonNull
    public final LinearLayout rootContent;

    /**
     * Declared as the pull-to-refresh list type, so the view at lv_chatlist must be exactly that
     * class for bind to assign it.
     */
    @NonNull
    public final PullToRefreshListView chatList;

    private ActivityFeedbackBinding(@NonNull LinearLayout rootView,
            @NonNull ImageButton addPictureButton, @NonNull Button deleteButton,
            @NonNull ImageButton inputSoundButton, @NonNull ImageButton inputTextButton,
            @NonNull Button sendButton, @NonNull RecordButton speakButton,
            @NonNull EditText editText, @NonNull FrameLayout bottomLayout,
            @NonNull LinearLayout inputLayout, @NonNull LinearLayout rootContent,
            @NonNull PullToRefreshListView chatList) {
        this.rootView = rootView;
        this.addPictureButton = addPictureButton;
        this.deleteButton = deleteButton;
        this.inputSoundButton = inputSoundButton;
        this.inputTextButton = inputTextButton;
        this.sendButton = sendButton;
        this.speakButton = speakButton;
        this.editText = editText;
        this.bottomLayout = bottomLayout;
        this.inputLayout = inputLayout;
        this.rootContent = rootContent;
        this.chatList = chatList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is kept out of the inflater call so the returned view is the layout root
        // itself, not the parent, which is what bind needs to cast and search.
        View root = inflater.inflate(R.layout.activity_feedback, parent, false);
        // parent must be non-null on this branch; the one-argument overload passes null with
        // false, so it never reaches here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFeedbackBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the exception.
        int id;
        missingId: {
            id = R.id.btn_add_picture;
            ImageButton addPictureButton = ViewBindings.findChildViewById(rootView, id);
            if (addPictureButton == null) {
                break missingId;
            }

            id = R.id.btn_del;
            Button deleteButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }

            id = R.id.btn_input_sound;
            ImageButton inputSoundButton = ViewBindings.findChildViewById(rootView, id);
            if (inputSoundButton == null) {
                break missingId;
            }

            id = R.id.btn_input_text;
            ImageButton inputTextButton = ViewBindings.findChildViewById(rootView, id);
            if (inputTextButton == null) {
                break missingId;
            }

            id = R.id.btn_send;
            Button sendButton = ViewBindings.findChildViewById(rootView, id);
            if (sendButton == null) {
                break missingId;
            }

            id = R.id.btn_speak;
            RecordButton speakButton = ViewBindings.findChildViewById(rootView, id);
            if (speakButton == null) {
                break missingId;
            }

            id = R.id.edit_text;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.layout_bottom;
            FrameLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.ll_input;
            LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }

            // There is no lookup and no null check here, since this is the root itself. id is left
            // untouched, so a later failure still names the right view.
            LinearLayout rootContent = (LinearLayout) rootView;

            // The chat list is checked last. When several views are absent, the exception names
            // only the first in this order, starting from btn_add_picture.
            id = R.id.lv_chatlist;
            PullToRefreshListView chatList = ViewBindings.findChildViewById(rootView, id);
            if (chatList == null) {
                break missingId;
            }

            return new ActivityFeedbackBinding((LinearLayout) rootView, addPictureButton,
                    deleteButton, inputSoundButton, inputTextButton, sendButton, speakButton,
                    editText, bottomLayout, inputLayout, rootContent, chatList);
        }
        // Reached only through a break, with id set to the view that came back null.
        // getResourceName turns it into the package:type/name form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
