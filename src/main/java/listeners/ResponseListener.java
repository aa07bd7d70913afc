package listeners;

/**
 * A screen that shows a loading dialog while its requests are answered.
 */
public interface ResponseListener {

    /** Shows the loading dialog with the given title; null selects the default text. */
    void showLoadingDialog(String dialogTitle);

    void showDefaultLoading();

    /** Dismisses the loading dialog; callable from any thread. */
    void dismissLoadingSafely();
}
