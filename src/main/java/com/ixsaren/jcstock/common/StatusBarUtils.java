/*
 * Switches status bar icons between dark and light on several ROMs, and sets the status bar colour
 * or transparency for activities and dialogs. setLightStatusBar tries MIUI's extra window flag,
 * then Meizu's layout-param flag, then the standard Android 6.0 light flag, and stores the first
 * that works in the static currentMode. Later calls and resetStatusBarMode reuse that mode instead
 * of probing again, so one mode serves every activity in the process. The ROM-specific paths use
 * reflection and report failure by returning false.
 */
package com.ixsaren.jcstock.common;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.android.base.develop.utils.other.ResourceUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import com.ixsaren.jcstock.R;

/**
 * 状态栏 工具类
 *
 * */
public class StatusBarUtils {

  @Retention(RetentionPolicy.SOURCE)
  private @interface StatusBarMode {
  }

  private static final int MODE_UNKNOWN = 0;
  private static final int MODE_MIUI = 1;
  private static final int MODE_FLYME = 2;
  private static final int MODE_MARSHMALLOW = 3;

  /**
   * Set only by setLightStatusBar after a successful attempt and never cleared, so the first
   * detected mode holds for the rest of the process.
   */
  @StatusBarMode
  private static int currentMode = MODE_UNKNOWN;

  @TargetApi(Build.VERSION_CODES.M)
  private static boolean setMarshmallowDarkStatus(Window window, boolean dark) {
    // The light flag gives dark icons. The other case uses LAYOUT_STABLE alone, which drops the
    // light flag because setSystemUiVisibility replaces the whole value, and buildVisibilityFlags
    // re-adds the layout flags the decor already had.
    int ui = dark ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
    window.getDecorView().setSystemUiVisibility(buildVisibilityFlags(window, ui));
    // On MIUI the extra flag is applied too, and its result is ignored, so this method reports
    // success either way.
    if (RomUtils.isMiui()) {
      setMiuiDarkStatus(window, dark);
    }
    return true;
  }

  /**
   * 设置状态栏图标为深色和魅族特定的文字风格
   * 可以用来判断是否为 Flyme 用户
   * 设置 Flyme 特定的状态栏图标颜色
   *
   * @param window 需要设置的窗口
   * @param dark   是否把状态栏图标和文字字体颜色设置为深色
   * @return boolean 成功执行返回 true
   */
  public static boolean setFlymeDarkStatus(Window window, boolean dark) {
    if (null != window) {
      setMarshmallowDarkStatus(window, dark);
      try {
        WindowManager.LayoutParams lp = window.getAttributes();
        Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
        Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
        darkFlag.setAccessible(true);
        meizuFlags.setAccessible(true);
        // The bit is read from a static field, hence the null receiver. It is then set or cleared
        // in the window's own meizuFlags: dark ORs it in, and light ANDs with its complement.
        // setAttributes pushes the changed params back so the window applies them.
        int bit = darkFlag.getInt(null);
        int value = meizuFlags.getInt(lp);
        if (dark) {
          value |= bit;
        } else {
          value &= ~bit;
        }
        meizuFlags.setInt(lp, value);
        window.setAttributes(lp);
        return true;
      } catch (Exception ignored) {
      }
    }
    return false;
  }

  /**
   * 设置小米状态栏深色字体
   *
   * @param window 需要设置的窗口
   * @param dark   是否把状态栏字体及图标颜色设置为深色
   * @return boolean 成功执行返回 true
   */
  public static boolean setMiuiDarkStatus(Window window, boolean dark) {
    if (null != window) {
      Class<? extends Window> clazz = window.getClass();
      try {
        int darkModeFlag;
        Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
        Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
        darkModeFlag = field.getInt(layoutParams);
        // setExtraFlags takes a value and a mask: dark passes the bit as both to set it, and light
        // passes 0 with the bit as mask to clear only that bit.
        Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
        if (dark) {
          extraFlagField.invoke(window, darkModeFlag, darkModeFlag);
        } else {
          extraFlagField.invoke(window, 0, darkModeFlag);
        }
        return true;
      } catch (Exception ignored) {
      }
    }
    return false;
  }

  /** 保留窗口当前已设置的全屏、隐藏导航栏等标志 */
  @TargetApi(Build.VERSION_CODES.M)
  private static int buildVisibilityFlags(Window window, int ui) {
    // For example, if the decor has FULLSCREEN and HIDE_NAVIGATION and ui is the light flag, the
    // result is the light flag plus those two, so toggling icons keeps fullscreen and navigation
    // hiding.
    ui = addFlagIfSet(window, ui, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    ui = addFlagIfSet(window, ui, View.SYSTEM_UI_FLAG_FULLSCREEN);
    ui = addFlagIfSet(window, ui, View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    ui = addFlagIfSet(window, ui, View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    ui = addFlagIfSet(window, ui, View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    return ui;
  }

  /**
   * 是否支持状态栏颜色改变
   *
   * @return boolean 支持状态栏颜色改变返回 true
   */
  private static boolean isDarkStatusSupported() {
    // MIUI counts here only below Android 6.0; from 6.0 the standard flag path runs and
    // setMarshmallowDarkStatus adds the MIUI flag.
    if (RomUtils.isMiui() && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
      return true;
    }
    return RomUtils.isFlyme() || RomUtils.isOppo() || RomUtils.isVivo() || RomUtils.isSmartisan();
  }

  public static int addFlagIfSet(Window window, int ui, int flag) {
    ui = (window.getDecorView().getSystemUiVisibility() & flag) == flag ? (ui | flag) : ui;
    return ui;
  }

  /**
   * 恢复页面活动前的状态
   *
   * @param activity activity
   * @return boolean
   */
  public static boolean resetStatusBarMode(Activity activity) {
    if (null == activity) {
      return false;
    }
    switch (currentMode) {
      case MODE_UNKNOWN:
        return true;
      case MODE_MIUI:
        return setMiuiDarkStatus(activity.getWindow(), false);
      case MODE_FLYME:
        return setFlymeDarkStatus(activity.getWindow(), false);
      case MODE_MARSHMALLOW:
        return setMarshmallowDarkStatus(activity.getWindow(), false);
      default:
        return true;
    }
  }

  /**
   * 设置 状态栏浅色模式，即状态栏字体为黑色
   *
   * @param activity activity
   * @return boolean 改变成功返回 true
   */
  public static boolean setLightStatusBar(Activity activity) {
    if (null == activity) {
      return false;
    }

    if (!RomUtils.isUnsupported()) {
      if (currentMode != MODE_UNKNOWN) {
        return setLightStatusBarByMode(activity, currentMode);
      } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        // Each branch is tried only when the previous one failed. If the MIUI reflection throws,
        // setMiuiDarkStatus returns false and the Flyme attempt follows.
        if (isDarkStatusSupported() && setMiuiDarkStatus(activity.getWindow(), true)) {
          currentMode = MODE_MIUI;
          return true;
        } else if (setFlymeDarkStatus(activity.getWindow(), true)) {
          currentMode = MODE_FLYME;
          return true;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
          // Reached when the Meizu fields are missing. setFlymeDarkStatus has already applied this
          // flag through setMarshmallowDarkStatus, so the call repeats it, and the mode is
          // recorded regardless of the result.
          setMarshmallowDarkStatus(activity.getWindow(), true);
          currentMode = MODE_MARSHMALLOW;
          return true;
        }
      }
    }
    // Unsupported ROMs, and devices below KitKat or below 6.0 where neither ROM path worked, end
    // here without a mode being stored.
    return false;
  }

  /**
   * 根据使用模式来设置状态栏亮色模式
   * 在确定 rom 时可以直接调用此方法来设置状态栏
   *
   * @param activity activity
   * @param mode     状态栏模式可选项：MODE_MIUI/MODE_FLYME/MODE_MARSHMALLOW
   * @return boolean
   */
  private static boolean setLightStatusBarByMode(Activity activity, @StatusBarMode int mode) {
    switch (mode) {
      case MODE_MIUI:
        return setMiuiDarkStatus(activity.getWindow(), true);
      case MODE_FLYME:
        return setFlymeDarkStatus(activity.getWindow(), true);
      case MODE_MARSHMALLOW:
        return setMarshmallowDarkStatus(activity.getWindow(), true);
      default:
        return false;
    }
  }

  /**
   * 设置状态栏颜色 android5.0 以上
   *
   * @param activity   activity
   * @param colorResId 状态栏颜色值
   */
  @SuppressLint("ObsoleteSdkInt")
  public static void setStatusBarColor(Activity activity, int colorResId) {
    try {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        View decorView = activity.getWindow().getDecorView();
        // Layout fullscreen lets content extend under the status bar; the top padding added below
        // pushes it back down by the status bar height.
        decorView.setSystemUiVisibility(
          View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        );
        activity.getWindow().setStatusBarColor(colorResId);
        // getIdentifier returns 0 when the system dimension is missing, in which case no padding
        // or background is applied.
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
          decorView.setPadding(
            0,
            activity.getResources().getDimensionPixelSize(resourceId),
            0,
            0
          );
          decorView.setBackgroundColor(ResourceUtils.resolveColor(com.ixsaren.jcstock.common.ResourceUtils.getColor(R.color.white)));
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * 设置状态栏透明 android5.0 以上
   *
   * @param dialog   dialog
   * @param colorResId 未使用，状态栏始终设为透明
   */
  public static void setDialogStatusBar(Dialog dialog, int colorResId) {
    try {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        View decorView = dialog.getWindow().getDecorView();
        decorView.setSystemUiVisibility(
          View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        );
        dialog.getWindow().setStatusBarColor(Color.TRANSPARENT);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

}
