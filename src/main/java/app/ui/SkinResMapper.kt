/*
 * Translates color and drawable resource ids to their luna counterparts when
 * ResourceUtils.currentSkinId equals 95534, and otherwise hands the input id back unchanged. Both
 * functions sit in a named companion object, so Kotlin callers write SkinResMapper.mapColor(...)
 * without creating an instance. The skin id is read again on every call, so the result follows
 * whatever skin is active at call time, and nothing is cached. Any id without an explicit branch
 * falls through unchanged, so a new luna resource only takes effect once a matching branch is
 * added here.
 */
package app.ui

import com.ixsaren.jcstock.R
import com.ixsaren.jcstock.common.ResourceUtils

/**
 * The class itself holds no state or members; all behaviour lives in its companion.
 */
class SkinResMapper {
    companion object LunaResMapper{
        /**
         * Takes an R.color resource id, not a resolved ARGB value. Example: while the skin id is
         * 95534, R.color.c0 becomes R.color.c0_luna; under any other skin, R.color.c0 comes back
         * as R.color.c0.
         */
        fun mapColor(color:Int):Int{
            // The skin id is checked before the color, so under a non-matching skin no color
            // comparison runs at all.
            return when(ResourceUtils.currentSkinId){
                // resources are only swapped in luna skin mode
                95534->{
                    // Unlisted ids, including 0 or ids of other resource types, return unchanged
                    // through the else branch.
                    when(color){
                             R.color.c0 -> R.color.c0_luna 
                             R.color.c1 -> R.color.c1_luna 
                             R.color.c2 -> R.color.c2_luna 
                             R.color.c3 -> R.color.c3_luna 
                             R.color.c4 -> R.color.c4_luna 
                             R.color.cor_1AEE5E21 -> R.color.cor_1AEE5E21_luna 
                             R.color.cor_8993A9 -> R.color.cor_8993A9_luna 
                             R.color.cor_D9E8F8 -> R.color.cor_D9E8F8_luna 
                             R.color.cor_F3F5FA -> R.color.cor_F3F5FA_luna 
                             R.color.cor_FAFAFA -> R.color.cor_FAFAFA_luna 
                                else -> color 
                                }
                    }
                else->color
            }
        }
        /**
         * Uses the same skin check and fallback scheme as mapColor, applied to R.drawable ids.
         */
        fun mapDrawable(drawable:Int):Int{
            return when(ResourceUtils.currentSkinId){
                // resources are only swapped in luna skin mode
                95534->{
                    // The mapping runs one way only: no luna id appears as a key, so passing an
                    // already mapped id returns it as is.
                    when(drawable){
                             R.drawable.bg_gray_radius10 -> R.drawable.bg_gray_radius10_luna 
                             R.drawable.bg_gray_radius10_border -> R.drawable.bg_gray_radius10_border_luna 
                             R.drawable.drawable_deposit_choose_bg_new -> R.drawable.drawable_deposit_choose_bg_new_luna 
                             R.drawable.ic_jc_icon_new_cancelorder -> R.drawable.ic_jc_icon_new_cancelorder_luna 
                             R.drawable.ic_jc_icon_new_changeorder -> R.drawable.ic_jc_icon_new_changeorder_luna 
                             R.drawable.ic_jc_icon_new_qa_black -> R.drawable.ic_jc_icon_new_qa_black_luna 
                             R.drawable.jc_icon_close_black -> R.drawable.jc_icon_close_black_luna 
                             R.drawable.jc_icon_close_round_black -> R.drawable.jc_icon_close_round_black_luna 
                             R.drawable.jc_icon_drag_black -> R.drawable.jc_icon_drag_black_luna 
                             R.drawable.jc_icon_edit_black -> R.drawable.jc_icon_edit_black_luna 
                             R.drawable.jc_icon_logo_full_color -> R.drawable.jc_icon_logo_full_color_luna 
                             R.drawable.jc_icon_pen_black -> R.drawable.jc_icon_pen_black_luna 
                             R.drawable.jc_icon_record -> R.drawable.jc_icon_record_luna 
                             R.drawable.jc_icon_search_black -> R.drawable.jc_icon_search_black_luna 
                             R.drawable.jc_icon_stock_chain_options -> R.drawable.jc_icon_stock_chain_options_luna 
                             R.drawable.jc_icon_stock_optional -> R.drawable.jc_icon_stock_optional_luna 
                             R.drawable.jc_icon_stock_optional_selected -> R.drawable.jc_icon_stock_optional_selected_luna 
                             R.drawable.jc_icon_stock_star_share -> R.drawable.jc_icon_stock_star_share_luna 
                             R.drawable.jc_img_new_placeholder -> R.drawable.jc_img_new_placeholder_luna 
                             R.drawable.jc_new_deposit_bind_icon -> R.drawable.jc_new_deposit_bind_icon_luna 
                             R.drawable.shape_0000_c18_f3f5fa -> R.drawable.shape_0000_c18_f3f5fa_luna 
                             R.drawable.shape_0000_c5_eeeeee -> R.drawable.shape_0000_c5_f3f5fa_luna 
                             R.drawable.shape_0000_c5_f3f5fa -> R.drawable.shape_0000_c5_f3f5fa_luna 
                             R.drawable.shape_0000_c5_ffffff -> R.drawable.shape_0000_c5_ffffff_luna 
                             R.drawable.shape_0000_c5w1_ffffff_f3f5fa -> R.drawable.shape_0000_c5w1_ffffff_f3f5fa_luna 
                             R.drawable.shape_0000_c9_ffffff -> R.drawable.shape_0000_c9_ffffff_luna 
                             R.drawable.shape_0101_c9_ffffff -> R.drawable.shape_0101_c9_ffffff_luna 
                             R.drawable.shape_1010_c9_ffffff -> R.drawable.shape_1010_c9_ffffff_luna 
                             R.drawable.shape_ffffff -> R.drawable.shape_ffffff_luna
                                else -> drawable 
                                }
                    }
                else->drawable
            }
        }
    }
}
