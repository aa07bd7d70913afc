/*
 * Drives one step of an account-opening flow: the user enters an email and says whether the
 * residence address differs, in which case a proof photo comes from the camera or gallery. The
 * user also picks education, employment, occupation, company, job, tax area and tax number. Setup
 * asks OpenAccountService for saved data, and fillDetail prefills the lists and fields from the
 * reply that reaches onSuccess. On submit, checkInputs copies the validated fields into the shared
 * idInfo, a confirm dialog sends it, and a new address photo is uploaded alongside it. Service
 * replies come back as TMessage codes, and the next fragment opens only once every needed reply
 * has succeeded.
 */
package com.ixsaren.jcstock.oa.openaccountus;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import com.ixsaren.jcstock.common.AdFileUtil;
import com.ixsaren.jcstock.adapter.EmailSuffixAdapter;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.openaccount.Area;
import com.ixsaren.jcstock.busi.POJO.openaccount.IDInfo;
import com.ixsaren.jcstock.busi.POJO.openaccount.IDInfoDetail;
import com.ixsaren.jcstock.busi.POJO.openaccount.IDInfoItem;
import com.ixsaren.jcstock.busi.POJO.openaccount.VerifyCode;
import com.ixsaren.jcstock.busi.service.OpenAccountService;
import com.ixsaren.jcstock.common.AppGlobals;
import com.ixsaren.jcstock.common.ImageCompressor;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.oa.PictureViewActivity;
import com.ixsaren.jcstock.view.ConfirmDialog2;
import com.nostra13.universalimageloader.core.ImageLoader;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.ixsaren.jcstock.R;
import io.reactivex.functions.Function;

/**
 * Acts as the click listener for every view it registers and as the callback OpenAccountService
 * replies to, so onClick, onSuccess and handleErrorMessage are the entry points that route work to
 * the private helpers.
 */
public class PerfectOtherInfoFragment extends OpenAccountBaseFragment {

	/**
	 * error tips
	 */
	private TextView errorTipsText;
	/**
	 * submit button
	 */
	private Button okButton;
	/**
	 * email box
	 */
	private AutoCompleteTextView emailInput;
	/**
	 * layout same address
	 */
	private LinearLayout sameAddressLayout;
	/**
	 * layout of different address
	 */
	private LinearLayout differentAddressLayout;
	/**
	 * the same address icon
	 */
	private ImageView sameAddressIcon;
	/**
	 * the different address icon
	 */
	private ImageView differentAddressIcon;
	/**
	 * layout add address proof
	 */
	private LinearLayout addressProveLayout;
	/**
	 * account address Upload button
	 */
	private TextView upAddressText;
	/**
	 * account address again Upload button
	 */
	private TextView upAddressAgainText;
	/**
	 * photo of address
	 */
	private ImageView addressImage;
	/**
	 * layout of up address proof
	 */
	private LinearLayout upAddressProveLayout;
	/**
	 * layout of up address again
	 */
	private LinearLayout upAddressAgainLayout;

	/**
	 * education input field
	 */
	private EditText educationEdit;
	/**
	 * education click
	 */
	private FrameLayout educationFrame;
	/**
	 * access to employment input box
	 */
	private EditText employmentEdit;
	/**
	 * access to employment field
	 */
	private FrameLayout employmentFrame;
	/**
	 * occupation input field
	 */
	private EditText occupationEdit;
	/**
	 * occupation field
	 */
	private FrameLayout occupationFrame;
	/**
	 * company name input box
	 */
	private EditText companyNameEdit;
	/**
	 * positions input field
	 */
	private EditText dutyEdit;
	/**
	 * nationality input box
	 */
	private EditText nationAreaEdit;
	/**
	 * nationality field
	 */
	private FrameLayout nationAreaFrame;
	/**
	 * tax item number
	 */
	private EditText taxNumberEdit;

	/**
	 * employment layout
	 */
	private LinearLayout employmentLayout;

	/**
	 * host activity
	 */
	private Activity hostActivity = null;

	/**
	 * camera request code
	 */
	private final int requestCode = 100;
	/**
	 * Source file of the address photo that uploadPhoto compresses: a new file named before the
	 * camera starts, or the gallery file after a pick. It is never reset here, so it keeps the
	 * last photo chosen.
	 */
	private File photoFile;

	/**
	 * whether the same address
	 */
	private boolean isSameAddress = true;

	/**
	 * the ID data
	 */
	private IDInfo idInfo;

	/**
	 * education ID
	 */
	private String academicId = null;
	/**
	 * occupation ID
	 */
	private String professionId = null;
	/**
	 * nationality ID
	 */
	private String taxAreaId = null;

	/**
	 * pop-up window
	 */
	private PopupWindow popupWindow;

	/**
	 * the photo path
	 */
	private String imagePath;

	/**
	 * photo album for selecting pictures
	 */
	private static final int PICK_IMAGE_REQUEST = 1;

	/**
	 * request for the address photo upload
	 */
	private VerifyCode verifyCode = null;

	/**
	 * to identify the type of education
	 */
	private IDInfoItem.Academics academics;

	/**
	 * the job information
	 */
	private IDInfoItem.Professions professions;

	/**
	 * nationality information
	 */
	private Area.Areas areas;

	/**
	 * whether submit the information
	 */
	private boolean isSubmitted = false;

	/**
	 * whether the address photo has been uploaded
	 */
	private boolean isVerifyReady = false;

	/**
	 * the ID identification
	 */
	private String idNumber;

	/**
	 * progress bar
	 */
	private ProgressDialog progressDialog = null;
	/******************* photo *********************************/
	private ImageLoader imageLoader;
	/**
	 * images to preview
	 */
	private ArrayList<String> imagePaths = new ArrayList<>();
	/**
	 * whether a new address photo was picked
	 */
	private boolean hasPhoto = false;
	/**
	 * or has no occupation
	 */
	private boolean noProfession = false;

	/**
	 * the initial view
	 * 
	 */
	private void initToolbar() {

		/**
		 * error tips
		 */
		errorTipsText = (TextView) getView().findViewById(
				R.id.tv_error_tips);
		/**
		 * the submit button
		 */
		okButton = (Button) getView().findViewById(R.id.btn_ok);
		okButton.setOnClickListener(this);

		/**
		 * the email box
		 */
		emailInput = (AutoCompleteTextView) getView().findViewById(
				R.id.et_mail);

		/**
		 * same address layout
		 */
		sameAddressLayout = (LinearLayout) getView().findViewById(
				R.id.ll_the_same);
		sameAddressLayout.setOnClickListener(this);

		/**
		 * different address layout
		 */
		differentAddressLayout = (LinearLayout) getView().findViewById(
				R.id.ll_the_dif);
		differentAddressLayout.setOnClickListener(this);

		/**
		 * same address icon
		 */
		sameAddressIcon = (ImageView) getView().findViewById(
				R.id.iv_the_same);
		/**
		 * different address icon
		 */
		differentAddressIcon = (ImageView) getView().findViewById(
				R.id.iv_the_different);

		/**
		 * address proof layout
		 */
		addressProveLayout = (LinearLayout) getView().findViewById(
				R.id.ll_address_prove);
		// The proof section starts hidden because isSameAddress starts true; it reopens when the
		// user taps the different-address option or when saved data carries address type 1.
		addressProveLayout.setVisibility(View.GONE);

		/**
		 * address of the upload button
		 */
		upAddressText = (TextView) getView().findViewById(
				R.id.tv_up_address);
		upAddressText.setOnClickListener(this);

		// The first-upload and re-upload links open the same photo popup; checkInputs reads which
		// of the two rows is visible, not which link was tapped, to decide whether a photo exists.
		upAddressAgainText = (TextView) getView().findViewById(
				R.id.tv_up_address_again);
		upAddressAgainText.setOnClickListener(this);

		/**
		 * address of the view
		 */
		addressImage = (ImageView) getView().findViewById(R.id.iv_address);
		addressImage.setOnClickListener(this);

		/**
		 * address upload areas
		 */
		upAddressProveLayout = (LinearLayout) getView().findViewById(
				R.id.ll_up_address_prove);
		// The code toggles these two layouts as a pair: the upload prompt while there is no photo,
		// the re-upload row with the thumbnail once there is one.
		upAddressAgainLayout = (LinearLayout) getView().findViewById(
				R.id.ll_up_address_again);

		/**
		 * education text
		 */
		educationEdit = (EditText) getView()
				.findViewById(R.id.tv_education);
		/**
		 * click education
		 */
		educationFrame = (FrameLayout) getView().findViewById(
				R.id.fl_education);
		educationFrame.setOnClickListener(this);

		/**
		 * the employment text
		 */
		employmentEdit = (EditText) getView().findViewById(
				R.id.tv_obtainemployment);
		/**
		 * click employment
		 */
		employmentFrame = (FrameLayout) getView().findViewById(
				R.id.fl_obtainemployment);
		employmentFrame.setOnClickListener(this);
		/**
		 * occupation box
		 */
		occupationEdit = (EditText) getView().findViewById(
				R.id.tv_occupation);
		/**
		 * Click occupation
		 */
		occupationFrame = (FrameLayout) getView().findViewById(
				R.id.fl_occupation);
		occupationFrame.setOnClickListener(this);

		/**
		 * the company name
		 */
		companyNameEdit = (EditText) getView().findViewById(
				R.id.tv_company_name);

		/**
		 * the position name
		 */
		dutyEdit = (EditText) getView().findViewById(R.id.tv_duty);

		/**
		 * nationality box
		 */
		nationAreaEdit = (EditText) getView()
				.findViewById(R.id.tv_nation_area);
		/**
		 * click nationality
		 */
		nationAreaFrame = (FrameLayout) getView().findViewById(
				R.id.fl_nation_area);
		nationAreaFrame.setOnClickListener(this);

		/**
		 * tax Item Number
		 */
		taxNumberEdit = (EditText) getView()
				.findViewById(R.id.tv_tax_number);

		/**
		 * job title layout
		 */
		employmentLayout = (LinearLayout) getView().findViewById(
				R.id.ll_employment);

		// imageLoader is set before the saved-info request goes out, because showAddressType uses
		// it to show a stored proof photo when the reply arrives.
		imageLoader = getImageLoader();
		initHotlineCall();

		/**
		 * request the saved ID information
		 */
		VerifyCode code = new VerifyCode();
		// The cached user name serves as the phone number that keys both this saved-info request
		// and the idInfo built below.
		code.setPhoneNumber(AppGlobals.cachedUserName);
		// The saved info arrives later through onSuccess and is applied by fillDetail.
		OpenAccountService.getInstance(hostActivity).requestIdInfo(code,
				PerfectOtherInfoFragment.this);

		// A fresh idInfo starts with only the phone number; fillDetail adds the saved id,
		// checkInputs adds each validated field and the confirm button adds the address type
		// before submitIdInfo sends it.
		idInfo = new IDInfo();
		idInfo.setPhoneNumber(AppGlobals.cachedUserName);

		setupEmailInput();
	}

	/**
	 * Select the list
	 * 
	 * @param idx
	 *            type 1: Education 2: the occupation 3: the nationality 4:
	 *            access to employment
	 * @param listString
	 *            list of choices
	 * @param position
	 *            the selected position
	 */
	private void onOptionPicked(int idx, List<String> listString, int position) {

		// A pick is matched back by its text, not by index: the chosen string is compared with
		// each entry's title and the first equal entry supplies the ID. Example: picking the
		// second education title finds that academic and stores its academicId, while two entries
		// with the same title would resolve to the first.
		int i;

		if (1 == idx) {// education
			// A null list means no saved data has arrived yet, so nothing can be matched and the
			// field stays as it was.
			if (academics == null)
				return;
			for (i = 0; i < academics.size(); i++) {
				if (listString.get(position).equals(academics.get(i).getTitle())) {
					academicId = academics.get(i).getAcademicId();
					educationEdit.setText(academics.get(i).getTitle());
					return;
				}
			}

		} else if (2 == idx) {// occupation
			if (professions == null)
				return;
			for (i = 0; i < professions.size(); i++) {
				if (listString.get(position).equals(
						professions.get(i).getTitle())) {
					professionId = professions.get(i).getProfessionId();
					occupationEdit.setText(professions.get(i).getTitle());
					return;
				}
			}

		} else if (3 == idx) {// nationality
			if (areas == null)
				return;
			for (i = 0; i < areas.size(); i++) {
				if (listString.get(position).equals(areas.get(i).getTaxName())) {
					taxAreaId = areas.get(i).getAreaId();
					nationAreaEdit.setText(areas.get(i).getTaxName());
					break;
				}
			}

			// A tax area at picker position 0 prefills the tax number with the ID number kept by
			// fillDetail; any other area clears it, so the user must type one.
			if (position == 0) {
				taxNumberEdit.setText(idNumber);
			} else {
				taxNumberEdit.setText("");
			}
		} else if (4 == idx) {// access to employment
			// Employment has no ID: the picked string itself is copied into the field, and
			// checkInputs later sends that text as the employment value.
			for (i = 0; i < hostActivity.getResources().getStringArray(
					R.array.obtain_employment_array).length; i++) {
				if (listString
						.get(position)
						.equals(hostActivity
								.getResources()
								.getStringArray(
										R.array.obtain_employment_array)[i])) {
					employmentEdit
							.setText(hostActivity
									.getResources()
									.getStringArray(
											R.array.obtain_employment_array)[i]);
					break;
				}
			}

			// Re-evaluated after each employment pick because the choice decides whether
			// occupation, company and job are shown and required.
			updateEmploymentFields();
		}
	}

	/**
	 * hide the error message
	 */
	private void hideErrorTips() {
		errorTipsText.setVisibility(View.GONE);
	}

	private void setupEmailInput() {
		EmailSuffixAdapter emailSuffixAdapter = new EmailSuffixAdapter(
				hostActivity);
		emailInput.setAdapter(emailSuffixAdapter);
		// Suggestions from the suffix adapter appear only after two characters have been typed.
		emailInput.setThreshold(2);
		emailInput
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent, View view,
							int position, long id) {

						// When a suggestion is selected, the cursor moves to the end of the
						// completed text and the keyboard is hidden.
						emailInput.setSelection(emailInput.getText().toString()
								.length());
						hideKeyboard();
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {

					}
				});
	}

	/**
	 * the progress bar
	 */
	private void showLoadingDialog() {
		// Each call replaces progressDialog, so only the most recent dialog is reachable by
		// dismissLoadingDialog; it is cancelable by the back key.
		progressDialog = ProgressDialog.show(hostActivity,
				getString(R.string.str_oa_wait),
				getString(R.string.str_oa_data_uploading), true);
		progressDialog.setCancelable(true);
	}

	/**
	 * verify user input
	 * 
	 * @return success or failure
	 */
	private boolean checkInputs() {
		// Checks run in screen order and stop at the first failure with a toast. Each value is
		// written into idInfo as soon as it passes, so a failed check leaves the earlier fields
		// already copied. Example: a valid email with no education chosen sets the email on
		// idInfo, then toasts and returns false.
		if (emailInput.getText().toString().length() == 0) {
			/**
			 * enter the correct email
			 */
			showToast(hostActivity
					.getResources()
					.getString(R.string.str_open_account_input_email_right));

			return false;
		}

		// isValidEmail shows its own toast, so nothing more is shown here.
		if (!isValidEmail(emailInput.getText().toString())) {

			return false;
		}

		idInfo.setEmail(emailInput.getText().toString());

		// The photo is required only while the different-address section is open; the upload
		// prompt showing with the re-upload row hidden means no photo has been taken, picked or
		// loaded from the server.
		if (addressProveLayout.getVisibility() == View.VISIBLE) {

			if (upAddressProveLayout.getVisibility() == View.VISIBLE
					&& upAddressAgainLayout.getVisibility() == View.GONE) {
				/**
				 * upload address of residence
				 */
				showToast(hostActivity
						.getResources()
						.getString(
								R.string.str_open_account_up_addr_image));

				return false;
			}
		}

		// An ID is set only by a picker choice or a match in fillDetail, so text in the field is
		// not enough to pass.
		if (educationEdit.getText().toString().length() == 0
				|| academicId == null) {
			/**
			 * choose education first
			 */
			showToast(hostActivity.getResources().getString(
					R.string.str_open_account_choose_edu));
			return false;
		}

		idInfo.setAcademic(academicId);

		if (employmentEdit.getText().toString().length() == 0) {
			/**
			 * must select an employment
			 */
			showToast(hostActivity
					.getResources()
					.getString(
							R.string.str_open_account_choose_obtainemployment));

			return false;
		}

		idInfo.setEmployment(employmentEdit.getText().toString());

		// noProfession comes from updateEmploymentFields; when it is true, occupation, company and
		// job are neither checked nor written to idInfo.
		if (!noProfession) {
			if (occupationEdit.getText().toString().length() == 0) {
				/**
				 * have not choose occupation
				 */
				showToast(hostActivity.getResources().getString(
						R.string.str_open_account_choose_profession));

				return false;
			}

			if (professionId == null) {
				/**
				 * have not choose occupation
				 */
				showToast(hostActivity.getResources().getString(
						R.string.str_open_account_choose_profession));

				return false;
			}

			idInfo.setProfession(professionId);

			if (companyNameEdit.getText().toString().length() == 0) {
				/**
				 * enter the company name
				 */
				showToast(hostActivity
						.getResources()
						.getString(R.string.str_open_account_input_company));
				return false;
			}

			idInfo.setCompanyName(companyNameEdit.getText().toString());

			if (dutyEdit.getText().toString().length() == 0) {
				/**
				 * enter a post
				 */
				showToast(hostActivity.getResources().getString(
						R.string.str_open_account_input_duty));
				return false;
			}

			idInfo.setJob(dutyEdit.getText().toString());
		}

		// As with education, the tax area needs both the shown name and the ID set by a pick or a
		// saved match.
		if (nationAreaEdit.getText().toString().length() == 0
				|| taxAreaId == null) {
			/**
			 * the choice of tax nation
			 */
			showToast(hostActivity
					.getResources()
					.getString(
							R.string.str_open_account_choose_tax_area));
			return false;
		}

		idInfo.setTaxState(taxAreaId);

		if (taxNumberEdit.getText().toString().length() == 0) {
			/**
			 * enter your tax ID number
			 */
			showToast(hostActivity
					.getResources()
					.getString(
							R.string.str_open_account_tax_number_error));
			return false;
		}

		idInfo.setTaxNumber(taxNumberEdit.getText().toString());

		return true;
	}

	/**
	 * receive background data
	 * 
	 * @param idinfoDetail
	 *            details
	 */
	private void fillDetail(IDInfoDetail idinfoDetail) {
		// Lists are replaced only by non-empty server lists, so an empty reply keeps any earlier
		// list. Each saved ID is then looked up in its list to show the title; an ID not in the
		// list leaves both the text and the ID unset, and checkInputs then asks the user to pick
		// again.
		if (idinfoDetail != null) {
			if (idinfoDetail.getAcademics() != null
					&& idinfoDetail.getAcademics().size() > 0)
				academics = idinfoDetail.getAcademics();

			if (idinfoDetail.getProfessions() != null
					&& idinfoDetail.getProfessions().size() > 0)
				professions = idinfoDetail.getProfessions();

			if (idinfoDetail.getAreas() != null
					&& idinfoDetail.getAreas().size() > 0)
				areas = idinfoDetail.getAreas();

			if (idinfoDetail.getIdInfo() != null) {
				if (idinfoDetail.getIdInfo().getEmail() != null) {
					emailInput.setText(idinfoDetail.getIdInfo().getEmail());
				}
				if (idinfoDetail.getIdInfo().getCommAddr() != null) {
					showAddressType(idinfoDetail);
				}
				// The lists were assigned above, so the saved academic is matched against the list
				// from this same reply when it carried one.
				if (idinfoDetail.getIdInfo().getAcademic() != null
						&& academics != null) {
					for (int i = 0; i < academics.size(); i++) {
						if (idinfoDetail
								.getIdInfo()
								.getAcademic()
								.equals(academics
										.get(i)
										.getAcademicId())) {
							educationEdit.setText(academics.get(i).getTitle());
							academicId = academics.get(i).getAcademicId();
							break;
						}
					}
				}
				// The saved employment text is shown as it is, and updateEmploymentFields then
				// decides whether the occupation block applies.
				if (idinfoDetail.getIdInfo().getEmployment() != null) {
					employmentEdit.setText(idinfoDetail.getIdInfo()
							.getEmployment());
					updateEmploymentFields();
				}
				if (idinfoDetail.getIdInfo().getProfession() != null
						&& professions != null) {
					for (int i = 0; i < professions.size(); i++) {
						if (idinfoDetail
								.getIdInfo()
								.getProfession()
								.equals(professions
										.get(i)
										.getProfessionId())) {
							occupationEdit.setText(professions.get(i)
									.getTitle());
							professionId = professions.get(i).getProfessionId();
							break;
						}
					}
				}
				if (idinfoDetail.getIdInfo().getCompanyName() != null) {
					companyNameEdit.setText(idinfoDetail.getIdInfo()
							.getCompanyName());
				}
				if (idinfoDetail.getIdInfo().getJob() != null) {
					dutyEdit.setText(idinfoDetail.getIdInfo().getJob());
				}
				if (idinfoDetail.getIdInfo().getTaxState() != null
						&& areas != null) {
					for (int i = 0; i < areas.size(); i++) {
						if (idinfoDetail
								.getIdInfo()
								.getTaxState()
								.equals(areas.get(i)
										.getAreaId())) {
							nationAreaEdit.setText(areas.get(i).getTaxName());
							taxAreaId = areas.get(i).getAreaId();
							break;
						}
					}
				}
				if (idinfoDetail.getIdInfo().getTaxNumber() != null) {
					taxNumberEdit.setText(idinfoDetail.getIdInfo()
							.getTaxNumber());
				}
				// The saved ID number goes into idInfo, so the submission carries it, and into
				// idNumber, which onOptionPicked uses as the default tax number.
				if (idinfoDetail.getIdInfo().getId() != null) {
					idInfo.setId(idinfoDetail.getIdInfo().getId());
				}

				if (idinfoDetail.getIdInfo().getId() != null)
					idNumber = idinfoDetail.getIdInfo().getId();
			}
		}
	}

	/**
	 * according to the judgment of information residence address field
	 * 
	 * @param idinfoDetail
	 *            details
	 */
	private void showAddressType(IDInfoDetail idinfoDetail) {

		// Address type 0 selects the same-address option and 1 the different one; any other value
		// changes nothing. The caller has already checked the value is not null before intValue is
		// read.
		if (idinfoDetail.getIdInfo().getCommAddr().intValue() == 0) {
			isSameAddress = true;
			sameAddressIcon.setImageDrawable(hostActivity.getResources()
					.getDrawable(ResourceUtils.getDrawableId(R.drawable.open_account_point_checked)));
			differentAddressIcon.setImageDrawable(hostActivity.getResources()
					.getDrawable(ResourceUtils.getDrawableId(R.drawable.open_account_point)));

			addressProveLayout.setVisibility(View.GONE);

		} else if (idinfoDetail.getIdInfo().getCommAddr().intValue() == 1) {
			isSameAddress = false;
			sameAddressIcon.setImageDrawable(hostActivity.getResources()
					.getDrawable(ResourceUtils.getDrawableId(R.drawable.open_account_point)));
			differentAddressIcon.setImageDrawable(hostActivity.getResources()
					.getDrawable(ResourceUtils.getDrawableId(R.drawable.open_account_point_checked)));

			addressProveLayout.setVisibility(View.VISIBLE);

			// A stored proof is shown from the trimmed server path joined directly to the trimmed
			// picture name. hasPhoto stays false, so submitting again sends the address type
			// without re-uploading the stored picture; only a new camera or gallery photo sets it.
			if (idinfoDetail.getIdInfo().getCommAddrProofPic() != null
					&& idinfoDetail.getImageServerPath() != null) {

				upAddressProveLayout.setVisibility(View.GONE);
				upAddressAgainLayout.setVisibility(View.VISIBLE);
				try {
					imagePath = idinfoDetail.getImageServerPath().trim()
							+ idinfoDetail.getIdInfo().getCommAddrProofPic().trim();
					imageLoader.displayImage(imagePath, addressImage);
					hasPhoto = false;
				} catch (Exception e) {

				}
			} else {

				upAddressProveLayout.setVisibility(View.VISIBLE);
				upAddressAgainLayout.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * display the prompt box
	 * 
	 * @param tips
	 *            custom prompt string
	 */
	private void showToast(String tips) {
		Toast.makeText(hostActivity, tips, Toast.LENGTH_LONG).show();
	}

	/**
	 * update employment layout content
	 */
	private void updateEmploymentFields() {

		// Only the first two entries of obtain_employment_array count as employed: either one
		// shows the occupation block and makes it required. Any other text, including an empty
		// field, hides the block and sets noProfession.
		if (employmentEdit.getText().toString()
				.equals(hostActivity.getResources().getStringArray(
						R.array.obtain_employment_array)[0])
				|| employmentEdit
						.getText()
						.toString()
						.equals(hostActivity
								.getResources()
								.getStringArray(
										R.array.obtain_employment_array)[1])) {
			employmentLayout.setVisibility(View.VISIBLE);
			noProfession = false;
		} else {

			employmentLayout.setVisibility(View.GONE);
			noProfession = true;
		}
	}

	/**
	 * Picker display options
	 * 
	 * @param idx
	 *            type 1: education 2: the occupation 3: the nationality 4:
	 *            access to employment
	 */
	private void showOptionPicker(final int idx) {

		// The option list is built from the same source that onOptionPicked searches, in the same
		// order; a list that has not arrived yet gives an empty picker.
		final List<String> listString = new ArrayList<>();

		if (1 == idx && academics != null) {// education
			for (int i = 0; i < academics.size(); i++) {
				listString.add(academics.get(i).getTitle());
			}
		} else if (2 == idx && professions != null) {// occupation
			for (int i = 0; i < professions.size(); i++) {
				listString.add(professions.get(i).getTitle());
			}
		} else if (3 == idx && areas != null) {// nationality
			for (int i = 0; i < areas.size(); i++) {
				listString.add(areas.get(i).getTaxName());
			}
		} else if (4 == idx) {// access to employment
			for (int i = 0; i < hostActivity.getResources().getStringArray(
					R.array.obtain_employment_array).length; i++) {
				listString.add(hostActivity.getResources().getStringArray(
						R.array.obtain_employment_array)[i]);
			}
		}

		com.bigkoo.pickerview.OptionsPickerView pvOptions = new com.bigkoo.pickerview.OptionsPickerView.Builder(
				hostActivity, new com.bigkoo.pickerview.OptionsPickerView.OnOptionsSelectListener() {
					@Override
					public void onOptionsSelect(int options1, int option2, int options3, View v) {
						// Only the first wheel is used; its index is resolved back to an entry
						// through listString in onOptionPicked.
						onOptionPicked(idx, listString, options1);
					}
				}).setTitleText("")
				.setSubCalSize(Gravity.CENTER)
				.setTitleSize(17)
				.setContentTextSize(15)
				.setDividerColor(hostActivity.getResources().getColor(
						ResourceUtils.getColorId(R.color.cor_public_divider_lines)))
				.setBackgroundId(0)
				.setBgColor(hostActivity.getResources().getColor(ResourceUtils.getColorId(R.color.white)))
				.setTitleBgColor(hostActivity.getResources().getColor(
						ResourceUtils.getColorId(R.color.cor_public_title_bg)))
				.setTitleColor(hostActivity.getResources().getColor(
						ResourceUtils.getColorId(R.color.cor_public_text_title)))
				.setCancelColor(hostActivity.getResources().getColor(R.color.theme_color))
				.setSubmitColor(hostActivity.getResources().getColor(R.color.theme_color))
				.setTextColorCenter(hostActivity.getResources().getColor(
						ResourceUtils.getColorId(R.color.cor_public_topic_headings)))
				.isCenterLabel(false)
				.setLabels("", "", "")
				.build();

		pvOptions.setPicker(listString);

		pvOptions.show();
	}

	private void uploadAddressPhoto() {

		// isVerifyReady is cleared before the upload so that only this upload's success lets
		// onSubmitSucceeded move on. The request carries the cached user name, photo type "0" and,
		// once uploadPhoto runs, the encoded image.
		isVerifyReady = false;
		verifyCode = new VerifyCode();
		verifyCode.setPhoneNumber(AppGlobals.cachedUserName);
		verifyCode.setPhotoType("0");

		// A photo is uploaded only when the thumbnail holds an image; otherwise the user is asked
		// to add one.
		if (addressImage.getDrawable() != null) {
			showLoadingDialog();
			// Compression, encoding and the service call run on the io scheduler, off the calling
			// thread. The emitter is never signalled, so the chain ends here only through an
			// exception, which onErrorReturn turns into a dismissed dialog and a printed stack
			// trace; success is reported separately through onSuccess.
			Single
					.create(new SingleOnSubscribe<Object>() {
						@Override
						public void subscribe(SingleEmitter<Object> emitter)
								throws Exception {
							uploadPhoto();
						}
					})
					.subscribeOn(io.reactivex.schedulers.Schedulers.io())
					.observeOn(io.reactivex.schedulers.Schedulers.io())
					.onErrorReturn(new Function<Throwable, Object>() {
						@Override
						public Object apply(Throwable throwable)
								throws Exception {
							dismissLoadingDialog();
							throwable.printStackTrace();
							return throwable;
						}
					}).subscribe();
		} else {
			showToast(hostActivity.getResources().getString(R.string.str_open_account_up_addr_image));
		}
	}

	/**
	 * Closes the loading dialog, then shows the server's message when there is one or a generic
	 * failure text. handleErrorMessage routes code 1232 here.
	 */
	private void onSubmitFailed(TMessage response) {
		dismissLoadingDialog();
		if (response.errMsg != null) {
			showToast((String) response.errMsg);
		} else {
			showToast(hostActivity.getResources().getString(R.string.str_open_account_submit_fail));
		}
	}

	/**
	 * Marks the photo upload as done. If the details submission has already succeeded for a
	 * different address, this reply is the last one and opens the next step; otherwise
	 * onSubmitSucceeded opens it when its reply arrives.
	 */
	private void onVerifySucceeded() {
		dismissLoadingDialog();

		hideKeyboard();

		isVerifyReady = true;
		if (!isSameAddress && isSubmitted) {
			showNextStep();
		}
	}

	/**
	 * Shows the server's error text, or a generic failure text when there is none;
	 * handleErrorMessage routes code 207 here.
	 */
	private void onVerifyFailed(TMessage response) {
		if (response.errMsg != null) {
			showToast((String) response.errMsg);
		} else {
			showToast(hostActivity.getResources().getString(R.string.str_open_account_submit_fail));
		}
	}

	/**
	 * The next step opens at once for the same address, or for a different address with no new
	 * photo to send; with a new photo it waits for isVerifyReady. Example: a submit reply first
	 * leaves isSubmitted true and isVerifyReady false, so nothing happens, and the later upload
	 * reply then calls showNextStep from onVerifySucceeded. In either order it opens once.
	 */
	private void onSubmitSucceeded() {

		hideKeyboard();

		isSubmitted = true;

		if (isSameAddress) {
			showNextStep();
		} else {
			if (hasPhoto) {
				if (isVerifyReady) {
					showNextStep();
				}
			} else {
				showNextStep();
			}
		}
	}

	/**
	 * Runs on the io thread after uploadAddressPhoto has built verifyCode. The camera or gallery
	 * file is compressed to a new file, ImageEncoder turns that file into a string stored on
	 * verifyCode, and the upload goes out with this fragment as the callback. Any exception
	 * propagates to the Single's error handler.
	 */
	private void uploadPhoto() throws Exception {

		String path;
		ImageCompressor compressor = new ImageCompressor();
		File compressedFile = compressor.compressImage(hostActivity, new File(photoFile
				.getPath()));
		path = compressedFile.getAbsolutePath();

		String base64ImgStr = com.ixsaren.jcstock.common.ImageEncoder.encodeFile(path);
		verifyCode.setPhoto(base64ImgStr);

		OpenAccountService.getInstance(hostActivity).uploadPhoto(verifyCode,
				this);
	}

	/**
	 * call the camera
	 */
	private void takePhoto() {
		// With storage mounted, the camera writes straight into photoFile through EXTRA_OUTPUT, in
		// a JCStockIdCard folder at the external storage root, under a name taken from the current
		// time in milliseconds. Without it, only a toast is shown.
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {

			File sdcardFile = new File(Environment.getExternalStorageDirectory()
					.getPath() + "/JCStockIdCard");
			if (!sdcardFile.exists()) {
				sdcardFile.mkdir();
			}

			String fileName = System.currentTimeMillis() + ".jpg";

			photoFile = new File(sdcardFile, fileName);

			Intent intent = new Intent(
					MediaStore.ACTION_IMAGE_CAPTURE);
			intent.putExtra("android.intent.extra.screenOrientation", 0);
			intent.putExtra(MediaStore.EXTRA_OUTPUT,
					Uri.fromFile(photoFile));
			// The result returns to onActivityResult under requestCode 100, which keeps it apart
			// from gallery picks under PICK_IMAGE_REQUEST 1.
			startActivityForResult(intent, requestCode);
		} else {
			Toast.makeText(hostActivity,
					hostActivity.getResources().getString(R.string.str_open_account_no_sdcard), Toast.LENGTH_SHORT)
					.show();
		}
	}

	/**
	 * preview photos
	 */
	private void previewPhoto() {
		// The preview always receives a one-item list holding the current imagePath, passed as a
		// Serializable under the key images.
		imagePaths.clear();
		imagePaths.add(imagePath);
		Intent intent = new Intent(hostActivity, PictureViewActivity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("images", imagePaths);
		intent.putExtras(bundle);
		hostActivity.startActivity(intent);
	}

	/**
	 * show the next step
	 */
	private void showNextStep() {

		// This fragment is hidden, not removed, and the transaction goes on the back stack, so
		// leaving BankCheckFragment shows it again with its fields intact and onHiddenChanged
		// marks it current.
		FragmentTransaction transaction = getFragmentManager().beginTransaction();
		BankCheckFragment bankCheckFragment = new BankCheckFragment();
		transaction.hide(this)
				.add(R.id.fl_fragment, bankCheckFragment);

		transaction.addToBackStack(null);
		transaction.commit();
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// On becoming visible again, it registers itself with the host as the current step; the
		// host must be an OAProgressUSActivity or the cast throws.
		if (!hidden) {

			((OAProgressUSActivity) hostActivity).setCurrentStep(this);
		}
	}

	@Override
	public void onBackPressed() {

		hideKeyboard();

		// Going back swaps this fragment for a new ImproveInfoFragment without using the back
		// stack, so this instance is removed rather than hidden.
		FragmentTransaction transaction = getFragmentManager().beginTransaction();
		ImproveInfoFragment improveInfoFragment = new ImproveInfoFragment();
		transaction.remove(this).add(R.id.fl_fragment,
				improveInfoFragment);

		transaction.commit();
	}

	@Override
	public void onSuccess(TMessage message) {
		// Only replies with arg1 0 are handled: 205 feeds fillDetail, 207 onSubmitSucceeded and
		// 1232 onVerifySucceeded, and other codes are ignored.
		if (message.arg1 == 0) {
			switch (message.what) {
			case 205:
				fillDetail((IDInfoDetail) message.obj);
				break;
			case 207:
				onSubmitSucceeded();
				break;
			case 1232:
				onVerifySucceeded();
				break;
			default:
				break;
			}
		}
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		// Each resume re-registers this fragment as the host's current step, with the same
		// OAProgressUSActivity cast as onHiddenChanged.
		super.onResume();

		((OAProgressUSActivity) hostActivity).setCurrentStep(this);
	}

	/**
	 * mailbox verification
	 * 
	 * @param email
	 *            the address to check
	 * @return whether the address is valid
	 */
	public boolean isValidEmail(String email) {

		String regex = "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$";

		Pattern pattern = Pattern.compile(regex);

		Matcher matcher = pattern.matcher(email);
		if (!matcher.matches()) {

			Toast.makeText(
					hostActivity,
					hostActivity.getString(R.string.str_open_account_input_email_right),
					Toast.LENGTH_SHORT).show();
			return false;
		} else {
			return true;
		}

	}

	/**
	 * Closes the latest progress dialog if one was shown. It is also reached from the io-thread
	 * error handler in uploadAddressPhoto, and any exception from dismiss is caught and printed.
	 */
	public void dismissLoadingDialog() {
		try {
			if (progressDialog != null) {
				progressDialog.dismiss();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * display the dialog box upload photo
	 * 
	 * @param parentView
	 *            the view the pop-up is shown over
	 * @param titleText
	 *            the title of the dialog box
	 */
	protected void showPhotoPopup(View parentView, String titleText) {

		// The popup is focusable, full width and anchored to the bottom of the window. The
		// activity window is dimmed to alpha 0.3 while it shows, and the dismiss listener restores
		// alpha 1 however the popup closes.
		View popupView = LayoutInflater.from(hostActivity).inflate(
				R.layout.popwindow_openaccount_uploadpic, null);

		com.zhy.changeskin.SkinManager.getInstance().injectSkin(popupView);

		((TextView) popupView.findViewById(R.id.tv_titile))
				.setText(titleText);

		popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, true);
		popupWindow.setTouchable(true);

		// A background drawable is set so the focusable popup can be closed by touching outside it
		// or pressing back.
		popupWindow.setBackgroundDrawable(new BitmapDrawable());

		popupWindow.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);

		WindowManager.LayoutParams params = getActivity().getWindow()
				.getAttributes();
		params.alpha = 0.3f;
		getActivity().getWindow().setAttributes(params);

		ImageView choosePhoto = (ImageView) popupView
				.findViewById(R.id.iv_choose_pic);
		ImageView takePhoto = (ImageView) popupView
				.findViewById(R.id.iv_take_pic);

		choosePhoto.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// 选择图片

				Intent intent = new Intent(Intent.ACTION_PICK,
						MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
				// The gallery pick returns under PICK_IMAGE_REQUEST, where onActivityResult turns
				// the selected URI into a file path.
				PerfectOtherInfoFragment.this.startActivityForResult(intent,
						PICK_IMAGE_REQUEST);
				PerfectOtherInfoFragment.this.popupWindow.dismiss();
			}
		});

		takePhoto.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// The camera launch is posted to the inherited mainHandler, so takePhoto and the
				// popup dismissal run later from that handler rather than inside this click.
				PerfectOtherInfoFragment.this.mainHandler.post(new Runnable() {
					@Override
					public void run() {

						takePhoto();
						PerfectOtherInfoFragment.this.popupWindow.dismiss();
					}
				});

			}
		});

		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

			@Override
			public void onDismiss() {

				WindowManager.LayoutParams params = getActivity()
						.getWindow().getAttributes();
				params.alpha = 1f;
				getActivity().getWindow().setAttributes(params);

			}
		});

	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {

		super.onActivityCreated(savedInstanceState);

		// initToolbar runs here because it looks up views through getView(), which exists only
		// after onCreateView has returned the layout; hostActivity is already set by onAttach.
		initToolbar();

		setTitle(hostActivity.getString(R.string.str_my_account));

	}

	@Override
	public void handleErrorMessage(TMessage error) {
		// Failures are routed by code: 207 goes to onVerifyFailed and 1232 to onSubmitFailed.
		// Other codes, including a failed 205 request, are ignored.
		switch (error.what) {
		case 207:
			onVerifyFailed(error);
			break;
		case 1232:
			onSubmitFailed(error);
			break;
		default:
			break;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		// The parameter shadows the field, so this.requestCode is the camera code 100. The photo
		// is accepted only if the file the camera was told to write now exists, and hasPhoto then
		// marks it to be sent on submit.
		if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
			if (photoFile != null) {

				if (photoFile.exists()) {

					upAddressProveLayout.setVisibility(View.GONE);
					upAddressAgainLayout.setVisibility(View.VISIBLE);

					imagePath = "file://" + photoFile.getPath();
					imageLoader.displayImage(imagePath, addressImage);
					hasPhoto = true;
				}
			}
		}

		if (requestCode == PICK_IMAGE_REQUEST
				&& resultCode == Activity.RESULT_OK) {

			// AdFileUtil resolves the content URI to a file path, so a gallery image can be
			// compressed the same way as a camera file.
			String pickedPath = AdFileUtil.getPathFromUri(hostActivity, data.getData());
			// A pick with no file path leaves the earlier photo as it was.
			if (pickedPath == null) {
				return;
			}

			// photoFile now points at the gallery file, so a picked image replaces any earlier
			// camera photo as the upload source.
			photoFile = new File(pickedPath);

			imagePath = "file://" + pickedPath;

			upAddressProveLayout.setVisibility(View.GONE);
			upAddressAgainLayout.setVisibility(View.VISIBLE);

			imageLoader.displayImage(imagePath, addressImage);
			hasPhoto = true;
		}
	}

	@Override
	public void onAttach(Activity activity) {

		super.onAttach(activity);
		// hostActivity serves resources, toasts and services throughout and is null until the
		// fragment is attached.
		hostActivity = activity;

	}

	@Override
	public void onClick(View v) {

		// One handler serves all registered views by matching the view id; unknown ids fall
		// through to the base class.
		int id = v.getId();
		if (id == R.id.btn_ok) {
			if (!checkInputs()) {
				return;
			}

			hideErrorTips();

			// Nothing is sent until the user confirms. The dialog shows the entered email for a
			// last check, and setCancelable(false) stops the back key from closing it.
			final ConfirmDialog2 dialog = new ConfirmDialog2(
					hostActivity);

			dialog.setCancelable(false);
			dialog.setTitle(getResources().getString(
					R.string.str_tips));
			dialog.setPositiveButton(
					hostActivity.getResources().getString(
							R.string.str_oa_OK),
					new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							if (dialog != null) {
								dialog.dismiss();
							}

							// isSubmitted is reset for this attempt, so a flag left by an earlier
							// submission cannot let onVerifySucceeded advance early. When an
							// upload is needed, it starts first and runs on the io scheduler while
							// submitIdInfo is sent.
							PerfectOtherInfoFragment.this.isSubmitted = false;

							// Address type 0 or 1 mirrors the same or different choice, the same
							// coding that showAddressType reads back. A different address with no
							// new photo, such as one already on the server, submits without an
							// upload.
							if (PerfectOtherInfoFragment.this.isSameAddress) {
								PerfectOtherInfoFragment.this.idInfo
										.setCommAddr(0);
							} else {
								PerfectOtherInfoFragment.this.idInfo
										.setCommAddr(1);

								if (PerfectOtherInfoFragment.this.hasPhoto)
									uploadAddressPhoto();
							}

							OpenAccountService.getInstance(hostActivity).submitIdInfo(
									PerfectOtherInfoFragment.this.idInfo,
									PerfectOtherInfoFragment.this);

						}
					});

			dialog.setNegativeButton(
					hostActivity.getResources()
							.getString(R.string.str_cancel),
					new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							if (dialog != null) {
								dialog.dismiss();
							}

						}
					});

			View dialogView = View.inflate(hostActivity,
					R.layout.dialog_open_account_tips, null);

			TextView emailText = (TextView) dialogView
					.findViewById(R.id.tv_email);

			emailText.setText(emailInput.getText().toString());

			com.zhy.changeskin.SkinManager.getInstance().injectSkin(dialogView);

			dialog.setContentView(dialogView);

		} else if (id == R.id.tv_up_address
				|| id == R.id.tv_up_address_again) {
			hideKeyboard();
			showPhotoPopup(v,
					hostActivity.getResources().getString(R.string.str_oa_handheldidphoto_title));

		} else if (id == R.id.ll_the_same) {
			// Choosing the same address only hides the proof section; photoFile, imagePath and
			// hasPhoto are kept, so switching back shows the same picture.
			isSameAddress = true;

			sameAddressIcon.setImageDrawable(hostActivity.getResources()
					.getDrawable(ResourceUtils.getDrawableId(R.drawable.open_account_point_checked)));
			differentAddressIcon.setImageDrawable(hostActivity.getResources()
					.getDrawable(ResourceUtils.getDrawableId(R.drawable.open_account_point)));

			addressProveLayout.setVisibility(View.GONE);

		} else if (id == R.id.ll_the_dif) {
			isSameAddress = false;
			sameAddressIcon.setImageDrawable(hostActivity.getResources()
					.getDrawable(ResourceUtils.getDrawableId(R.drawable.open_account_point)));
			differentAddressIcon.setImageDrawable(hostActivity.getResources()
					.getDrawable(ResourceUtils.getDrawableId(R.drawable.open_account_point_checked)));

			addressProveLayout.setVisibility(View.VISIBLE);

			// On switching to a different address, the thumbnail decides which row shows: the
			// re-upload row when it holds an image, otherwise the upload prompt that checkInputs
			// treats as missing proof.
			if (addressImage.getDrawable() != null) {
				upAddressProveLayout.setVisibility(View.GONE);
				upAddressAgainLayout.setVisibility(View.VISIBLE);
			} else {
				upAddressProveLayout.setVisibility(View.VISIBLE);
				upAddressAgainLayout.setVisibility(View.GONE);
			}

		} else if (id == R.id.fl_education) {
			hideKeyboard();

			showOptionPicker(1);

		} else if (id == R.id.fl_occupation) {
			hideKeyboard();
			showOptionPicker(2);
		} else if (id == R.id.fl_nation_area) {
			hideKeyboard();
			showOptionPicker(3);

		} else if (id == R.id.fl_obtainemployment) {
			hideKeyboard();
			showOptionPicker(4);

		} else if (id == R.id.iv_address) {
			previewPhoto();

		} else {
			super.onClick(v);
		}

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// 将嵌套的View添加到空间

		View parentView = inflater.inflate(
				R.layout.fragment_openaccount_perfect_otherinfo,
				container, false);
		// Only inflates the layout; views are bound later by initToolbar, called from
		// onActivityCreated.
		return parentView;
	}
}
