/*
 * Connects a WebView's HTML file inputs to Android pickers. It configures the WebView and installs
 * a WebChromeClient that captures the page's upload callback and requests image/camera permission.
 * It then offers a dialog to take a photo or pick any file. The host Activity must forward
 * onActivityResult and onRequestPermissionsResult to handleActivityResult and
 * handlePermissionResult, because results return there under this class's request codes.
 * pendingCallback holds the callback from onShowFileChooser until showPickerDialog moves it to
 * filePathCallback, which deliverFileResult answers once and clears. uploadMessage serves the
 * single-Uri openFileChooser path.
 */
package com.ixsaren.jcstock.opt;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.activity.TakePhotoActivity;
import com.google.android.entity.CameraParam;
import com.ixsaren.jcstock.JCStockApp;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.common.AdFileUtil;
import com.ixsaren.jcstock.common.FormatUtils;
import com.ixsaren.jcstock.common.PermissionUtils;

import java.io.File;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 文件上传 WebChromeClient 封装（文件/相机统一入口）、Activity 结果与运行时权限回调桥接。
 */
public class WebFileChooser {

    /**
     * handleActivityResult matches on these codes, so the host should not reuse them for its own
     * activity results.
     */
    public static final int REQUEST_FILE_CHOOSER = 1010;
    public static final int REQUEST_TAKE_PHOTO = 2020;
    /**
     * handlePermissionResult acts only on results carrying this code.
     */
    private static final int REQUEST_PERMISSIONS = 100;

    /**
     * WebView
     */
    public WebView webView;

    /**
     * Activity
     */
    public Activity activity;

    /**
     * 缓存文件选择回调
     */
    public ValueCallback<Uri[]> filePathCallback;

    /**
     * 旧版文件选择回调
     */
    public ValueCallback<Uri> uploadMessage;

    /**
     * 相机路径
     */
    public String cameraFilePath;

    /**
     * 文件选择回调（由宿主实现 UI）
     */
    public interface FileChooserCallback {
        void selectFile(ValueCallback<Uri[]> callback, Activity activity);

        void takePhoto(ValueCallback<Uri[]> callback, Activity activity);
    }

    /**
     * 文件上传变量缓存
     */
    public ValueCallback<Uri[]> pendingCallback;

    /**
     * 是否显示遮罩层
     */
    private boolean showMask;

    /**
     * Host-supplied picker UI, stored by setupWebView and bindChromeClient.
     */
    public FileChooserCallback chooserCallback;

    public WebFileChooser() { }

    /**
     * 绑定
     */
    public void attachWebView(WebView webView, TextView tvTitle, Activity activity, FileChooserCallback callback) {
        // Without a progress bar, onProgressChanged does nothing.
        setupWebView(webView, tvTitle, activity, callback, null);
    }

    public void setupWebView(WebView webView, TextView tvTitle, Activity activity,
                             FileChooserCallback callback, ProgressBar progressBar) {
        this.chooserCallback = callback;
        this.activity = activity;
        this.webView = webView;
        WebSettings settings = this.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Enables JavaScript and file access for every page loaded in this WebView.
        settings.setAllowFileAccess(true);

        // Layer type depends on API level: hardware from KitKat up, software below. Lollipop and
        // later also let HTTPS pages load HTTP resources in compatibility mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            this.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            this.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            this.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        bindChromeClient(this.webView, activity, chooserCallback, tvTitle, progressBar);
    }

    public void bindChromeClient(WebView webView, Activity activity, FileChooserCallback callback, TextView tvTitle, ProgressBar progressBar) {
        // The fields are reassigned here so this method also works when called on its own, without
        // setupWebView.
        this.webView = webView;
        this.activity = activity;
        this.chooserCallback = callback;

        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar is shown on each update and hidden once progress reaches 100.
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                    if (newProgress >= 100) {
                        progressBar.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (tvTitle != null && title != null) {
                    tvTitle.setText(title);
                    FormatUtils.fitTextViewSize(tvTitle);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> uploadFile, FileChooserParams fileChooserParams) {
                // The callback waits in pendingCallback and reaches filePathCallback only when
                // showPickerDialog runs. Returning true tells the WebView that this code will
                // answer the callback itself.
                pendingCallback = uploadFile;
                // showPicker is passed as the action to run once PermissionUtils has handled the
                // permission request.
                PermissionUtils.requestImagesCameraPermission(WebFileChooser.this.activity, this::showPicker);
                return true;
            }

            //扩展浏览器上传文件
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                // Kept for the pre-Lollipop branch of handleActivityResult, which hands back one
                // Uri and then clears it; any MIME type is offered.
                uploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("*/*");
                WebFileChooser.this.activity.startActivityForResult(Intent.createChooser(i, "File Chooser"), REQUEST_FILE_CHOOSER);
            }

            // Same flow as the single-argument overload; acceptType is not used.
            public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
                uploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("*/*");
                WebFileChooser.this.activity.startActivityForResult(Intent.createChooser(i, "File Browser"), REQUEST_FILE_CHOOSER);
            }

            // Neither acceptType nor capture is used, so this path offers no camera.
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                uploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("*/*");
                WebFileChooser.this.activity.startActivityForResult(Intent.createChooser(i, "File Chooser"), REQUEST_FILE_CHOOSER);
            }

            // Bridges the method reference to the outer class's showPickerDialog.
            private void showPicker() {
                showPickerDialog();
            }
        });
    }

    /**
     * 显示系统弹窗选择图片或拍照
     */
    public void showPickerDialog() {
        // Answers any older callback with null before the new one replaces it, so an earlier file
        // input is not left waiting.
        deliverFileResult(null);
        filePathCallback = pendingCallback;

        String[] items = {
                activity.getString(R.string.str_take_photo),
                activity.getString(R.string.str_select_picture)
        };

        new AlertDialog.Builder(activity)
                .setOnCancelListener(new ChooserCancelListener())
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which indexes items: 0 opens TakePhotoActivity, 1 opens a system chooser
                        // for any file type.
                        switch (which) {
                            case 0:
                                Intent cameraIntent = new Intent(activity, TakePhotoActivity.class);
                                CameraParam param = new CameraParam(CameraParam.Quantity.Medium);
                                // The value comes from setShowMask and controls the camera
                                // overlay.
                                param.setShowMask(showMask);
                                cameraIntent.putExtra("CameraParam", param);
                                // The photo's path comes back in handleActivityResult under the
                                // extra "result".
                                activity.startActivityForResult(cameraIntent, REQUEST_TAKE_PHOTO);
                                break;
                            case 1:
                                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                                intent.addCategory(Intent.CATEGORY_OPENABLE);
                                intent.setType("*/*");
                                // Wrapping GET_CONTENT in ACTION_CHOOSER gives the picker list a
                                // title.
                                Intent chooser = new Intent(Intent.ACTION_CHOOSER);
                                chooser.putExtra(Intent.EXTRA_INTENT, intent);
                                chooser.putExtra(Intent.EXTRA_TITLE, "Image Chooser");
                                activity.startActivityForResult(chooser, REQUEST_FILE_CHOOSER);
                                break;
                        }
                    }
                })
                .show();
    }

    /**
     * Runs when the dialog is cancelled rather than an item chosen. Both callback styles are
     * answered with null so the page's input can be used again.
     */
    private class ChooserCancelListener implements DialogInterface.OnCancelListener {
        @Override
        public void onCancel(DialogInterface dialog) {
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            }
            deliverFileResult(null);
        }
    }

    /**
     * 将对应返回的图片作为回调结果传递给H5页面
     */
    private void deliverFileResult(Uri[] results) {
        // A null array tells the page that nothing was selected; the callback is cleared so it is
        // answered only once.
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(results);
            filePathCallback = null;
        }
    }

    /**
     * 处理文件上传的Activity返回
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent intent) {

        // Lollipop and later answer filePathCallback with a Uri array; older versions answer
        // uploadMessage with one Uri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Stays null for any result other than RESULT_OK, so a cancel reaches the page as
            // null.
            Uri[] results = null;

            if (resultCode == Activity.RESULT_OK) {

                if (requestCode == REQUEST_FILE_CHOOSER) {

                    // No page is waiting, so there is nothing to answer.
                    if (filePathCallback == null) {
                        return;
                    }

                    // With no data Uri in the result, cameraFilePath is used when it has been set.
                    if (intent == null || intent.getData() == null) {
                        if (cameraFilePath != null) {
                            results = new Uri[]{Uri.parse(cameraFilePath)};
                        }
                    } else {
                        String dataString = intent.getDataString();
                        if (dataString != null) {
                            results = new Uri[]{Uri.parse(dataString)};
                        }

                    }

                    // 如果 results 有值，则进行压缩
                    if (results != null && results.length > 0) {
                        Uri tmp = results[0];
                        // Returns before deliverFileResult so the callback stays open until the
                        // asynchronous compression answers it.
                        compressAndDeliver(tmp);
                        return;
                    }

                } else if (requestCode == REQUEST_TAKE_PHOTO) {

                    // TakePhotoActivity returns a file path, which the "file:" prefix turns into a
                    // Uri; e.g. "/x/a.jpg" becomes "file:/x/a.jpg". Camera photos skip
                    // compression.
                    String imagePath = intent.getExtras().getString("result");
                    if (!TextUtils.isEmpty(imagePath)) {
                        results = new Uri[]{Uri.parse("file:" + imagePath)};
                    }
                }

            }
            // Reached for cancels, camera results and chooser results without a usable Uri.
            deliverFileResult(results);

        } else {

            if (requestCode == REQUEST_FILE_CHOOSER) {

                if (uploadMessage == null) {
                    return;
                }

                // null when the pick was cancelled or returned no data.
                Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;

            }
        }

    }

    /**
     * Compresses a picked image with Luban and delivers the output as a file: Uri; the success,
     * error and exception paths all end in deliverFileResult.
     */
    private void compressAndDeliver(Uri uri) {
        try {
            // Makes sure the app's external "Pic" directory exists.
            File fileCameraPic = new File(JCStockApp.getInstance().getExternalFilesDir("Pic").getAbsolutePath());
            if (!fileCameraPic.exists()) {
                fileCameraPic.mkdir();
            }
            Luban.Builder builder = Luban.with(activity);
            // Luban loads a resolved filesystem path when one exists, and otherwise the Uri
            // itself.
            String selectedPath = AdFileUtil.getPathFromUri(activity, uri);
            if (selectedPath == null) {
                builder.load(uri);
            } else {
                builder.load(selectedPath);
            }
            // Luban does not compress files under 800 KB; the filter also excludes empty paths and
            // GIFs.
            builder.ignoreBy(800)
                    .filter(new CompressionPredicate() {
                        @Override
                        public boolean apply(String path) {
                            return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                        }
                    })
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            Uri[] results = null;
                            if (file != null) {
                                results = new Uri[]{Uri.parse("file:" + file.getAbsolutePath())};
                            }
                            // A null file becomes a null result, which the page treats as nothing
                            // selected.
                            deliverFileResult(results);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Answers with null so the page is not left waiting when compression
                            // fails.
                            deliverFileResult(null);
                        }

                    })
                    .launch();
        } catch (Exception e) {
            e.printStackTrace();
            deliverFileResult(null);
        }
    }

    /**
     * 设置拍照时是否显示遮罩
     *
     * @param showMask 是否显示遮罩
     */
    public void setShowMask(boolean showMask) {
        this.showMask = showMask;
    }

    /**
     * 处理运行时权限回调
     */
    public void handlePermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first grant result is checked.
        if (requestCode == REQUEST_PERMISSIONS) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showPickerDialog();
            } else {
                // When permission is refused the page gets null and pendingCallback is dropped, so
                // the dialog never opens.
                if (pendingCallback != null) {
                    pendingCallback.onReceiveValue(null);
                    pendingCallback = null;
                }
            }
        }
    }
}
