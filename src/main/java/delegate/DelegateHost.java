package delegate;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

/**
 * The view delegate an MVP activity or fragment host creates and drives: it builds the root view,
 * binds its views, and follows the host's pause, resume and destroy.
 */
public interface DelegateHost {

    /**
     * Builds the root view for the given host. container is the fragment's parent, or null for an
     * activity.
     */
    void createView(FragmentActivity activity, Bundle savedInstanceState, ViewGroup container);

    View getRootView();

    /** Called once the root view is in place. */
    default void bindViews() {
    }

    /** Called after the host has run its own view and data setup. */
    default void onViewReady() {
    }

    default void onPause() {
    }

    default void onResume() {
    }

    /** Releases the views; getRootView returns null afterwards. */
    void destroy();
}
