/*
 * Binds a LinearLayout whose only tracked child is a ListView. The ListView is found by the ID
 * lv_stock_list1 and exposed as stockListView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixsaren.jcstock.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StockListBinding2 implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView stockListView;

    /**
     * Private; bind passes the ListView after confirming it exists.
     */
    private StockListBinding2(@NonNull LinearLayout rootView, @NonNull ListView stockListView) {
        this.rootView = rootView;
        this.stockListView = stockListView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StockListBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StockListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only shapes layout parameters. Attaching with a null parent fails at addView.
        View root = inflater.inflate(R.layout.layout_stock_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StockListBinding2 bind(@NonNull View rootView) {
        // Breaks out on the first missing child view and reports its ID.
        int id;
        missingId: {
            id = R.id.lv_stock_list1;
            ListView stockListView = (ListView) ViewBindings.findChildViewById(rootView, id);
            if (stockListView == null) {
                break missingId;
            }

            // The root cast requires the layout's top element to be a LinearLayout.
            return new StockListBinding2((LinearLayout) rootView, stockListView);
        }
        // With one lookup, the only ID this can name is lv_stock_list1.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
