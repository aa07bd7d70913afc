package app.refresh;

import android.content.Context;

import androidx.annotation.NonNull;
import x6.d_2;
import x6.f_2;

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
    public d_2 createFooter(@NonNull Context context, @NonNull f_2 layout);
}
