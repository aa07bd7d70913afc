package app.refresh;

import androidx.annotation.NonNull;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 布局准备完成监听器
 */
public interface LayoutReadyListener {
    /**
     * 初始化布局准备完成
     *
     * @param layout 刷新布局
     */
    void onLayoutReady(@NonNull RefreshLayout layout);
}
