/*
 * Binds the time_line_group2022 layout: two icons, a LinearLayout at layout_type, a tag text and a
 * date text, all under a LinearLayout root. inflate builds the view tree and passes the root to
 * bind. bind walks the five ids in a fixed order and either returns a complete binding or throws
 * on the first one that is absent.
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
import com.ixsaren.jcstock.R;

public final class TimeLineGroup2022Binding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView calendarIcon;

    @NonNull
    public final ImageView typeIcon;

    /**
     * The LinearLayout at layout_type. typeIcon is looked up from the root, not from inside this
     * layout, so moving the icon elsewhere in the tree still binds.
     */
    @NonNull
    public final LinearLayout typeLayout;

    @NonNull
    public final TextView tag;

    @NonNull
    public final TextView timelineDate;

    private TimeLineGroup2022Binding(@NonNull LinearLayout rootView,
            @NonNull ImageView calendarIcon, @NonNull ImageView typeIcon,
            @NonNull LinearLayout typeLayout, @NonNull TextView tag,
            @NonNull TextView timelineDate) {
        this.rootView = rootView;
        this.calendarIcon = calendarIcon;
        this.typeIcon = typeIcon;
        this.typeLayout = typeLayout;
        this.tag = tag;
        this.timelineDate = timelineDate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TimeLineGroup2022Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TimeLineGroup2022Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied after inflation rather than through the inflater, so the
        // returned view stays the layout's own root for bind.
        View root = inflater.inflate(R.layout.time_line_group2022, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TimeLineGroup2022Binding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the exception.
        int id;
        missingId: {
            // The lookup order is iv_calendar, iv_type, layout_type, tv_tag, tv_timeline_date, so
            // a layout missing both iv_type and tv_tag reports iv_type.
            id = R.id.iv_calendar;
            ImageView calendarIcon = ViewBindings.findChildViewById(rootView, id);
            if (calendarIcon == null) {
                break missingId;
            }

            id = R.id.iv_type;
            ImageView typeIcon = ViewBindings.findChildViewById(rootView, id);
            if (typeIcon == null) {
                break missingId;
            }

            id = R.id.layout_type;
            LinearLayout typeLayout = ViewBindings.findChildViewById(rootView, id);
            if (typeLayout == null) {
                break missingId;
            }

            // tag is the TextView at tv_tag; it has nothing to do with View's own setTag and
            // getTag storage.
            id = R.id.tv_tag;
            TextView tag = ViewBindings.findChildViewById(rootView, id);
            if (tag == null) {
                break missingId;
            }

            id = R.id.tv_timeline_date;
            TextView timelineDate = ViewBindings.findChildViewById(rootView, id);
            if (timelineDate == null) {
                break missingId;
            }

            // Every lookup has returned a view; only the LinearLayout cast of the root can still
            // fail.
            return new TimeLineGroup2022Binding((LinearLayout) rootView, calendarIcon, typeIcon,
                    typeLayout, tag, timelineDate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
