/*
 * Wraps one listitem_comment row and holds direct references to its avatar image, a text container
 * and three text views, so callers need no repeated findViewById. Either inflate overload builds
 * the row and passes its root to bind. bind resolves every child once in a fixed order and either
 * returns a filled instance or throws. The fields are final and are set only by the private
 * constructor.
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

public final class CommentItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final RelativeLayout textLayout;

    /**
     * Found under R.id.tv_nickname; textLayout, postContent and postTime map to tv_layout,
     * tv_post_content and tv_post_time.
     */
    @NonNull
    public final TextView nickname;

    @NonNull
    public final TextView postContent;

    @NonNull
    public final TextView postTime;

    private CommentItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
            @NonNull RelativeLayout textLayout, @NonNull TextView nickname,
            @NonNull TextView postContent, @NonNull TextView postTime) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.textLayout = textLayout;
        this.nickname = nickname;
        this.postContent = postContent;
        this.postTime = postTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false for attaching, so parent only supplies layout parameters.
        // Attaching happens through addView, which needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.listitem_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommentItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a failed lookup can report its name.
        int id;
        // Each step sets id before searching, and a miss leaves the block with id naming that view
        // and skips the later lookups. For example, if tv_nickname is absent, avatar and
        // textLayout are found, id stays R.id.tv_nickname, and the message names that resource.
        missingId: {
            id = R.id.iv_avatar;
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.tv_layout;
            RelativeLayout textLayout = ViewBindings.findChildViewById(rootView, id);
            if (textLayout == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            TextView nickname = ViewBindings.findChildViewById(rootView, id);
            if (nickname == null) {
                break missingId;
            }

            id = R.id.tv_post_content;
            TextView postContent = ViewBindings.findChildViewById(rootView, id);
            if (postContent == null) {
                break missingId;
            }

            id = R.id.tv_post_time;
            TextView postTime = ViewBindings.findChildViewById(rootView, id);
            if (postTime == null) {
                break missingId;
            }

            // The root is cast only after all five lookups succeed, so a root that is not a
            // LinearLayout throws ClassCastException here.
            return new CommentItemBinding((LinearLayout) rootView, avatar, textLayout, nickname,
                    postContent, postTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
