package app.refresh;

import android.content.Context;

import androidx.annotation.NonNull;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 加载头创建器
 */
public interface FooterFactory {
    /**
     * 创建 加载头
     *
     * @param context 上下文
     * @param layout  父布局
     * @return 加载头
     */
    @NonNull
    public RefreshFooter createFooter(@NonNull Context context, @NonNull RefreshLayout layout);
}
