package lifecycle;

import android.os.Bundle;

/**
 * The setup steps an MVP host runs once its views are bound: first its views, then its data.
 */
public interface OnClickContract {

    void initViews();

    void initData(Bundle savedInstanceState);
}
