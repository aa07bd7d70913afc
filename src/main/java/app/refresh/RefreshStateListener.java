/*
 * Declares a single callback, onStateChanged, that receives the refresh layout together with its
 * previous and current RefreshState; RestrictTo limits its intended callers to library,
 * library-group and subclass scopes.
 */
package app.refresh;

import androidx.annotation.RestrictTo;

import androidx.annotation.NonNull;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

public interface RefreshStateListener {
    /**
     * 状态改变回调
     * @param refreshLayout RefreshLayout
     * @param oldState      原来的状态
     * @param newState      当前的状态
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState);
}
