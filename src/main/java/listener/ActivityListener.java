package listener;

import android.app.Activity;

/**
 * Told when an activity is created and when it is destroyed.
 */
public interface ActivityListener {

    void onAttachActivity(Activity activity);

    void onDetachActivity(Activity activity);
}
