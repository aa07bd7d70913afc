/*
 * Manages up to four deposit-proof photos in a row of slots that unlock one after another; each
 * slot is filled from the gallery or the camera, compressed, and kept in order in proofBitmaps.
 * Clicking an empty unlocked slot opens the upload popup, clicking a filled one opens a
 * full-screen preview, and clicking a locked one shows the sample picture instead. The slot being
 * filled is kept in currentSlot, which is read in turn by the popup, the camera file name,
 * onActivityResult and the asynchronous compression callback. Removing a photo shifts later photos
 * down one place and redraws every slot from the new list size. At submit time the list becomes
 * Base64 JPEG strings on the certificate, and the dialog result either finishes the activity or
 * pops the back stack.
 */
package com.ixsaren.jcstock.deposit.deposit.moudel;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ixsaren.jcstock.FullScreenImageActivity;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.exchange.SubmitDepositCert;
import com.ixsaren.jcstock.common.AdFileUtil;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.FileProviderUtil;
import com.ixsaren.jcstock.common.PermissionUtils;
import com.ixsaren.jcstock.view.DialogHelper;
import com.zhy.changeskin.SkinManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class DepositProofFragment extends DepositBankInfoFragment {

    protected static final int REQUEST_CODE_UPLOAD_PROOF = 20002;
    /**
     * The chooser currently shown; kept so that opening a new one first dismisses the old one.
     */
    protected PopupWindow popupWindow;
    /**
     * Layout around the sample cell iv_proof_4; made visible once the slot at index 2 or 3 has a
     * photo, and hidden again when removal leaves two or fewer photos.
     */
    protected RelativeLayout proofLayout4;

    /**
     * proofLayout3 is made visible when slot index 0 is filled, and proofLayout5 when slot index 1
     * is filled; removal hides them again.
     */
    protected RelativeLayout proofLayout5;
    protected RelativeLayout proofLayout3;
    /**
     * Slot views in order: image1, image2, image3 and image5 are slot indices 0 to 3; iv_proof_4
     * is not a slot.
     */
    protected ImageView proofImage1;
    protected ImageView proofImage2;
    protected ImageView proofImage3;
    protected ImageView proofImage5;
    /**
     * Each cancel icon is visible only while its slot holds a photo; onClick reads this visibility
     * to choose between upload and preview.
     */
    protected ImageView proofCancel1;
    protected ImageView proofCancel2;
    protected ImageView proofCancel3;
    protected ImageView proofCancel5;
    /**
     * slotNFilled means the slot at index N-1 has a photo, which unlocks the slot at index N; each
     * flag is set on load and cleared only by the removal branch that leaves N-1 photos.
     */
    protected boolean slot1Filled = false;
    protected boolean slot2Filled = false;
    protected boolean slot3Filled = false;
    /**
     * Shared stem for the camera output name (stem + slot + ".bmp") and for the preview temp file
     * (stem + "_temp.jpg").
     */
    protected String fileNamePrefix = "user_deposit_proof_";
    /**
     * JCStockPhoto under the app's external cache dir; only the path is built in initViews, and
     * the folder is created on first use.
     */
    protected java.io.File photoCacheDir;
    /**
     * Slot index 0 to 3 being filled; set on click and read later, when the camera result and the
     * compression callback arrive.
     */
    protected int currentSlot = 0;
    /**
     * Shown for preview index 4, the sample picture.
     */
    protected Bitmap sampleBitmap;
    /**
     * 7 and 8 equal the literal request codes used by the gallery and camera launches and matched
     * in onActivityResult.
     */
    protected static final int REQUEST_CODE_CHOOSE_PIC = 7;
    protected static final int REQUEST_CODE_TAKE_PIC = 8;
    /**
     * Photos in slot order: position i is slot i, and the capacity of 4 matches the four slots.
     */
    protected List<Bitmap> proofBitmaps = new ArrayList(4);

    /**
     * Bound to the looper of the thread that creates the fragment; the camera button posts its
     * work through it.
     */
    public Handler mainHandler = new Handler();


    @Override
    protected void initViews() {
        // Runs first, because the lines below read this.activity for the cache dir and the sample
        // bitmap.
        super.initViews();

        proofImage1 = (ImageView) getView().findViewById(R.id.iv_proof_1);
        proofImage2 = (ImageView) getView().findViewById(R.id.iv_proof_2);
        proofImage3 = (ImageView) getView().findViewById(R.id.iv_proof_3);
        proofImage5 = (ImageView) getView().findViewById(R.id.iv_proof_5);

        proofImage1.setOnClickListener(this);
        proofImage2.setOnClickListener(this);
        proofImage3.setOnClickListener(this);
        proofImage5.setOnClickListener(this);

        proofCancel1 = (ImageView) getView().findViewById(R.id.iv_proof_cancel_1);
        proofCancel2 = (ImageView) getView().findViewById(R.id.iv_proof_cancel_2);
        proofCancel3 = (ImageView) getView().findViewById(R.id.iv_proof_cancel_3);
        proofCancel5 = (ImageView) getView().findViewById(R.id.iv_proof_cancel_5);


        proofLayout4 = (RelativeLayout) getView().findViewById(R.id.rl_proof_4);
        proofLayout3 = (RelativeLayout) getView().findViewById(R.id.rl_proof_3);
        proofLayout5 = (RelativeLayout) getView().findViewById(R.id.rl_proof_5);

        proofCancel1.setOnClickListener(this);
        proofCancel2.setOnClickListener(this);
        proofCancel3.setOnClickListener(this);
        proofCancel5.setOnClickListener(this);

        photoCacheDir = new File(this.activity.getApplicationContext().getExternalCacheDir().getAbsolutePath() + "/JCStockPhoto");
        // The sample drawable is recompressed once here and reused for every sample preview.
        sampleBitmap = compressBitmap(BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.jc_deposit_upload_real));
        // iv_proof_4 has no field; a click on it always opens the sample.
        getView().findViewById(R.id.iv_proof_4).setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 0 is Activity.RESULT_CANCELED, so a cancelled pick or capture leaves the slots
        // untouched; super still receives every result.
        if (resultCode != 0) {
            switch (requestCode) {
                case 7:
                    // Gallery result: AdFileUtil turns the content Uri into a file path; a null
                    // path makes loadProofImage do nothing.
                    this.loadProofImage(AdFileUtil.getPathFromUri(this.getContext(), data.getData()));
                    break;
                case 8:
                    // Rebuilds the same path openCamera gave to the camera, so currentSlot must
                    // not change between launch and result.
                    String realPath = (new File(this.activity.getExternalFilesDir("Pic").getAbsoluteFile(), fileNamePrefix + currentSlot + ".bmp")).getAbsolutePath();
                    this.loadProofImage(realPath);
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        int viewId = view.getId();
        // The first slot has no predecessor and so is never locked; the slots after it check the
        // flag of the slot before.
        if (viewId == R.id.iv_proof_1) {
            if (proofCancel1.getVisibility() == View.GONE) {
                this.currentSlot = 0;
                this.showUploadPopup(view);
            } else {
                this.showFullScreenProof(0);
            }
        } else if (view.getId() == R.id.iv_proof_2) {
            // Locked slot: shows the sample (index 4) instead of the upload popup.
            if (!this.slot1Filled) {
                this.showFullScreenProof(4);
                return;
            }

            // A hidden cancel icon means the slot is empty, so upload; a visible one means preview
            // proofBitmaps at that index.
            if (this.proofCancel2.getVisibility() == View.GONE) {
                this.currentSlot = 1;
                this.showUploadPopup(view);
            } else {
                this.showFullScreenProof(1);
            }
        } else if (view.getId() == R.id.iv_proof_3) {
            if (!this.slot2Filled) {
                this.showFullScreenProof(4);
                return;
            }

            if (this.proofCancel3.getVisibility() == View.GONE) {
                this.currentSlot = 2;
                this.showUploadPopup(view);
            } else {
                this.showFullScreenProof(2);
            }
        } else if (view.getId() == R.id.iv_proof_5) {
            if (!this.slot3Filled) {
                this.showFullScreenProof(4);
                return;
            }

            if (this.proofCancel5.getVisibility() == View.GONE) {
                this.currentSlot = 3;
                this.showUploadPopup(view);
            } else {
                this.showFullScreenProof(3);
            }
        } else if (view.getId() == R.id.iv_proof_4) {
            this.showFullScreenProof(4);
        } else if (view.getId() == R.id.iv_proof_cancel_1) {
            // Cancel icons map to list indices 0 to 3, in the same order as the slots.
            this.removeProof(0);
        } else if (view.getId() == R.id.iv_proof_cancel_2) {
            this.removeProof(1);
        } else if (view.getId() == R.id.iv_proof_cancel_3) {
            this.removeProof(2);
        } else if (view.getId() == R.id.iv_proof_cancel_5) {
            this.removeProof(3);
        }
    }

    /**
     * Removes one photo and redraws the slots from the new size, since later photos shift down one
     * index. Example: with three photos, removing index 0 leaves size 2; slot 0 shows the old
     * second photo, slot 1 the old third, slot 2 the upload background and slot 3 the sample,
     * cancels 3 and 5 hide, the sample cell hides and slot3Filled clears.
     */
    protected void removeProof(int index) {
        this.proofBitmaps.remove(index);

        // Each branch resets only the views and the flag past the new last photo; earlier slots
        // are redrawn from the list.
        if (this.proofBitmaps.size() == 0) {

            this.proofImage1.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.upload_photo_bg));
            this.proofImage2.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.upload_photo_sample));

            this.proofCancel1.setVisibility(View.GONE);
            this.proofCancel2.setVisibility(View.GONE);
            this.proofCancel3.setVisibility(View.GONE);
            this.proofCancel5.setVisibility(View.GONE);

            this.proofLayout3.setVisibility(View.GONE);
            this.proofLayout4.setVisibility(View.GONE);
            this.proofLayout5.setVisibility(View.GONE);
            this.slot1Filled = false;
        } else if (this.proofBitmaps.size() == 1) {
            this.proofImage1.setImageBitmap(this.proofBitmaps.get(0));
            this.proofImage2.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.upload_photo_bg));
            this.proofImage3.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.upload_photo_sample));

            this.proofCancel2.setVisibility(View.GONE);
            this.proofCancel3.setVisibility(View.GONE);
            this.proofCancel5.setVisibility(View.GONE);

            this.proofLayout4.setVisibility(View.GONE);
            this.proofLayout5.setVisibility(View.GONE);
            this.slot2Filled = false;
        } else if (this.proofBitmaps.size() == 2) {
            this.proofImage1.setImageBitmap(this.proofBitmaps.get(0));
            this.proofImage2.setImageBitmap(this.proofBitmaps.get(1));
            this.proofImage3.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.upload_photo_bg));
            this.proofImage5.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.upload_photo_sample));

            this.proofCancel3.setVisibility(View.GONE);
            this.proofCancel5.setVisibility(View.GONE);

            this.proofLayout4.setVisibility(View.GONE);
            this.slot3Filled = false;
        } else if (this.proofBitmaps.size() == 3) {
            // With three photos left, only the last slot goes back to the upload background, and
            // the sample cell stays visible.
            this.proofImage1.setImageBitmap(this.proofBitmaps.get(0));
            this.proofImage2.setImageBitmap(this.proofBitmaps.get(1));
            this.proofImage3.setImageBitmap(this.proofBitmaps.get(2));
            this.proofImage5.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.upload_photo_bg));
            this.proofCancel5.setVisibility(View.GONE);
        }

    }

    /**
     * Re-encodes as JPEG, lowering quality by 10 per pass until the byte count divided by 1000 is
     * 100 or less, then decodes those bytes into a new Bitmap of the same size. Each pass uses the
     * quality before the decrement, so the first repeat is again 100, then 90, 80. Example:
     * 250,000 bytes gives 250, so encoding repeats; 100,999 bytes gives 100, so it stops.
     */
    public static Bitmap compressBitmap(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(CompressFormat.JPEG, 100, baos);
        int options = 100;

        while (baos.toByteArray().length / 1000 > 100) {
            baos.reset();
            bitmap.compress(CompressFormat.JPEG, options, baos);
            options -= 10;
        }

        return BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()), null, null);
    }

    /**
     * Luban compresses the file, except files under 200 KB and paths the filter rejects. On
     * success it decodes the result, fills the slot named by currentSlot at callback time, readies
     * the next slot and inserts the bitmap at that index.
     */
    protected void loadProofImage(String localFilePath) {
        if (localFilePath != null) {
            try {
                // mkdir makes only the last level, under the external cache dir.
                if (!this.photoCacheDir.exists()) {
                    this.photoCacheDir.mkdir();
                }

                Luban.with(this.getContext()).load(localFilePath).ignoreBy(200).filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                       return isCompressibleImage(path);
                    }
                }).setCompressListener(new OnCompressListener() {
                    @Override
                    public void onSuccess(File file) {
                        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                        // Each branch shows the photo and its cancel icon, sets the next slot to
                        // the upload background and the one after it to the sample, and sets the
                        // matching unlock flag.
                        if (currentSlot == 0) {

                            proofImage1.setImageBitmap(bitmap);

                            proofCancel1.setVisibility(View.VISIBLE);
                            proofImage2.setVisibility(View.VISIBLE);
                            proofLayout3.setVisibility(View.VISIBLE);
                            proofImage2.setImageDrawable(activity.getResources().getDrawable(R.drawable.upload_photo_bg));
                            proofImage3.setImageDrawable(activity.getResources().getDrawable(R.drawable.upload_photo_sample));
                            slot1Filled = true;
                        } else if (currentSlot == 1) {


                            proofImage2.setImageBitmap(bitmap);
                            proofCancel2.setVisibility(View.VISIBLE);
                            proofLayout5.setVisibility(View.VISIBLE);
                            proofImage3.setImageDrawable(activity.getResources().getDrawable(R.drawable.upload_photo_bg));
                            proofImage5.setImageDrawable(activity.getResources().getDrawable(R.drawable.upload_photo_sample));
                            slot2Filled = true;
                        } else if (currentSlot == 2) {

                            slot3Filled = true;
                            proofImage3.setImageBitmap(bitmap);
                            proofCancel3.setVisibility(View.VISIBLE);
                            proofImage5.setImageDrawable(activity.getResources().getDrawable(R.drawable.upload_photo_bg));
                            proofLayout4.setVisibility(View.VISIBLE);
                        } else if (currentSlot == 3) {
                            proofImage5.setImageBitmap(bitmap);
                            proofCancel5.setVisibility(View.VISIBLE);
                            proofLayout4.setVisibility(View.VISIBLE);
                        }
                        // ArrayList.add(index, …) needs currentSlot to be at most the list size;
                        // when the two are equal the bitmap is appended, and a larger index
                        // throws.
                        proofBitmaps.add(currentSlot,bitmap);
                    }



                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }).launch();
            } catch (Exception ex) {
                // Exceptions thrown while building or launching the request are only printed.
                ex.printStackTrace();
            }

        }
    }


    /**
     * Same as loadProofImage, but the slot is a parameter captured at call time, so a later change
     * to currentSlot does not move the result.
     */
    protected void loadProofImageToSlot(String localFilePath,int slot) {
        if (localFilePath != null) {
            try {
                if (!photoCacheDir.exists()) {
                    photoCacheDir.mkdir();
                }

                Luban.with(getContext()).load(localFilePath).ignoreBy(200).filter(path -> isCompressibleImage(path)).setCompressListener(new OnCompressListener() {
                    @Override
                    public void onSuccess(File file) {
                        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                        if (slot == 0) {

                            proofImage1.setImageBitmap(bitmap);

                            proofCancel1.setVisibility(View.VISIBLE);
                            proofImage2.setVisibility(View.VISIBLE);
                            proofLayout3.setVisibility(View.VISIBLE);
                            proofImage2.setImageDrawable(activity.getResources().getDrawable(R.drawable.upload_photo_bg));
                            proofImage3.setImageDrawable(activity.getResources().getDrawable(R.drawable.upload_photo_sample));
                            slot1Filled = true;
                        } else if (slot == 1) {


                            proofImage2.setImageBitmap(bitmap);
                            proofCancel2.setVisibility(View.VISIBLE);
                            proofLayout5.setVisibility(View.VISIBLE);
                            proofImage3.setImageDrawable(activity.getResources().getDrawable(R.drawable.upload_photo_bg));
                            proofImage5.setImageDrawable(activity.getResources().getDrawable(R.drawable.upload_photo_sample));
                            slot2Filled = true;
                        } else if (slot == 2) {

                            slot3Filled = true;
                            proofImage3.setImageBitmap(bitmap);
                            proofCancel3.setVisibility(View.VISIBLE);
                            proofImage5.setImageDrawable(activity.getResources().getDrawable(R.drawable.upload_photo_bg));
                            proofLayout4.setVisibility(View.VISIBLE);
                        } else if (slot == 3) {
                            proofImage5.setImageBitmap(bitmap);
                            proofCancel5.setVisibility(View.VISIBLE);
                            proofLayout4.setVisibility(View.VISIBLE);
                        }
                        // Same index rule as loadProofImage: slot may be at most the list size.
                        proofBitmaps.add(slot,bitmap);
                    }


                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }).launch();
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
    }

    private static boolean isCompressibleImage(String url) {
        // False for empty paths and for any path ending in .gif in any letter case, so Luban does
        // not compress those files.
        return !TextUtils.isEmpty(url) && !url.toLowerCase().endsWith(".gif");
    }


    /**
     * @param uploadIndex 4代表查看示例照片
     */
    protected void showFullScreenProof(int uploadIndex) {
        // Writes the chosen bitmap to one shared temp JPEG and passes that File to
        // FullScreenImageActivity under "DepositInfoPhoto"; each preview overwrites the last.
        // Indices 0 to 3 must exist in proofBitmaps.
        hideKeyboard();
        if(uploadIndex == 4){
            this.saveTempBitmap(this.sampleBitmap);
        }else {
            this.saveTempBitmap(this.proofBitmaps.get(uploadIndex));
        }
        Intent intent = new Intent(this.activity, FullScreenImageActivity.class);
        // Same name that saveTempBitmap writes; if storage is not mounted nothing is written, but
        // the activity still starts with this path.
        String userProofFileName = fileNamePrefix+"_temp.jpg" ;
        intent.putExtra("DepositInfoPhoto", new File(this.photoCacheDir, userProofFileName));
        this.startActivity(intent);
    }

    protected void openCamera() {
        // If AppUtils.canTakePhoto is false, nothing happens. Otherwise the camera
        // (ACTION_IMAGE_CAPTURE) is asked to write stem + currentSlot + ".bmp" in the app's Pic
        // files dir, through the Uri from FileProviderUtil.
        if (AppUtils.canTakePhoto()) {
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            File dir = new File(this.activity.getExternalFilesDir("Pic").getAbsoluteFile(), fileNamePrefix + currentSlot + ".bmp");
            Uri uri = FileProviderUtil.getUriForFile(this.activity, dir);
            // "output" is the MediaStore.EXTRA_OUTPUT key; the result returns with request code 8.
            intent.putExtra("output", uri);
            this.startActivityForResult(intent, 8);
        }

    }


    /**
     * Proof info verification
     */
    protected boolean hasProofImages() {
        // An empty list means there is no proof, so a toast explains and false stops the submit.
        if (this.proofBitmaps.size() == 0) {
            Toast.makeText(this.getActivity(), this.activity.getResources().getString(R.string.str_deposit_pic_tips), Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }
    }

    /**
     * Shows the bottom chooser for the slot already stored in currentSlot and dims the activity
     * window to 30% while it is open.
     */
    protected void showUploadPopup(View v) {
        this.hideKeyboard();

        if (this.popupWindow != null && this.popupWindow.isShowing()) {
            this.popupWindow.dismiss();
        }

        View popupView = LayoutInflater.from(this.activity).inflate(R.layout.popwindow_openaccount_uploadpic, (ViewGroup) null);
        SkinManager.getInstance().injectSkin(popupView);
        TextView title = (TextView) popupView.findViewById(R.id.tv_titile);
        title.setText(this.activity.getResources().getString(R.string.str_upload_pic));
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; true makes the popup
        // focusable.
        this.popupWindow = new PopupWindow(popupView, -1, -2, true);
        this.popupWindow.setTouchable(true);
        // An empty background drawable lets the popup react to outside touches and back, and
        // dismiss.
        this.popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 80 is Gravity.BOTTOM.
        this.popupWindow.showAtLocation(v, 80, 0, 0);
        WindowManager.LayoutParams lp = this.getActivity().getWindow().getAttributes();
        lp.alpha = 0.3F;
        this.getActivity().getWindow().setAttributes(lp);
        ImageView choosePic = (ImageView) popupView.findViewById(R.id.iv_choose_pic);
        ImageView takePic = (ImageView) popupView.findViewById(R.id.iv_take_pic);
        choosePic.setOnClickListener(new View.OnClickListener() {
            private void pickFromGallery() {
                Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                DepositProofFragment.this.startActivityForResult(intent, 7);
            }

            @Override
            public void onClick(View v) {
                // The gallery pick starts only from the permission callback; the popup closes at
                // once without waiting for the grant.
                PermissionUtils.requestImagesPermission(DepositProofFragment.this.activity, this::pickFromGallery);
                DepositProofFragment.this.popupWindow.dismiss();
            }
        });
        takePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posted to mainHandler, so the permission request and camera start run on a later
                // turn of that looper.
                DepositProofFragment.this.mainHandler.post(new Runnable() {
                    private void launchCamera() {
                        DepositProofFragment.this.openCamera();
                    }

                    @Override
                    public void run() {
                        PermissionUtils.requestCameraPermission(DepositProofFragment.this.activity, this::launchCamera);
                        DepositProofFragment.this.popupWindow.dismiss();
                    }
                });
            }
        });
        // Restores full window alpha on every dismissal, whether from a button or an outside
        // touch.
        this.popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = DepositProofFragment.this.getActivity().getWindow().getAttributes();
                lp.alpha = 1.0F;
                DepositProofFragment.this.getActivity().getWindow().setAttributes(lp);
            }
        });
    }

    private void onSubmitResult(Boolean result) throws Exception {
        // True from the dialog finishes the host activity; false hides the keyboard and pops this
        // fragment's back stack entry.
        if (result) {
            this.activity.finish();
        } else {
            this.hideKeyboard();
            this.getFragmentManager().popBackStack();
        }
    }

    protected void submitDeposit(boolean isClearing) {
        // The dialog result is observed on the main thread, because onSubmitResult touches the
        // activity and the fragment manager.
        DialogHelper.showDepositCloseDialog(activity,isClearing)
                .observeOn(AndroidSchedulers.mainThread()).doOnSuccess(result->onSubmitResult(result)).subscribe();
    }


    public void saveTempBitmap(Bitmap b) {
        // Compared with "mounted" (Environment.MEDIA_MOUNTED); in any other state only a
        // no-SD-card toast is shown.
        String path = Environment.getExternalStorageState();
        String userProofFileName = fileNamePrefix+"_temp.jpg" ;
        if (path.equals("mounted")) {
            if (!this.photoCacheDir.exists()) {
                this.photoCacheDir.mkdir();
            }

            File imageFile = new File(this.photoCacheDir, userProofFileName);

            // Writes a full-quality JPEG over the shared temp file; try-with-resources closes the
            // stream again after the explicit close, and write errors are only printed.
            try (FileOutputStream e = new FileOutputStream(imageFile)) {
                b.compress(CompressFormat.JPEG, 100, e);
                e.flush();
                e.close();
            } catch (FileNotFoundException ex) {
                ex.printStackTrace();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        } else {
            Toast.makeText(this.activity, this.activity.getResources().getString(R.string.str_open_account_no_sdcard), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * compress all images
     */
    protected SubmitDepositCert fillCertImages(SubmitDepositCert depositCert) {
        // Copies list positions 0 to 3 to dom1 to dom4 in order; an empty list leaves the
        // certificate unchanged, and each value is a Base64 JPEG, or null for a null bitmap.
        if (this.proofBitmaps.size() == 1) {
            depositCert.setDom1(compressToBase64(proofBitmaps.get(0)));
        } else if (this.proofBitmaps.size() == 2) {
            depositCert.setDom1(compressToBase64(proofBitmaps.get(0)));
            depositCert.setDom2(compressToBase64(proofBitmaps.get(1)));
        } else if (this.proofBitmaps.size() == 3) {
            depositCert.setDom1(compressToBase64(proofBitmaps.get(0)));
            depositCert.setDom2(compressToBase64(proofBitmaps.get(1)));
            depositCert.setDom3(compressToBase64(proofBitmaps.get(2)));
        } else if (this.proofBitmaps.size() == 4) {
            depositCert.setDom1(compressToBase64(proofBitmaps.get(0)));
            depositCert.setDom2(compressToBase64(proofBitmaps.get(1)));
            depositCert.setDom3(compressToBase64(proofBitmaps.get(2)));
            depositCert.setDom4(compressToBase64(proofBitmaps.get(3)));
        }

        return depositCert;
    }



    /**
     * Like compressBitmap, but a KB here is 1024 bytes and the loop stops at quality 10: passes
     * run at 100, 100, 90 … 10, then options reaches 0 and the loop ends even if the data is still
     * over 100 KB. Example: an image above 100 KB at every quality ends with its last encode at
     * 10.
     */
    private String compressToBase64(Bitmap bitmap) {
        // A null bitmap gives a toast and a null return, so that dom field stays null.
        if (bitmap == null) {
            Toast.makeText(this.activity, getString(R.string.str_deposit_proof_error), Toast.LENGTH_SHORT).show();
            return null;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;
        bitmap.compress(CompressFormat.JPEG, options, baos);

        while (baos.toByteArray().length / 1024 > 100 && options >= 10) {
            baos.reset();
            bitmap.compress(CompressFormat.JPEG, options, baos);
            options -= 10;
        }

        // Flag 0 is Base64.DEFAULT, which inserts line breaks in the output.
        return Base64.encodeToString(baos.toByteArray(), 0);
    }
}
