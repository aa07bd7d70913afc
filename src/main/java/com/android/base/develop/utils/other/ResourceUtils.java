/*
 * Static helpers that read app resources through getContext() from DevelopBase. They cover colors,
 * dimensions, drawables and strings by id, ids looked up by name within the app's own package, and
 * raw streams. The getX methods at the end only delegate to the matching resolveX methods.
 */
package com.android.base.develop.utils.other;

import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.annotation.StringRes;

import com.android.base.develop.DevelopBase;

import java.io.InputStream;

/**
 * 获取Resources的工具类
 */
public class ResourceUtils extends DevelopBase {

    // 获取颜色
    public static int resolveColor(int colorId) {
        // API 23 added the theme-aware getColor(id, theme), which is called with a null theme;
        // older versions fall back to the one-argument form.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            return getContext().getResources().getColor(colorId, null);
        } else{
            return getContext().getResources().getColor(colorId);
        }
    }

    // 获取尺寸
    public static float resolveDimension(int dimenId){
        // The value is converted from its declared unit, such as dp, to pixels using the current
        // display metrics.
        return getContext().getResources().getDimension(dimenId);
    }

    // 获取图片资源
    public static Drawable resolveDrawable(int drawableId) {
        Drawable drawable;
        // Same split for drawables at API 21, where getDrawable(id, theme) was added.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            drawable = getContext().getResources().getDrawable(drawableId, null);
        } else {
            drawable = getContext().getResources().getDrawable(drawableId);
        }
        return drawable;
    }

    // 获得颜色资源的Id
    public static int resolveColorId(String colorName) {
        // getIdentifier returns 0 when no resource of this name and type exists, so callers should
        // check for 0 before using the id; the same holds for the name lookups below.
        return getContext().getResources().getIdentifier(colorName, "color", getContext().getPackageName());
    }

    // 获得图片资源的Id
    public static int resolveDrawableId(String drawableName) {
        return getContext().getResources().getIdentifier(drawableName, "drawable", getContext().getPackageName());
    }

    // 获得控件资源的Id
    public static int resolveViewId(String drawableName) {
        return getContext().getResources().getIdentifier(drawableName, "id", getContext().getPackageName());
    }

    // 更具layout文件名获取资源的ID
    public static int resolveLayoutId(String layoutName){
        return getContext().getResources().getIdentifier(layoutName, "layout", getContext().getPackageName());
    }

    // 获得String的Id
    public static int resolveStringId(String stringName) {
        return getContext().getResources().getIdentifier(stringName, "string", getContext().getPackageName());
    }

    /**
     * The caller owns the returned stream and must close it.
     */
    public static InputStream openRawResourceStream(int resourceId) {
        return getContext().getResources().openRawResource(resourceId);
    }

    public static String resolveString(int stringId) {
        return getContext().getString(stringId);
    }

    /**
     * formatArgs fill the string resource's format placeholders the way String.format does.
     */
    public static String resolveFormattedString(@StringRes int stringId, Object... formatArgs) {
        return getContext().getString(stringId, formatArgs);
    }

    public static String[] resolveStringArray(int stringArrayId) {
        return getContext().getResources().getStringArray(stringArrayId);
    }

    // 以下名称与上面的 resolve 方法相同
    public static String getString(int stringId) {
        return resolveString(stringId);
    }

    public static int getColor(int colorId) {
        return resolveColor(colorId);
    }

    public static Drawable getDrawable(int drawableId) {
        return resolveDrawable(drawableId);
    }

    public static float getDimension(int dimenId) {
        return resolveDimension(dimenId);
    }
}
