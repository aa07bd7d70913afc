/*
 * Copies bundled .apk assets into the app's private files directory, scans that directory in the
 * background, and offers delete and launch actions for the apk items found. copyApkAssets fills
 * the directory. startLoading shows a shared LoadingDialog and runs LoadTask, which scans the
 * directory off the main thread and then, on the main thread, dismisses the dialog and fires the
 * LoadListener. confirmDelete removes an item's file only after the user confirms and reports
 * success through the DeleteListener. launchAppWithRegion starts another installed package and
 * hands it skin, header, language, user and area data as intent extras. The context, both
 * listeners and the dialog are per-instance state shared by these paths.
 */
package com.ixsaren.jcstock.common;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.ixsaren.jcstock.busi.POJO.ApkItem;
import com.ixsaren.jcstock.busi.POJO.AreaInfo;
import com.ixsaren.jcstock.busi.POJO.AreaInfoList;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class ApkManager {
    // event when a delete is finished , listening this.
    public interface DeleteListener {
        void onDeleted(ApkItem item);
    }

    // event when load apks from files finished, can open a dialog here.
    public interface LoadListener {
        void onLoaded();
    }

    private Context context;
    private LoadListener loadListener;
    private DeleteListener deleteListener;
    /**
     * Created by the first startLoading call and reused by later calls; LoadTask dismisses it when
     * a scan ends.
     */
    private LoadingDialog progressDialog;


    /**
     * @param context android context
     * @return an empty apk list
     */
    public static ArrayList<ApkItem> listApks(Context context) {
        return new ArrayList<>();
    }

    /**
     * Util method to copy all apks from assets to the private files dir
     * @param context android context
     */
    public static void copyApkAssets(Context context) {
        // Only the top level of the assets folder is listed, so apks inside asset subfolders are
        // not copied.
        AssetManager assetManager = context.getAssets();

        String[] files = null;

        try {
            files = assetManager.list("");
        } catch (IOException e) {
            e.printStackTrace();
        }

        long start = System.currentTimeMillis();
        for(String file: files) {
            // The suffix check is case-sensitive here, so a name such as "A.APK" is skipped, while
            // scanInstalledApks lowercases paths before checking.
            if(file.endsWith(".apk")) {
                copyAssetToFile(context, file);
            }
        }

        // Logs the elapsed copy time in milliseconds at error level.
        Log.e("************", ""+ (System.currentTimeMillis() - start));
    }


    /**
     * Copy &lt;file&gt; from assets to the private files dir
     * @param context android context
     * @param filename filename under assets
     * @return target file under the private files dir
     */
    private static File copyAssetToFile(Context context, String filename) {
        InputStream in = null;
        OutputStream out = null;

        // Target is the files dir plus the asset name, so asset "a.apk" becomes
        // "<filesDir>/a.apk".
        String newFileName = context.getFilesDir().getPath() + "/" + filename;
        File file = new File(newFileName);
        // if exists file, return it directly
        if (file.exists()) {
            // An existing file with the same name is returned as is and is not overwritten, even
            // if the asset has changed.
            return file;
        }

        try {
            in = context.getAssets().open(filename);

            out = new FileOutputStream(newFileName);

            // Copies in 1 KB chunks until read returns -1 at end of stream, flushing after each
            // chunk.
            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
                out.flush();
            }
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
            // Removes the partly written file so that a later call copies it again instead of
            // taking the truncated file through the exists check above.
            file.delete();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // After a failed copy the file has been deleted, so the returned File does not exist;
        // callers can check exists() to tell the cases apart.
        return new File(newFileName);
    }

    /**
     * Returns true only when the path names an existing regular file and the delete succeeds;
     * directories and missing paths give false.
     */
    private boolean deleteFile(String path) {
        File file = new File(path);
        if (file.isFile() && file.exists()) {
            return file.delete();
        }
        return false;
    }

    public ApkManager(Context context, DeleteListener listener) {
        this(context);
        this.deleteListener = listener;
    }

    public ApkManager(Context context) {
        this.context = context;
    }

    /**
     * Scan the private dir, find all .apk files and check their install status.
     */
    private void scanInstalledApks() {
        // Runs on a background thread from LoadTask. Each file whose lowercased path ends in
        // ".apk" is parsed with getPackageArchiveInfo, which reads the archive without installing
        // it, and is wrapped in an ApkItem.
        File dir = context.getFilesDir();

        PackageManager pm = context.getPackageManager();

        for(File file : dir.listFiles()) {
            if (!file.exists() || !file.getPath().toLowerCase().endsWith(".apk")) {
                continue;
            }

            PackageInfo pkg = pm.getPackageArchiveInfo(file.getPath(), 0);
            ApkItem item = new ApkItem(pm, pkg, file.getPath());
            getInstallStatus(item);
        }
    }

    /**
     * We need put these works in a seperate thread, so, use AsyncTask in async.
     */
    private class LoadTask extends AsyncTask<Void, Void, String> {
        @Override
        protected String doInBackground(Void... params) {
            scanInstalledApks();
            return "";
        }

        @Override
        protected void onPostExecute(String result) {
            if(progressDialog != null) {
                progressDialog.dismiss();
            }

            if(loadListener != null) {
                loadListener.onLoaded();
            }
        }
    }

    /**
     * Shows the loading dialog and scans the apks in the background.
     */
    public void startLoading() {
        // The message is set only when the dialog is first built; later calls just show the same
        // dialog again.
        if(progressDialog == null) {
            progressDialog = new LoadingDialog(context);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.showMessage("资源准备中...");
        }
        progressDialog.show();

        // THREAD_POOL_EXECUTOR lets this scan run alongside other AsyncTasks instead of queueing
        // behind them on the default serial executor. Each call starts a new task.
        new LoadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * @param item enter a target app item
     */
    public void confirmUninstall(ApkItem item) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setTitle("警告");
        builder.setMessage("警告，你确定要卸载" + item.title + "么？");

        builder.setNegativeButton("卸载", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        // A neutral button with a null listener simply closes the dialog.
        builder.setNeutralButton("取消", null);
        builder.show();
    }

    /**
     * Show an alart dialog for confirming a delete operation.
     * @param item
     */
    public void confirmDelete(final ApkItem item) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setTitle("警告");
        builder.setMessage("你确定要删除" + item.title + "么？");

        builder.setNegativeButton("删除", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The file is removed directly from item.apkFile. On success the listener runs
                // before the success toast; on failure only the failure toast is shown and the
                // listener is not called.
                File file = new File(item.apkFile);
                if(file.delete()) {
                    if(deleteListener != null) {
                        deleteListener.onDeleted(item);
                    }
                    Toast.makeText(context, "删除成功", Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(context, "删除失败", Toast.LENGTH_SHORT).show();
            }
        });

        builder.setNeutralButton("取消", null);
        builder.show();
    }

    private boolean isInstalled(ApkItem item) {
        return false;
    }


    /**
     * Picks the status text from isInstalled; synchronized on this ApkManager instance.
     */
    public synchronized String getInstallStatus(ApkItem apkItem) {
        if(isInstalled(apkItem)) {
            return "已安装";
        } else {
            return "成功";
        }
    }

    public void launchApp(ApkItem apkItem) {
        // Passing a null region means no "region" extra is added.
        launchAppWithRegion(apkItem, null);
    }

    public void launchAppWithRegion(ApkItem apkItem, String region) {
        // Always start target app
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(apkItem.packageInfo.packageName);
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher activity; in that case nothing is started.
        if (intent == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // Extras the launched app receives: the current skin id, the shared network header from
        // GlobalState, and optionally the region.
        bundle.putInt("skin.color", ResourceUtils.currentSkinId);

        bundle.putSerializable("network.header", GlobalState.networkHeader);

        // 传递region参数
        if (region != null) {
            bundle.putString("region", region);
        }

        bundle.putString("language", MultiLanguageUtil.getCurrentLanguage().getSaveKey());
        // Concatenating with "" turns the user id into text, so it is sent as a string extra.
        bundle.putString("userId", "" + AppSession.getInstance().getUserId());
        bundle.putString("phone", AppSession.getInstance().getUser().getMobilePhoneNumber());
        // Reads the stored area list under "AREAINFO" and sets "areaId" from the first entry whose
        // country code equals the user's; if none matches or the list is absent, no "areaId" extra
        // is added.
        AreaInfoList areaInfoList = (AreaInfoList) PreferenceUtils.getConfigObject(AppSession.getInstance().getContext(), "AREAINFO", AreaInfoList.class);
        if (areaInfoList != null && areaInfoList.getAreaInfo() != null) {
            for (int i = 0; i < areaInfoList.getAreaInfo().size(); i++) {
                if (((AreaInfo) areaInfoList.getAreaInfo().get(i)).getAreaCountryCode()
                        .equals(AppSession.getInstance().getUser().getAreaCountryCode())) {
                    bundle.putString("areaId", ((AreaInfo) areaInfoList.getAreaInfo().get(i)).getAreaId());
                    break;
                }
            }
        }

        intent.putExtras(bundle);
        // FLAG_ACTIVITY_NEW_TASK is required when startActivity is called from a context that is
        // not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void setLoadListener(LoadListener listener) {
        this.loadListener = listener;
    }

    public final static int STATUS_OK = 0;
    public final static int STATUS_FAILED = 1;
}
