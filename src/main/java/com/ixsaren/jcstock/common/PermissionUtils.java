/*
 * Wraps XXPermissions so each feature can request its group of runtime permissions with one call.
 * Every request method first checks whether the whole list is already held and, if so, calls
 * PermissionCallback.onGranted at once. Otherwise it launches a request whose result calls back
 * only on a full grant. A permanent denial shows a cancelable dialog whose button opens the app's
 * permission settings, while an ordinary or partial denial does nothing. The image lists depend on
 * the Android version, and the notification request is made at most once, tracked by a flag stored
 * through PreferenceUtils.
 */
package com.ixsaren.jcstock.common;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.POST_NOTIFICATIONS;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.READ_MEDIA_IMAGES;
import static android.Manifest.permission.RECORD_AUDIO;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.Manifest;
import android.app.Activity;
import android.os.Build;

import androidx.appcompat.app.AlertDialog;

import com.android.base.develop.utils.other.ResourceUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.ixsaren.jcstock.R;

import java.util.List;

import androidx.annotation.NonNull;

/**
 * 权限管理
 *
 * */
public class PermissionUtils {

  /**
   * onGranted runs only when every requested permission is held. It runs at once if they are
   * already granted, otherwise later from the request result. Partial grants and denials never
   * call it.
   */
  public interface PermissionCallback{
    void onGranted();
  }

  public static final int REQUEST_CODE_STORAGE = 20001;
  public static final int REQUEST_CODE_NOTIFICATION = 20002;
  public static final int REQUEST_CODE_CAMERA = 20003;

  /**
   * Preference key for the flag set once the notification request has been launched; while it is
   * true, no further request is made.
   */
  private static final String NOTIFICATION_APPLIED_KEY = "is_notification_applied";

  /** 申请存储权限：仅读取权限（图片） */
  public static void requestImagesPermission(final Activity activity, PermissionCallback callback) {
    // Default list for API levels below 33. API 33 replaces it with READ_MEDIA_IMAGES alone, and
    // API 34 and later also request READ_MEDIA_VISUAL_USER_SELECTED; all entries must be granted
    // for the callback to run.
    String[] mPermissionList = new String[]{READ_EXTERNAL_STORAGE};
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
      mPermissionList = new String[]{READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED};
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      mPermissionList = new String[]{READ_MEDIA_IMAGES};
    }
    if (XXPermissions.isGranted(activity, mPermissionList)) {
      callback.onGranted();
    } else {
      // The result arrives later; this method returns before either callback below runs.
      XXPermissions.with(activity)
        .permission(mPermissionList)
        .request(new OnPermissionCallback() {
          @Override
          public void onGranted(@NonNull List<String> permissions, boolean all) {
            // With all false some permissions were refused, so the callback is withheld rather
            // than run with partial access.
            if (all) {
              callback.onGranted();
            }
          }

          @Override
          public void onDenied(@NonNull List<String> permissions, boolean never) {
            // never marks a permanent denial, where asking again would not show the system prompt,
            // so the dialog offers the settings page instead.
            if (never) {
              // 如果是被永久拒绝就弹框引导跳转到应用权限系统设置页面
              AlertDialog.Builder iconDialog = new AlertDialog.Builder(activity);
              iconDialog.setMessage(ResourceUtils.resolveString(R.string.str_request_images_permission_tip));
              iconDialog.setCancelable(true);
              // The positive button opens the app's permission page via XXPermissions; there is no
              // negative button, so cancelling only dismisses the dialog.
              iconDialog.setPositiveButton(R.string.str_go_setting, (dialog, which) -> XXPermissions.startPermissionActivity(activity));
              iconDialog.create().show();
            }
          }
        });
    }
  }

  /** 申请通知权限：
   *
   * 结果处理：
   *   只申请一次，发起申请后记录为已申请，之后不再提示申请通知权限
   *   被永久拒绝：弹框提示，点击跳转到设置
   * */
  public static void requestNotificationPermission(Activity activity, PermissionCallback callback) {
    String[] mPermissionList = new String[]{POST_NOTIFICATIONS};
    // Android 13 以下不用申请
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      if (XXPermissions.isGranted(activity, mPermissionList)) {
        callback.onGranted();
      } else {
        // 未开启通知权限时
        boolean isApplied = (boolean) PreferenceUtils.getConfigValue(activity, NOTIFICATION_APPLIED_KEY, false);
        if (!isApplied) {// 只有一次 申请通知权限
          XXPermissions.with(activity)
            .permission(mPermissionList)
            .request(new OnPermissionCallback() {
              @Override
              public void onGranted(@NonNull List<String> permissions, boolean all) {
                if (all) {
                  callback.onGranted();
                }
              }

              @Override
              public void onDenied(@NonNull List<String> permissions, boolean never) {
                if (never) {
                  // 如果是被永久拒绝就弹框引导跳转到应用权限系统设置页面
                  AlertDialog.Builder iconDialog = new AlertDialog.Builder(activity);
                  iconDialog.setMessage(ResourceUtils.resolveString(R.string.str_request_notification_permission_tip));
                  iconDialog.setCancelable(true);
                  iconDialog.setPositiveButton(R.string.str_go_setting, (dialog, which) -> XXPermissions.startPermissionActivity(activity));
                  iconDialog.create().show();
                }
              }
            });
          // The flag is written right after the request is launched, before its result arrives. A
          // denial, or a second call while the prompt is open, still counts as the one allowed
          // request.
          PreferenceUtils.putConfigValue(activity, NOTIFICATION_APPLIED_KEY, true);
        }
      }
    } else {
      callback.onGranted();
    }
  }

  /** 申请相机权限 */
  public static void requestCameraPermission(Activity activity, PermissionCallback callback) {
    // WRITE_EXTERNAL_STORAGE is requested with CAMERA on every Android version, and the callback
    // needs both granted.
    String[] mPermissionList = new String[]{CAMERA, WRITE_EXTERNAL_STORAGE};
    if (XXPermissions.isGranted(activity, mPermissionList)) {
      callback.onGranted();
    } else {
      XXPermissions.with(activity)
        .permission(mPermissionList)
        .request(new OnPermissionCallback() {
          @Override
          public void onGranted(@NonNull List<String> permissions, boolean all) {
            if (all) {
              callback.onGranted();
            }
          }

          @Override
          public void onDenied(@NonNull List<String> permissions, boolean never) {
            if (never) {
              // 如果是被永久拒绝就弹框引导跳转到应用权限系统设置页面
              AlertDialog.Builder iconDialog = new AlertDialog.Builder(activity);
              iconDialog.setMessage(ResourceUtils.resolveString(R.string.str_request_camera_permission_tip));
              iconDialog.setCancelable(true);
              iconDialog.setPositiveButton(R.string.str_go_setting, (dialog, which) -> XXPermissions.startPermissionActivity(activity));
              iconDialog.create().show();
            }
          }
        });
    }
  }

  /** 申请录像权限 */
  public static void requestVideoPermission(Activity activity, PermissionCallback callback) {
    // Video capture also needs the microphone; if either CAMERA or RECORD_AUDIO is refused, the
    // callback does not run.
    String[] mPermissionList = new String[]{CAMERA, RECORD_AUDIO};
    if (XXPermissions.isGranted(activity, mPermissionList)) {
      callback.onGranted();
    } else {
      XXPermissions.with(activity)
        .permission(mPermissionList)
        .request(new OnPermissionCallback() {
          @Override
          public void onGranted(@NonNull List<String> permissions, boolean all) {
            if (all) {
              callback.onGranted();
            }
          }

          @Override
          public void onDenied(@NonNull List<String> permissions, boolean never) {
            if (never) {
              // 如果是被永久拒绝就弹框引导跳转到应用权限系统设置页面
              AlertDialog.Builder iconDialog = new AlertDialog.Builder(activity);
              iconDialog.setMessage(ResourceUtils.resolveString(R.string.str_request_video_permission_tip));
              iconDialog.setCancelable(true);
              iconDialog.setPositiveButton(R.string.str_go_setting, (dialog, which) -> XXPermissions.startPermissionActivity(activity));
              iconDialog.create().show();
            }
          }
        });
    }

  }

  /** 申请存储、拍照权限：以便选择、更换照片等操作 */
  public static void requestImagesCameraPermission(Activity activity, PermissionCallback callback) {
    // Same version split as the image request, with CAMERA appended. API 33 yields
    // READ_MEDIA_IMAGES and CAMERA, API 34 adds READ_MEDIA_VISUAL_USER_SELECTED, and older levels
    // use READ_EXTERNAL_STORAGE and CAMERA.
    String[] mPermissionList = new String[]{READ_EXTERNAL_STORAGE, CAMERA};
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
      mPermissionList = new String[]{READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED, CAMERA};
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      mPermissionList = new String[]{READ_MEDIA_IMAGES, CAMERA};
    }
    if (XXPermissions.isGranted(activity, mPermissionList)) {
      callback.onGranted();
    } else {
      XXPermissions.with(activity)
        .permission(mPermissionList)
        .request(new OnPermissionCallback() {
          @Override
          public void onGranted(@NonNull List<String> permissions, boolean all) {
            if (all) {
              callback.onGranted();
            }
          }

          @Override
          public void onDenied(@NonNull List<String> permissions, boolean never) {
            if (never) {
              // 如果是被永久拒绝就弹框引导跳转到应用权限系统设置页面
              AlertDialog.Builder iconDialog = new AlertDialog.Builder(activity);
              iconDialog.setMessage(ResourceUtils.resolveString(R.string.str_request_images_camera_permission_tip));
              iconDialog.setCancelable(true);
              iconDialog.setPositiveButton(R.string.str_go_setting, (dialog, which) -> XXPermissions.startPermissionActivity(activity));
              iconDialog.create().show();
            }
          }
        });
    }
  }


}
