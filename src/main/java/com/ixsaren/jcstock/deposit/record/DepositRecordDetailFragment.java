/*
 * Shows the detail of one deposit or withdrawal record, picked by the "deout" type and "id" that
 * newInstance stores in the arguments. onActivityCreated runs initViews and then initData, which
 * picks the in or out layout, attaches a loading view with a retry hook and calls loadDetail to
 * send the query with this fragment as the callback target. The 385 case of onSuccess hands a
 * DeOutHistoryDetail to showDetail. showDetail fills the fields, loads up to four proof photos
 * with Glide and starts a DownloadCertTask for each one. Each finished download fills certFiles,
 * so a tap can open the photo full screen and the modify page receives the files. The recall
 * button sends a second request, and its 386 reply closes the dialog and finishes the activity.
 */
package com.ixsaren.jcstock.deposit.record;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixsaren.jcstock.FullScreenImageActivity;
import com.ixsaren.jcstock.JCBaseFragment;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.exchange.DeOutHistoryDetail;
import com.ixsaren.jcstock.busi.POJO.stocktransfer.DepositRecordHead;
import com.ixsaren.jcstock.busi.service.BrokerRequestService;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.HttpClientFactory;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.tools.JcDecimalFormat;
import com.ixsaren.jcstock.deposit.deposit.DepositUploadInfoFragment;
import com.ixsaren.jcstock.deposit.deposit.DepositUploadInfoFragment2;
import com.ixsaren.jcstock.deposit.withdraw.WithDrawActivity;
import com.ixsaren.jcstock.view.loading.BaseLoadingView;
import com.ixsaren.jcstock.view.loading.LoadingViewManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpRequestBase;

public class DepositRecordDetailFragment extends JCBaseFragment {

    /**
     * Host activity stored in onAttach; it is the Context for strings, Glide, intents and toasts,
     * so it must be set before any of those run.
     */
    private Activity activity;
    private TextView dateText;
    private TextView typeText;
    private TextView currencyText;
    private TextView noticeAmountText;
    private TextView dateAmountText;

    private View inLayout;
    private View outLayout;
    private TextView bankOutText;
    private TextView accountNameText;
    private TextView accountNumText;
    private TextView withdrawCurrencyText;
    private TextView withdrawInfoText;
    private TextView withdrawAmountText;

    private TextView statusText;
    private TextView reasonText;

    private View buttonLayout;
    private View progressView;
    private View photosLayout;
    private List<ImageView> proofImages;

    /**
     * Value 1 selects the deposit layout and labels and 2 the withdraw ones. It is read from the
     * "deout" argument in initData and sent in every request head.
     */
    private int deOutType;
    /**
     * Record id from the "id" argument, sent in both the detail query and the recall request.
     */
    private int recordId;

    /**
     * Shared "0.00" pattern used for all four amount fields.
     */
    JcDecimalFormat amountFormat = new JcDecimalFormat("0.00");

    /**
     * Last non-null detail given to showDetail; it stays null until the first reply arrives and is
     * read by updateProgress, openModifyPage and the recall request.
     */
    private DeOutHistoryDetail detail;

    /**
     * Container that LoadingViewManager overlays with the loading, no-data and error states.
     */
    private FrameLayout rootLayout;

    /**
     * A null detail shows the no-data view instead. Otherwise it hides the loading overlay, caches
     * the detail and fills the layout that matches deOutType. The button row is hidden when
     * depositStep is 1 and shown only when isHistoryDetailButton is true, and the status branches
     * below can still hide it.
     */
    private void showDetail(DeOutHistoryDetail detail) {
        if (detail != null) {
            //hide loading
            LoadingViewManager.getInstance().hideLoading(rootLayout);
            this.detail = detail;
            // The null check must come first because the step is a boxed value and comparing null
            // with 1 would throw on unboxing.
            if (detail.getDepositStep() != null && detail.getDepositStep() == 1) {
                buttonLayout.setVisibility(View.GONE);
            } else if (detail.isHistoryDetailButton()) {
                buttonLayout.setVisibility(View.VISIBLE);
            } else {
                buttonLayout.setVisibility(View.GONE);
            }
            // Deposit branch: apply date, deposit currency codes 2 to 4, notice and transfer
            // amounts, status codes 1 to 9 with extra views, an audit reason and the proof photos.
            if (deOutType == 1) {
                if (detail.getApplyDate() != null) {
                    // The raw date is turned into a Long before formatting, so a value that is not
                    // a number throws here and stops the rest of showDetail.
                    dateText.setText(AppUtils.formatDateTime(Long.valueOf(detail.getApplyDate())));
                }
                typeText.setText(activity.getString(R.string.str_in_money));
                // Deposit currency codes 2, 3 and 4 map to the HK dollar, US dollar and RMB
                // labels, and any other value shows "- -"; the withdraw branch uses 0 to 2 for the
                // same labels.
                if (detail.getCurrency() == 2) {
                    currencyText.setText(activity.getString(R.string.str_HK_dollar));
                } else if (detail.getCurrency() == 3) {
                    currencyText.setText(activity.getString(R.string.str_us_dollor));
                } else if (detail.getCurrency() == 4) {
                    currencyText.setText(activity.getResources().getString(R.string.str_RMB));
                } else {
                    currencyText.setText("- -");
                }
                // A null amount leaves the view untouched, so it keeps whatever text the layout
                // gives it.
                if (detail.getDepositAmount() != null) {
                    noticeAmountText.setText(amountFormat.format(detail.getDepositAmount()));
                }
                if (detail.getTransferAmount() != null) {
                    dateAmountText.setText(amountFormat.format(detail.getTransferAmount()));
                }
                // Codes 6, 8 and 9 also change other views, and any unlisted code such as 7 gets
                // the "- -" placeholder.
                if (detail.getCode() == 1) {
                    statusText.setText(activity.getString(R.string.str_deout_state_in));
                } else if (detail.getCode() == 2) {
                    statusText.setText(activity.getString(R.string.str_deout_state_deal));
                } else if (detail.getCode() == 3) {
                    statusText.setText(activity.getString(R.string.str_deout_state_down));
                } else if (detail.getCode() == 4) {
                    statusText.setText(activity.getString(R.string.str_deout_state_revoke));
                } else if (detail.getCode() == 5) {
                    statusText.setText(activity.getString(R.string.str_deout_state_refund));
                } else if (detail.getCode() == 6) {
                    statusText.setText(activity.getString(R.string.str_deout_state_upplementary_certificate1));
                    // Code 6 reveals the supplementary certificate button, which onClick sends to
                    // openModifyPage just like the modify button.
                    View compBtn = getView().findViewById(R.id.btn_upplementary_certificate);
                    compBtn.setVisibility(View.VISIBLE);
                    compBtn.setOnClickListener(this);
                } else if (detail.getCode() == 8) {
                    statusText.setText(activity.getString(R.string.str_deout_state_fail));
                    // Code 8 reveals the fail reason row, and a null or empty reason shows "- -"
                    // there.
                    getView().findViewById(R.id.layout_fail_reason).setVisibility(View.VISIBLE);
                    ((TextView) getView().findViewById(R.id.tv_fail_reason)).setText(TextUtils.isEmpty(detail.getDepositFailReason()) ? "- -" : detail.getDepositFailReason());
                } else if (detail.getCode() == 9) {
                    // Code 9 uses the same label as code 2 but forces the button row hidden,
                    // overriding the isHistoryDetailButton result above.
                    statusText.setText(activity.getString(R.string.str_deout_state_deal));
                    buttonLayout.setVisibility(View.GONE);
                } else {
                    statusText.setText("- -");
                }

                //reason
                if (detail.getAuditReson() != null && detail.getAuditReson().length() > 0) {
                    reasonText.setText("(" + detail.getAuditReson() + ")");
                } else {
                    reasonText.setVisibility(View.GONE);
                }

                //cert proofPhotos
                if (detail.getCertificate() != null && detail.getCertificate().length() > 0) {
                    // The certificate holds comma-separated relative paths, and each one gets
                    // "/file" prepended before AppUtils.getFileUrl builds the URL.
                    String[] photoPaths = detail.getCertificate().split(",");
                    // The check is needed because a certificate made only of commas, such as ",",
                    // splits into an empty array, and then the photo area stays hidden.
                    if (photoPaths.length > 0) {
                        photosLayout.setVisibility(View.VISIBLE);

                        // The loop runs over the four image views, not over the paths. With three
                        // paths, views 0 to 2 are shown and loaded and view 3 is hidden. Any path
                        // past the fourth is ignored.
                        for (int i = 0; i < proofImages.size(); i++) {
                            if (i < photoPaths.length) {
                                //show ImageView
                                proofImages.get(i).setVisibility(View.VISIBLE);

                                //load image
                                RequestOptions options = new RequestOptions();
                                // The same themed default drawable serves as the placeholder while
                                // loading and as the image on failure.
                                options.placeholder(ResourceUtils.getThemedDrawable(R.drawable.jc_deout_record_cert_default));
                                options.error(ResourceUtils.getThemedDrawable(R.drawable.jc_deout_record_cert_default));
                                // Glide only displays the image; the same URL is fetched again
                                // below into a cache file, because the full-screen view and the
                                // modify page need a File.
                                Glide.with(activity).load(AppUtils.getFileUrl("/file" + photoPaths[i])).apply(options).into(proofImages.get(i));

                                //download image
                                String fullPath = AppUtils.getFileUrl("/file" + photoPaths[i]);
                                // Index i ties the download to certFiles[i], the same slot the tap
                                // handler of image view i reads.
                                downloadCertificate(fullPath, i);

                            } else {
                                // Views past the number of paths are hidden.
                                proofImages.get(i).setVisibility(View.GONE);
                            }
                        }
                    }
                }
            } else if (deOutType == 2) {

                // The withdraw branch takes insertDate rather than applyDate for the date row.
                if (detail.getInsertDate() != null) {
                    dateText.setText(AppUtils.formatDateTime(Long.valueOf(detail.getInsertDate())));
                }
                typeText.setText(activity.getString(R.string.str_out_money));

                // For bank, payee and card number, a null value hides both the row and its divider
                // line, while an empty string still shows an empty row.
                if (detail.getBankName() != null) {
                    bankOutText.setText(detail.getBankName());
                } else {
                    getView().findViewById(R.id.ll_bank_out).setVisibility(View.GONE);
                    getView().findViewById(R.id.line_bank_out).setVisibility(View.GONE);
                }

                if (detail.getPayeeName() != null) {
                    accountNameText.setText(detail.getPayeeName());
                } else {
                    getView().findViewById(R.id.ll_account_name).setVisibility(View.GONE);
                    getView().findViewById(R.id.line_account_name).setVisibility(View.GONE);
                }

                if (detail.getBankCardNum() != null) {
                    accountNumText.setText(detail.getBankCardNum());
                } else {
                    getView().findViewById(R.id.ll_account_num).setVisibility(View.GONE);
                    getView().findViewById(R.id.line_account_num).setVisibility(View.GONE);
                }

                // Withdraw currency codes start at 0: 0, 1 and 2 are HK dollar, US dollar and RMB,
                // unlike the deposit codes 2 to 4.
                if (detail.getCurrency() == 0) {
                    withdrawCurrencyText.setText(activity.getString(R.string.str_HK_dollar));
                } else if (detail.getCurrency() == 1) {
                    withdrawCurrencyText.setText(activity.getString(R.string.str_us_dollor));
                } else if (detail.getCurrency() == 2) {
                    withdrawCurrencyText.setText(activity.getResources().getString(R.string.str_RMB));
                } else {
                    withdrawCurrencyText.setText("- -");
                }
                // Requested amount and real amount; a null value leaves its view unchanged.
                if (detail.getAmount() != null) {
                    withdrawInfoText.setText(amountFormat.format(detail.getAmount()));
                }
                if (detail.getAmountReal() != null) {
                    withdrawAmountText.setText(amountFormat.format(detail.getAmountReal()));
                }
                // Withdraw statuses cover only codes 1 to 5. Code 1 uses the "out" label where
                // deposits use "in", and codes 6, 8 and 9 get the placeholder with no extra views.
                if (detail.getCode() == 1) {
                    statusText.setText(activity.getString(R.string.str_deout_state_out));
                } else if (detail.getCode() == 2) {
                    statusText.setText(activity.getString(R.string.str_deout_state_deal));
                } else if (detail.getCode() == 3) {
                    statusText.setText(activity.getString(R.string.str_deout_state_down));
                } else if (detail.getCode() == 4) {
                    statusText.setText(activity.getString(R.string.str_deout_state_revoke));
                } else if (detail.getCode() == 5) {
                    statusText.setText(activity.getString(R.string.str_deout_state_refund));
                } else {
                    statusText.setText("- -");
                }

                //cert proofPhotos
                if (detail.getCertificate() != null && detail.getCertificate().length() > 0) {
                    // The proof photos are handled exactly as in the deposit branch, including the
                    // download into certFiles.
                    String[] photoPaths = detail.getCertificate().split(",");
                    if (photoPaths.length > 0) {
                        photosLayout.setVisibility(View.VISIBLE);

                        for (int i = 0; i < proofImages.size(); i++) {
                            if (i < photoPaths.length) {
                                //show ImageView
                                proofImages.get(i).setVisibility(View.VISIBLE);

                                //load image
                                RequestOptions options = new RequestOptions();
                                options.placeholder(ResourceUtils.getThemedDrawable(R.drawable.jc_deout_record_cert_default));
                                options.error(ResourceUtils.getThemedDrawable(R.drawable.jc_deout_record_cert_default));
                                Glide.with(activity).load(AppUtils.getFileUrl("/file" + photoPaths[i])).apply(options).into(proofImages.get(i));

                                //download image
                                String fullPath = AppUtils.getFileUrl("/file" + photoPaths[i]);
                                downloadCertificate(fullPath, i);

                            } else {
                                proofImages.get(i).setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
        } else {
            // A null detail shows the no-data state over rootLayout while the layout stays
            // unfilled.
            LoadingViewManager.getInstance().showLoadingState(rootLayout, BaseLoadingView.LoadingType.NoDataView);
        }
    }

    /**
     * Sends the detail query built from deOutType, recordId and the session user's phone number
     * and area code, with this fragment as the callback. It also serves as the retry hook from
     * initData, so it may run more than once.
     */
    private void loadDetail() {
        DepositRecordHead head = new DepositRecordHead();
        head.setDeOut(deOutType);
        head.setId(recordId);
        // This needs a logged-in user, because the result of getUser() is used directly.
        head.setPhoneNumber(AppSession.getInstance().getUser().getMobilePhoneNumber());
        head.setAreaCode(AppSession.getInstance().getUser().getAreaCountryCode());
        BrokerRequestService.getInstance(activity).queryWithdrawRecords(this, head);
    }

    /**
     * Binds every view from the inflated layout, so getView() must be non-null; that holds in
     * onActivityCreated, which runs after onCreateView. The button row, photo area and progress
     * bar start hidden until later code decides.
     */
    private void initViews() {
        ((TextView) getView().findViewById(R.id.tv_title)).setText(activity.getResources().getString(R.string.str_deposit_record_details));

        rootLayout = (FrameLayout) getView().findViewById(R.id.root_view);

        dateText = (TextView) getView().findViewById(R.id.tv_date);
        typeText = (TextView) getView().findViewById(R.id.tv_type);
        currencyText = (TextView) getView().findViewById(R.id.tv_currency);
        noticeAmountText = (TextView) getView().findViewById(R.id.tv_notice_amount);
        dateAmountText = (TextView) getView().findViewById(R.id.tv_date_amount);

        inLayout = getView().findViewById(R.id.ll_in);
        outLayout = getView().findViewById(R.id.ll_out);
        bankOutText = (TextView) getView().findViewById(R.id.tv_bank_out);
        accountNameText = (TextView) getView().findViewById(R.id.tv_account_name);
        accountNumText = (TextView) getView().findViewById(R.id.tv_account_num);
        withdrawCurrencyText = (TextView) getView().findViewById(R.id.tv_withdraw_currency);
        withdrawInfoText = (TextView) getView().findViewById(R.id.tv_withdraw_info);
        withdrawAmountText = (TextView) getView().findViewById(R.id.tv_withdraw_amount);

        statusText = (TextView) getView().findViewById(R.id.tv_status);
        reasonText = (TextView) getView().findViewById(R.id.tv_reason);

        buttonLayout = getView().findViewById(R.id.ll_button);
        buttonLayout.setVisibility(View.GONE);

        photosLayout = getView().findViewById(R.id.rl_photos);
        photosLayout.setVisibility(View.GONE);

        // The four image views go in a fixed order, and that order is the index used by certFiles
        // and by the photo loop in showDetail.
        proofImages = new ArrayList<>();
        proofImages.add((ImageView) getView().findViewById(R.id.iv_proof_1));
        proofImages.add((ImageView) getView().findViewById(R.id.iv_proof_2));
        proofImages.add((ImageView) getView().findViewById(R.id.iv_proof_3));
        proofImages.add((ImageView) getView().findViewById(R.id.iv_proof_4));

        // The fragment itself is the listener, and onClick dispatches on the view id.
        getView().findViewById(R.id.btn_recall).setOnClickListener(this);
        getView().findViewById(R.id.btn_modify).setOnClickListener(this);
        getView().findViewById(R.id.ib_back).setOnClickListener(this);
        progressView = getView().findViewById(R.id.progress);
        progressView.setVisibility(View.GONE);

        // Each handler captures its own index. A tap does nothing until the background download
        // for that index has succeeded, so tapping right after the image appears may have no
        // effect.
        for (int i = 0; i < proofImages.size(); i++) {
            final int index = i;
            proofImages.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (index < certFiles.length && certFiles[index] != null) {
                        Intent intent = new Intent(activity, FullScreenImageActivity.class);
                        // The cached File goes in as a Serializable extra, since java.io.File
                        // implements Serializable.
                        intent.putExtra("DepositInfoPhoto", certFiles[index]);
                        startActivity(intent);
                    }
                }
            });

        }
    }

    /**
     * Must run after initViews, because it uses inLayout, outLayout and rootLayout. Any type other
     * than 1 shows the withdraw layout, but showDetail fills only types 1 and 2.
     */
    private void initData() {
        // getInt returns 0 when a key is missing, and a type of 0 takes the withdraw layout below.
        deOutType = getArguments().getInt("deout");
        recordId = getArguments().getInt("id");
        //cache directory for downloaded cert files
        File externalCacheDir = activity.getApplicationContext().getExternalCacheDir();
        // getExternalCacheDir returns null when shared storage is unavailable. cacheDir then stays
        // null, and downloadCertificate shows the no-sdcard toast instead of downloading.
        cacheDir = externalCacheDir != null ? new File(externalCacheDir.getAbsolutePath() + "/JCStockPhoto") : null;
        if (deOutType == 1) {
            inLayout.setVisibility(View.VISIBLE);
            outLayout.setVisibility(View.GONE);
        } else {
            inLayout.setVisibility(View.GONE);
            outLayout.setVisibility(View.VISIBLE);
        }
        // The retry listener on the attached loading view calls loadDetail again.
        LoadingViewManager.getInstance().attachThemedLoadingView(rootLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .setRetryListener(new BaseLoadingView.OnRetryListener() {
                    @Override
                    public void onRetry() {
                        loadDetail();
                    }
                });

        // The loading state is shown before the request goes out, so the hideLoading call in
        // showDetail has an overlay to remove.
        LoadingViewManager.getInstance().showLoadingState(rootLayout, BaseLoadingView.LoadingType.Loading);
        loadDetail();
    }

    /**
     * Shows the three-step progress bar only when step is 2; any other value, including null,
     * hides it. It reads detail.getHistoryTime(), so it assumes showDetail has already stored a
     * detail.
     */
    private void updateProgress(Integer step) {
        if (step != null && step == 2) {
            progressView.setVisibility(View.VISIBLE);

            TextView progress1 = (TextView) getView().findViewById(R.id.tv_step_1);
            TextView progress2 = (TextView) getView().findViewById(R.id.tv_step_2);
            TextView progress3 = (TextView) getView().findViewById(R.id.tv_step_3);

            TextView time1 = (TextView) getView().findViewById(R.id.tv_time_1);
            TextView time2 = (TextView) getView().findViewById(R.id.tv_time_2);
            TextView time3 = (TextView) getView().findViewById(R.id.tv_time_3);

            FrameLayout circle2 = (FrameLayout) getView().findViewById(R.id.circle_2);
            FrameLayout circle3 = (FrameLayout) getView().findViewById(R.id.circle_3);

            // The labels for steps 2 and 3 differ between deposits and withdrawals. Both start in
            // the indicator colour and are recoloured below once reached.
            progress1.setText(activity.getString(R.string.str_deout_detail_one));
            if (deOutType == 1) {
                progress2.setText(activity.getString(R.string.str_deout_detail_two));
                progress3.setText(activity.getString(R.string.str_deout_detail_three));
            } else {
                //取款进度显示文字不同
                progress2.setText(activity.getString(R.string.str_deout_detail_two_1));
                progress3.setText(activity.getString(R.string.str_deout_detail_three_1));
            }
            progress2.setTextColor(activity.getResources().getColor(ResourceUtils.getThemedColorRes(R.color.cor_public_text_indicator)));
            progress3.setTextColor(activity.getResources().getColor(ResourceUtils.getThemedColorRes(R.color.cor_public_text_indicator)));

            // The try also covers a null detail or a null history string, and any exception leaves
            // the bar only partly updated.
            try {
                // The history time is a semicolon-separated list of timestamps, one for each step
                // reached.
                String[] times = detail.getHistoryTime().split(";");
                // Only case 1 has a break. Three timestamps mark steps 3, 2 and 1, two mark steps
                // 2 and 1, and one only sets the first time; four or more match no case and change
                // nothing.
                switch (times.length) {
                    case 3:
                        progress3.setTextColor(activity.getResources().getColor(ResourceUtils.getThemedColorRes(R.color.cor_public_topic_headings)));
                        getView().findViewById(R.id.line_3).setBackgroundColor(activity.getResources().getColor(R.color.theme_blue));
                        circle3.setBackgroundResource(R.drawable.jc_deout_progress_sucess);
                        getView().findViewById(R.id.tv_3).setVisibility(View.GONE);
                        // If this timestamp is not a number, step 3's colours are already applied
                        // but steps 2 and 1 are never reached.
                        time3.setText(AppUtils.formatDateTime(Long.valueOf(times[2])));

                    case 2:
                        progress2.setTextColor(activity.getResources().getColor(ResourceUtils.getThemedColorRes(R.color.cor_public_topic_headings)));
                        getView().findViewById(R.id.line_2).setBackgroundColor(activity.getResources().getColor(R.color.theme_blue));
                        getView().findViewById(R.id.line_1).setBackgroundColor(activity.getResources().getColor(R.color.theme_blue));
                        circle2.setBackgroundResource(R.drawable.jc_deout_progress_sucess);
                        getView().findViewById(R.id.tv_2).setVisibility(View.GONE);
                        time2.setText(AppUtils.formatDateTime(Long.valueOf(times[1])));
                    case 1:
                        time1.setText(AppUtils.formatDateTime(Long.valueOf(times[0])));
                        break;
                }
            } catch (Exception e) {
                // malformed history time is ignored
            }

        } else {
            progressView.setVisibility(View.GONE);
        }
    }

    /**
     * For deposits it adds an upload fragment into fl_fragment, hides this one and adds the
     * transaction to the back stack, so Back returns here. For withdrawals it starts
     * WithDrawActivity with the detail. It needs the detail from showDetail, and other types do
     * nothing.
     */
    private void openModifyPage() {
        if (deOutType == 1) {
            // A region containing "hk" or "hw" picks DepositUploadInfoFragment2; a null region or
            // any other value picks DepositUploadInfoFragment.
            if (detail.getRegion() != null && (
                    detail.getRegion().contains("hk")
                            || detail.getRegion().contains("hw"))) {
                // certFiles is copied into a new four-entry list, where slots whose download
                // failed or has not finished are null.
                getFragmentManager().beginTransaction()
                        .hide(this)
                        .add(R.id.fl_fragment, DepositUploadInfoFragment2.newInstanceForModify(detail, new ArrayList<File>(Arrays.asList(certFiles))))
                        .addToBackStack(null).commit();
            } else {
                getFragmentManager().beginTransaction()
                        .hide(this)
                        .add(R.id.fl_fragment, DepositUploadInfoFragment.newInstanceForModify(detail, new ArrayList<File>(Arrays.asList(certFiles))))
                        .addToBackStack(null).commit();
            }
        } else if (deOutType == 2) {
            Intent i = new Intent(activity, WithDrawActivity.class);
            i.putExtra("FrenquentlyDetail", detail);
            startActivity(i);
        }
    }

    /**
     * The type and id go into the arguments bundle, which the framework restores when it
     * re-creates the fragment, and initData reads them back from there.
     */
    public static DepositRecordDetailFragment newInstance(int type, int id) {
        DepositRecordDetailFragment fragment = new DepositRecordDetailFragment();
        Bundle b = new Bundle();
        b.putInt("deout", type);
        b.putInt("id", id);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onSuccess(TMessage msg) {
        // Dispatches on msg.what; any other value is ignored.
        switch (msg.what) {
            case 385:
                // The object may be null, and showDetail turns that into the no-data view.
                showDetail((DeOutHistoryDetail) msg.obj);
                break;
            case 386:
                dismissLoadingDialog();
                // The toast shows only when arg1 is 0, but every 386 success finishes the
                // activity.
                if (msg.arg1 == 0) {
                    Toast.makeText(activity, activity.getString(R.string.str_operation_successful), Toast.LENGTH_SHORT).show();
                }
                activity.finish();
                break;
        }
    }

    @Override
    public void handleErrorMessage(TMessage msg) {
        // Error dispatch mirrors onSuccess: 385 affects only the loading overlay, and 386 closes
        // the dialog and shows a toast.
        switch (msg.what) {
            case 385:
                // A failed detail load shows the error view; the retry listener set in initData
                // calls loadDetail again.
                LoadingViewManager.getInstance().showLoadingState(rootLayout, BaseLoadingView.LoadingType.ErrorView);
                break;
            case 386:
                dismissLoadingDialog();
                // Error 10137 gets its own tip. Other errors show the server message, or the
                // network anomaly text when it is null. The activity stays open, so the user
                // remains on the detail.
                if (msg.arg1 == 10137) {
                    Toast.makeText(activity, activity.getString(R.string.str_deout_cancel_deout_tips), Toast.LENGTH_SHORT).show();
                } else {
                    if (msg.getErrorMessage() != null) {
                        Toast.makeText(activity, msg.getErrorMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(activity, activity.getString(R.string.str_network_anomaly), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    /**
     * Set in initData; it is null when no external cache directory exists, and then no downloads
     * are made.
     */
    private File cacheDir;
    /**
     * File names are this prefix plus "_", the index and ".jpg"; index 2 gives
     * "user_deposit_proof__2.jpg".
     */
    private String certFilePrefix = "user_deposit_proof_";
    /**
     * One slot per proof image view, filled by DownloadCertTask.onPostExecute and read by the
     * image taps and openModifyPage.
     */
    private File[] certFiles = new File[4];

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // initViews must run before initData, which uses the bound layouts and rootLayout.
        super.onActivityCreated(savedInstanceState);
        initViews();
        initData();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The activity is cached here so that later methods have a Context.
        this.activity = activity;

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_recall) {
            // The dialog is closed in the 386 branches of onSuccess and handleErrorMessage.
            showLoading(null);

            DepositRecordHead head = new DepositRecordHead();
            head.setPhoneNumber(AppSession.getInstance().getUser().getMobilePhoneNumber());
            head.setAreaCode(AppSession.getInstance().getUser().getAreaCountryCode());
            // Recall also needs a fund account in the session, which is used directly.
            head.setFundsAccount(AppSession.getInstance().getFundAccount().getFundsAccount());
            head.setId(recordId);
            head.setDeOut(deOutType);

            // The version is sent only when the detail has loaded and has one, so a recall tapped
            // before loading goes without it.
            if (detail != null && detail.getVer() != null) {
                head.setVer(detail.getVer());
            }

            BrokerRequestService.getInstance(activity).queryDepositRecords(this, head);

        } else if (id == R.id.btn_modify) {
            // Modify and supplementary certificate both go through openModifyPage; with a null
            // detail it throws.
            openModifyPage();
        } else if (id == R.id.ib_back) {
            activity.finish();
        } else if (id == R.id.btn_upplementary_certificate) {
            openModifyPage();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(R.layout.fragment_deposit_record_detail, container, false);
    }

    /**
     * Downloads one URL into the given file on a pool thread and, on success, stores the file in
     * the outer fragment's certFiles at its index. As an inner class it holds a reference to the
     * fragment.
     */
    public class DownloadCertTask extends AsyncTask<String, Integer, Boolean> {
        private Context context;
        private File file;
        private int index;

        private String tag = "DownloadCertTask";

        public DownloadCertTask(Context context, File file, int index) {
            this.context = context;
            this.file = file;
            this.index = index;
        }

        @Override
        protected Boolean doInBackground(String... params) {
            HttpClient client = null;
            HttpRequestBase getRequest = null;
            InputStream is = null;
            FileOutputStream fos = null;
            Boolean result = false;
            try {
                // The client comes from HttpClientFactory for this context, and each task makes
                // its own GET request.
                client = HttpClientFactory.getHttpClient(context);
                getRequest = new HttpGet(params[0]);
                HttpResponse response = client.execute(getRequest);
                if (response != null) {
                    // Only status 200 writes the file; any other status or any exception returns
                    // false, and certFiles keeps its previous entry.
                    if (response.getStatusLine().getStatusCode() == 200) {
                        is = response.getEntity().getContent();
                        // FileOutputStream truncates the file, so the fixed name for each index
                        // replaces any earlier download.
                        fos = new FileOutputStream(file);
                        byte[] b = new byte[1024];
                        int len = -1;
                        // Copies in 1 KB chunks until read returns -1 at the end of the stream.
                        while ((len = is.read(b)) != -1) {
                            fos.write(b, 0, len);
                            fos.flush();
                        }
                        // Returning from inside the try still runs finally, which closes both
                        // streams and aborts the request to release its connection.
                        return true;
                    } else {
                        return false;
                    }
                }
            } catch (Exception e) {
                return false;
            } finally {
                try {
                    if (is != null)
                        is.close();
                    if (fos != null)
                        fos.close();
                    if (getRequest != null && !getRequest.isAborted())
                        getRequest.abort();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // Reached only when execute gave a null response, and result is still false then.
            return result;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // This runs on the main thread, the same thread that reads certFiles in the click
            // handlers and openModifyPage.
            if (result) {
                // On failure the slot keeps its old value, which is null the first time.
                certFiles[index] = file;
            }
        }
    }

    /**
     * Needs both a cache directory and mounted external storage; otherwise it shows the no-sdcard
     * toast, once for each photo showDetail passes in.
     */
    public void downloadCertificate(String url, int index) {
        if (cacheDir != null && Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            if (!cacheDir.exists()) {
                // mkdir makes only the last directory level. If it fails, the task's
                // FileOutputStream throws and the task returns false.
                cacheDir.mkdir();
            }
            String fileName = certFilePrefix + "_" + index + ".jpg";
            File file = new File(cacheDir, fileName);
            DownloadCertTask thread = new DownloadCertTask(activity, file, index);
            // The thread pool executor lets the downloads for several photos run in parallel
            // rather than one after another on the default serial executor.
            thread.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{url});
        } else {
            Toast.makeText(activity, activity.getResources().getString(R.string.str_open_account_no_sdcard), Toast.LENGTH_SHORT).show();
        }
    }

}
