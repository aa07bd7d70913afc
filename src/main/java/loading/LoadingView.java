package loading;

/**
 * A loading indicator that can be shown, with or without a message, and hidden again.
 */
public interface LoadingView {

    void showLoading(String message);

    void showLoading();

    void hideLoading();
}
