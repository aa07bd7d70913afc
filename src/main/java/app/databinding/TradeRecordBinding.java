package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.i0_2;
import b.j0_2;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.ListViewWithMaxHeight;
import l0.c_2;
import l0.d_2;

/**
 * Binding for dialog_trade_record. It uses the same listView id and type as
 * NewSharesRequestBinding, and each is resolved within its own root.
 */
public final class TradeRecordBinding implements c_2 {
    @i0_2
    private final LinearLayout root;

    @i0_2
    public final ListViewWithMaxHeight listView;

    @i0_2
    public final TextView titleText;

    private TradeRecordBinding(@i0_2 LinearLayout root, @i0_2 ListViewWithMaxHeight listView, @i0_2 TextView titleText) {
        this.root = root;
        this.listView = listView;
        this.titleText = titleText;
    }

    @Override
    @i0_2
    public LinearLayout getRoot() {
        return root;
    }

    @i0_2
    public static TradeRecordBinding inflate(@i0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @i0_2
    public static TradeRecordBinding inflate(@i0_2 LayoutInflater inflater, @j0_2 ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns this layout's root. parent only provides
        // LayoutParams.
        View root = inflater.inflate(R.layout.dialog_trade_record, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @i0_2
    public static TradeRecordBinding bind(@i0_2 View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        missingId:
        {
            // listView is checked first, so when both views are missing the error names listView.
            id = R.id.listView;
            ListViewWithMaxHeight listView = (ListViewWithMaxHeight) d_2.a(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleText = (TextView) d_2.a(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new TradeRecordBinding((LinearLayout) rootView, listView, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
