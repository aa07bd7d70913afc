package app.refresh;

import android.content.Context;

import androidx.annotation.NonNull;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 初始化器
 */
public interface RefreshLayoutInitializer {
    /**
     * 初始化器
     * @param context 上下文
     * @param layout  刷新布局
     */
    void initialize(@NonNull Context context, @NonNull RefreshLayout layout);
}
