/*
 * Drives the ID-card step of account opening: the user scans the front and back of a card with the
 * capture activity, the recognized fields and compressed images collect in detailInfo, and a
 * submit tap uploads the photos and then the card data through OpenAccountService. Replies come
 * back by message code to onSuccess or handleErrorMessage: 205 carries data already on the server,
 * 206 answers the photo upload, 207 answers the data submit and 208 carries the agreement text.
 * The frontUploaded and backUploaded flags mark sides the server already holds, and a fresh scan
 * of a side clears its flag so the new data is sent. A successful 206 leads on to submitIdInfo,
 * and only a 207 that follows it opens ImproveInfoFragment, since pendingSubmit is set in between.
 * Age and expiry checks fold into cardStatus, which can block submission.
 */
package com.ixsaren.jcstock.oa.openaccountus;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.ixsaren.jcstock.common.ImageEncoder;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.common.PinyinConverter;
import com.ixsaren.jcstock.oa.LogHelper;
import com.ixsaren.jcstock.oa.WebPageActivity;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.szca.cert.collection.DetailInfo;
import com.turui.bank.ocr.CaptureActivity;

import com.ixsaren.jcstock.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Acts as the click listener for every view wired in initToolbar; ids it does not handle go to the
 * base class.
 */
public class OpenAccountUploadIdFragment extends OpenAccountBaseFragment implements View.OnClickListener {
	ImageView frontImageView, backImageView;
	CheckBox agreeCheckBox;
	TextView agreementTipsView, agreementView;
	Button submitButton;
	ImageLoader imageLoader;
	Statement agreementStatement;


	/**
	 * Last JPEG written by saveBitmapToFile; null when no external files directory was available,
	 * in which case the caller skips the preview.
	 */
	File photoFile;
	private Activity hostActivity = null;
	/**
	 * Combined status: the front's age status when it is not NORMAL, otherwise the back's expiry
	 * status; checkInputs refuses NO_EIGHTEEN and EXPIRED.
	 */
	public int cardStatus = CARD_STATUS_NORMAL;
	private int frontCardStatus = CARD_STATUS_NORMAL, backCardStatus = CARD_STATUS_NORMAL;
	private ProgressDialog progressDialog = null;
	private boolean submitting = false;
	/**
	 * Set by delaySubmit after a successful photo upload and cleared when an upload starts or
	 * fails; onSubmitSuccess opens the next page only while it is true.
	 */
	private boolean pendingSubmit = false;
	/**
	 * Full server URLs of images already stored, built in fillFromServerDetail; uploadIdPhotos
	 * re-encodes them for a side that was not re-scanned.
	 */
	private String frontImageUrl = null, backImageUrl = null, headPhotoUrl = null;
	/**
	 * True when the 205 reply showed the server already holds that side; a new scan of the side
	 * resets it to false.
	 */
	private boolean frontUploaded = false, backUploaded = false;
	private TextView errorTipsView;
	private TRECAPIImpl cardEngine = new TRECAPIImpl();
	private boolean scanningFront = true; // 当前正在扫描身份证的哪一面
	/**
	 * Set once a side's scan is accepted; checkInputs accepts a side that is either scanned or
	 * already uploaded.
	 */
	private boolean frontScanned = false, backScanned = false;

	/**
	 * Collects recognized fields and Base64 JPEGs from scans; submitIdInfo and uploadIdPhotos read
	 * from it.
	 */
	private DetailInfo detailInfo = new DetailInfo();
	/**
	 * Payload for submitIdInfo; seeded from server data by fillFromServerDetail and overwritten
	 * with scanned fields only for sides not uploaded.
	 */
	private IDInfo idInfo = new IDInfo();

	private LinearLayout frontLayout, backLayout;
	/**
	 * Request code for the capture activity, matched in onActivityResult.
	 */
	public static final int REQUEST_CAPTURE = 1;
	public static final int CARD_STATUS_NORMAL = 1; // 身份证在有效期以内
	public static final int CARD_STATUS_NO_EIGHTEEN = 2; // 身份证没到18岁
	public static final int CARD_STATUS_EXPIRED = 3; // 身份证已过有效期


	/**
	 * 初始化控件与数据
	 */
	private void initToolbar() {
		// The engine is started first so it is ready when a scan tap hands it to the capture
		// activity.
		initCardEngine();
		imageLoader = getImageLoader();

		errorTipsView = (TextView)getView().findViewById(R.id.tv_error_tips);
		frontImageView = (ImageView)getView().findViewById(R.id.iv_idcard_front);
		backImageView = (ImageView)getView().findViewById(R.id.iv_idcard_back);
		agreementTipsView = (TextView)getView().findViewById(R.id.tv_agreement_tips);
		agreeCheckBox = (CheckBox)getView().findViewById(R.id.cb_agree);
		agreementView = (TextView)getView().findViewById(R.id.tv_agreement);
		submitButton = (Button)getView().findViewById(R.id.btn_ok);
		frontLayout = (LinearLayout)getView().findViewById(R.id.ll_card_front);
		backLayout = (LinearLayout)getView().findViewById(R.id.ll_card_reverse);


		frontImageView.setOnClickListener(this);
		backImageView.setOnClickListener(this);
		agreementTipsView.setOnClickListener(this);
		submitButton.setOnClickListener(this);
		frontLayout.setOnClickListener(this);
		backLayout.setOnClickListener(this);

		initHotlineCall();

		// Category "0" asks for the stored card data; the reply arrives as message 205 and fills
		// previews, flags and idInfo.
		VerifyCode verifyCode = new VerifyCode();
		verifyCode.setCategory("0");
		OpenAccountService.getInstance(hostActivity).queryIdInfo(verifyCode, this);

		requestPhoneVerifyCode();

		// The agreement box starts unchecked; a 205 reply with Agree1 equal to 1 ticks it.
		agreeCheckBox.setChecked(false);
	}


	/**
	 * Handles a failed 207 data submit: shows the server's text, or a generic failure string when
	 * errMsg is null, and leaves pendingSubmit as it was.
	 */
	private void showSubmitFailure(TMessage message) {
		dismissProgress();
		if(message.errMsg != null){
			showToast((String)message.errMsg);
		}else {
			showToast(hostActivity.getResources().getString(R.string.str_open_account_submit_fail));
		}		
		submitting = false;
	}

	/**
	 * Handles a successful 207; the next page opens only when this submit followed a photo upload,
	 * since only delaySubmit sets pendingSubmit.
	 */
	private void onSubmitSuccess() {
		hideKeyboard();
		dismissProgress();
		submitting = true;
		if (pendingSubmit) {
			showNextFragment();
		}
	}

	/**
	 * Handles a failed 206 photo upload; clearing pendingSubmit keeps a later 207 from advancing
	 * to the next page.
	 */
	private void showSubmitError(String errorTips) {
		dismissProgress();
		if(errorTips != null){
			showToast(errorTips);
		}else {
			showToast(hostActivity.getResources().getString(R.string.str_open_account_submit_fail));
		}			
		pendingSubmit = false;
	}

	/**
	 * Runs after a successful 206 reply: marks the submit as pending, pauses the calling thread
	 * for one second, then sends the card data.
	 */
	private void delaySubmit() {
		pendingSubmit = true;
		try {
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		submitIdInfo();
	}

	private void hideErrorTips() {
		errorTipsView.setVisibility(View.GONE);
	}


	/**
	 * 处理扫描后收到的消息，拿到用户信息
	 * @param cardInfo
	 */
	private void fillFromCardScan(CardInfo cardInfo) {
		// Nothing happens when the recognizer returned no text at all. A non-empty NAME marks a
		// front-side result, so a result that does not match scanningFront only shows a toast.
		if (!cardInfo.getAllinfo().equals("")) {
			if (!cardInfo.getFieldString(TFieldID.NAME).equals("")) {
				if(scanningFront) { // 说明在扫描身份证正面
					// Both bitmaps are read from static fields that CaptureActivity leaves set
					// after the scan.
					Bitmap bitmap_front = CaptureActivity.headBitmap;
					Bitmap bitmap_back = CaptureActivity.cardBitmap;
					
					detailInfo.setName(cardInfo.getFieldString(TFieldID.NAME));
					detailInfo.setSex(cardInfo.getFieldString(TFieldID.SEX));

					try {
						// The address is set together with a province and city table from assets
						// and the ID number; if the asset cannot be opened, the address is not
						// set.
						detailInfo.setAddress(cardInfo.getFieldString(TFieldID.ADDRESS),hostActivity.getAssets().open("ProvinceAndCity.xml"),cardInfo.getFieldString(TFieldID.NUM));
					} catch (IOException e) {
						e.printStackTrace();
					}
					
					detailInfo.setIdNumber(cardInfo.getFieldString(TFieldID.NUM));
					detailInfo.setNation(cardInfo.getFieldString(TFieldID.FOLK));

					// The head image is kept at JPEG quality 100 and the card image at 30, both as
					// Base64 text that uploadIdPhotos later sends.
					ByteArrayOutputStream outStream = new ByteArrayOutputStream();
					bitmap_front.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
					byte[] b = outStream.toByteArray();
					String headStr = Base64.encodeToString(b, Base64.DEFAULT);
					detailInfo.setHeadImage(headStr);

					ByteArrayOutputStream outStream2 = new ByteArrayOutputStream();
					bitmap_back.compress(Bitmap.CompressFormat.JPEG, 30, outStream2);
					byte[] b2 = outStream2.toByteArray();
					String backStr = Base64.encodeToString(b2, Base64.DEFAULT);
					detailInfo.setFrontImage(backStr);

					// The file copy only feeds the preview shown below.
					saveBitmapToFile(bitmap_back);

					if (photoFile != null) {
						imageLoader.displayImage("file://" + photoFile.getPath(), frontImageView);
					}
					
					// The birthday is split on the localized year, month and day markers. A scan
					// missing one is refused with a toast. Each must also be one character
					// long, because of the +1 offsets. With markers Y, M and D, "1990Y1M5D"
					// becomes "1990-1-5".
					String birthday = cardInfo.getFieldString(TFieldID.BIRTHDAY);
					if (birthday.indexOf(hostActivity.getResources().getString(R.string.str_year)) < 0
							|| birthday.indexOf(hostActivity.getResources().getString(R.string.str_oa_month)) < 0
							|| birthday.indexOf(hostActivity.getResources().getString(R.string.str_hotsector_day)) < 0) {
						showToast(hostActivity.getResources().getString(R.string.str_open_account_up_idcard_front));
						return;
					}
					String year = birthday.substring(0, birthday.indexOf(hostActivity.getResources().getString(R.string.str_year)));
					String month = birthday.substring(birthday.indexOf(hostActivity.getResources().getString(R.string.str_year)) + 1,
							birthday.indexOf(hostActivity.getResources().getString(R.string.str_oa_month)));
					String day = birthday.substring(birthday.indexOf(hostActivity.getResources().getString(R.string.str_oa_month)) + 1,
							birthday.indexOf(hostActivity.getResources().getString(R.string.str_hotsector_day)));
					detailInfo.setBirthday(year + "-" + month + "-" + day);

					// flag is 1 only when the age is under 18. A parse failure leaves it 0, and
					// the front status is then NORMAL.
					int flag = calcAgeFlag((year + "-" + month + "-" + day));
					if (flag == 1) {
						frontCardStatus = CARD_STATUS_NO_EIGHTEEN; // 身份证没到18岁
					} else if (flag == 0) {
						frontCardStatus = CARD_STATUS_NORMAL;
					}
					// Recomputed after each side so a failing front status is never masked by the
					// back; front NO_EIGHTEEN with back EXPIRED gives NO_EIGHTEEN.
					cardStatus = frontCardStatus != CARD_STATUS_NORMAL ? frontCardStatus : backCardStatus;

					frontScanned = true; // 标记正面已经扫描
					// Clearing the flag makes submit upload this fresh scan instead of the server
					// copy.
					frontUploaded = false;
				} else {
					showToast(hostActivity.getResources().getString(
							R.string.str_open_account_use_back)); // 提示使用背面进行扫描
				}
			} else { // 说明在扫描身份证反面
				if (!scanningFront) {
					Bitmap bitmap = CaptureActivity.cardBitmap;
					detailInfo.setIssueAuthority(cardInfo.getFieldString(TFieldID.ISSUE));
					detailInfo.setValidPeriod(cardInfo.getFieldString(TFieldID.PERIOD));

					ByteArrayOutputStream outStream = new ByteArrayOutputStream();
					bitmap.compress(Bitmap.CompressFormat.JPEG, 30, outStream);
					byte[] b = outStream.toByteArray();
					String backImage = Base64.encodeToString(b, Base64.DEFAULT);
					detailInfo.setBackImage(backImage);

					saveBitmapToFile(bitmap);

					if (photoFile != null) {
						imageLoader.displayImage("file://" + photoFile.getPath(), backImageView);
					}

					// Dots are stripped from the period first, so dotted dates become plain digit
					// runs for checkCardExpiry.
					int result = checkCardExpiry(cardInfo.getFieldString(TFieldID.PERIOD).replace(".", ""));
					if (result == 1) {
						backCardStatus = CARD_STATUS_EXPIRED; // 过期了
					} else if (result == 0) {
						backCardStatus = CARD_STATUS_NORMAL;
					}
					cardStatus = frontCardStatus != CARD_STATUS_NORMAL ? frontCardStatus : backCardStatus;

					backScanned = true;
					backUploaded = false;
				} else {
					showToast(hostActivity.getResources().getString(
							R.string.str_open_account_use_front));
				}
			}
		}
	}


	/**
	 * 发出请求
	 */
	private void requestPhoneVerifyCode(){		
		// The verify code is requested for the cached user name.
		VerifyCode verifyCode = new VerifyCode();		
		verifyCode.setPhoneNumber(AppGlobals.cachedUserName);
		OpenAccountService.getInstance(hostActivity).requestVerifyCode(verifyCode, this);
	}



	///////////////////////////////////////////////////////////////////////////
	//--------------------------- card component, start ---------------------
	///////////////////////////////////////////////////////////////////////////

	/**
	 * 初始化卡片扫描模块
	 */
	private void initCardEngine() {
		// Start-up failure or expiry is only logged; the scan buttons still work afterwards.
		TStatus status =  cardEngine.TR_StartUP(hostActivity, cardEngine.TR_GetEngineTimeKey()); // 将引擎初始化
		if (status == TStatus.TR_TIME_OUT) { // 引擎过期
			Logger.logError("initCardScan", "引擎过期");
		} else if (status == TStatus.TR_FAIL) { // 初始化失败
			Logger.logError("initCardScan", "引擎初始化失败");
		}
	}

	///////////////////////////////////////////////////////////////////////////
	//--------------------------- card component, end -----------------------
	///////////////////////////////////////////////////////////////////////////


	/**
	 * 检查输入
	 */
	private boolean checkInputs() {
		// Checks run in a fixed order and only the first failure is shown: agreement, front, back,
		// age, then expiry.
		if(!agreeCheckBox.isChecked()){
			showToast(hostActivity.getResources().getString(R.string.str_open_account_agree_protocal));
			return false;
		}

		if (!frontScanned && !frontUploaded) {
			showToast(hostActivity.getResources().getString(R.string.str_open_account_up_idcard_front)); // 没有扫描身份证正面
			return false;
		} else if (!backScanned && !backUploaded) {
			showToast(hostActivity.getResources().getString(R.string.str_open_account_up_idcard_back)); // 没有扫描身份证反面
			return false;
		} else if (cardStatus == CARD_STATUS_NO_EIGHTEEN) {
			showToast(hostActivity.getResources().getString(R.string.str_open_account_no_eighteen)); // 不满十八岁
			return false;
		} else if (cardStatus == CARD_STATUS_EXPIRED) {
			showToast(hostActivity.getResources().getString(R.string.str_open_account_overdue)); // 证件已过期
			return false;
		}

		return true;
	}

	/**
	 * 将服务器消息填充到界面
	 * @param idInfoDetail
	 */
	private void fillFromServerDetail(IDInfoDetail idInfoDetail) {
		// Each field is copied only when the server sent it, so absent fields keep whatever idInfo
		// already held.
		if (idInfoDetail != null && idInfoDetail.getIdInfo() != null) { // 身份证正面信息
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
			// URLs are the trimmed server path joined to the trimmed file name; without a server
			// path, neither side is marked uploaded.
			if (idInfoDetail.getImageServerPath() != null) {
				if (idInfoDetail.getIdInfo().getFront() != null
						&& !idInfoDetail.getIdInfo().getFront().equals("")) {
					frontImageUrl = idInfoDetail.getImageServerPath().trim()
							+ idInfoDetail.getIdInfo().getFront().trim(); // 身份证正面
					imageLoader.displayImage(frontImageUrl, frontImageView);
					frontUploaded = true;
				}
				if (!TextUtils.isEmpty(idInfoDetail.getIdInfo().getIdHeadPhoto())) {
					headPhotoUrl = idInfoDetail.getImageServerPath().trim()
							+ idInfoDetail.getIdInfo().getIdHeadPhoto().trim(); // 身份证头像
				}
				if (idInfoDetail.getIdInfo().getReverse() != null
						&& !idInfoDetail.getIdInfo().getReverse().equals("")) {
					backImageUrl = idInfoDetail.getImageServerPath().trim()
							+ idInfoDetail.getIdInfo().getReverse().trim(); // 身份证反面
					imageLoader.displayImage(backImageUrl, backImageView);
					backUploaded = true;
				}
			}
			if(idInfoDetail.getIdInfo().getAgree1()!=null){
				if(idInfoDetail.getIdInfo().getAgree1()==1){
					agreeCheckBox.setChecked(true);
				}
			}
		}
	}

	/**
	 * 展示协议内容
	 * @param statements
	 */
	private void showAgreement(Statements statements){
		// Only the first statement is shown. The agreement text's click listener is attached only
		// here, so agreementStatement is set whenever that tap reaches onClick.
		if(statements != null && statements.getStatements() != null && statements.getStatements().size() > 0){
			agreementStatement = (Statement) statements.getStatements().get(0);
			agreementView.setText(((Statement) statements.getStatements().get(0)).getName());
			agreementView.setOnClickListener(this);
		}
	}

	private void showToast(String prompt){
		Toast.makeText(hostActivity, prompt, Toast.LENGTH_LONG).show();
	}	

	/**
	 * 提交身份信息
	 */
	private void submitIdInfo() {
		// For a side the server already holds, idInfo keeps the values from the 205 reply.
		submitting = false;
		// 填充idInfo的信息
		if (!frontUploaded) { // 如果身份证正面没有被上传过，则对其解析后的数据进行填充
			idInfo.setName(detailInfo.getName());
			if(detailInfo.getName()!=null&&detailInfo.getName().length()>0){
				// The first character becomes the last name and the rest the first name, each
				// converted to pinyin; a three-character name splits into 1 + 2.
				String lastName = detailInfo.getName().substring(0, 1);
				String firstName = detailInfo.getName().substring(1, detailInfo.getName().length());
				idInfo.setLastName(PinyinConverter.toPinyin(lastName));
				idInfo.setFirstName(PinyinConverter.toPinyin(firstName));
			}
			// Sex is 1 when the scanned text equals the localized male string, otherwise 0.
			if(detailInfo.getSex().equals(hostActivity.getResources().getString(R.string.str_gender_male))){
				idInfo.setSex(1);
			} else {
				idInfo.setSex(0);
			}
			idInfo.setNational(detailInfo.getNation());
			idInfo.setAddr(detailInfo.getAddress());
			idInfo.setBirth(detailInfo.getBirthday());
			idInfo.setId(detailInfo.getIdNumber());
		}
		if (!backUploaded) { // 如果身份证背面没有被上传过，则对其解析后的数据进行填充
			idInfo.setOffice(detailInfo.getIssueAuthority());
			idInfo.setValid(detailInfo.getValidPeriod());
		}
		idInfo.setPhoneNumber(AppGlobals.cachedUserName);
		// Agreement is sent as accepted because checkInputs refused to start the upload while the
		// box was unchecked.
		idInfo.setAgree1(1);
		OpenAccountService.getInstance(hostActivity).submitIdInfo(idInfo, this); // 提交身份证信息
	}

	/**
	 * 上传身份证照片
	 */
	private void uploadIdPhotos() {
		// Runs on a background thread from the submit tap's AsyncTask. Clearing pendingSubmit
		// first means only the 206 reply to this upload can set it again.
		pendingSubmit = false;

		VerifyCode verifyCode = new VerifyCode();
		verifyCode.setPhoneNumber(AppGlobals.cachedUserName);
		if (!frontUploaded) { // 如果身份证正面没有上传，则填入正面相关参数
			verifyCode.setFront(detailInfo.getFrontImage());
			verifyCode.setIdHeadPhoto(detailInfo.getHeadImage());
		} else {
			// A side the server already holds is fetched through the image loader and re-encoded,
			// so the request still carries front, head photo and reverse.
			verifyCode.setFront(ImageEncoder.encodeImage(imageLoader, frontImageUrl));
			verifyCode.setIdHeadPhoto(ImageEncoder.encodeImage(imageLoader, headPhotoUrl));
		}
		if (!backUploaded) { // 如果身份证背面没有上传，则填入背面相关参数
			verifyCode.setReverse(detailInfo.getBackImage());
		} else {
			verifyCode.setReverse(ImageEncoder.encodeImage(imageLoader, backImageUrl));
		}
		
		// The submit tap reaches here only when at least one side is not uploaded, so in practice
		// the request is sent.
		if (!frontUploaded || !backUploaded) {
			OpenAccountService.getInstance(hostActivity).uploadIdPhotos(verifyCode, this);
		}
	}

	private void showNextFragment() {
		// This step is hidden, not removed, and pushed on the back stack so Back returns to it
		// with its state.
		FragmentTransaction ft = getFragmentManager().beginTransaction();
		ImproveInfoFragment hsf = new ImproveInfoFragment();
		ft.hide(this).add(R.id.fl_fragment,hsf);
		ft.addToBackStack(null);
		ft.commit();
	}

	/**
	 * 根据用户生日判断是否满18岁
	 * @param birthday
	 * @return 如果大于18岁，就返回0；否则，就返回1
	 */
	private int calcAgeFlag(String birthday) {
		int flag = 0;
		try {
			final String FORMAT = "yyyy-MM-dd";
			SimpleDateFormat sdf = new SimpleDateFormat(FORMAT);
			String cur = sdf.format(new Date());
			Date date = sdf.parse(birthday);
			Date now = sdf.parse(cur);
			// Age in whole years is elapsed days divided by 365, ignoring leap days: 6570 days
			// gives 18 and passes, while 6569 gives 17 and sets the flag.
			long ageDay = (now.getTime() - date.getTime()) / (1000 * 60 * 60 * 24) / 365;
			if (ageDay < 18) { // 未满18岁
				flag = 1;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	/**
	 * @param period 有效期
	 * @return 0表示正常,1表示过期
	 */
	private int checkCardExpiry(String period) {
		int status = 0;
		try {
			final String FORMAT = "yyyy-MM-dd";
			SimpleDateFormat sdf = new SimpleDateFormat(FORMAT);
			String curDate1 = sdf.format(new Date());
			// The end of the period is the text after the first '-', compared as a number with
			// today written as yyyyMMdd digits, so an earlier end is a smaller number. A
			// non-numeric end fails to parse and leaves the status 0.
			String term = period.substring((period.indexOf("-") + 1));
			int term2 = Integer.valueOf(term);
			int curDate2 = Integer.valueOf(curDate1.replace("-", ""));
			if (term2 < curDate2) { // 过期
				status = 1;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return status;
	}
	
	@Override
	public void onHiddenChanged(boolean hidden) { // fragment显/隐状态变化回报
		super.onHiddenChanged(hidden);
		// Each time this step becomes visible again it registers itself with the host, which must
		// be an OAProgressUSActivity.
		if (!hidden) {
			((OAProgressUSActivity)hostActivity).setCurrentStep(this);
		}
	}

	@Override
	public void onBackPressed() {
		showExitDialog();
	}

	@Override
	public void onSuccess(TMessage msg) {
		// Only replies with arg1 == 0 are handled here. Failed 206 and 207 replies arrive through
		// handleErrorMessage.
		if (msg.arg1 == 0) {
			switch (msg.what) {
			case 205:
				fillFromServerDetail((IDInfoDetail)msg.obj);
				break;
			case 206:
				// A successful photo upload leads on to the data submit.
				delaySubmit();
				break;
			case 207:
				onSubmitSuccess();
				break;
			case 208:
				showAgreement((Statements)msg.obj);
				break;
			default:
				break;
			}
		}
	}

	@Override
	public void onResume() {
		// Same registration as in onHiddenChanged, for a return to the foreground.
		super.onResume();
		((OAProgressUSActivity)hostActivity).setCurrentStep(this);
	}

	public void dismissProgress(){
		try{
			// Does nothing before any dialog exists; exceptions from dismiss are caught and
			// printed.
			if (null != progressDialog)
				progressDialog.dismiss();
		}catch(Exception e){
			e.printStackTrace();
		}		
	}

	/**
	 * 执行保存操作
	 * @param bitmap
	 */
	public void saveBitmapToFile(Bitmap bitmap){
		// 储存图片
		String saveDir = "";
		File dir = null;
		// Images go to the app's external files directory. When storage is not mounted or the
		// directory is unavailable, a toast is shown and photoFile is set null.
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			dir = hostActivity.getExternalFilesDir("JCStockIdCard");
		}
		if (dir != null) {
			saveDir = dir.getPath();
			if (!dir.exists()) {
				dir.mkdirs();
			}
		} else {
			Toast.makeText(hostActivity, hostActivity.getResources().getString(
					R.string.str_open_account_no_sdcard), Toast.LENGTH_SHORT).show();
			photoFile = null;
			return;
		}
		// File names come from the current time in milliseconds, so each scan writes a new file.
		String s = String.valueOf(System.currentTimeMillis());
		s += ".jpg";
		photoFile = new File(saveDir, s);
		try {
			FileOutputStream out = new FileOutputStream(photoFile);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
			out.flush();
			out.close();
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_openaccount_uploadidpic, container, false);
	}

	@Override
	public void setUserVisibleHint(boolean isVisible) {
		super.setUserVisibleHint(isVisible);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The views exist by now, so initToolbar can look them up through getView().
		initToolbar();
		setTitle(hostActivity.getString(R.string.str_openaccount_title_uploadidphoto));
	}

	@Override
	public void handleErrorMessage(TMessage msg) {
		switch (msg.what) {
		case 206:
			showSubmitError((String)msg.errMsg);
			break;
		case 207:
			showSubmitFailure(msg);
			break;
		default:
			break;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case REQUEST_CAPTURE:
			if (data == null) {
				break;
			}
			// A cancelled capture returns no data and is ignored; otherwise the recognized card
			// arrives under "cardinfo".
			Serializable serial = data.getSerializableExtra("cardinfo"); // 取数据
			CardInfo cardInfo = (CardInfo)serial;
			if (cardInfo != null) {
				fillFromCardScan(cardInfo);
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Used throughout for resources, toasts and service calls.
		hostActivity = activity;
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.ll_card_front || id == R.id.iv_idcard_front) {
			LogHelper.logEvent(hostActivity, new String[]{getStringSafe(R.string.log_upload_card), null, getStringSafe(R.string.log_upload_card)});
			// scanningFront tells fillFromCardScan which side the result should be.
			scanningFront = true;
			// Head-image output is switched on for both sides, and the engine object travels with
			// the intent.
			cardEngine.TR_SetParam(TParam.T_SET_HEADIMG, 1);
			CaptureActivity.engineId = TengineID.TIDCARD2; // 要识别的是身份证
			CaptureActivity.hintText = "";
			Intent intent = new Intent(hostActivity, CaptureActivity.class);
			intent.putExtra("engine", cardEngine);
			startActivityForResult(intent, REQUEST_CAPTURE);
		} else if (id == R.id.ll_card_reverse || id == R.id.iv_idcard_back) {
			scanningFront = false;
			cardEngine.TR_SetParam(TParam.T_SET_HEADIMG, 1);
			CaptureActivity.engineId = TengineID.TIDCARD2; // 要识别的是身份证
			CaptureActivity.hintText = "";
			Intent intent = new Intent(hostActivity, CaptureActivity.class);
			intent.putExtra("engine", cardEngine);
			startActivityForResult(intent, REQUEST_CAPTURE);
		} else if (id == R.id.btn_ok) {
			if(!checkInputs()){
			return;
			}
			// Both preview images must be showing, whether from a scan or from the server.
			if (frontImageView.getDrawable() == null || backImageView.getDrawable() == null) {
				showToast(hostActivity.getResources().getString(
						R.string.str_open_account_up_idcard_photo));
				return;
			}
			hideErrorTips(); // 把提示信息去掉
			// When the server holds both sides, nothing is uploaded or resubmitted.
			if(frontUploaded && backUploaded){ // 如果身份证正反面均已经上传，则直接跳过
				showNextFragment(); // 可以到“下一页”
			} else {
				new AsyncTask<Void, Void, Void>(){

					@Override
					protected void onPreExecute() {
						// The dialog is shown before the background work starts and is dismissed
						// later by whichever reply handler runs.
						progressDialog = ProgressDialog.show(
								hostActivity, getString(R.string.str_oa_wait),getString(R.string.str_oa_data_uploading), true);
						progressDialog.setCancelable(true);
					}

					@Override
					protected Void doInBackground(Void... params) {
						uploadIdPhotos();
						return null;
					}

				}.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
			}
		} else if (id == R.id.tv_agreement) {
			Intent it = new Intent(getActivity(), WebPageActivity.class);
			it.putExtra("url", agreementStatement.getUrl());
			startActivity(it);
		} else if (id == R.id.tv_agreement_tips) {
			// Tapping the tips text toggles the checkbox as well.
			agreeCheckBox.toggle();
		} else {
			super.onClick(v);
		}
	}
}
