/*
 * Collects a hand-held ID photo and then a live-detection picture, uploading each through
 * OpenAccountService with this fragment as the receiver, before opening SignatureFragment. On
 * creation it asks the service for existing account info (reply 205). If a hand-held picture is
 * already stored there, it shows that picture and treats the photo as uploaded. A gallery pick or
 * a camera shot fills the image, and the next button uploads it as type "1" on an RxJava io
 * thread. Each 1232 reply advances hasUploadedPhoto, livePassed and liveConfirmed. openNextPage
 * then reads these flags to launch LiveDetectActivity, upload the live picture as type "2", or
 * show SignatureFragment.
 */
package com.ixsaren.jcstock.oa.openaccount;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import com.ixsaren.jcstock.common.AdFileUtil;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.openaccount.IDInfoDetail;
import com.ixsaren.jcstock.busi.POJO.openaccount.Statement;
import com.ixsaren.jcstock.busi.POJO.openaccount.VerifyCode;
import com.ixsaren.jcstock.busi.service.OpenAccountService;
import com.ixsaren.jcstock.common.AppGlobals;
import com.ixsaren.jcstock.common.DensityUtils;
import com.ixsaren.jcstock.common.FileProviderUtil;
import com.ixsaren.jcstock.common.ImageCompressor;
import com.ixsaren.jcstock.common.ImageEncoder;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.oa.LogHelper;
import com.livedetect.LiveDetectActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import com.ixsaren.jcstock.R;

public class UploadHandheldIdPhotoFragment extends BaseOpenAccountFragment implements View.OnClickListener, EasyPermissions.PermissionCallbacks {
    /**
     * Set in onAttach. It is cast to OAProgressActivity in onResume and onHiddenChanged, so the
     * host must be that activity type.
     */
    private Activity hostActivity = null;
    private ProgressDialog progressDialog = null;
    LinearLayout sampleLayout;
    LinearLayout realPhotoLayout;
    ImageView uploadImage;
    Button nextButton;
    PopupWindow photoPopup;
    /**
     * These codes must match the AfterPermissionGranted annotations so that EasyPermissions reruns
     * goOpenFileTask or goOpenCameraTask after a grant.
     */
    private static final int FILE_PERMISSION_REQUEST = 20004;
    private static final int CAMERA_PERMISSION_REQUEST = 20002;
    /**
     * Stays empty until a pick or camera result sets it. compressAndUpload reads it.
     */
    String photoPath = "";
    String photoUrl = "";
    ImageLoader imageLoader;
    /**
     * True means the server already holds the photo now on screen. It is set by a 205 reply with
     * an existing picture or by the first 1232 reply, and cleared on every new pick or shot.
     */
    boolean hasUploadedPhoto = false;
    Statement statement;
    /**
     * CAMERA_REQUEST (100), PICK_PHOTO_REQUEST (1) and LIVE_DETECT_REQUEST (20001) must stay
     * distinct because onActivityResult routes on them.
     */
    int CAMERA_REQUEST = 100;
    /**
     * The file the camera is told to write through EXTRA_OUTPUT. The camera result is used only if
     * this file exists.
     */
    File photoFile;

    /**
     * stepTags, stepImages and stepTexts run in parallel. Index 0 carries the right tag and
     * indexes 1 to 3 carry the error tag. initStepGrid reads four entries from each, so the string
     * array needs at least four items.
     */
    private int[] stepTags = new int[]{R.drawable.img_id_right_tag, R.drawable.img_id_error_tag,
            R.drawable.img_id_error_tag, R.drawable.img_id_error_tag};
    private int[] stepImages = new int[]{R.drawable.img_id_step_01, R.drawable.img_id_step_02,
            R.drawable.img_id_step_03, R.drawable.img_id_step_04};
    private String[] stepTexts = null;
    private static final int PICK_PHOTO_REQUEST = 1;

    private GridView stepGrid;

    private void initViews() {
        imageLoader = getImageLoader();
        initStepGrid();
        sampleLayout = getView().findViewById(R.id.ll_sample);
        realPhotoLayout = getView().findViewById(R.id.ll_realphoto);
        uploadImage = getView().findViewById(R.id.iv_uploadpic);

        int ws = DensityUtils.getScreenWidth(hostActivity);

        ViewGroup.LayoutParams lp_iv = uploadImage.getLayoutParams();
        // The image is two fifths of the screen width. For example, a 1080 px screen gives 1080 *
        // 2 / 5 = 432 px.
        lp_iv.width = ws * 2 / 5;
        lp_iv.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        uploadImage.setLayoutParams(lp_iv);

        nextButton = getView().findViewById(R.id.btn_ok);
        nextButton.setText(hostActivity.getString(R.string.str_oa_nextstep));

        sampleLayout.setOnClickListener(this);
        realPhotoLayout.setOnClickListener(this);
        uploadImage.setOnClickListener(this);
        nextButton.setOnClickListener(this);

        initHotline();

        // The reply arrives in onSuccess as code 205.
        requestVerifyCode();
    }

    private boolean livePassed; //完成活体检测标志
    private boolean liveConfirmed; //提交过活体检测照片标志
    private static int LIVE_DETECT_REQUEST = 20001;
    /**
     * Filled from the live-detection result only when the check passes, then sent by
     * submitLivePhoto.
     */
    private String livePhotoBase64;

    /**
     * Runs the remaining stages in order: start live detection, then submit its picture, and only
     * when both flags are set open SignatureFragment. Each successful 1232 reply comes back here
     * through onSuccess.
     */
    private void openNextPage() {
        if (!livePassed) {
            Intent intent = new Intent(hostActivity, LiveDetectActivity.class);
            startActivityForResult(intent, LIVE_DETECT_REQUEST);
            return;
        }
        if (!liveConfirmed) {
            submitLivePhoto();
            return;
        }

        // The dialog from submitLivePhoto is closed before leaving the page.
        dismissProgressDialog();
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        SignatureFragment fragment = new SignatureFragment();
        // Hiding this fragment and adding to the back stack lets Back return here. Hiding also
        // fires onHiddenChanged(true), which clears both live flags, so returning runs live
        // detection again.
        ft.hide(this).add(R.id.fl_fragment, fragment);
        ft.addToBackStack(null);
        ft.commit();
        hideKeyboard();
    }

    private void requestVerifyCode() {
        VerifyCode verifyCode = new VerifyCode();
        verifyCode.setPhoneNumber(AppGlobals.cachedUserName);
        OpenAccountService openAccountService = OpenAccountService.getInstance(hostActivity);
        openAccountService.queryOpenAccountInfo(verifyCode, this);
    }

    private boolean hasCameraPermission() {
        return EasyPermissions.hasPermissions(getContext(), Manifest.permission.CAMERA);
    }

    private boolean hasStoragePermission() {
        return EasyPermissions.hasPermissions(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void initStepGrid() {
        stepGrid = getView().findViewById(R.id.gridView);
        stepTexts = hostActivity.getResources().getStringArray(R.array.str_id_step_array);
        ArrayList<Map<String, Object>> stepsData = new ArrayList<>();

        // The loop always builds exactly four steps, whatever the array lengths are.
        for (int i = 0; i < 4; i++) {
            Map<String, Object> map = new HashMap<>();
            map.put("head", stepImages[i]);
            map.put("tag", stepTags[i]);
            map.put("desc", stepTexts[i]);
            stepsData.add(map);
        }
        // SimpleAdapter binds each key to the view id at the same position. Integer values for
        // ImageViews are treated as drawable resource ids.
        SimpleAdapter adapter = new SimpleAdapter(
                hostActivity,
                stepsData,
                R.layout.item_upload_hold_id_photo,
                new String[]{"head", "tag", "desc"},
                new int[]{R.id.image_photo, R.id.image_tag, R.id.tv_tip});
        stepGrid.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void showUploadProgress() {
        progressDialog = ProgressDialog.show(hostActivity, getString(R.string.str_oa_wait), getString(R.string.str_oa_datauploading), true);
        // Unlike submitLivePhoto, this dialog can't be cancelled, so it stays up until a reply or
        // an error closes it.
        progressDialog.setCancelable(false);
    }

    private void showExistingPhoto(IDInfoDetail idInfoDetail) {

        // If any part is missing, the sample view and hasUploadedPhoto stay as they were, so a
        // fresh photo must be uploaded.
        if (idInfoDetail == null || idInfoDetail.getIdInfo() == null
                || idInfoDetail.getImageServerPath() == null || idInfoDetail.getIdInfo().getHandIdPic() == null) {
            return;
        }
        // The URL is the trimmed server path joined to the trimmed file name. For example, "base/
        // " and " p.jpg" give "base/p.jpg".
        photoUrl = idInfoDetail.getImageServerPath().trim() + idInfoDetail.getIdInfo().getHandIdPic().trim();
        imageLoader.displayImage(photoUrl, uploadImage);
        sampleLayout.setVisibility(View.GONE);
        realPhotoLayout.setVisibility(View.VISIBLE);
        hasUploadedPhoto = true;
    }

    /**
     * 对图片进行压缩并上传
     */
    private void compressAndUpload(VerifyCode verifyCode) {
        // photoPath must already be set by a pick or camera result. If encoding throws, the trace
        // is printed and the error is rethrown, so no photo is sent.
        ImageCompressor compressor = new ImageCompressor();
        File file = new File(photoPath);
        // The compressor returns the file that is encoded, which may differ from the one at
        // photoPath.
        file = compressor.compressImage(hostActivity, file);
        String photoContent = "";
        try {
            photoContent = ImageEncoder.encodeFile(file.getAbsolutePath());
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new RuntimeException(ex);
        }
        verifyCode.setPhoto(photoContent);

        OpenAccountService openAccountService = OpenAccountService.getInstance(hostActivity);
        openAccountService.uploadPhoto(verifyCode, this);
    }

    private void openCamera() {
        // The camera starts only when external storage is mounted. Otherwise a toast is shown and
        // nothing is launched.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File fileDir = new File(Environment.getExternalStorageDirectory().getPath(), "JC_camera");
            if (!fileDir.exists()) {
                fileDir.mkdir();
            }
            // The file name is the current time in milliseconds plus ".jpg", so each shot gets its
            // own file in JC_camera.
            photoFile = new File(fileDir,(new Date()).getTime()+".jpg");
            Uri uri = FileProviderUtil.getUriForFile(hostActivity, photoFile);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From Android N on, the capture app needs this grant to use the FileProvider URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
            intent.putExtra("camerasensortype", 2); //调用前置摄像头
            intent.putExtra(MediaStore.EXTRA_SCREEN_ORIENTATION, 0);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(intent, CAMERA_REQUEST);
            // Closes the chooser popup, if one was opened, once the camera has been launched.
            if (photoPopup != null) {
                photoPopup.dismiss();
            }
        } else {
            Toast.makeText(hostActivity, "没有sdcard", Toast.LENGTH_SHORT).show();
        }
    }

    private void submitLivePhoto() {
        progressDialog = ProgressDialog.show(hostActivity, getString(R.string.str_oa_wait), getString(R.string.str_oa_datauploading), true);
        // Cancelling hides only the dialog. The upload continues and its 1232 reply still advances
        // the flags.
        progressDialog.setCancelable(true);

        VerifyCode verifyCode = new VerifyCode();
        verifyCode.setPhoneNumber(AppGlobals.cachedUserName);
        verifyCode.setPhoto(livePhotoBase64);
        verifyCode.setPhotoType("2");

        OpenAccountService openAccountService = OpenAccountService.getInstance(hostActivity);
        openAccountService.uploadPhoto(verifyCode, this);
    }

    private void uploadPhotoAsync() {
        final VerifyCode verifyCode = new VerifyCode();
        verifyCode.setPhoneNumber(AppGlobals.cachedUserName);
        verifyCode.setPhotoType("1");

        showUploadProgress();

        // The Single emits no value. The upload's outcome arrives through onSuccess or
        // handleErrorMessage. Only an exception from compressAndUpload reaches onErrorReturn.
        Single.create(new SingleOnSubscribe<Object>() {
            @Override
            public void subscribe(SingleEmitter<Object> emitter) throws Exception {
                compressAndUpload(verifyCode);
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.schedulers.Schedulers.io()).onErrorReturn(new io.reactivex.functions.Function<Throwable, Object>() {
            @Override
            public Object apply(Throwable throwable) throws Exception {
                // This path closes the dialog and prints the trace but shows the user no message.
                dismissProgressDialog();
                throwable.printStackTrace();
                return throwable;
            }
        }).subscribe();


    }

    private void showToast(String text) {
        if (!TextUtils.isEmpty(text)) {
            Toast.makeText(hostActivity, text, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When shown again, the fragment registers itself with the host as the current page. When
        // hidden, both live flags are reset so the live check and its upload are repeated.
        if (!hidden) {
            ((OAProgressActivity) hostActivity).setCurrentFragment(this);
            return;
        }
        livePassed = false;
        liveConfirmed = false;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        hostActivity = activity;
    }

    @Override
    public String getPageName() {
        return getStringSafe(R.string.log_oa_uploadhandheldidphoto_title);
    }

    @Override
    public void goBack() {

        FragmentTransaction ft = getFragmentManager().beginTransaction();
        RiskDisclosureFragment fragment =
                new RiskDisclosureFragment();
        // The fragment is removed rather than hidden, so going back discards this page's state.
        ft.remove(this).add(R.id.fl_fragment, fragment);
        ft.commit();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
        setTitle(hostActivity.getString(R.string.str_oa_handheldidphoto_title));
    }

    @Override
    public void onSuccess(TMessage message) {
        // Only replies whose arg1 is 0 are handled. Others are dropped without closing the dialog.
        if (message.arg1 == 0) {
            switch (message.what) {
                case 205:
                    showExistingPhoto((IDInfoDetail) message.obj);
                    break;
                case 1232:
                    // Trace: the first 1232 sets hasUploadedPhoto, and openNextPage launches
                    // LiveDetectActivity. After a passed check, submitLivePhoto's 1232 sets
                    // liveConfirmed, and openNextPage shows SignatureFragment. A 1232 matching
                    // neither case leaves the flags unchanged.
                    if (!hasUploadedPhoto) {
                        hasUploadedPhoto = true;
                    } else if (livePassed) {
                        if (!liveConfirmed) {
                            liveConfirmed = true;
                        }
                    }
                    dismissProgressDialog();
                    openNextPage();
                    break;
            }
        }
    }

    @Override
    public void handleErrorMessage(TMessage message) {
        // Only upload failures are handled. showError comes from the base class.
        switch (message.what) {
            case 1232:
                dismissProgressDialog();
                showError(message);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_oa_uploadhandheldidphoto, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((OAProgressActivity) hostActivity).setCurrentFragment(this);
    }

    /**
     * Public, and it swallows exceptions from dismiss, so repeated calls from several reply paths
     * are harmless.
     */
    public void dismissProgressDialog() {
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    protected void showPhotoPopup(View parent, String title) {
        View popWindow = LayoutInflater.from(hostActivity).inflate(
                R.layout.popwindow_openaccount_uploadpic, null);
        com.zhy.changeskin.SkinManager.getInstance().injectSkin(popWindow);
        TextView tvTitle = popWindow.findViewById(R.id.tv_titile);
        tvTitle.setText(title);
        photoPopup = new PopupWindow(popWindow, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        photoPopup.setTouchable(true);
        // A background drawable is set so that the focusable popup can be dismissed by touching
        // outside it.
        photoPopup.setBackgroundDrawable(new BitmapDrawable());
        photoPopup.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // Dims the activity window to 30% while the popup is open. The dismiss listener restores
        // it to 1.
        lp.alpha = 0.3f;
        getActivity().getWindow().setAttributes(lp);

        ImageView iv_chooose_photo = popWindow.findViewById(R.id.iv_choose_pic);
        ImageView iv_take_pic = popWindow.findViewById(R.id.iv_take_pic);
        iv_chooose_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // The gallery pick runs without the permission chain that the camera path goes
                // through.
                UploadHandheldIdPhotoFragment.this.startActivityForResult(intent, PICK_PHOTO_REQUEST);
                photoPopup.dismiss();

            }
        });
        iv_take_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the camera chain to handler instead of running it inside the click.
                // openCamera dismisses the popup once the camera starts.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        goOpenCameraTask();
                    }
                });
            }
        });
        photoPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                UploadHandheldIdPhotoFragment.this.getActivity().getWindow().setAttributes(lp);
            }
        });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_sample:
            case R.id.ll_realphoto:
            case R.id.iv_uploadpic:
                LogHelper.logEvent(hostActivity, getPageName(), null, "点击拍摄照片");
                goOpenCameraTask();
                break;
            case R.id.btn_ok:
                LogHelper.logEvent(getContext(), getPageName(), null, getStringSafe(R.string.log_next));
                // No drawable means no photo has been picked, shot or loaded from the server yet.
                if (uploadImage.getDrawable() == null) {
                    Toast.makeText(hostActivity, R.string.str_oa_handheldidphoto_upload_tip, Toast.LENGTH_SHORT).show();
                    return;
                }
                // If the photo on screen is already on the server, the upload is skipped and the
                // flow goes straight to the live-detection stages.
                if (hasUploadedPhoto) {
                    openNextPage();
                } else {
                    uploadPhotoAsync();
                }
                break;
            default:
                super.onClick(view);
                break;
        }
    }

    @pub.devrel.easypermissions.AfterPermissionGranted(CAMERA_PERMISSION_REQUEST)
    public void goOpenCameraTask() {
        if (!hasCameraPermission()) {
            EasyPermissions.requestPermissions(this,
                    getString(R.string.str_request_camera_permission_tip),
                    CAMERA_PERMISSION_REQUEST,
                    Manifest.permission.CAMERA);
            return;
        }
        goOpenFileTask();
    }

    @pub.devrel.easypermissions.AfterPermissionGranted(FILE_PERMISSION_REQUEST)
    public void goOpenFileTask() {
        if (hasStoragePermission()) {
            openCamera();
        } else {
            EasyPermissions.requestPermissions(this,
                    getString(R.string.str_request_file_permission_tip),
                    FILE_PERMISSION_REQUEST,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);

        }
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PICK_PHOTO_REQUEST && resultCode == Activity.RESULT_OK) {
            // On RESULT_OK, data is read without a null check.
            String pickedPath = AdFileUtil.getPathFromUri(hostActivity, data.getData());
            // A pick with no file path leaves the earlier photo as it was.
            if (pickedPath == null) {
                return;
            }
            photoPath = pickedPath;
            imageLoader.displayImage("file://" + photoPath, uploadImage);
            sampleLayout.setVisibility(View.GONE);
            realPhotoLayout.setVisibility(View.VISIBLE);
            // A newly picked photo must be uploaded again before the flow can move on.
            hasUploadedPhoto = false;
            return;
        } else if (requestCode == CAMERA_REQUEST && resultCode == Activity.RESULT_OK) {
            // The camera can report RESULT_OK without writing anything, so only an existing file
            // is used.
            if (photoFile != null && photoFile.exists()) {
                imageLoader.displayImage("file://" + photoFile.getPath(), uploadImage);
                sampleLayout.setVisibility(View.GONE);
                realPhotoLayout.setVisibility(View.VISIBLE);
                photoPath = photoFile.getPath();

                // The scan broadcast adds the new shot to the media store, so it appears in the
                // gallery.
                Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri contentUri = Uri.fromFile(photoFile);
                scanIntent.setData(contentUri);
                hostActivity.sendBroadcast(scanIntent);

                hasUploadedPhoto = false;
                setButtonEnabled(nextButton, true);
            }
        }
        else if (requestCode == LIVE_DETECT_REQUEST && resultCode == Activity.RESULT_OK) {
            if (data != null) {


                Bundle bundle = data.getBundleExtra("result");
                if (bundle != null) {
                    String mMove = bundle.getString("mMove");
                    String mRezion = bundle.getString("mRezion");
                    boolean checkPass = bundle.getBoolean("check_pass"); //活体检测是否通过
                    byte[] picByte = bundle.getByteArray("pic_result");
                    if (checkPass) {
                        // Base64.DEFAULT inserts line breaks into the output. This string is sent
                        // as is by submitLivePhoto.
                        livePhotoBase64 = Base64.encodeToString(picByte, Base64.DEFAULT);


                        showToast(getString(R.string.str_verify_through));
                        livePassed = true;
                        // When the picture still needs uploading, the method returns here and
                        // skips the logging below. Logging runs only after a failed check or when
                        // the picture is already confirmed.
                        if (!liveConfirmed) {
                            submitLivePhoto();
                            return;
                        }
                    } else {
                        showToast(getString(R.string.str_verify_failure));
                    }

                    if (!TextUtils.isEmpty(mMove)) {
                        Logger.logInfo(getPageName(), " mMove = " + mMove);
                    }
                    if (!TextUtils.isEmpty(mRezion)) {
                        Logger.logInfo(getPageName(), " mRezion = " + mRezion);
                    }
                    Logger.logInfo(getPageName(), " isLivePassed= " + checkPass);
                    if (picByte != null) {
                        Logger.logInfo(getPageName(), " picbyte = " + picByte.length);
                    }
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @androidx.annotation.NonNull String[] permissions, @androidx.annotation.NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so EasyPermissions can call onPermissionsGranted or
        // onPermissionsDenied and rerun the annotated methods.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // When somePermissionPermanentlyDenied holds for these perms, a settings dialog shows the tip that matches the
        // request code. Any code other than FILE_PERMISSION_REQUEST gets the camera tip.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            String msg;
            if (requestCode == FILE_PERMISSION_REQUEST) {
                msg = getString(R.string.str_request_file_permission_tip);
            } else {
                msg = getString(R.string.str_request_camera_permission_tip);
            }
            new AppSettingsDialog.Builder(this)
                    .setTitle(R.string.str_tips)
                    .setRationale(msg)
                    .build()
                    .show();
        }
    }

    /**
     * Nothing is needed here, because the AfterPermissionGranted methods resume the flow after a
     * grant.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }
}
