package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.i0_2;
import b.j0_2;
import com.ixsaren.jcstock.R;
import l0.c_2;
import l0.d_2;

/**
 * Typed references to the views of the activity_warning_frequency layout. Instances are created
 * only through bind, so every field is non-null once constructed.
 */
public final class WarningFrequencyBinding implements c_2 {
    @i0_2
    private final LinearLayout root;

    @i0_2
    public final LinearLayout frequencyTipsOnly;

    @i0_2
    public final ImageView frequencyTipsDayIcon;

    @i0_2
    public final ImageView frequencyTipsOnlyIcon;

    @i0_2
    public final LinearLayout frequencyTipsDayLayout;

    @i0_2
    public final TextView frequencyTipsDayText;

    @i0_2
    public final TextView frequencyTipsOnlyText;

    @i0_2
    public final TextView tipsDescribeText;

    private WarningFrequencyBinding(@i0_2 LinearLayout root, @i0_2 LinearLayout frequencyTipsOnly, @i0_2 ImageView frequencyTipsDayIcon, @i0_2 ImageView frequencyTipsOnlyIcon, @i0_2 LinearLayout frequencyTipsDayLayout, @i0_2 TextView frequencyTipsDayText, @i0_2 TextView frequencyTipsOnlyText, @i0_2 TextView tipsDescribeText) {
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
    @i0_2
    public LinearLayout getRoot() {
        return root;
    }

    @i0_2
    public static WarningFrequencyBinding inflate(@i0_2 LayoutInflater inflater) {
        // No parent is given, so layout parameters declared on the layout's root element are not
        // turned into LayoutParams here.
        return inflate(inflater, null, false);
    }

    @i0_2
    public static WarningFrequencyBinding inflate(@i0_2 LayoutInflater inflater, @j0_2 ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false even when attaching, so this call returns the layout's
        // root rather than parent. The parent still supplies LayoutParams.
        View root = inflater.inflate(R.layout.activity_warning_frequency, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @i0_2
    public static WarningFrequencyBinding bind(@i0_2 View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // id is reassigned before every lookup, so after a break it still holds the id that
        // failed. Reordering the lookups changes which missing view is reported.
        missingId:
        {
            id = R.id.frequency_tips_only;
            LinearLayout frequencyTipsOnly = (LinearLayout) d_2.a(rootView, id);
            if (frequencyTipsOnly == null) {
                break missingId;
            }

            id = R.id.iv_frequency_tips_day;
            ImageView frequencyTipsDayIcon = (ImageView) d_2.a(rootView, id);
            if (frequencyTipsDayIcon == null) {
                break missingId;
            }

            id = R.id.iv_frequency_tips_only;
            ImageView frequencyTipsOnlyIcon = (ImageView) d_2.a(rootView, id);
            if (frequencyTipsOnlyIcon == null) {
                break missingId;
            }

            id = R.id.ll_frequency_tips_day;
            LinearLayout frequencyTipsDayLayout = (LinearLayout) d_2.a(rootView, id);
            if (frequencyTipsDayLayout == null) {
                break missingId;
            }

            id = R.id.tv_frequency_tips_day;
            TextView frequencyTipsDayText = (TextView) d_2.a(rootView, id);
            if (frequencyTipsDayText == null) {
                break missingId;
            }

            id = R.id.tv_frequency_tips_only;
            TextView frequencyTipsOnlyText = (TextView) d_2.a(rootView, id);
            if (frequencyTipsOnlyText == null) {
                break missingId;
            }

            id = R.id.tv_tips_describe;
            TextView tipsDescribeText = (TextView) d_2.a(rootView, id);
            if (tipsDescribeText == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a LinearLayout.
            return new WarningFrequencyBinding((LinearLayout) rootView, frequencyTipsOnly,
                    frequencyTipsDayIcon, frequencyTipsOnlyIcon, frequencyTipsDayLayout,
                    frequencyTipsDayText, frequencyTipsOnlyText, tipsDescribeText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
