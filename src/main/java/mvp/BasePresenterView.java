package mvp;

/**
 * A view of the MVP screens that is handed its presenter.
 */
public interface BasePresenterView<P> {

    void setPresenter(P presenter);
}
