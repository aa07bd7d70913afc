/*
 * Runs the identity-card step of account opening. For each side of the card, the user either scans
 * it with OCR through CaptureActivity or picks or shoots a photo, and then the page uploads the
 * images and submits the card fields. Scanner, gallery and camera results all come back through
 * onActivityResult, and the isFrontSide flag, which onClick sets before each launch, decides which
 * side they belong to. Per-side flags (ready, uploaded, scanned) and the shared detailInfo and
 * idInfo objects carry state from picking through validation, upload and submit. Server replies
 * arrive as TMessage codes in onSuccess and handleErrorMessage: 205 prefills from earlier uploads,
 * 208 shows the agreement, and 206 and 207 drive the submit and upload flags. The next page is
 * ImproveInfoFragment.
 */
package com.ixsaren.jcstock.oa.openaccount;

import com.ixsaren.jcstock.R;
import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import androidx.fragment.app.FragmentTransaction;

import com.idcard.CardInfo;
import com.idcard.TFieldID;
import com.idcard.TParam;
import com.idcard.TRECAPIImpl;
import com.idcard.TStatus;
import com.idcard.TengineID;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.openaccount.IDInfo;
import com.ixsaren.jcstock.busi.POJO.openaccount.IDInfoDetail;
import com.ixsaren.jcstock.busi.POJO.openaccount.Statement;
import com.ixsaren.jcstock.busi.POJO.openaccount.Statements;
import com.ixsaren.jcstock.busi.POJO.openaccount.VerifyCode;
import com.ixsaren.jcstock.busi.service.OpenAccountService;
import com.ixsaren.jcstock.common.AppGlobals;
import com.ixsaren.jcstock.common.FileProviderUtil;
import com.ixsaren.jcstock.common.ImageEncoder;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.common.PinyinConverter;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.oa.LogHelper;
import com.ixsaren.jcstock.oa.WebPageActivity;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.szca.cert.collection.DetailInfo;
import com.turui.bank.ocr.CaptureActivity;
import com.zhy.changeskin.SkinManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class OpenAccountIdCardFragment extends BaseOpenAccountFragment implements View.OnClickListener
        , EasyPermissions.PermissionCallbacks {
    /**
     * Set in onAttach and used for resources, toasts, services and the content resolver. onAttach
     * runs before onActivityCreated, so initViews can rely on it.
     */
    private Activity activity = null;
    private static final int REQUEST_SCAN_PERMISSION = 20002;
    private static final int REQUEST_CAMERA_PERMISSION = 20003;
    private static final int REQUEST_FILE_PERMISSION = 20004;

    ImageView frontImage;
    ImageView backImage;
    TextView agreementTips;
    TextView agreementText;
    Button okButton;
    private TextView errorTips;
    private LinearLayout frontLayout;
    private LinearLayout backLayout;
    private LinearLayout agreementLayout;
    private TextView frontUploadText;
    private TextView backUploadText;
    private TextView frontScanTip;
    private TextView backScanTip;
    private View frontMask;
    private View backMask;

    /**
     * OK and NORMAL share the value 1, so either name matches a card that may open an account;
     * UNDERAGE and EXPIRED are the two blocking states.
     */
    public static final int CARD_STATUS_OK = 1; //可正常开户的卡
    public static final int CARD_STATUS_NORMAL = 1;
    public static final int CARD_STATUS_UNDERAGE = 2; //未满18的卡
    public static final int CARD_STATUS_EXPIRED = 3; //已过期的卡
    /**
     * Combined status read by validateCards. After each scan it is recomputed as the front status
     * when that is not OK, otherwise the back status.
     */
    public int cardStatus = CARD_STATUS_NORMAL;
    private int frontCardStatus = CARD_STATUS_OK, backCardStatus = CARD_STATUS_OK;

    private ProgressDialog progressDialog = null;

    /**
     * Set true by onUploadSuccess and cleared by showUploadError and at the start of
     * submitOpenAccount.
     */
    private boolean submitting = false;
    /**
     * Set by waitAndSubmit when a 206 success arrives; onUploadSuccess only moves to the next page
     * while it is set. uploadImages and a 206 failure clear it.
     */
    private boolean submitPending = false;
    /**
     * Full URLs built in fillIdInfo for images already stored on the server; uploadImages fetches
     * and re-encodes them when the request is sent again.
     */
    private String frontImageUrl = null;
    private String backImageUrl = null;
    private String headPhotoUrl = null;
    /**
     * True when the server already holds that side's image, as set by fillIdInfo. A new local pick
     * or scan resets it to false so the local image is sent instead.
     */
    private boolean frontUploaded = false;
    private boolean backUploaded = false;

    //OCR
    private TRECAPIImpl cardScanner = new TRECAPIImpl();
    /**
     * Side that the next gallery, camera or scan result belongs to. onClick sets it before
     * launching, and setImageFromUri and onCardScanned read it when the result returns.
     */
    private boolean isFrontSide = true;
    /**
     * True once a local image for that side has been encoded into detailInfo.
     */
    private boolean frontReady = false;
    private boolean backReady = false;

    /**
     * detailInfo collects OCR fields and base64 images; idInfo is the object submitIdInfo sends,
     * prefilled from the server by fillIdInfo.
     */
    private DetailInfo detailInfo = new DetailInfo();
    private IDInfo idInfo = new IDInfo();

    ImageLoader imageLoader;

    private PopupWindow popupWindow;

    /**
     * Request codes for gallery and camera; the OCR scan uses the literal 1 in startIdCardScan and
     * onActivityResult.
     */
    private static final int REQUEST_PICK_IMAGE = 7;
    private static final int REQUEST_CAPTURE_IMAGE = 8;

    /**
     * File name at the external storage root that the camera app writes into; onActivityResult
     * reads the same path back.
     */
    private String imageFileName = "camera";
    /**
     * Last file written by saveBitmapToCache. Callers display it right after saving, so the save
     * has to come first.
     */
    File imageFile;

    /**
     * True when that side's data came from OCR. Only scanned sides have their fields copied into
     * idInfo and their age or expiry enforced.
     */
    private boolean frontScanned = false;
    private boolean backScanned = false;
    Statement statement;
    /**
     * Called from onActivityCreated because every lookup goes through getView(). It starts the OCR
     * engine, wires the click handlers, then sends two server queries whose replies reach
     * onSuccess: the Statements reply goes to showStatement and the IDInfoDetail reply to
     * fillIdInfo.
     */
    private void initViews() {
        initCardScanEngine();
        imageLoader = getImageLoader();

        errorTips = (TextView) getView().findViewById(R.id.tv_error_tips);
        frontImage = (ImageView) getView().findViewById(R.id.iv_idcard_front);
        frontMask = getView().findViewById(R.id.iv_idcard_front_mask);
        backImage = (ImageView) getView().findViewById(R.id.iv_idcard_back);
        backMask = getView().findViewById(R.id.iv_uploadidpic_back_mask);
        agreementTips = (TextView) getView().findViewById(R.id.tv_agreement_tips);
        agreementText = (TextView) getView().findViewById(R.id.tv_agreement);
        okButton = (Button) getView().findViewById(R.id.btn_ok);
        frontLayout = (LinearLayout) getView().findViewById(R.id.ll_card_front);
        backLayout = (LinearLayout)  getView().findViewById(R.id.ll_card_reverse);


        agreementLayout = (LinearLayout) getView().findViewById(R.id.ll_agreement);
        // The agreement block stays hidden on this page even after showStatement fills its text.
        agreementLayout.setVisibility(View.GONE);

        frontUploadText = (TextView) getView().findViewById(R.id.tx_uploadidpic_front);
        backUploadText = (TextView) getView().findViewById(R.id.tx_uploadidpic_back);

        frontScanTip = (TextView) getView().findViewById(R.id.tx_uploadidpic_front_scan_tip);
        backScanTip = (TextView) getView().findViewById(R.id.tx_uploadidpic_back_scan_tip);

        frontImage.setOnClickListener(this);
        backImage.setOnClickListener(this);
        agreementTips.setOnClickListener(this);
        okButton.setOnClickListener(this);

        frontImage.setBackgroundResource(ResourceUtils.getDrawableRes(R.drawable.open_account_shenfenzheng_z));
        backImage.setBackgroundResource(ResourceUtils.getDrawableRes(R.drawable.open_account_shenfenzheng_f));

        String tipText = getString(R.string.str_openaccount_uploadidpic_gallery_front_tips);
        SpannableStringBuilder style = new SpannableStringBuilder(tipText);
        // Colors the text up to and including the first '?'. With the '?' at index 5 the span
        // covers characters 0 to 5. With no '?', indexOf gives -1, the end becomes 0 and nothing
        // is colored.
        style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.cor_public_text_indicator)),
                0, tipText.indexOf("?")+1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        frontUploadText.setText(style);
        // The same styled text serves both sides.
        backUploadText.setText(style);

        frontUploadText.setOnClickListener(this);
        backUploadText.setOnClickListener(this);

        initHotline();

        VerifyCode requestAgreement = new VerifyCode();
        requestAgreement.setCategory("0");
        // Statements are queried with category "0"; the reply fills agreementText through
        // showStatement.
        OpenAccountService.getInstance(activity).queryStatements(requestAgreement, this);

        // Asks for any ID record already stored under the cached user name, so earlier uploads can
        // be shown again.
        requestPhoneVerifyCode();
    }


    /*****************OCR识别**********************/
    private void setImageFromUri(Uri imageUri) {
        // Handles a gallery or camera image for the side in isFrontSide. It decodes with
        // downsampling, saves a cached copy for display, stores a quality-30 JPEG as base64 in
        // detailInfo, and marks the side ready but neither uploaded nor scanned. Clearing scanned
        // means OCR fields from an earlier scan of this side are no longer copied into idInfo at
        // submit.
        if (imageUri == null) {
            return;
        }

        try {
            if (isFrontSide) {
                Bitmap uploadBitmap = decodeSampledBitmap(imageUri);

                uploadBitmap = processBitmap(uploadBitmap);

                // Must precede displayImage, which reads the imageFile field this call sets.
                saveBitmapToCache(uploadBitmap);

                //显示掩码
                imageLoader.displayImage("file://" + imageFile.getPath(), frontImage);
                frontMask.setVisibility(View.VISIBLE);
                frontScanTip.setVisibility(View.GONE);

                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // The upload copy uses quality 30, while the cached display copy was written at
                // 100.
                uploadBitmap.compress(Bitmap.CompressFormat.JPEG, 30, baos);//质量压缩方法
                byte[] byteArray = baos.toByteArray();
                // Flag 0 is Base64.DEFAULT, which breaks the output into lines.
                String base64String = Base64.encodeToString(byteArray, 0);

                detailInfo.setFrontImage(base64String);

                frontReady = true;
                // A server copy of this side no longer counts, so uploadImages sends this local
                // image.
                frontUploaded = false;
                frontScanned = false;
            } else {
                Bitmap uploadBitmap = decodeSampledBitmap(imageUri);

                uploadBitmap = processBitmap(uploadBitmap);

                saveBitmapToCache(uploadBitmap);

                //显示掩码
                imageLoader.displayImage("file://" + imageFile.getPath(), backImage);
                backMask.setVisibility(View.VISIBLE);
                backScanTip.setVisibility(View.GONE);

                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                uploadBitmap.compress(Bitmap.CompressFormat.JPEG, 30, baos);//质量压缩方法
                byte[] byteArray = baos.toByteArray();
                String base64String = Base64.encodeToString(byteArray, 0);

                detailInfo.setBackImage(base64String);

                backReady = true;
                backUploaded = false;
                backScanned = false;
            }


        } catch (IOException e) {
            e.printStackTrace();

            if (isFrontSide) {
                showToast(activity.getResources().getString(R.string.str_open_account_up_idcard_front));
            } else {
                showToast(activity.getResources().getString(R.string.str_open_account_up_idcard_back));
            }

        }
    }

    /**
     * Handles a 207 failure: closes the progress dialog and shows the server text, or a generic
     * failure text when errMsg is null.
     */
    private void showUploadError(TMessage message) {
        dismissProgress();
        if (message.errMsg != null) {
            showToast((String) message.errMsg);
        } else {
            showToast(activity.getResources().getString(R.string.str_open_account_submit_fail));
        }
        submitting = false;
    }

    /**
     * Handles a 207 success. It navigates only if a 206 success already set submitPending;
     * otherwise the page stays.
     */
    private void onUploadSuccess() {
        hideKeyboard();
        dismissProgress();
        submitting = true;
        if (submitPending) {
            showNextFragment();
        }
    }

    /**
     * Handles a 206 failure. Clearing submitPending stops a later upload success from navigating.
     */
    private void showSubmitError(String errMsg) {
        dismissProgress();
        if (errMsg != null) {
            showToast(errMsg);
        } else {
            showToast(activity.getResources().getString(R.string.str_open_account_submit_fail));
        }
        submitPending = false;
    }

    /**
     * Marks a submit as pending and pauses one second on the calling thread. If neither side was
     * scanned there are no OCR fields to send, so it goes straight to the next page; otherwise it
     * sends the scanned fields through submitOpenAccount.
     */
    private void waitAndSubmit() {
        submitPending = true;
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        if (!backScanned && !frontScanned) {
            hideKeyboard();
            dismissProgress();
            showNextFragment();
        } else {
            submitOpenAccount();
        }
    }

    /**
     * Re-encodes a bitmap as JPEG, lowering quality until the bytes are at most 100 KB (size/1024
     * ≤ 100) or the quality floor is passed, then decodes the result into a new Bitmap.
     */
    public static Bitmap compressBitmap(Bitmap image){
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        // Trace: if quality 100 gives 300 KB, the first loop pass encodes again at 100, then 90,
        // 80 and so on. The last possible pass uses 10, after which options is 0 and the loop
        // stops whatever the size.
        int options = 100;
        while ( baos.toByteArray().length / 1024>100 && options >= 10) { //循环判断如果压缩后图片是否大于100kb, 大于继续压缩
            baos.reset();//重置baos即清空baos
            //第一个参数 ：图片格式 ，第二个参数： 图片质量，100为最高，0为最差  ，第三个参数：保存压缩后的数据的流
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -=10;//每次都减少10
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());//把压缩后的数据baos存放到ByteArrayInputStream中
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);//把ByteArrayInputStream数据生成图片
        return bitmap;
    }

    /**
     * Returns a new ARGB_8888 bitmap the size of bitmap, with overlay drawn on top at (x, y).
     * Parts of the overlay outside the base are clipped, and a null base gives null.
     */
    private static Bitmap overlayBitmap(Bitmap bitmap, Bitmap overlay, int x, int y) {
        if (bitmap == null) {
            return null;
        }

        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(bitmap, 0, 0, null);
        canvas.drawBitmap(overlay, x, y, null);
        canvas.save();
        canvas.restore();
        return result;
    }

    private void hideErrorTips() {
        errorTips.setVisibility(View.GONE);
    }

    /**
     * Opens the URI twice. The first pass reads only the bounds, the second decodes with a sample
     * size chosen from them, and the result then goes through compressBitmap.
     */
    private Bitmap decodeSampledBitmap(Uri uri) throws IOException {
        InputStream inputStream = activity.getContentResolver().openInputStream(uri);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        BitmapFactory.decodeStream(inputStream, null, options);
        inputStream.close();

        int width = options.outWidth;
        int height = options.outHeight;

        // A stream BitmapFactory cannot read leaves the bounds at -1, and it fails as an unreadable
        // file does before any full decode.
        if (width == -1 || height == -1)
            throw new IOException("not an image");

        // Landscape images wider than 480 use width/480, truncated; portrait images taller than
        // 800 use height/800. A 2000×1500 image gives 4 and a 1500×3000 image gives 3. Square and
        // small images keep 1.
        int be = 1;

        if (width > height && width > 480) {

            be = (int)(width / 480f);
        }
        else if (width < height && height > 800.0f) {

            be = (int)(height / 800.0f);
        }

        if (be <=0 )
            be = 1;

        // A fresh Options object so inJustDecodeBounds is false and this pass decodes pixels.
        options = new BitmapFactory.Options();
        options.inSampleSize = be;
        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;

        inputStream = activity.getContentResolver().openInputStream(uri);
        Bitmap bitmap = BitmapFactory.decodeStream(inputStream, null, options);
        inputStream.close();

        return compressBitmap(bitmap);
    }

    /*****************OCR相关**********************/
    private void onCardScanned(CardInfo cardInfo) {
        // An empty getAllinfo means nothing was recognized and is ignored. A non-empty NAME field
        // marks a front side; otherwise the card is taken as a back side. When that doesn't match
        // isFrontSide, a toast is shown and nothing changes.
        if (cardInfo.getAllinfo().equals(""))
            return;

        if (!cardInfo.getFieldString(TFieldID.NAME).equals("")) {
            if (!isFrontSide) {
                showToast(activity.getResources().getString(R.string.str_open_account_use_back));
                return;
            }

            // Head and card bitmaps come from static fields of CaptureActivity. The card image is
            // scaled to fit 800×400 before encoding.
            Bitmap bitmap = CaptureActivity.headBitmap;
            Bitmap processedBitmap = CaptureActivity.cardBitmap;
            processedBitmap = scaleBitmap(processedBitmap, 800.0, 400.0);
            processedBitmap = processBitmap(processedBitmap);

            detailInfo.setName(cardInfo.getFieldString(TFieldID.NAME));
            detailInfo.setSex(cardInfo.getFieldString(TFieldID.SEX));
            // An IOException opening the asset is only logged; the remaining fields are still set.
            try {
                detailInfo.setAddress(cardInfo.getFieldString(TFieldID.ADDRESS), activity.getAssets().open("ProvinceAndCity.xml"), cardInfo.getFieldString(TFieldID.NUM));

            } catch (IOException e) {
                e.printStackTrace();
            }
            detailInfo.setIdNumber(cardInfo.getFieldString(TFieldID.NUM));
            detailInfo.setNation(cardInfo.getFieldString(TFieldID.FOLK));

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // The head photo is encoded at quality 100, the card image below at 30.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);//质量压缩方法
            byte[] byteArray = baos.toByteArray();
            String base64String = Base64.encodeToString(byteArray, 0);

            detailInfo.setHeadImage(base64String);

            baos = new ByteArrayOutputStream();
            processedBitmap.compress(Bitmap.CompressFormat.JPEG, 30, baos);//质量压缩方法
            byteArray = baos.toByteArray();
            base64String = Base64.encodeToString(byteArray, 0);

            detailInfo.setFrontImage(base64String);

            // Saved before display because displayImage reads imageFile.
            saveBitmapToCache(processedBitmap);

            //显示掩码
            imageLoader.displayImage("file://" + imageFile.getPath(), frontImage);
            frontMask.setVisibility(View.VISIBLE);
            frontScanTip.setVisibility(View.GONE);

            String birthdayString = cardInfo.getFieldString(TFieldID.BIRTHDAY);
            // The birthday field must hold the year, month and day marker strings, each one
            // character long; the +1 steps past the marker. Parts are joined as year-month-day for
            // the "yyyy-MM-dd" parse in getAgeFlag.
            if (birthdayString.indexOf(activity.getResources().getString(R.string.str_year)) < 0
                    || birthdayString.indexOf(activity.getResources().getString(R.string.str_oa_month)) < 0
                    || birthdayString.indexOf(activity.getResources().getString(R.string.str_hotsector_day)) < 0) {
                // A birthday without the markers returns here after the image and other fields are
                // already stored and shown, but before frontReady is set, so validation still asks
                // for the front.
                showToast(activity.getResources().getString(R.string.str_open_account_up_idcard_front));
                return;
            }
            String year = birthdayString.substring(0, birthdayString.indexOf(activity.getResources().getString(R.string.str_year)));
            String month = birthdayString.substring(birthdayString.indexOf(activity.getResources().getString(R.string.str_year))+1, birthdayString.indexOf(activity.getResources().getString(R.string.str_oa_month)));
            String day = birthdayString.substring(birthdayString.indexOf(activity.getResources().getString(R.string.str_oa_month))+1, birthdayString.indexOf(activity.getResources().getString(R.string.str_hotsector_day)));
            String birthday = year + "-" + month + "-" + day;
            detailInfo.setBirthday(birthday);

            // Each side keeps its own status, so an OK scan of one side leaves the other's block.
            int ret = getAgeFlag(birthday);
            // getAgeFlag gives 1 for under 18 and 0 otherwise, also when parsing fails, so an
            // unreadable birthday counts as OK.
            if (ret == 1) {
                frontCardStatus = CARD_STATUS_UNDERAGE;
            } else if (ret == 0) {
                frontCardStatus = CARD_STATUS_OK;
            }
            // The front status wins: an underage front with an expired back leaves cardStatus at
            // UNDERAGE.
            cardStatus = frontCardStatus != CARD_STATUS_OK ? frontCardStatus : backCardStatus;

            frontReady = true;
            frontUploaded = false;
            // Scanned, so submitOpenAccount copies these fields into idInfo.
            frontScanned = true;
        } else {
            // Without a NAME field the card is taken as a back side, which is refused while the
            // front was requested.
            if (isFrontSide) {
                showToast(activity.getResources().getString(R.string.str_open_account_use_front));
                return;
            }

            Bitmap processedBitmap = CaptureActivity.cardBitmap;
            processedBitmap = scaleBitmap(processedBitmap, 800.0, 400.0);
            processedBitmap = processBitmap(processedBitmap);

            detailInfo.setIssueAuthority(cardInfo.getFieldString(TFieldID.ISSUE));
            detailInfo.setValidPeriod(cardInfo.getFieldString(TFieldID.PERIOD));

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            processedBitmap.compress(Bitmap.CompressFormat.JPEG, 30, baos);//质量压缩方法
            byte[] byteArray = baos.toByteArray();
            String base64String = Base64.encodeToString(byteArray, 0);

            detailInfo.setBackImage(base64String);

            saveBitmapToCache(processedBitmap);

            //显示掩码
            imageLoader.displayImage("file://" + imageFile.getPath(), backImage);
            backMask.setVisibility(View.VISIBLE);
            backScanTip.setVisibility(View.GONE);

            String endDate = cardInfo.getFieldString(TFieldID.PERIOD);
            // Dots are removed before checkCardExpiry, which keeps only the text after the first
            // '-' as the end-date number.
            endDate = endDate.replace(".", "");
            int ret = checkCardExpiry(endDate);
            // 1 means expired. 0 covers both a valid card and an end text that doesn't parse as a
            // number.
            if (ret == 1) {
                backCardStatus = CARD_STATUS_EXPIRED;
            } else if (ret == 0) {
                backCardStatus = CARD_STATUS_OK;
            }
            cardStatus = frontCardStatus != CARD_STATUS_OK ? frontCardStatus : backCardStatus;

            // Scanned, so submitOpenAccount copies the issuing office and validity into idInfo.
            backReady = true;
            backUploaded = false;
            backScanned = true;
        }




    }

    /**
     * Sends the cached user name as the phone number to queryIdInfo; the reply is handled in
     * onSuccess.
     */
    private void requestPhoneVerifyCode() {
        VerifyCode code = new VerifyCode();
        code.setPhoneNumber(AppGlobals.cachedUserName);
        OpenAccountService.getInstance(activity).queryIdInfo(code, this);
    }

    private boolean hasCameraPermission() {
        return EasyPermissions.hasPermissions(getContext(), Manifest.permission.CAMERA);
    }

    private boolean hasStoragePermission() {
        return EasyPermissions.hasPermissions(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    /**
     * 权限跳转设置
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only permanently denied permissions open the settings dialog; an ordinary denial does
        // nothing. The camera and file request codes show the file tip, and the scan code shows
        // the camera tip.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            String tips;
            if (requestCode == REQUEST_CAMERA_PERMISSION || requestCode == REQUEST_FILE_PERMISSION)
                tips = getString(R.string.str_request_file_permission_tip);
            else
                tips = getString(R.string.str_request_camera_permission_tip);

            new AppSettingsDialog.Builder(this)
                    .setTitle(R.string.str_tips)
                    .setRationale(tips)
                    .build()
                    .show();
        }
    }

    /**
     * 初始化OCR识别插件
     */
    private void initCardScanEngine() {
        // A timeout or failure at start-up is only logged. No flag is kept, so startIdCardScan
        // does not check it.
        TStatus ts = cardScanner.TR_StartUP(activity, cardScanner.TR_GetEngineTimeKey());
        if (ts == TStatus.TR_TIME_OUT) {
            Logger.logError("initCardScan", "引擎过期");
            return;
        } else if (ts == TStatus.TR_FAIL) {
            Logger.logError("initCardScan", "引擎初始化失败");
            return;
        }
    }

    /**
     * A side passes when it has a local image or a server copy. Age and expiry block only sides
     * that were scanned; after a later photo pick the status from the earlier scan stays but is no
     * longer enforced.
     */
    private boolean validateCards() {
        if (!this.frontReady && !this.frontUploaded) {
            showToast(activity.getResources().getString(R.string.str_open_account_up_idcard_front));
            return false;
        }
        if (!this.backReady && !this.backUploaded) {
            showToast(activity.getResources().getString(R.string.str_open_account_up_idcard_back));
            return false;
        }
        // Because cardStatus prefers the front status, an underage front and an expired back
        // together produce only the underage message.
        if (frontScanned && cardStatus == CARD_STATUS_UNDERAGE) {
            showToast(activity.getResources().getString(R.string.str_open_account_no_eighteen));
            return false;
        }
        if (backScanned && cardStatus == CARD_STATUS_EXPIRED) {
            showToast(activity.getResources().getString(R.string.str_open_account_overdue));
            return false;
        }
        return true;
    }

    /**
     * Fields that are null in the server record leave idInfo unchanged. Images need the server
     * path; for each side with a non-empty relative path, the URL is the trimmed server path plus
     * the trimmed relative path, shown in the view, and the side is marked uploaded.
     */
    private void fillIdInfo(IDInfoDetail idInfoDetail) {
        if (idInfoDetail == null || idInfoDetail.getIdInfo() == null) {
            return;
        }
        if (idInfoDetail.getIdInfo().getName() != null) {
            idInfo.setName(idInfoDetail.getIdInfo().getName());
        }
        if (idInfoDetail.getIdInfo().getSex() != null) {
            idInfo.setSex(idInfoDetail.getIdInfo().getSex());
        }
        if (idInfoDetail.getIdInfo().getNational() != null) {
            idInfo.setNational(idInfoDetail.getIdInfo().getNational());
        }
        if (idInfoDetail.getIdInfo().getAddr() != null) {
            idInfo.setAddr(idInfoDetail.getIdInfo().getAddr());
        }
        if (idInfoDetail.getIdInfo().getBirth() != null) {
            idInfo.setBirth(idInfoDetail.getIdInfo().getBirth());
        }
        if (idInfoDetail.getIdInfo().getId() != null) {
            idInfo.setId(idInfoDetail.getIdInfo().getId());
        }
        if (idInfoDetail.getIdInfo().getOffice() != null) {
            idInfo.setOffice(idInfoDetail.getIdInfo().getOffice());
        }
        if (idInfoDetail.getIdInfo().getValid() != null) {
            idInfo.setValid(idInfoDetail.getIdInfo().getValid());
        }


        if (idInfoDetail.getImageServerPath() != null) {
            if (idInfoDetail.getIdInfo().getFront() != null && !idInfoDetail.getIdInfo().getFront().equals("")) {
                frontImageUrl = idInfoDetail.getImageServerPath().trim() +
                        idInfoDetail.getIdInfo().getFront().trim();
                imageLoader.displayImage(frontImageUrl, frontImage);

                frontMask.setVisibility(View.VISIBLE);
                frontScanTip.setVisibility(View.GONE);

                frontUploaded = true;
            }

            if (!TextUtils.isEmpty(idInfoDetail.getIdInfo().getIdHeadPhoto())) {
                // The head photo URL is only stored, not displayed; uploadImages fetches it when
                // it resends a server-side front.
                headPhotoUrl = idInfoDetail.getImageServerPath().trim() +
                        idInfoDetail.getIdInfo().getIdHeadPhoto().trim();
            }

            if (idInfoDetail.getIdInfo().getReverse() != null && !idInfoDetail.getIdInfo().getReverse().equals("")) {
                backImageUrl = idInfoDetail.getImageServerPath().trim() +
                        idInfoDetail.getIdInfo().getReverse().trim();
                imageLoader.displayImage(backImageUrl, backImage);

                backMask.setVisibility(View.VISIBLE);
                backScanTip.setVisibility(View.GONE);

                backUploaded = true;
            }
        }

    }

    /**
     * Uses the first statement only. The agreement click listener is attached only here, so the
     * tv_agreement branch in onClick always has statement set.
     */
    private void showStatement(Statements statements) {
        if (statements == null || statements.getStatements() == null
                || statements.getStatements().size() <= 0) {
            return;
        }

        statement = statements.getStatements().get(0);

        agreementText.setText(statements.getStatements().get(0).getName());
        agreementText.setOnClickListener(this);
    }

    /**
     * Does nothing when external storage isn't mounted. The camera writes to the fixed file at the
     * storage root through a URI from FileProviderUtil; from API 24 the read grant flag is added.
     */
    private void startCameraCapture() {
        if (isSdCardMounted()) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            File image = new File(Environment.getExternalStorageDirectory(), imageFileName);

            Uri imageUri = FileProviderUtil.getUriForFile(activity, image);
            if(Build.VERSION.SDK_INT>=24){
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }

            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(intent, REQUEST_CAPTURE_IMAGE);
        }
    }

    /**
     * Sets static fields on CaptureActivity before starting it, passes the engine as an extra, and
     * uses request code 1, which onActivityResult routes to onCardScanned.
     */
    private void startIdCardScan() {
        cardScanner.TR_SetParam(TParam.T_SET_HEADIMG, 1);

        CaptureActivity.engineId = TengineID.TIDCARD2;
        CaptureActivity.hintText = "";
        Intent intent = new Intent(activity, CaptureActivity.class);
        intent.putExtra("engine", cardScanner);
        startActivityForResult(intent, 1);
    }

    public boolean isSdCardMounted() {
        if (Environment.getExternalStorageState()
                .equals(Environment.MEDIA_MOUNTED)) {
            return true;
        }
        return false;
    }

    /**
     * Writes a quality-100 JPEG, named by the current milliseconds, into a JCStockIdCard folder
     * under the external cache and points imageFile at it. Write errors are only logged; when
     * storage isn't mounted a toast shows and imageFile keeps its previous value.
     */
    public void saveBitmapToCache(Bitmap bitmap) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {

            File cachePath = new File(activity.getApplicationContext().getExternalCacheDir().getAbsolutePath() + "/JCStockIdCard");
            if (!cachePath.exists()){
                cachePath.mkdir();
            }

            String filename = System.currentTimeMillis() + ".jpg";

            imageFile = new File(cachePath, filename);

            FileOutputStream imageOutStream = null;
            try {
                imageOutStream = new FileOutputStream(imageFile);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, imageOutStream);
                imageOutStream.flush();
                imageOutStream.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (imageOutStream != null) {
                    try {
                        imageOutStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            Toast.makeText(activity, activity.getResources().getString(R.string.str_open_account_no_sdcard), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Replaces any open popup and dims the activity window to alpha 0.3, which the dismiss
     * listener restores to 1. The gallery choice launches ACTION_PICK directly; the camera choice
     * goes through the permission chain.
     */
    private void showPicPopup(View parent) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }

        View view = LayoutInflater.from(activity).inflate(R.layout.popwindow_openaccount_uploadpic, null);
        SkinManager.getInstance().injectSkin(view);
        TextView titleTextView = (TextView) view.findViewById(R.id.tv_titile);
        titleTextView.setText(activity.getResources().getString(R.string.str_oa_handheldidphoto_title));
        popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);

        // 获取Activity的window
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        // 透明度 0.0 完全透明 -- > 1.0完全不透明
        params.alpha = 0.3f;
        getActivity().getWindow().setAttributes(params);

        ImageView choosePic = (ImageView) view.findViewById(R.id.iv_choose_pic);
        ImageView takePic = (ImageView) view.findViewById(R.id.iv_take_pic);

        choosePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, REQUEST_PICK_IMAGE);
                popupWindow.dismiss();
            }
        });

        takePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posted to handler so the popup is dismissed in the same queued step that starts
                // the camera permission check.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        goOpenCameraTask();
                        popupWindow.dismiss();
                    }
                });

            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                //popup消失 还原透明度
                WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
                params.alpha = 1f;
                getActivity().getWindow().setAttributes(params);
            }
        });
    }


    /*****************界面交互事件**********************/

    private void showToast(String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Copies detailInfo into idInfo only for sides that were scanned and are not server copies,
     * then adds the phone number and fixed flags and sends it. Sides prefilled by fillIdInfo keep
     * the server values.
     */
    private void submitOpenAccount() {
        submitting = false;

        if (!frontUploaded && frontScanned) {
            idInfo.setName(detailInfo.getName());
            if (detailInfo.getName() != null && detailInfo.getName().length() > 0) {
                // setLastName gets the first character and setFirstName the rest, each converted
                // by PinyinConverter; a three-character name splits 1 + 2.
                String idLastName = detailInfo.getName().substring(0, 1);
                String idFirstName = detailInfo.getName().substring(1, detailInfo.getName().length());
                idInfo.setLastName(PinyinConverter.toPinyin(idLastName));
                idInfo.setFirstName(PinyinConverter.toPinyin(idFirstName));
            }
            // Sex is 1 only when the OCR text equals the male string; any other value, including
            // an empty field, gives 0.
            if (detailInfo.getSex().equals(activity.getResources().getString(R.string.str_gender_male))) {
                idInfo.setSex(1);
            } else {
                idInfo.setSex(0);
            }
            idInfo.setNational(detailInfo.getNation());
            idInfo.setAddr(detailInfo.getAddress());
            idInfo.setBirth(detailInfo.getBirthday());
            idInfo.setId(detailInfo.getIdNumber());
        }

        if (!backUploaded && backScanned) {
            idInfo.setOffice(detailInfo.getIssueAuthority());
            idInfo.setValid(detailInfo.getValidPeriod());
        }

        idInfo.setPhoneNumber(AppGlobals.cachedUserName);
        // Agree1 is sent as 1 and IsNeedCheck as 0 on every submit.
        idInfo.setAgree1(1);
        idInfo.setIsNeedCheck(0);
        OpenAccountService.getInstance(activity).submitIdInfo(idInfo, this);
    }

    /**
     * Runs in the AsyncTask started from onClick and clears submitPending first. Local sides send
     * their base64 from detailInfo, while server-side images are fetched again through
     * ImageEncoder. The request goes out only when at least one side is local.
     */
    private void uploadImages() {
        submitPending = false;
        VerifyCode uploadImages = new VerifyCode();
        uploadImages.setPhoneNumber(AppGlobals.cachedUserName);
        if (!frontUploaded) {
            uploadImages.setFront(detailInfo.getFrontImage());
            if (detailInfo.getHeadImage() != null) {
                uploadImages.setIdHeadPhoto(detailInfo.getHeadImage());
            } else {
                // A gallery or camera front has no head photo, so an empty string is sent in its
                // place.
                uploadImages.setIdHeadPhoto("");
            }
        } else {
            uploadImages.setFront(ImageEncoder.encodeImage(imageLoader, frontImageUrl));
            uploadImages.setIdHeadPhoto(ImageEncoder.encodeImage(imageLoader, headPhotoUrl));
        }

        if (!backUploaded) {
            uploadImages.setReverse(detailInfo.getBackImage());
        } else {
            uploadImages.setReverse(ImageEncoder.encodeImage(imageLoader, backImageUrl));
        }

        if (!frontUploaded || !backUploaded) {
            OpenAccountService.getInstance(activity).uploadIdCardImages(uploadImages, this);
        }
    }

    /**
     * Hides this page instead of removing it and adds the step to the back stack, so back returns
     * to this instance with its state, and onHiddenChanged registers it again.
     */
    private void showNextFragment() {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        ImproveInfoFragment fragment = new ImproveInfoFragment();

        transaction.hide(this).add(R.id.fl_fragment, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }


    /*****************私有函数**********************/
    //获取日期差
    private int getAgeFlag(String birthDate) {
        // Age is the whole days between the birthday and today (both parsed at midnight as
        // yyyy-MM-dd) divided by 365 and truncated: a 6570-day gap gives 18, and 6569 gives 17.
        // Returns 1 under 18, otherwise 0, also when parsing throws.
        int ret = 0;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String curDate = sdf.format(new Date());
            Date bDate = sdf.parse(birthDate);
            Date cDate = sdf.parse(curDate);

            //相差年数
            long age = (cDate.getTime() - bDate.getTime()) / (24 * 3600 * 1000) / 365;

            if (age < 18) {
                ret = (age < 18) ? 1 : -1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ret;
    }

    //判断卡片是否过期
    private int checkCardExpiry(String endDate) {
        // Takes the text after the first '-' (the whole string when there is none), parses it as
        // an integer and compares it with today written as a yyyyMMdd integer. Zero-padded 8-digit
        // numbers compare in date order. Returns 1 when the end number is smaller; non-numeric
        // text throws, is logged and gives 0.
        int ret = 0;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String curDate = sdf.format(new Date());

            String expireDateStr = endDate.substring(endDate.indexOf("-")+1);
            int expireNumber = Integer.valueOf(expireDateStr).intValue();

            String curDateStr = curDate.replace("-", "");
            int curNumber = Integer.valueOf(curDateStr).intValue();

            if (expireNumber < curNumber) {
                ret = 1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ret;
    }

    /**
     * Scales by the smaller of the two ratios so the image fits inside newWidth×newHeight and
     * keeps its aspect. 1600×1000 into 800×400 gives ratios 0.5 and 0.4, so 0.4 and 640×400.
     * Smaller images are enlarged. The result goes through compressBitmap.
     */
    public static Bitmap scaleBitmap(Bitmap origin, double newWidth, double newHeight) {
        float width = origin.getWidth();
        float height = origin.getHeight();
        Matrix matrix = new Matrix();

        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;

        float scale = (scaleWidth > scaleHeight) ? scaleHeight : scaleWidth;
        matrix.postScale(scale, scale);
        Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, (int)width, (int)height, matrix, true);
        newBM = compressBitmap(newBM);

        return newBM;
    }

    /**
     * Returns its input as is; setImageFromUri and onCardScanned pass their bitmaps through it
     * before encoding.
     */
    public Bitmap processBitmap(Bitmap src) {
        return src;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs when the page is shown again after the next page pops; it casts the host to
        // OAProgressActivity and registers this page with it.
        if(!hidden) {
            ((OAProgressActivity)activity).setCurrentFragment(this);
        }
    }

    /*****************重写覆盖函数**********************/
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forwards results to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied and reruns the method annotated with the matching request code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return  inflater.inflate(R.layout.fragment_openaccount_uploadidpic, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs here because initViews needs both the inflated view and the activity stored in
        // onAttach.
        initViews();

        this.setTitle(activity.getString(R.string.str_openaccount_title_uploadidphoto));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        this.activity = activity;
    }




    @Override
    public void onResume() {
        super.onResume();
        ((OAProgressActivity)activity).setCurrentFragment(this);
    }

    @Override
    public void goBack() {
        // Logs the back event, then removes this page instead of hiding it and adds nothing to the
        // back stack, so its state is dropped. The previous page is MaterialPrepareFragment, or
        // ChooseRegionFragment when AppGlobals.pendingFlag is set.
        LogHelper.logEvent(activity, getStringSafe(R.string.log_upload_card), null, getStringSafe(R.string.log_back));

        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        BaseOpenAccountFragment fragment = new MaterialPrepareFragment();
        if (AppGlobals.pendingFlag) {
            fragment = new ChooseRegionFragment();
        }

        transaction.remove(this).add(R.id.fl_fragment, fragment);
        transaction.commit();
    }

    @Override
    public void handleErrorMessage(TMessage message) {
        // 206 and 207 failures reset the pending and submitting flags that onSuccess relies on.
        switch (message.what) {
            case 206:
                showSubmitError((String) message.errMsg);
                break;
            case 207:
                showUploadError(message);
                break;
        }
    }

    @Override
    public void onSuccess(TMessage message) {
        // Only messages with arg1 == 0 are handled here; error results come through handleErrorMessage.
        if (message.arg1 == 0) {
            switch (message.what) {
                case 205:
                    // A 205 reply carries the stored ID record, which prefills fields and images.
                    IDInfoDetail idInfoDetail = (IDInfoDetail) message.obj;
                    fillIdInfo(idInfoDetail);
                    break;
                case 206:
                    // Either navigates directly or sends the scanned fields, depending on which
                    // sides were scanned.
                    waitAndSubmit();
                    break;
                case 207:
                    onUploadSuccess();
                    break;
                case 208:
                    Statements statements = (Statements) message.obj;
                    showStatement(statements);
                    break;
            }
        }

    }

    /**
     * Any exception from dismiss is caught and logged, so the error and success paths continue.
     */
    public void dismissProgress() {
        try {
            if (this.progressDialog != null)
                progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getPageName() {
        return getStringSafe(R.string.log_upload_card);
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
    }

    /**
     * First step of the camera chain: camera permission, then storage permission in
     * goOpenFileTask, then startCameraCapture. A grant reruns this method through its annotation.
     */
    @AfterPermissionGranted(REQUEST_CAMERA_PERMISSION)
    public void goOpenCameraTask() {
        //由于获取身份证图片有文件操作，必须有文件读写权限
        if (!hasCameraPermission()) {
            EasyPermissions.requestPermissions(this,
                    getString(R.string.str_request_camera_permission_tip),
                    REQUEST_CAMERA_PERMISSION,
                    Manifest.permission.CAMERA);

            return;
        }
        goOpenFileTask();
    }

    @AfterPermissionGranted(REQUEST_FILE_PERMISSION)
    public void goOpenFileTask() {
        //由于获取身份证图片有文件操作，必须有文件读写权限
        if (hasStoragePermission()) {
            startCameraCapture();
        } else {
            EasyPermissions.requestPermissions(this,
                    getString(R.string.str_request_file_permission_tip),
                    REQUEST_FILE_PERMISSION,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * OCR scanning needs only the camera permission; a grant reruns this method, which then starts
     * the scan.
     */
    @AfterPermissionGranted(REQUEST_SCAN_PERMISSION)
    public void goOpenScanTask() {
        if (hasCameraPermission()) {
            startIdCardScan();
        } else {
            EasyPermissions.requestPermissions(this,
                    getString(R.string.str_request_camera_permission_tip),
                    REQUEST_SCAN_PERMISSION,
                    Manifest.permission.CAMERA);
        }
    }

    @Override
    public void onClick(View v) {
        // Image taps start OCR scanning for that side and text taps open the photo popup; both set
        // isFrontSide first, because the result handlers read it.
        int id = v.getId();
        if (id == R.id.iv_idcard_front) {
            LogHelper.logEvent(activity, getStringSafe(R.string.log_upload_card), null, getStringSafe(R.string.log_openaccount_pic_front));
            isFrontSide = true;
            goOpenScanTask();
        } else if (id == R.id.tx_uploadidpic_front) {
            LogHelper.logEvent(activity, getStringSafe(R.string.log_upload_card), null, getStringSafe(R.string.log_openaccount_pic_front));
            isFrontSide = true;
            showPicPopup(v);
        } else if (id == R.id.tx_uploadidpic_back) {
            LogHelper.logEvent(activity, getStringSafe(R.string.log_upload_card), null, getStringSafe(R.string.log_openaccount_pic_back));
            isFrontSide = false;
            showPicPopup(v);
        } else if (id == R.id.iv_idcard_back) {
            LogHelper.logEvent(activity, getStringSafe(R.string.log_upload_card), null, getStringSafe(R.string.log_openaccount_pic_back));
            isFrontSide = false;
            goOpenScanTask();
        } else if (id == R.id.btn_ok) {
            LogHelper.logEvent(activity, getStringSafe(R.string.log_upload_card), null, getStringSafe(R.string.log_next));

            // Stops with a toast when a side is missing or a scanned side is underage or expired.
            if (!validateCards()) return;

            if (frontImage.getDrawable() != null && backImage.getDrawable() != null) {
                hideErrorTips();
            } else {
                showToast(activity.getResources().getString(R.string.str_open_account_up_idcard_photo));
                return;
            }

            // When both sides are already on the server there is nothing to upload, so the page
            // moves on at once.
            if (frontUploaded && backUploaded) {
                showNextFragment();
            } else {
                // onPreExecute shows a non-cancelable dialog on the main thread, and
                // doInBackground builds and sends the upload. The dialog closes through
                // dismissProgress when a 206 or 207 result arrives.
                new AsyncTask<Void, Void, Void>() {
                    @Override
                    protected Void doInBackground(Void... params) {
                        uploadImages();
                        return null;
                    }


                    @Override
                    protected void onPreExecute() {
                        progressDialog = ProgressDialog.show(activity, getString(R.string.str_oa_wait),
                                getString(R.string.str_oa_data_uploading), true);
                        progressDialog.setCanceledOnTouchOutside(false);
                        progressDialog.setCancelable(false);
                    }
                }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        } else if (id == R.id.tv_agreement) {
            Intent intent = new Intent(getActivity(), WebPageActivity.class);
            // Opens the first statement's URL in WebPageActivity.
            intent.putExtra("url", statement.getUrl());
            startActivity(intent);

        } else {
            // Ids not handled here go to the base class.
            super.onClick(v);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result code other than RESULT_CANCELED is handled. The result is
        // processed before the call to super.
        if (resultCode != Activity.RESULT_CANCELED) {
            switch (requestCode) {
                case REQUEST_PICK_IMAGE:
                    // The gallery returns the chosen image's URI in the result intent.
                    Uri uri = data.getData();
                    setImageFromUri(uri);
                    break;
                case REQUEST_CAPTURE_IMAGE:
                    // The camera wrote to the fixed file given as EXTRA_OUTPUT, so that path is
                    // read back instead of the intent data.
                    Uri captureUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), imageFileName));
                    setImageFromUri(captureUri);
                    break;
                case 1:
                    // Code 1 is the OCR scan started by startIdCardScan; the result is a
                    // serialized CardInfo under "cardinfo".
                    CardInfo info = (CardInfo) data.getSerializableExtra("cardinfo");
                    onCardScanned(info);
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

}
