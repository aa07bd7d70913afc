package app.refresh;

import androidx.annotation.NonNull;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 布局创建完成监听器
 */
public interface LayoutCreatedListener {
    /**
     * 初始化布局创建完成
     *
     * @param layout 刷新布局对象
     */
    void onLayoutAttached(@NonNull RefreshLayout layout);
}
