package delegate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A view delegate that inflates its own layout.
 */
public interface ViewContract {

    View inflateView(LayoutInflater inflater, ViewGroup container, boolean attachToRoot);
}
