package listener;

/**
 * Shows and hides a host's loading dialog.
 */
public interface OnDialogControl {

    void showDialog();

    /** message may be null for the dialog's default text. */
    void showDialogWithMessage(String message);

    void dismissDialog();
}
