package app.ui

import android.view.View
import android.view.ViewGroup
import com.zhpan.bannerview.d_2
import com.zhpan.bannerview.e_2
import com.zhy.changeskin.SkinManager

/**
 * Calls SkinManager.getInstance().injectSkin on the inflated view before the base adapter builds its holder from it.
 */
abstract class SkinBannerAdapter<T: Any> : d_2<T>() {
    override fun createViewHolder(
        parent: ViewGroup,
        view: View?,
        viewType: Int
    ): e_2<T> {
        SkinManager.getInstance().injectSkin(view)
        return super.createViewHolder(parent, view, viewType)
    }
}
