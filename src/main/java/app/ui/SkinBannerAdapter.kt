package app.ui

import android.view.View
import android.view.ViewGroup
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import com.zhy.changeskin.SkinManager

/**
 * Calls SkinManager.getInstance().injectSkin on the inflated view before the base adapter builds its holder from it.
 */
abstract class SkinBannerAdapter<T: Any> : BaseBannerAdapter<T>() {
    override fun createViewHolder(
        parent: ViewGroup,
        view: View?,
        viewType: Int
    ): BaseViewHolder<T> {
        SkinManager.getInstance().injectSkin(view)
        return super.createViewHolder(parent, view, viewType)
    }
}
