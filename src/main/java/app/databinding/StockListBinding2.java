package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import b.i0_2;
import b.j0_2;
import com.ixsaren.jcstock.R;
import l0.c_2;
import l0.d_2;

/**
 * Binds layout_stock_list. The field is stockListView, but the layout ID it is read from is
 * lv_stock_list1.
 */
public final class StockListBinding2 implements c_2 {
    @i0_2
    private final LinearLayout rootView;

    @i0_2
    public final ListView stockListView;

    private StockListBinding2(@i0_2 LinearLayout rootView, @i0_2 ListView stockListView) {
        this.rootView = rootView;
        this.stockListView = stockListView;
    }

    @Override
    @i0_2
    public LinearLayout getRoot() {
        return rootView;
    }

    @i0_2
    public static StockListBinding2 inflate(@i0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @i0_2
    public static StockListBinding2 inflate(@i0_2 LayoutInflater inflater, @j0_2 ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so the parent only supplies layout params. attachToParent with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.layout_stock_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @i0_2
    public static StockListBinding2 bind(@i0_2 View rootView) {
        // Breaks out on the first missing child view and reports its ID.
        int id;
        missingId: {
            // Renaming the ID in the layout requires changing this lookup. The field name does not
            // follow the ID.
            id = R.id.lv_stock_list1;
            ListView stockListView = (ListView) d_2.a(rootView, id);
            if (stockListView == null) {
                break missingId;
            }

            // The root must be a LinearLayout, otherwise ClassCastException is thrown instead of
            // the missing-view error.
            return new StockListBinding2((LinearLayout) rootView, stockListView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
