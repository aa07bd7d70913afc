package app.refresh;

import androidx.annotation.NonNull;
import x6.f_2;

/**
 * 布局创建完成监听器
 */
public interface LayoutCreatedListener {
    /**
     * 初始化布局创建完成
     *
     * @param layout 刷新布局对象
     */
    void onLayoutAttached(@NonNull f_2 layout);
}
