/*
 * Binds seven children of an inflated layout with a LinearLayout root. By id they form a
 * frequency_tips_day group and a frequency_tips_only group, each with a layout, an icon and a
 * text, plus tv_tips_describe. inflate creates the tree and passes it to bind, which finds the
 * children in a fixed order and calls the private constructor only when all seven are present. The
 * first missing child stops binding with a NullPointerException naming its id, so a returned
 * holder has no null fields.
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

public final class WarningFrequencyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * A LinearLayout container bound from the frequency_tips_only id, the counterpart of
     * frequencyTipsDayLayout.
     */
    @NonNull
    public final LinearLayout frequencyTipsOnly;

    /**
     * The day and only icons are both ImageView, so the compiler does not check their order in the
     * constructor call; the same holds for the two LinearLayouts and the three TextViews.
     */
    @NonNull
    public final ImageView frequencyTipsDayIcon;

    @NonNull
    public final ImageView frequencyTipsOnlyIcon;

    @NonNull
    public final LinearLayout frequencyTipsDayLayout;

    @NonNull
    public final TextView frequencyTipsDayText;

    @NonNull
    public final TextView frequencyTipsOnlyText;

    @NonNull
    public final TextView tipsDescribeText;

    /**
     * Only bind calls this, with arguments in field order after each lookup has succeeded.
     */
    private WarningFrequencyBinding(@NonNull LinearLayout root, @NonNull LinearLayout frequencyTipsOnly, @NonNull ImageView frequencyTipsDayIcon, @NonNull ImageView frequencyTipsOnlyIcon, @NonNull LinearLayout frequencyTipsDayLayout, @NonNull TextView frequencyTipsDayText, @NonNull TextView frequencyTipsOnlyText, @NonNull TextView tipsDescribeText) {
        this.root = root;
        this.frequencyTipsOnly = frequencyTipsOnly;
        this.frequencyTipsDayIcon = frequencyTipsDayIcon;
        this.frequencyTipsOnlyIcon = frequencyTipsOnlyIcon;
        this.frequencyTipsDayLayout = frequencyTipsDayLayout;
        this.frequencyTipsDayText = frequencyTipsDayText;
        this.frequencyTipsOnlyText = frequencyTipsOnlyText;
        this.tipsDescribeText = tipsDescribeText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static WarningFrequencyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WarningFrequencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation; adding to it happens below and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_warning_frequency, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WarningFrequencyBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        missingId:
        {
            // Checks run frequency_tips_only, the two icons, ll_frequency_tips_day, then the three
            // texts; if both iv_frequency_tips_only and tv_tips_describe are missing, the icon id
            // is reported.
            id = R.id.frequency_tips_only;
            LinearLayout frequencyTipsOnly = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (frequencyTipsOnly == null) {
                break missingId;
            }

            id = R.id.iv_frequency_tips_day;
            ImageView frequencyTipsDayIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (frequencyTipsDayIcon == null) {
                break missingId;
            }

            id = R.id.iv_frequency_tips_only;
            ImageView frequencyTipsOnlyIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (frequencyTipsOnlyIcon == null) {
                break missingId;
            }

            id = R.id.ll_frequency_tips_day;
            LinearLayout frequencyTipsDayLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (frequencyTipsDayLayout == null) {
                break missingId;
            }

            id = R.id.tv_frequency_tips_day;
            TextView frequencyTipsDayText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (frequencyTipsDayText == null) {
                break missingId;
            }

            id = R.id.tv_frequency_tips_only;
            TextView frequencyTipsOnlyText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (frequencyTipsOnlyText == null) {
                break missingId;
            }

            id = R.id.tv_tips_describe;
            TextView tipsDescribeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tipsDescribeText == null) {
                break missingId;
            }

            // The LinearLayout cast of the root is checked last, after all seven lookups.
            return new WarningFrequencyBinding((LinearLayout) rootView, frequencyTipsOnly,
                    frequencyTipsDayIcon, frequencyTipsOnlyIcon, frequencyTipsDayLayout,
                    frequencyTipsDayText, frequencyTipsOnlyText, tipsDescribeText);
        }
        // id holds whichever lookup ran last, which is the failed one, since each null result
        // breaks out at once.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
