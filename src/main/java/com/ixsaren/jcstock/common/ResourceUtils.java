package com.ixsaren.jcstock.common;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;

import androidx.core.content.ContextCompat;

import com.android.base.develop.DevelopBase;

/**
 * 换肤资源工具类: 把资源id换成当前皮肤下的资源id.
 * 皮肤资源与默认资源同名, 带后缀 "_luna" (与 SkinManager.changeSkin("luna") 的后缀一致).
 */
public class ResourceUtils extends DevelopBase {

    /** 默认(蓝色)皮肤 */
    public static final int SKIN_DEFAULT = 95533;
    /** luna(黑色)皮肤 */
    public static final int SKIN_LUNA = 95534;

    private static final String LUNA_SUFFIX = "_luna";

    /** 当前皮肤, 由 AppSession.applySkin 和换肤设置页设置 */
    public static int currentSkinId = SKIN_DEFAULT;

    // 资源id -> luna资源id 的缓存
    private static final SparseIntArray lunaIds = new SparseIntArray();

    // 获取当前皮肤下的资源id; 默认皮肤或没有对应luna资源时返回原id
    public static int resolveRes(int resId) {
        if (currentSkinId != SKIN_LUNA || resId == 0) {
            return resId;
        }
        synchronized (lunaIds) {
            int cached = lunaIds.get(resId, -1);
            if (cached != -1) {
                return cached;
            }
            int mapped = resId;
            Resources resources = getContext().getResources();
            try {
                String name = resources.getResourceEntryName(resId);
                if (!name.endsWith(LUNA_SUFFIX)) {
                    int id = resources.getIdentifier(name + LUNA_SUFFIX, resources.getResourceTypeName(resId),
                            resources.getResourcePackageName(resId));
                    if (id != 0) {
                        mapped = id;
                    }
                }
            } catch (Resources.NotFoundException e) {
                // 不是本应用的资源, 原样返回
            }
            lunaIds.put(resId, mapped);
            return mapped;
        }
    }

    // 获取当前皮肤下颜色资源的id
    public static int resolveColorRes(int colorId) {
        return resolveRes(colorId);
    }

    // 获取当前皮肤下图片资源的id
    public static int resolveDrawableRes(int drawableId) {
        return resolveRes(drawableId);
    }

    // 获取当前皮肤下的颜色值
    public static int getColor(Context context, int colorId) {
        return ContextCompat.getColor(context, resolveColorRes(colorId));
    }

    // 获取当前皮肤下的图片
    public static Drawable getDrawable(Context context, int drawableId) {
        return ContextCompat.getDrawable(context, resolveDrawableRes(drawableId));
    }

    public static ColorStateList getColorStateList(int color) {
        return ColorStateList.valueOf(color);
    }

    public static float getDimension(int dimenId) {
        return getContext().getResources().getDimension(dimenId);
    }

    public static String getString(int stringId) {
        return getContext().getString(stringId);
    }

    public static String resolveString(int stringId) {
        return getContext().getString(stringId);
    }

    public static String[] resolveStringArray(int arrayId) {
        return getContext().getResources().getStringArray(arrayId);
    }

    // 以下是调用处使用的其他名称, 与上面的方法相同

    public static int getColor(int colorId) { return resolveColorRes(colorId); }
    public static int getColorId(int colorId) { return resolveColorRes(colorId); }
    public static int getColorRes(int colorId) { return resolveColorRes(colorId); }
    public static int getColorResId(int colorId) { return resolveColorRes(colorId); }
    public static int getColorResource(int colorId) { return resolveColorRes(colorId); }
    public static int getResId(int colorId) { return resolveColorRes(colorId); }
    public static int getSkinColor(int colorId) { return resolveColorRes(colorId); }
    public static int getSkinColorId(int colorId) { return resolveColorRes(colorId); }
    public static int getSkinColorRes(int colorId) { return resolveColorRes(colorId); }
    public static int getSkinResId(int colorId) { return resolveColorRes(colorId); }
    public static int getThemeColor(int colorId) { return resolveColorRes(colorId); }
    public static int getThemeColorId(int colorId) { return resolveColorRes(colorId); }
    public static int getThemeColorRes(int colorId) { return resolveColorRes(colorId); }
    public static int getThemedColorRes(int colorId) { return resolveColorRes(colorId); }
    public static int mapColorRes(int colorId) { return resolveColorRes(colorId); }
    public static int resolveColor(int colorId) { return resolveColorRes(colorId); }
    public static int resolveColorId(int colorId) { return resolveColorRes(colorId); }
    public static int resolveThemeColor(int colorId) { return resolveColorRes(colorId); }
    public static int skinColorRes(int colorId) { return resolveColorRes(colorId); }
    public static int themedColorId(int colorId) { return resolveColorRes(colorId); }
    public static int b(int colorId) { return resolveColorRes(colorId); }

    public static int getDrawable(int drawableId) { return resolveDrawableRes(drawableId); }
    public static int getDrawableById(int drawableId) { return resolveDrawableRes(drawableId); }
    public static int getDrawableId(int drawableId) { return resolveDrawableRes(drawableId); }
    public static int getDrawableRes(int drawableId) { return resolveDrawableRes(drawableId); }
    public static int getDrawableResId(int drawableId) { return resolveDrawableRes(drawableId); }
    public static int getGreyDrawableRes(int drawableId) { return resolveDrawableRes(drawableId); }
    public static int getResourceId(int drawableId) { return resolveDrawableRes(drawableId); }
    public static int getSkinDrawable(int drawableId) { return resolveDrawableRes(drawableId); }
    public static int getSkinDrawableId(int drawableId) { return resolveDrawableRes(drawableId); }
    public static int getSkinDrawableRes(int drawableId) { return resolveDrawableRes(drawableId); }
    public static int getThemeDrawableId(int drawableId) { return resolveDrawableRes(drawableId); }
    public static int getThemeDrawableRes(int drawableId) { return resolveDrawableRes(drawableId); }
    public static int getThemedDrawable(int drawableId) { return resolveDrawableRes(drawableId); }
    public static int mapDrawableRes(int drawableId) { return resolveDrawableRes(drawableId); }
    public static int resolveDrawable(int drawableId) { return resolveDrawableRes(drawableId); }
    public static int resolveDrawableId(int drawableId) { return resolveDrawableRes(drawableId); }
    public static int resolveThemeDrawable(int drawableId) { return resolveDrawableRes(drawableId); }
    public static int skinDrawableRes(int drawableId) { return resolveDrawableRes(drawableId); }
    public static int themedDrawableId(int drawableId) { return resolveDrawableRes(drawableId); }
    public static int toGreyResource(int drawableId) { return resolveDrawableRes(drawableId); }

    // 颜色或图片均可
    public static int getThemeResId(int resId) { return resolveRes(resId); }
    public static int getThemedResId(int resId) { return resolveRes(resId); }
    public static int resolveResId(int resId) { return resolveRes(resId); }
    public static int resolveThemeRes(int resId) { return resolveRes(resId); }

    public static int getColorCompat(Context context, int colorId) { return getColor(context, colorId); }
    public static int getResourceString(Context context, int colorId) { return getColor(context, colorId); }
    public static int getThemeColor(Context context, int colorId) { return getColor(context, colorId); }
    public static int resolveColor(Context context, int colorId) { return getColor(context, colorId); }
}
