package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import b.i0_2;
import b.j0_2;

import com.ixsaren.jcstock.R;

import l0.c_2;

/**
 * The layout has no views referenced by id, so this binding keeps only its LinearLayout root.
 */
public final class DialogUsSupportFinancingBinding implements c_2 {
    @i0_2
    private final LinearLayout rootView;

    private DialogUsSupportFinancingBinding(@i0_2 LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @i0_2
    public LinearLayout getRoot() {
        return rootView;
    }

    @i0_2
    public static DialogUsSupportFinancingBinding inflate(@i0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @i0_2
    public static DialogUsSupportFinancingBinding inflate(@i0_2 LayoutInflater inflater,
                                                          @j0_2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_us_support_financing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @i0_2
    public static DialogUsSupportFinancingBinding bind(@i0_2 View rootView) {
        // With no child lookups that could fail, this check is the only guard against a null root.
        // It fails early with a NullPointerException naming the argument.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new DialogUsSupportFinancingBinding((LinearLayout) rootView);
    }
}
