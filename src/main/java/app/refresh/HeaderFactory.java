package app.refresh;

import android.content.Context;

import androidx.annotation.NonNull;
import x6.c_2;
import x6.f_2;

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
    public c_2 createHeader(@NonNull Context context, @NonNull f_2 layout);
}
