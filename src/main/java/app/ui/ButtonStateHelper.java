package app.ui;

import android.view.View;

/**
 * Switches a button between its usable and unusable state: a disabled button takes no clicks and
 * is drawn faded.
 */
public class ButtonStateHelper {

    private static final float ENABLED_ALPHA = 1.0f;
    private static final float DISABLED_ALPHA = 0.5f;

    /** A null view is ignored. */
    public static void setButtonState(View view, boolean enabled) {
        if (view == null) {
            return;
        }
        view.setEnabled(enabled);
        view.setAlpha(enabled ? ENABLED_ALPHA : DISABLED_ALPHA);
    }
}
