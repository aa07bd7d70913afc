/*
 * Runs the fourth step of a US stock transfer: the user attaches proof photos, then submits them
 * with the transfer details held in StockTransferManager. A photo is chosen in showPhotoPopup,
 * which opens the gallery or the camera after a permission grant. The result comes back through
 * onActivityResult to compressAndAddPhoto, which appends a decoded bitmap to selectedBitmaps, the
 * list the photo grid adapter also displays. Confirm calls submitTransfer, which Base64-encodes
 * the bitmaps and sends one request with this fragment as its callback. onSuccess or
 * handleErrorMessage for message 376 then either replaces the fragment with step five or shows a
 * toast. onActivityCreated must run before any photo action, because it creates the grid and
 * photoCacheDir.
 */
package com.ixsaren.jcstock.transfer.usstep;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;

import com.ixsaren.jcstock.FullScreenImageActivity;
import com.ixsaren.jcstock.JCBaseFragment;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.stocktransfer.StockItem;
import com.ixsaren.jcstock.busi.POJO.stocktransfer.SubmitStock;
import com.ixsaren.jcstock.busi.POJO.stocktransfer.TrancsferResult;
import com.ixsaren.jcstock.busi.service.BrokerRequestService;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.FileProviderUtil;
import com.ixsaren.jcstock.common.AdFileUtil;
import com.ixsaren.jcstock.common.ImageEncoder;
import com.ixsaren.jcstock.common.PermissionUtils;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.module.my.adapter.PhotoGridAdapter;
import com.ixsaren.jcstock.transfer.StockTransferUSAcitivity;
import com.ixsaren.jcstock.transfer.StockTransferManager;

import com.zhy.changeskin.SkinManager;

import app.ui.SkinResMapper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class UsStockTransferStep4Fragment extends JCBaseFragment {

    private TextView titleText;

    private RecyclerView photoList;

    private PopupWindow uploadPopup;

    /**
     * onActivityResult uses these request codes to tell a gallery pick from a camera capture.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 7;
    private static final int REQUEST_CODE_TAKE_PHOTO = 8;
    private LinearLayout rootView11;

    protected static final int PERMISSION_REQUEST_CAMERA = 20001;
    protected static final int PERMISSION_REQUEST_STORAGE = 20002;

    /**
     * Set in onAttach and used for resources, toasts and manager lookups, so it is null until the
     * fragment is attached.
     */
    private Activity activity = null;

    private FrameLayout stepCircle1;
    private View stepLine1;
    private View stepLine2;
    private FrameLayout stepCircle2;
    private View stepLine3;
    private FrameLayout stepCircle3;
    private View stepLine4;
    private FrameLayout stepCircle4;
    private TextView stepLabel1;
    private TextView stepLabel2;
    private TextView stepLabel3;
    private TextView stepLabel4;
    private View stepLine5;
    private View stepLine6;

    /**
     * The same list instance is handed to PhotoGridAdapter, so every add or remove must be
     * followed by notifyDataSetChanged. Its order is also the order of the encoded photos sent on
     * submit.
     */
    private List<Bitmap> selectedBitmaps = new ArrayList<>();

    /**
     * Lets the popup button handlers defer the permission request and dismissal until the click
     * callback has returned.
     */
    Handler handler = new Handler();

    /**
     * Stays null until initViewsAndAdapter runs, yet compressAndAddPhoto and saveBitmapToCache
     * dereference it.
     */
    protected File photoCacheDir = null;
    /**
     * With photoIndex 0, the camera file is "user_deposit_proof_0.bmp". The preview file is
     * "user_deposit_proof__temp.jpg", with a double underscore, because the prefix already ends in
     * one.
     */
    String photoNamePrefix = "user_deposit_proof_";
    /**
     * Nothing here changes it, so every capture writes to and reads back the same file path.
     */
    Integer photoIndex = 0;

    /**
     * Encodes bitmaps in list order and skips any that ImageEncoder returns as null, so the result
     * can be shorter than the input. An empty input gives an empty list.
     */
    private List<String> encodeBitmapsToBase64(List<Bitmap> bitmaps) {
        List<String> base64List = new ArrayList<>();
        if (bitmaps.isEmpty()) {
            return base64List;
        } else {
            for (Bitmap bmp : bitmaps) {
                String base64 = ImageEncoder.encode(bmp);
                if (base64 != null) base64List.add(base64);
            }
        }
        return base64List;
    }

    /**
     * Needs getView(), so it only works after onCreateView. The header buttons route to this
     * fragment's onClick, and the adapter callbacks route to removePhoto, showPhotoPopup and
     * previewPhoto.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void initViewsAndAdapter() {
        TextView title = getView().findViewById(R.id.activity_title);
        title.setText(R.string.str_stocktransfer);
        getView().findViewById(R.id.tv_close).setOnClickListener(this);
        ((TextView) getView().findViewById(R.id.tv_close)).setTextColor(activity.getResources().getColor(R.color.cor_EE2F21));
        getView().findViewById(R.id.ib_back).setOnClickListener(this);
        TextView tv_confirm = getView().findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(this);
        tv_confirm.setText(getString(R.string.str_OK));

        photoList = getView().findViewById(R.id.recyclerview);

        // Four columns laid out vertically; for example, three photos plus an add cell fill
        // exactly one row.
        GridLayoutManager gm = new GridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false);
        photoList.setLayoutManager(gm);

        PhotoGridAdapter adapter = new PhotoGridAdapter(requireActivity(), selectedBitmaps, new PhotoGridAdapter.OnPhotoActionListener() {
            @Override
            public void onRemoveClick(int position) {
                removePhoto(position);
            }

            @Override
            public void onAddClick() {
                showPhotoPopup(photoList);
            }

            @Override
            public void onPreviewClick(int position) {
                previewPhoto(position);
            }
        });
        // The adapter receives a maximum of 3 photos; nothing in this class checks that count
        // again.
        adapter.setMaxCount(3);

        photoList.setAdapter(adapter);

        rootView11 = getView().findViewById(R.id.root_view);

        // Only builds the path <external cache>/JCStockPhoto; the directory itself is created
        // lazily before a compress or a preview save.
        photoCacheDir = new File(requireContext().getExternalCacheDir().getAbsolutePath() + "/JCStockPhoto");
    }

    private void initProgressViews() {
        stepCircle1 = getView().findViewById(R.id.circle_1);
        stepLine1 = getView().findViewById(R.id.line_1);
        stepCircle2 = getView().findViewById(R.id.circle_2);
        stepLine2 = getView().findViewById(R.id.line_2);
        stepCircle3 = getView().findViewById(R.id.circle_3);
        stepLine3 = getView().findViewById(R.id.line_3);
        stepLine4 = getView().findViewById(R.id.line_4);
        stepLine5 = getView().findViewById(R.id.line_5);
        stepLine6 = getView().findViewById(R.id.line_6);
        stepCircle4 = getView().findViewById(R.id.circle_4);
        stepLabel1 = getView().findViewById(R.id.tv_process_1);
        stepLabel2 = getView().findViewById(R.id.tv_process_2);
        stepLabel3 = getView().findViewById(R.id.tv_process_3);
        stepLabel4 = getView().findViewById(R.id.tv_process_4);

        stepCircle2.setBackgroundResource(R.drawable.jc_new_progress_select_icon);
        stepCircle3.setBackgroundResource(R.drawable.jc_new_progress_select_icon);
        stepCircle4.setBackgroundResource(R.drawable.jc_new_progress_select_icon);

        stepLine2.setBackgroundColor(activity.getResources().getColor(R.color.cor_EE2F21));
        stepLine3.setBackgroundColor(activity.getResources().getColor(R.color.cor_EE2F21));
        stepLine4.setBackgroundColor(activity.getResources().getColor(R.color.cor_EE2F21));
        stepLine5.setBackgroundColor(activity.getResources().getColor(R.color.cor_EE2F21));
        stepLine6.setBackgroundColor(activity.getResources().getColor(R.color.cor_EE2F21));

        stepLabel2.setTextColor(activity.getResources().getColor(SkinResMapper.LunaResMapper.mapColor(R.color.c0)));
        stepLabel3.setTextColor(activity.getResources().getColor(SkinResMapper.LunaResMapper.mapColor(R.color.c0)));
        stepLabel4.setTextColor(activity.getResources().getColor(SkinResMapper.LunaResMapper.mapColor(R.color.c0)));
    }

    /**
     * When arg1 is 0, the response was received and obj is a TrancsferResult; any other arg1 shows
     * the timeout text. The flow only advances when is_save_stock_transfer is 1; otherwise the
     * message's own error text is shown.
     */
    private void handleTransferResult(TMessage message) {
        if (message.arg1 == 0) {
            TrancsferResult trancsferResult = (TrancsferResult) message.obj;
            if (trancsferResult.getIs_save_stock_transfer() == 1) {
                // Results are stored in StockTransferManager before the fragment is replaced; a
                // null or empty field leaves the earlier stored value untouched.
                if (trancsferResult.getLabel_string() != null) {
                    StockTransferManager.getInstance(activity).setRemark(trancsferResult.getLabel_string());
                }
                // Only the first trader is kept, even when the list holds several.
                if (trancsferResult.getTrader_list() != null && trancsferResult.getTrader_list().size() > 0) {
                    StockTransferManager.getInstance(activity).setTrader(trancsferResult.getTrader_list().get(0));
                }
                if (trancsferResult.getRollover_guide_url() != null && trancsferResult.getRollover_guide_url().length() > 0) {
                    StockTransferManager.getInstance(activity).setAmount(trancsferResult
                            .getRollover_guide_url());
                }
                goToNextStep();
            } else {
                showError(message.getErrorMessage());
            }
        } else {
            showError(activity.getString(R.string.str_network_timeout_login));
        }
    }

    /**
     * Gallery pick over external images; the chosen Uri comes back in onActivityResult under
     * REQUEST_CODE_PICK_IMAGE.
     */
    private void openGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);
    }

    /**
     * An already open popup is dismissed first, so only one exists at a time. The window is dimmed
     * to alpha 0.3 while the popup shows, and the dismiss listener restores it to 1. The focusable
     * flag plus a background drawable let a touch outside the popup dismiss it.
     */
    private void showPhotoPopup(View view) {
        if (uploadPopup != null && uploadPopup.isShowing()) {
            uploadPopup.dismiss();
        }

        View contentView = LayoutInflater.from(activity).inflate(R.layout.popwindow_openaccount_uploadpic, null);
        SkinManager.getInstance().injectSkin(contentView);
        TextView tv_titile = contentView.findViewById(R.id.tv_titile);
        tv_titile.setText(getString(R.string.str_upload_pic));
        uploadPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        uploadPopup.setTouchable(true);
        uploadPopup.setBackgroundDrawable(new BitmapDrawable());
        uploadPopup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.3f;
        getActivity().getWindow().setAttributes(lp);
        final ImageView iv_choose_pic = contentView.findViewById(R.id.iv_choose_pic);
        final ImageView iv_take_pic = contentView.findViewById(R.id.iv_take_pic);
        iv_choose_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The gallery only opens from the permission callback, but the popup is dismissed
                // at once whether or not permission is granted.
                handler.post(() -> {
                    PermissionUtils.requestImagesPermission(activity, () -> openGallery());
                    uploadPopup.dismiss();
                });
            }
        });
        iv_take_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera starts only once PermissionUtils reports camera permission; the popup
                // closes at once, as with the gallery.
                handler.post(() -> {
                    PermissionUtils.requestCameraPermission(activity, () -> takePhoto());
                    uploadPopup.dismiss();
                });
            }
        });

        // Registered after the popup is shown, so it depends on the fragment still having an
        // activity when the dismiss happens.
        uploadPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
            }
        });

    }

    private void showError(String text) {
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns early with a toast when no photo is attached. Otherwise it builds the request from
     * values cached in StockTransferManager and the user session. All bitmaps are encoded
     * synchronously before the request is sent.
     */
    private void submitTransfer() {
        if (!hasSelectedPhotos())
            return;

        SubmitStock submitStock = new SubmitStock();
        submitStock.setReceive_email(StockTransferManager.getInstance(activity).getBranchCode());
        submitStock.setTrader_code(StockTransferManager.getInstance(activity).getAccount());
        submitStock.setAccount_number(StockTransferManager.getInstance(activity).getTraderCode());
        submitStock.setAccount_name(StockTransferManager.getInstance(activity).getFundType());
        submitStock.setTrader_name(StockTransferManager.getInstance(activity).getTradeType());

        List<SubmitStock.StockListBean> stockList = new ArrayList<>();
        List<StockItem> stockItems = StockTransferManager.getInstance(activity).getItems();
        // Each StockItem is copied field by field (name, amount, code, exchange); an empty item
        // list sends an empty stock_list.
        for (int i = 0; i < stockItems.size(); i++) {
            SubmitStock.StockListBean stockListBean = new SubmitStock.StockListBean();
            StockItem stockItem = stockItems.get(i);
            stockListBean.setName(stockItem.getName());
            stockListBean.setAmount(stockItem.getAmount());
            stockListBean.setCode(stockItem.getCode());
            stockListBean.setExchange(stockItem.getExchange());
            stockList.add(stockListBean);
        }
        submitStock.setStock_list(stockList);
        submitStock.setPhone_number(AppSession.getInstance().getUser().getMobilePhoneNumber());
        submitStock.setArea_code(AppSession.getInstance().getUser().getAreaCountryCode());
        // The market is fixed to "US" for this flow.
        submitStock.setMarket("US");
        submitStock.setDtcNo(StockTransferManager.getInstance(activity).getRemark());
        submitStock.setContactPhone(StockTransferManager.getInstance(activity).getTraderName());
        submitStock.setStatementPics(encodeBitmapsToBase64(selectedBitmaps));
        BrokerRequestService.getInstance(activity).submitStock(submitStock, this);
        // The loading dialog is dismissed in onSuccess or handleErrorMessage when a message
        // with what 376 arrives.
        showDefaultLoading();
    }

    /**
     * Hides the keyboard, then replaces the content of fl_fragment with step five. No back-stack
     * entry is added, so Back does not return to this step.
     */
    private void goToNextStep() {
        hideSoftKeyboard();
        FragmentManager fm = getFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.fl_fragment, new TransferUsStepFiveFragment());
        transaction.commit();
    }

    /**
     * Only message 376, the transfer submission, is handled; other message codes are ignored.
     */
    @Override
    public void onSuccess(TMessage message) {
        switch (message.what) {
            case 376:
                dismissLoadingDialog();
                handleTransferResult(message);
                break;
        }
    }

    @Override
    public void onResume() {
        // Assumes the host is StockTransferUSAcitivity; any other host fails the cast. It
        // re-registers this fragment as current each time it resumes.
        super.onResume();
        ((StockTransferUSAcitivity) activity).setCurrentFragment(this);
    }

    /**
     * A null path is ignored. Luban leaves files under 800 KB uncompressed, and the filter also
     * passes through empty paths and .gif files unchanged. The compressed or original file is then
     * decoded and appended to selectedBitmaps. Compression errors are toasted, while setup
     * exceptions are only printed.
     */
    protected void compressAndAddPhoto(String imgPath) {
        if (imgPath != null) {
            try {
                // mkdir creates only the last directory level, so the external cache directory
                // must already exist.
                if (!photoCacheDir.exists()) {
                    photoCacheDir.mkdir();
                }
                Luban.with(getContext())
                        .load(imgPath)
                        .ignoreBy(800)
                        .filter(new CompressionPredicate() {
                            @Override
                            public boolean apply(String path) {
                                if (TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif")) {
                                    return false;
                                } else {
                                    return true;
                                }

                            }
                        }).setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        selectedBitmaps.add(BitmapFactory.decodeFile(file.getAbsolutePath()));
                        photoList.getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }).launch();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Writes the selected bitmap to the single temp file first, then passes that File to
     * FullScreenImageActivity under the "DepositInfoPhoto" key. The name built here must match the
     * one in saveBitmapToCache.
     */
    protected void previewPhoto(int position) {
        saveBitmapToCache(selectedBitmaps.get(position));
        Intent intent = new Intent();
        intent.setClass(activity, FullScreenImageActivity.class);
        String saveName = photoNamePrefix + "_temp.jpg";
        File file = new File(photoCacheDir, saveName);
        intent.putExtra("DepositInfoPhoto", file);
        startActivity(intent);
    }

    /**
     * Gate for submitTransfer: with zero photos it shows a hint toast and returns false.
     */
    protected boolean hasSelectedPhotos() {
        if (selectedBitmaps.size() == 0) {
            Toast.makeText(getActivity(), getString(R.string.str_stocktransfer_pic_tips), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Does nothing when external storage is not mounted. The FileProvider Uri goes in
     * EXTRA_OUTPUT, so the camera writes the full image to that file and not into the result
     * Intent.
     */
    protected void takePhoto() {
        if (AppUtils.isExternalStorageMounted()) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // 使用app文件夹 无需获取写入权限
            File file = new File(activity.getExternalFilesDir("Pic").getAbsoluteFile(), photoNamePrefix + photoIndex + ".bmp");
            Uri fileUri = FileProviderUtil.getUriForFile(activity, file);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
            startActivityForResult(intent, REQUEST_CODE_TAKE_PHOTO);

        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViewsAndAdapter();
        initProgressViews();
    }

    /**
     * Removing by index shifts later photos down one place; the adapter is told to rebind
     * everything.
     */
    void removePhoto(int position) {
        selectedBitmaps.remove(position);
        photoList.getAdapter().notifyDataSetChanged();
    }

    /**
     * For 376, a failure closes the loading dialog and shows the same timeout text used when arg1
     * is non-zero.
     */
    @Override
    public void handleErrorMessage(TMessage message) {
        switch (message.what) {
            case 376:
                dismissLoadingDialog();
                showError(activity.getString(R.string.str_network_timeout_login));
                break;
            default:

                break;
        }
    }

    /**
     * Any result other than RESULT_CANCELED is processed. A gallery pick needs data.getData(),
     * while a camera capture ignores data and reads the file it requested.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_CANCELED) {
            switch (requestCode) {
                case REQUEST_CODE_PICK_IMAGE:
                    compressAndAddPhoto(AdFileUtil.getPathFromUri(getContext(), data.getData()));
                    break;
                case REQUEST_CODE_TAKE_PHOTO:
                    // Must build exactly the path takePhoto passed as EXTRA_OUTPUT (same
                    // directory, prefix and photoIndex), or the captured image is not found.
                    File file = new File(activity.getExternalFilesDir("Pic").getAbsoluteFile(), photoNamePrefix + photoIndex + ".bmp");
                    compressAndAddPhoto(file.getAbsolutePath());
                    break;
                default:
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 将图片保存为缓存文件，供全屏预览使用
     */
    public void saveBitmapToCache(Bitmap bmp) {
        FileOutputStream fos = null;
        // Saves only when external storage is mounted; otherwise it shows a no-SD-card toast and
        // writes nothing.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            if (!photoCacheDir.exists()) {
                photoCacheDir.mkdir();
            }
            String saveName = photoNamePrefix + "_temp.jpg";
            // The name is fixed, so each preview overwrites the previous temp file.
            File file = new File(photoCacheDir, saveName);
            try {
                fos = new FileOutputStream(file);
                // JPEG at quality 100 keeps the preview close to the stored bitmap.
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Closes the stream again in case an exception skipped the close in the try block;
                // a second close on FileOutputStream has no effect.
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            Toast.makeText(activity, activity.getResources().getString(R.string.str_open_account_no_sdcard), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Confirm submits. Back and close both report an event, using the title text and a fixed
        // label, then finish the whole host activity rather than only this fragment.
        switch (v.getId()) {
            case R.id.tv_confirm:
                submitTransfer();
                break;
            case R.id.ib_back:
                EventReporter.reportBatch(getTitleText(), null, "返回");
                activity.finish();
                break;
            case R.id.tv_close:
                EventReporter.reportBatch(getTitleText(), null, "关闭");
                activity.finish();
                break;
        }
    }

    /**
     * The layout is inflated without attaching; its views are looked up later, in
     * onActivityCreated.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_stock_transfer_step4_us, container, false);
    }

    /**
     * Also serves as the page name passed to EventReporter.reportBatch for back and close events.
     */
    @Override
    public String getTitleText() {
        return "转入股票";
    }
}
