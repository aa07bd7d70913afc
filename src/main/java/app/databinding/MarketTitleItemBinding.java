package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.i0_2;
import b.j0_2;
import com.ixsaren.jcstock.R;
import l0.c_2;
import l0.d_2;

/**
 * Binds listitem_market_title. Only tv_top_name_3 and tv_top_name_4 are exposed, and any other
 * views in that layout are not checked here.
 */
public final class MarketTitleItemBinding implements c_2 {
    @i0_2
    private final LinearLayout rootView;

    @i0_2
    public final TextView tvTopName3;

    @i0_2
    public final TextView tvTopName4;

    private MarketTitleItemBinding(@i0_2 LinearLayout rootView, @i0_2 TextView tvTopName3,
            @i0_2 TextView tvTopName4) {
        this.rootView = rootView;
        this.tvTopName3 = tvTopName3;
        this.tvTopName4 = tvTopName4;
    }

    @Override
    @i0_2
    public LinearLayout getRoot() {
        return rootView;
    }

    @i0_2
    public static MarketTitleItemBinding inflate(@i0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @i0_2
    public static MarketTitleItemBinding inflate(@i0_2 LayoutInflater inflater, @j0_2 ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so the parent only supplies layout params. attachToParent with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.listitem_market_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @i0_2
    public static MarketTitleItemBinding bind(@i0_2 View rootView) {
        // Breaks out on the first missing child view and reports its ID.
        int id;
        missingId: {
            id = R.id.tv_top_name_3;
            TextView tvTopName3 = (TextView) d_2.a(rootView, id);
            if (tvTopName3 == null) {
                break missingId;
            }

            id = R.id.tv_top_name_4;
            TextView tvTopName4 = (TextView) d_2.a(rootView, id);
            if (tvTopName4 == null) {
                break missingId;
            }

            // Both arguments are TextViews, so swapping them compiles but exchanges the two
            // fields.
            return new MarketTitleItemBinding((LinearLayout) rootView, tvTopName3, tvTopName4);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
