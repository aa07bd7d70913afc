package app.refresh;

import android.content.Context;

import androidx.annotation.NonNull;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 刷新头创建器
 */
public interface HeaderFactory {
    /**
     * 创建 刷新头
     *
     * @param context 上下文
     * @param layout  父布局
     * @return 刷新头
     */
    @NonNull
    public RefreshHeader createHeader(@NonNull Context context, @NonNull RefreshLayout layout);
}
