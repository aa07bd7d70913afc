/*
 * Collects the second stage of an account-opening form: email, whether the contact address matches
 * the ID address (with an optional proof photo), education, employment, profession, company, duty,
 * tax area and tax number. On creation it asks OpenAccountService for the saved record, and the
 * reply (code 205) fills the form and supplies the picker lists. The OK button validates the
 * fields and copies them into idInfo, then asks for confirmation in a dialog. On confirmation it
 * submits the record and, when a new proof photo was chosen, starts the photo upload on an io
 * thread alongside the submit. submitRequested, photoUploaded and photoChosen coordinate the two
 * replies, so the move to BankCardFragment happens only once every needed reply has succeeded.
 * Camera capture goes through a camera-then-storage permission chain, while gallery picks go
 * straight to the system picker.
 */
package com.ixsaren.jcstock.oa.openaccount;

import com.ixsaren.jcstock.R;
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

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bigkoo.pickerview.OptionsPickerView;
import com.ixsaren.jcstock.adapter.EmailSuffixAdapter;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.common.AdFileUtil;
import com.ixsaren.jcstock.busi.POJO.openaccount.Area;
import com.ixsaren.jcstock.busi.POJO.openaccount.IDInfo;
import com.ixsaren.jcstock.busi.POJO.openaccount.IDInfoDetail;
import com.ixsaren.jcstock.busi.POJO.openaccount.IDInfoItem;
import com.ixsaren.jcstock.busi.POJO.openaccount.VerifyCode;
import com.ixsaren.jcstock.busi.service.OpenAccountService;
import com.ixsaren.jcstock.common.FileProviderUtil;
import com.ixsaren.jcstock.common.AppGlobals;
import com.ixsaren.jcstock.common.ImageCompressor;
import com.ixsaren.jcstock.common.ImageEncoder;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.oa.LogHelper;
import com.ixsaren.jcstock.oa.PictureViewActivity;
import com.ixsaren.jcstock.view.ConfirmDialog2;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zhy.changeskin.SkinManager;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements EasyPermissions.PermissionCallbacks so that permission denials for the camera chain
 * are reported back to this fragment.
 */
public class OpenAccountInfoFragment extends BaseOpenAccountFragment implements EasyPermissions.PermissionCallbacks {

    /**
     * Set in onAttach. Every resource lookup, toast, dialog and service call below uses it, so
     * those methods assume the fragment is attached.
     */
    private Activity hostActivity = null;
    private TextView errorTipsText;
    private Button okButton;
    private AutoCompleteTextView emailEdit;
    private LinearLayout sameAddressLayout;
    private LinearLayout differentAddressLayout;
    private ImageView sameAddressCheck;
    private ImageView differentAddressCheck;

    private LinearLayout addressProofLayout;
    private TextView upAddressButton;
    private TextView upAddressAgainButton;
    private ImageView addressImage;
    private LinearLayout upAddressProofLayout;
    private LinearLayout upAddressAgainLayout;

    private EditText educationEdit;
    private FrameLayout educationFrame;
    private EditText employmentEdit;
    private FrameLayout employmentFrame;
    private EditText occupationEdit;
    private FrameLayout occupationFrame;
    private EditText companyNameEdit;
    private EditText dutyEdit;
    private FrameLayout dutyFrame;
    private EditText taxAreaEdit;
    private FrameLayout taxAreaFrame;
    private EditText taxNumberEdit;

    private LinearLayout employmentLayout;

    private ImageLoader imageLoader;
    /**
     * True while the "same as ID address" option is selected. It starts true to match the proof
     * section hidden in initViews, and at submit it decides whether commAddr is sent as 0 or 1.
     */
    private boolean sameAddress = true;

    /**
     * Outgoing record. initViews creates it with the phone number, validateForm fills it field by
     * field, fillForm gives it the id from the server record, and submitIdInfo sends it.
     */
    private IDInfo idInfo;
    /**
     * Option lists from the server record. Each stays null until fillForm sees a non-empty list,
     * and while it is null the matching picker opens with no rows.
     */
    private IDInfoItem.Academics academics;
    private IDInfoItem.Professions professions;
    private Area.Areas areas;
    /**
     * Server ids of the picked education, profession and tax area. They stay null until set by a
     * picker or matched in fillForm, and validateForm rejects a null id for any of them that it
     * checks.
     */
    private String academicId = null;
    private String professionId = null;
    private String taxAreaId = null;
    /**
     * ID number from the server record. fillForm and applyPickedItem copy it into the tax number
     * field when the first tax area is in effect.
     */
    private String idNumber;
    /**
     * Upload request for the proof photo. uploadAddressPhoto builds it with photo type "0", and
     * uploadPhotoFile adds the encoded image.
     */
    private VerifyCode photoVerifyCode = null;
    private PopupWindow photoPopup;
    private File photoFile;
    private String photoPath;
    /**
     * Handshake flags. submitRequested turns true when the submit reply succeeds, photoUploaded
     * when the upload reply succeeds, and photoChosen when the shown proof image came from the
     * camera or gallery rather than the server. onSubmitSuccess and onPhotoUploaded read them so
     * that whichever reply arrives second does the navigation.
     */
    private boolean submitRequested = false;
    private boolean photoUploaded = false;
    private ProgressDialog progressDialog = null;
    private ArrayList<String> imageList = new ArrayList<>();
    private boolean photoChosen = false;
    private static final int REQUEST_PICK_IMAGE = 1;
    private final int CAPTURE_REQUEST_CODE = 100;
    private static final int REQUEST_CAMERA_PERMISSION = 20004;
    private static final int REQUEST_STORAGE_PERMISSION = 20005;
    /**
     * True when the chosen employment hides the job section. validateForm then skips the
     * profession, company and duty checks.
     */
    private boolean professionHidden = false;


    /**
     * Looks views up through getView(), so it must run after onCreateView; onActivityCreated calls
     * it for that reason. Each tappable frame and button uses this fragment as its listener, so
     * all taps arrive in onClick.
     */
    private void initViews() {
        errorTipsText = (TextView) this.getView().findViewById(R.id.tv_error_tips);
        okButton = (Button) this.getView().findViewById(R.id.btn_ok);
        okButton.setOnClickListener(this);
        emailEdit = (AutoCompleteTextView)getView().findViewById(R.id.et_mail);
        sameAddressLayout = (LinearLayout) this.getView().findViewById(R.id.ll_the_same);
        sameAddressLayout.setOnClickListener(this);
        differentAddressLayout = (LinearLayout) this.getView().findViewById(R.id.ll_the_dif);
        differentAddressLayout.setOnClickListener(this);
        sameAddressCheck = (ImageView) this.getView().findViewById(R.id.iv_the_same);
        differentAddressCheck = (ImageView) this.getView().findViewById(R.id.iv_the_different);
        addressProofLayout = (LinearLayout) this.getView().findViewById(R.id.ll_address_prove);
        addressProofLayout.setVisibility(View.GONE);
        upAddressButton = (TextView) this.getView().findViewById(R.id.tv_up_address);
        upAddressButton.setOnClickListener(this);
        upAddressAgainButton = (TextView) this.getView().findViewById(R.id.tv_up_address_again);
        upAddressAgainButton.setOnClickListener(this);
        addressImage = (ImageView) this.getView().findViewById(R.id.iv_address);
        addressImage.setOnClickListener(this);
        upAddressProofLayout = (LinearLayout) this.getView().findViewById(R.id.ll_up_address_prove);
        upAddressAgainLayout = (LinearLayout) this.getView().findViewById(R.id.ll_up_address_again);
        educationEdit = (EditText) this.getView().findViewById(R.id.tv_education);
        educationFrame = (FrameLayout) this.getView().findViewById(R.id.fl_education);
        educationFrame.setOnClickListener(this);
        employmentEdit = (EditText) this.getView().findViewById(R.id.tv_obtainemployment);
        employmentFrame =  (FrameLayout) this.getView().findViewById(R.id.fl_obtainemployment);
        employmentFrame.setOnClickListener(this);
        occupationEdit = (EditText) this.getView().findViewById(R.id.tv_occupation);
        occupationFrame =  (FrameLayout) this.getView().findViewById(R.id.fl_occupation);
        occupationFrame.setOnClickListener(this);
        companyNameEdit = (EditText) this.getView().findViewById(R.id.tv_company_name);
        dutyEdit = (EditText) this.getView().findViewById(R.id.tv_duty);
        dutyFrame = (FrameLayout) this.getView().findViewById(R.id.fl_duty);
        dutyFrame.setOnClickListener(this);
        taxAreaEdit = (EditText) this.getView().findViewById(R.id.tv_nation_area);
        taxAreaFrame = (FrameLayout) this.getView().findViewById(R.id.fl_nation_area);
        taxAreaFrame.setOnClickListener(this);
        taxNumberEdit = (EditText) this.getView().findViewById(R.id.tv_tax_number);
        employmentLayout = (LinearLayout) this.getView().findViewById(R.id.ll_employment);
        imageLoader = getImageLoader();
        initHotline();

        // Requests the saved record for the cached user name; the answer arrives in
        // onSuccess and is applied by fillForm. idInfo starts with only the phone number
        // and collects the form fields in validateForm.
        VerifyCode verifyCodeDto = new VerifyCode();
        verifyCodeDto.setPhoneNumber(AppGlobals.cachedUserName);
        OpenAccountService.getInstance(hostActivity).requestIdInfo(verifyCodeDto, this);
        idInfo = new IDInfo();
        idInfo.setPhoneNumber(AppGlobals.cachedUserName);

        setupEmailInput();
        emailEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Logs only when focus arrives, not when it leaves.
                if (hasFocus){
                    LogHelper.logEvent(hostActivity,getPageName(),null,"输入邮箱");
                }
            }
        });

    }

    /**
     * Maps the picked row back to the data behind it. Rows are matched by title text rather than
     * by index, and the first equal title wins. Example: picking index 2 in an education list
     * titled A, B, C takes "C" and stores the id of the first academic titled "C". Types 4 and 5
     * only copy text from string arrays, since those entries have no ids.
     */
    private void applyPickedItem(int pickerType, List<String> options, int selectedIndex) {
        if (1 == pickerType && academics != null) {
            for (int i = 0; i < academics.size(); i++) {
                if (options.get(selectedIndex).equals(academics.get(i).getTitle())) {
                    academicId = academics.get(i).getAcademicId();
                    educationEdit.setText(academics.get(i).getTitle());
                    break;
                }
            }
        } else if (2 == pickerType && professions != null) {
            for (int i = 0; i < professions.size(); i++) {
                if (options.get(selectedIndex).equals(professions.get(i).getTitle())) {
                    professionId = professions.get(i).getProfessionId();
                    occupationEdit.setText(professions.get(i).getTitle());
                    break;
                }
            }
        } else if (3 == pickerType && areas != null) {
            for (int i = 0; i < areas.size(); i++) {
                if (options.get(selectedIndex).equals(areas.get(i).getTaxName())) {
                    taxAreaId = areas.get(i).getAreaId();
                    taxAreaEdit.setText(areas.get(i).getTaxName());
                    break;
                }
            }
            // For the first area the field is filled with idNumber and shows the plain hint. For
            // any other area the field is cleared and shows the other hint. fillForm applies the
            // same index-0 rule when it restores a saved tax state.
            if (selectedIndex == 0) {
                taxNumberEdit.setText(idNumber);
                taxNumberEdit.setHint(getString(R.string.str_open_account_input_tax_number));
            } else {
                taxNumberEdit.setText("");
                taxNumberEdit.setHint(getString(R.string.str_open_account_input_tax_number_other));
            }
        } else if (4 == pickerType) {
            for (int i = 0; i < hostActivity.getResources().getStringArray(R.array.obtain_employment_array).length; i++) {
                if (options.get(selectedIndex).equals(hostActivity.getResources().getStringArray(R.array.obtain_employment_array)[i])) {
                    employmentEdit.setText(hostActivity.getResources().getStringArray(R.array.obtain_employment_array)[i]);
                    break;
                }
            }
            // The employment choice decides whether the job section shows and whether validateForm
            // checks its fields.
            updateEmploymentVisibility();
        } else if (5 == pickerType) {
            for (int i = 0; i < hostActivity.getResources().getStringArray(R.array.duty_array).length; i++) {
                if (options.get(selectedIndex).equals(hostActivity.getResources().getStringArray(R.array.duty_array)[i])) {
                    dutyEdit.setText(hostActivity.getResources().getStringArray(R.array.duty_array)[i]);
                    break;
                }
            }
        }
    }

    private void hideErrorTips() {
        errorTipsText.setVisibility(View.GONE);
    }

    /**
     * 邮箱输入栏增加自动提示；
     */
    private void setupEmailInput(){
        // Suggestions appear after two typed characters. Choosing one moves the cursor to the end
        // of the text and hides the keyboard.
        EmailSuffixAdapter mEmailSuffixAdapter = new EmailSuffixAdapter(hostActivity);
        emailEdit.setAdapter(mEmailSuffixAdapter);
        emailEdit.setThreshold(2);
        emailEdit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                emailEdit.setSelection(emailEdit.getText().toString().length());
                hideKeyboard();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Checked by goOpenCameraTask before it moves on to the storage check.
     */
    private boolean hasCameraPermission() {
        return EasyPermissions.hasPermissions(getContext(), Manifest.permission.CAMERA);
    }

    private boolean hasStoragePermission() {
        return EasyPermissions.hasPermissions(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Shows an indeterminate, cancelable dialog and keeps it in progressDialog, so dismissProgress
     * can close it from the upload callbacks.
     */
    private void showUploadProgress() {
        progressDialog = progressDialog.show(hostActivity, getString(R.string.str_oa_wait), getString(R.string.str_oa_data_uploading), true);
        progressDialog.setCancelable(true);
    }

    /**
     * Checks fields in screen order and stops at the first failure, showing a toast and returning
     * false. Each field that passes is written into idInfo right away, so a failed call can leave
     * idInfo partly updated from this attempt. Returns true only when every required field is set.
     */
    private boolean validateForm() {

        if (emailEdit.getText().toString().length() ==  0) {
            showToast(hostActivity.getResources().getString(R.string.str_open_account_input_email_right));
            return false;
        }

        // isValidEmail shows its own toast on failure, so none is shown here.
        if (!isValidEmail(emailEdit.getText().toString())) {
            return false;
        } else {
            idInfo.setEmail(emailEdit.getText().toString());
        }

        // This combination means a different address was chosen but no image is shown yet: the
        // proof section is visible, the upload prompt is visible and the re-upload row is hidden.
        if (addressProofLayout.getVisibility() == View.VISIBLE
                && upAddressProofLayout.getVisibility() == View.VISIBLE
                && upAddressAgainLayout.getVisibility() == View.GONE) {
            showToast(hostActivity.getResources().getString(R.string.str_open_account_up_addr_image));
            return false;
        }

        // Text alone does not pass. The id must also be set, and that happens only through a
        // picker or a match in fillForm.
        if (educationEdit.getText().toString().length() == 0 || academicId == null) {
            showToast(hostActivity.getResources().getString(R.string.str_open_account_choose_edu));
            return false;
        } else {
            idInfo.setAcademic(academicId);
        }

        if (employmentEdit.getText().toString().length() == 0) {
            showToast(hostActivity.getResources().getString(R.string.str_open_account_choose_obtainemployment));
            return false;
        } else {
            idInfo.setEmployment(employmentEdit.getText().toString());
        }

        // Profession, company and duty are required only while updateEmploymentVisibility keeps
        // the job section visible.
        if (!professionHidden) {
            if (occupationEdit.getText().toString().length() == 0) {
                showToast(hostActivity.getResources().getString(R.string.str_open_account_choose_profession));
                return false;
            } else if (professionId == null) {
                showToast(hostActivity.getResources().getString(R.string.str_open_account_choose_profession));
                return false;
            } else {
                idInfo.setProfession(professionId);
            }
            if (companyNameEdit.getText().toString().length() == 0) {
                showToast(hostActivity.getResources().getString(R.string.str_open_account_input_company));
                return false;
            } else {
                idInfo.setCompanyName(companyNameEdit.getText().toString());
            }

            if (dutyEdit.getText().toString().length() == 0) {
                showToast(hostActivity.getResources().getString(R.string.str_oa_choose_duty));
                return false;
            } else {
                idInfo.setJob(dutyEdit.getText().toString());
            }
        }

        // The tax area passes only when its text and taxAreaId are both set.
        if (taxAreaEdit.getText().toString().length() == 0 || taxAreaId == null) {
            showToast(hostActivity.getResources().getString(R.string.str_open_account_choose_tax_area));
            return false;
        } else {
            idInfo.setTaxState(taxAreaId);
        }
        // The tax number is checked only for being non-empty; no format is applied.
        if (taxNumberEdit.getText().toString().length() == 0) {
            showToast(hostActivity.getResources().getString(R.string.str_open_account_tax_number_error));
            return false;
        } else {
            idInfo.setTaxNumber(taxNumberEdit.getText().toString());
        }

        return true;
    }

    /**
     * Applies the server record from reply 205. Option lists are replaced only by non-empty ones,
     * and then each saved field is shown. Saved ids are looked up in those lists, so only ids
     * present there set academicId, professionId or taxAreaId. Fields that are null in the record
     * keep whatever the form already shows.
     */
    private void fillForm(IDInfoDetail idInfoDetail) {
        if (idInfoDetail != null) {
            if (idInfoDetail.getAcademics() != null && idInfoDetail.getAcademics().size() > 0) {
                academics = idInfoDetail.getAcademics();
            }
            if (idInfoDetail.getProfessions() != null && idInfoDetail.getProfessions().size() > 0) {
                professions = idInfoDetail.getProfessions();
            }
            if (idInfoDetail.getAreas() != null && idInfoDetail.getAreas().size() > 0) {
                areas = idInfoDetail.getAreas();
            }

            // The lists must be assigned first, because the id matching below searches them.
            if (idInfoDetail.getIdInfo() != null) {
                if (idInfoDetail.getIdInfo().getEmail() != null) {
                    emailEdit.setText(idInfoDetail.getIdInfo().getEmail());
                }
                if (idInfoDetail.getIdInfo().getCommAddr() != null) {
                    // The address choice is restored only when commAddr is present.
                    updateAddressType(idInfoDetail);
                }
                if (idInfoDetail.getIdInfo().getAcademic() != null) {
                    if (academics != null) {
                        for (int i = 0; i < academics.size(); i++) {
                            if (idInfoDetail.getIdInfo().getAcademic().equals(academics.get(i).getAcademicId())) {
                                educationEdit.setText(academics.get(i).getTitle());
                                academicId = academics.get(i).getAcademicId();
                                break;
                            }
                        }
                    }
                }
                if (idInfoDetail.getIdInfo().getEmployment() != null) {
                    employmentEdit.setText(idInfoDetail.getIdInfo().getEmployment());
                    updateEmploymentVisibility();
                }
                if (idInfoDetail.getIdInfo().getProfession() != null) {
                    if (professions != null) {
                        for (int i = 0; i < professions.size(); i++) {
                            if (idInfoDetail.getIdInfo().getProfession().equals(professions.get(i).getProfessionId())) {
                                occupationEdit.setText(professions.get(i).getTitle());
                                professionId = professions.get(i).getProfessionId();
                                break;
                            }
                        }
                    }
                }
                if (idInfoDetail.getIdInfo().getCompanyName() != null) {
                    companyNameEdit.setText(idInfoDetail.getIdInfo().getCompanyName());
                }
                if (idInfoDetail.getIdInfo().getJob() != null) {
                    dutyEdit.setText(idInfoDetail.getIdInfo().getJob());
                }
                // A saved tax state that matches no area, or no saved state at all, falls back to
                // the first area, so the field is filled whenever areas exist. Example: saved
                // state "X" with areas [A, B] shows A and stores A's id.
                if (idInfoDetail.getIdInfo().getTaxState() != null) {
                    boolean match = false;
                    if (areas != null) {
                        for (int i = 0; i < areas.size(); i++) {
                            if (idInfoDetail.getIdInfo().getTaxState().equals(areas.get(i).getAreaId())) {
                                match = true;
                                taxAreaEdit.setText(areas.get(i).getTaxName());
                                taxAreaId = areas.get(i).getAreaId();
                                // Uses the same index-0 hint rule as applyPickedItem.
                                if (i == 0) {
                                    taxNumberEdit.setHint(getString(R.string.str_open_account_input_tax_number));
                                } else {
                                    taxNumberEdit.setHint(getString(R.string.str_open_account_input_tax_number_other));
                                }
                                break;
                            }
                        }
                    }
                    if (!match && areas != null && areas.size() > 0) {
                        taxAreaEdit.setText(areas.get(0).getTaxName());
                        taxAreaId = areas.get(0).getAreaId();
                        taxNumberEdit.setHint(getString(R.string.str_open_account_input_tax_number));
                    }
                } else if (areas != null && areas.size() > 0) {
                    taxAreaEdit.setText(areas.get(0).getTaxName());
                    taxAreaId = areas.get(0).getAreaId();
                    taxNumberEdit.setHint(getString(R.string.str_open_account_input_tax_number));
                }
                // The saved tax number is written first. When it is null or empty, the ID number
                // below replaces it.
                if (idInfoDetail.getIdInfo().getTaxNumber() != null) {
                    taxNumberEdit.setText(idInfoDetail.getIdInfo().getTaxNumber());
                }
                // The same id goes into idInfo for submission and into idNumber for the tax-number
                // default.
                if (idInfoDetail.getIdInfo().getId() != null) {
                    idInfo.setId(idInfoDetail.getIdInfo().getId());
                }
                if (idInfoDetail.getIdInfo().getId() != null) {
                    idNumber = idInfoDetail.getIdInfo().getId();
                    if (idInfoDetail.getIdInfo().getTaxNumber() == null || idInfoDetail.getIdInfo().getTaxNumber().equals("")) {
                        taxNumberEdit.setText(idNumber);
                    }
                }
            }
        }
    }

    /**
     * commAddr 0 selects the same-address option and hides the proof section. 1 selects the
     * different-address option and shows it, and any other value changes nothing. When a saved
     * proof picture and an image server path both exist, the picture is loaded from their
     * concatenation and the re-upload row replaces the upload prompt.
     */
    private void updateAddressType(IDInfoDetail idInfoDetail) {
        if (idInfoDetail.getIdInfo().getCommAddr().intValue() == 0) {
            sameAddress = true;
            sameAddressCheck.setImageDrawable(hostActivity.getResources().getDrawable(ResourceUtils.resolveDrawable(R.drawable.open_account_point_checked)));
            differentAddressCheck.setImageDrawable(hostActivity.getResources().getDrawable(ResourceUtils.resolveDrawable(R.drawable.open_account_point)));
            addressProofLayout.setVisibility(View.GONE);
        } else if (idInfoDetail.getIdInfo().getCommAddr().intValue() == 1) {
            sameAddress = false;
            sameAddressCheck.setImageDrawable(hostActivity.getResources().getDrawable(ResourceUtils.resolveDrawable(R.drawable.open_account_point)));
            differentAddressCheck.setImageDrawable(hostActivity.getResources().getDrawable(ResourceUtils.resolveDrawable(R.drawable.open_account_point_checked)));
            addressProofLayout.setVisibility(View.VISIBLE);
            if (idInfoDetail.getIdInfo().getCommAddrProofPic() != null && idInfoDetail.getImageServerPath() != null) {
                upAddressProofLayout.setVisibility(View.GONE);
                upAddressAgainLayout.setVisibility(View.VISIBLE);
                try {
                    // Both parts are trimmed before joining, so "/img/ " and " p1.jpg" give
                    // "/img/p1.jpg". photoChosen is set false to mark the image as already on the
                    // server, so submitting will not upload it again.
                    String url = idInfoDetail.getImageServerPath().trim() + idInfoDetail.getIdInfo().getCommAddrProofPic().trim();
                    photoPath = url;
                    imageLoader.displayImage(url, addressImage);
                    photoChosen = false;
                } catch (Exception ex) {
                }
            } else {
                upAddressProofLayout.setVisibility(View.VISIBLE);
                upAddressAgainLayout.setVisibility(View.GONE);
            }
        }
    }

    private void showToast(String msg) {
        Toast.makeText(hostActivity, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Shows the job section only when the employment text equals entry 0 or 1 of
     * obtain_employment_array. Any other text, including empty, hides the section and sets
     * professionHidden. The array must have at least two entries.
     */
    private void updateEmploymentVisibility() {
        if (employmentEdit.getText().toString().equals(hostActivity.getResources().getStringArray(R.array.obtain_employment_array)[0])
                || employmentEdit.getText().toString().equals(hostActivity.getResources().getStringArray(R.array.obtain_employment_array)[1])) {
            employmentLayout.setVisibility(View.VISIBLE);
            professionHidden = false;
        } else {
            employmentLayout.setVisibility(View.GONE);
            professionHidden = true;
        }
    }

    /**
     * Builds the rows for picker types 1 to 5 in the same order as their source, so
     * applyPickedItem can resolve the pick. An unknown type or a null list gives an empty picker.
     * Colors go through ResourceUtils.resolveColor, except cancel and submit, which use
     * theme_color directly.
     */
    private void showPicker(final int pickerType) {
        List<String> options = new ArrayList<>();
        if (1 == pickerType && academics != null) {
            for (int i = 0; i < academics.size(); i++) {
                options.add(academics.get(i).getTitle());
            }
        } else if (2 == pickerType && professions != null) {
            for (int i = 0; i < professions.size(); i++) {
                options.add(professions.get(i).getTitle());
            }
        } else if (3 == pickerType && areas != null) {
            for (int i = 0; i < areas.size(); i++) {
                options.add(areas.get(i).getTaxName());
            }
        } else if (4 == pickerType) {
            for (int i = 0; i < hostActivity.getResources().getStringArray(R.array.obtain_employment_array).length; i++) {
                options.add(hostActivity.getResources().getStringArray(R.array.obtain_employment_array)[i]);
            }
        } else if (5 == pickerType) {
            for (int i = 0; i < hostActivity.getResources().getStringArray(R.array.duty_array).length; i++) {
                options.add(hostActivity.getResources().getStringArray(R.array.duty_array)[i]);
            }
        }
        OptionsPickerView.Builder builder = new OptionsPickerView.Builder(hostActivity, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the index in the single-level list; the other two levels are unused
                // because only one list is set.
                applyPickedItem(pickerType, options, options1);
            }
        }).setTitleText("").setSubCalSize(Gravity.CENTER).setTitleSize(Gravity.CENTER).setContentTextSize(15).setDividerColor(hostActivity.getResources().getColor(ResourceUtils.resolveColor(R.color.cor_public_divider_lines))).setBackgroundId(0)
                .setBgColor(hostActivity.getResources().getColor(ResourceUtils.resolveColor(R.color.white))).setTitleBgColor(hostActivity.getResources().getColor(ResourceUtils.resolveColor(R.color.cor_public_title_bg)))
                .setTitleColor(hostActivity.getResources().getColor(ResourceUtils.resolveColor(R.color.cor_public_text_title))).setCancelColor(hostActivity.getResources().getColor(R.color.theme_color)).setSubmitColor(hostActivity.getResources().getColor(R.color.theme_color))
                .setTextColorCenter(hostActivity.getResources().getColor(ResourceUtils.resolveColor(R.color.cor_public_topic_headings)))
                .isCenterLabel(false).setLabels("", "", "");

        OptionsPickerView pvOptions = builder.build();
        pvOptions.setPicker(options);
        pvOptions.show();
    }

    /**
     * Called from the confirm dialog only when a new photo was chosen. It clears photoUploaded so
     * that an earlier success cannot let navigation through, then builds the request. If an image
     * is shown, it runs compression, encoding and the service call on the io scheduler. Without a
     * drawable it only shows a toast, and no upload reply will come.
     */
    private void uploadAddressPhoto() {
        photoUploaded = false;

        photoVerifyCode = new VerifyCode();
        photoVerifyCode.setPhoneNumber(AppGlobals.cachedUserName);
        photoVerifyCode.setPhotoType("0");

        if (addressImage.getDrawable() == null) {
            showToast(hostActivity.getResources().getString(R.string.str_open_account_up_addr_image));
        } else {
            showUploadProgress();
            // Compression, encoding and the upload call run inside this emitter. The result of the
            // upload itself arrives later through onSuccess or handleErrorMessage.
            Single.create(new SingleOnSubscribe<Object>() {
                @Override
                public void subscribe(SingleEmitter<Object> e) throws Exception {
                    uploadPhotoFile();
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .onErrorReturn(new io.reactivex.functions.Function<Throwable, Object>() {
                        @Override
                        public Object apply(Throwable throwable) throws Exception {
                            dismissProgress();
                            throwable.printStackTrace();
                            return throwable;
                        }
                    })
                    .subscribe();
        }
    }

    /**
     * Handles an upload failure: closes the dialog and shows the server message or a generic one.
     * photoUploaded stays false, so a successful submit reply will not navigate.
     */
    private void onPhotoUploadError(TMessage tMessage) {
        dismissProgress();
        if (tMessage.errMsg != null) {
            showToast((String) tMessage.errMsg);
        } else {
            showToast(hostActivity.getResources().getString(R.string.str_open_account_submit_fail));
        }
    }

    /**
     * Handles an upload success. It navigates only if the submit reply has already set
     * submitRequested; otherwise onSubmitSuccess will later find photoUploaded true and navigate.
     */
    private void onPhotoUploaded() {
        dismissProgress();
        hideKeyboard();
        photoUploaded = true;
        if (!sameAddress && submitRequested) {
            showNextFragment();
        }
    }

    /**
     * Handles a submit failure. submitRequested stays false, so a later upload success will not
     * navigate.
     */
    private void onSubmitError(TMessage tMessage) {
        if (tMessage.errMsg != null) {
            showToast((String) tMessage.errMsg);
        } else {
            showToast(hostActivity.getResources().getString(R.string.str_open_account_submit_fail));
        }
    }

    /**
     * Navigates at once when the address is the same, or when no new photo was chosen (either no
     * image or one already on the server). With a new photo it waits for photoUploaded. Example:
     * if the upload reply comes first it sets photoUploaded, and this reply then finds it true and
     * navigates. In the other order, this method sets submitRequested and onPhotoUploaded
     * navigates.
     */
    private void onSubmitSuccess() {
        hideKeyboard();
        submitRequested = true;

        if (sameAddress) {
            showNextFragment();
        } else {
            if (photoChosen) {
                if (photoUploaded) {
                    showNextFragment();
                }
            } else {
                showNextFragment();
            }
        }
    }

    /**
     * Runs on an io thread. It compresses the image at photoFile's path, encodes the compressed
     * file to a string, and passes it to uploadPhoto, whose reply is handled as code 1232. Any
     * failure here is thrown to the Single in uploadAddressPhoto.
     */
    private void uploadPhotoFile() throws Exception{
        ImageCompressor compressor = new ImageCompressor();
        File dstFile = compressor.compressImage(hostActivity, new File(photoFile.getPath()));
        String src = ImageEncoder.encodeFile(dstFile.getAbsolutePath());
        photoVerifyCode.setPhoto(src);
        OpenAccountService.getInstance(hostActivity).uploadPhoto(photoVerifyCode, OpenAccountInfoFragment.this);
    }

    /**
     * Needs mounted external storage; otherwise it shows a short toast. The photo goes to
     * JC_camera under the external storage root, named from the current time in milliseconds plus
     * .jpg. It is passed to the camera app as a FileProvider URI, with read permission granted on
     * Android N and later. The result comes back to onActivityResult with code 100.
     */
    private void openCamera() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {

            File dir = new File(Environment.getExternalStorageDirectory().getPath(), "JC_camera");
            if (!dir.exists()) {
                // mkdir creates only the last folder, and its result is not checked.
                dir.mkdir();
            }
            String fileName = System.currentTimeMillis() + ".jpg";
            photoFile = new File(dir, fileName);

            Uri photoUri = FileProviderUtil.getUriForFile(hostActivity, photoFile);

            Intent photoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
                photoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            photoIntent.putExtra(MediaStore.EXTRA_SCREEN_ORIENTATION, 0);
            photoIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            startActivityForResult(photoIntent, 100);
        } else {
            Toast.makeText(hostActivity, hostActivity.getResources().getString(R.string.str_open_account_no_sdcard), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens PictureViewActivity with a one-item list under "images". The list field is cleared
     * each time, so earlier paths do not pile up.
     */
    private void previewPhoto() {
        imageList.clear();
        imageList.add(photoPath);
        Intent intent = new Intent(hostActivity, PictureViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("images", imageList);
        intent.putExtras(bundle);
        hostActivity.startActivity(intent);
    }

    /**
     * Hides this fragment instead of removing it and puts the transaction on the back stack, so
     * popping returns to this form with its entries intact.
     */
    private void showNextFragment() {
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        BankCardFragment nextFragment = new BankCardFragment();

        transaction.hide(this);
        transaction.add(R.id.fl_fragment, nextFragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * The framework passes true when the fragment becomes hidden, so this branch runs when it is
     * shown again. One example is going back from BankCardFragment, after which the fragment
     * re-registers itself with OAProgressActivity.
     */
    @Override
    public void onHiddenChanged(boolean visible) {
        super.onHiddenChanged(visible);
        if (!visible) {
            ((OAProgressActivity)hostActivity).setCurrentFragment(this);
        }
    }

    /**
     * Replaces this page with a new ImproveInfoFragment without using the back stack. This
     * fragment is removed, so its entered values are not kept.
     */
    @Override
    public void goBack(){
        LogHelper.logEvent(hostActivity,getPageName(),null,getStringSafe(R.string.log_back));
        hideKeyboard();
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        ImproveInfoFragment prevFragment = new ImproveInfoFragment();

        transaction.remove(this);
        transaction.add(R.id.fl_fragment, prevFragment);
        transaction.commit();
    }

    /**
     * Only replies with arg1 equal to 0 are handled. Code 205 carries the saved record, 1232 ends
     * the photo upload and 207 ends the submit; other codes are ignored.
     */
    @Override
    public void onSuccess(TMessage tMessage) {
        if (tMessage.arg1 == 0) {
            switch (tMessage.what) {
                case 205:
                    IDInfoDetail idInfoDetail= (IDInfoDetail) tMessage.obj;
                    fillForm(idInfoDetail);
                    break;
                case 1232:
                    onPhotoUploaded();
                    break;
                case 207:
                    onSubmitSuccess();
                    break;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public String getPageName() {
        return getStringSafe(R.string.log_person_info_oa);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Assigned before any view setup, because every later method relies on it.
        hostActivity = activity;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs initViews after the view exists, then sets the page title.
        initViews();
        setTitle(hostActivity.getString(R.string.str_my_account));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_oa_perfect_otherinfo, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((OAProgressActivity)hostActivity).setCurrentFragment(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches taps by view id; any id not listed here goes to the base class.
        int id = v.getId();
        if (id == R.id.btn_ok) {
            LogHelper.logEvent(hostActivity,getPageName(),null,"确认");
            // Nothing is shown or sent until every field passes, and validateForm has already
            // shown the reason for a failure.
            if (!validateForm()) {
                return;
            }
            hideErrorTips();

            // The confirm dialog shows the entered email. It cannot be cancelled with back, only
            // with its buttons.
            final ConfirmDialog2 dialog = new ConfirmDialog2(hostActivity);
            dialog.setCancelable(false);
            dialog.setTitle(getResources().getString(R.string.str_tips));
            dialog.setPositiveButton(hostActivity.getResources().getString(R.string.str_oa_OK), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }

                    // Reset before each submit, so a success from an earlier attempt cannot
                    // trigger navigation by itself. The upload starts before submitIdInfo, so
                    // either reply may arrive first.
                    submitRequested = false;
                    if (sameAddress) {
                        idInfo.setCommAddr(0);
                    } else {
                        idInfo.setCommAddr(1);
                        // A proof image loaded from the server has photoChosen false and is not
                        // uploaded again.
                        if (photoChosen) {
                            uploadAddressPhoto();
                        }
                    }
                    OpenAccountService.getInstance(hostActivity).submitIdInfo(idInfo, OpenAccountInfoFragment.this);
                }
            });
            dialog.setNegativeButton(hostActivity.getResources().getString(R.string.str_cancel), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }

                }

            });
            View layView = View.inflate(hostActivity, R.layout.dialog_open_account_tips, null);
            TextView textView = (TextView) layView.findViewById(R.id.tv_email);
            textView.setText(emailEdit.getText().toString());
            SkinManager.getInstance().injectSkin(layView);
            dialog.setContentView(layView);
        } else if (id == R.id.ll_the_same) {
            LogHelper.logEvent(hostActivity,getPageName(),null,"和身份证地址相同");
            sameAddress = true;
            sameAddressCheck.setImageDrawable(hostActivity.getResources().getDrawable(ResourceUtils.resolveDrawable(R.drawable.open_account_point_checked)));
            differentAddressCheck.setImageDrawable(hostActivity.getResources().getDrawable(ResourceUtils.resolveDrawable(R.drawable.open_account_point)));
            addressProofLayout.setVisibility(View.GONE);
        } else if (id == R.id.ll_the_dif) {
            LogHelper.logEvent(hostActivity,getPageName(),null,"和身份证地址不同");
            sameAddress = false;
            sameAddressCheck.setImageDrawable(hostActivity.getResources().getDrawable(ResourceUtils.resolveDrawable(R.drawable.open_account_point)));
            differentAddressCheck.setImageDrawable(hostActivity.getResources().getDrawable(ResourceUtils.resolveDrawable(R.drawable.open_account_point_checked)));
            addressProofLayout.setVisibility(View.VISIBLE);
            // A drawable already in the image view means a proof image exists, so the re-upload
            // row shows instead of the prompt.
            if (addressImage.getDrawable() != null) {
                upAddressProofLayout.setVisibility(View.GONE);
                upAddressAgainLayout.setVisibility(View.VISIBLE);
            } else {
                upAddressProofLayout.setVisibility(View.VISIBLE);
                upAddressAgainLayout.setVisibility(View.GONE);
            }
        } else if (id == R.id.tv_up_address || id == R.id.tv_up_address_again) {
            hideKeyboard();
            showPhotoPopup(v, hostActivity.getResources().getString(R.string.str_oa_handheldidphoto_title));
        } else if (id == R.id.fl_education) {
            hideKeyboard();
            showPicker(1);
        } else if (id == R.id.fl_occupation) {
            hideKeyboard();
            showPicker(2);
        } else if (id == R.id.fl_nation_area) {

            LogHelper.logEvent(hostActivity,getPageName(),null,"税务国家/地区");
            hideKeyboard();
            showPicker(3);
        } else if (id == R.id.fl_obtainemployment) {
            hideKeyboard();
            showPicker(4);
        } else if (id == R.id.fl_duty) {
            hideKeyboard();
            showPicker(5);
        } else if (id == R.id.iv_address) {
            previewPhoto();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void handleErrorMessage(TMessage tMessage) {
        // Only upload (1232) and submit (207) failures get messages; a failed load of the record
        // (205) is not handled here.
        switch (tMessage.what) {
            case 1232:
                onPhotoUploadError(tMessage);
                break;
            case 207:
                onSubmitError(tMessage);
                break;
        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions is what triggers the callbacks below and reruns the
        // @AfterPermissionGranted methods.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A camera result is accepted only if the file exists. Both branches show the image,
        // switch to the re-upload row and set photoChosen, so the next submit uploads it.
        if (requestCode == CAPTURE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (photoFile != null && photoFile.exists()) {
                upAddressProofLayout.setVisibility(View.GONE);
                upAddressAgainLayout.setVisibility(View.VISIBLE);
                String url = "file://" + photoFile.getPath();
                photoPath = url;
                imageLoader.displayImage(url, addressImage);
                photoChosen = true;
            }
        }
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == Activity.RESULT_OK) {
            // The picked URI is resolved to a file path; a null path returns before any state
            // changes.
            String pickedPath = AdFileUtil.getPathFromUri(hostActivity, data.getData());
            if (pickedPath == null) {
                return;
            }
            photoFile = new File(pickedPath);
            photoPath = "file://" + pickedPath;
            upAddressProofLayout.setVisibility(View.GONE);
            upAddressAgainLayout.setVisibility(View.VISIBLE);
            imageLoader.displayImage(photoPath, addressImage);

            photoChosen = true;
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only permanently denied permissions lead to the settings dialog. The tip follows the
        // request code, and any code other than storage gets the camera tip.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            String tip = "";
            if (requestCode == REQUEST_STORAGE_PERMISSION) {
                tip = getString(R.string.str_request_file_permission_tip);
            } else {
                tip = getString(R.string.str_request_camera_permission_tip);
            }
            new AppSettingsDialog.Builder(this)
                    .setTitle(R.string.str_tips).setRationale(tip)
                    .build()
                    .show();
        }
    }
    public boolean isValidEmail(String email) {
        // 验证是否符合邮箱基本格式
        Pattern pattern = Pattern.compile(
                "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$");
        Matcher matcher = pattern.matcher(email);
        if (!matcher.matches()) {
            Toast.makeText(hostActivity, hostActivity.getString(R.string.str_open_account_input_email_right), Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }

    }

    public void dismissProgress() {
        // Does nothing when no dialog was ever shown. Exceptions from dismiss are printed, not
        // rethrown.
        try {
            if(progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * First step of the chain: requests CAMERA if it is missing. Once the permission is granted,
     * EasyPermissions reruns this method, which then goes on to the storage check.
     */
    @AfterPermissionGranted(REQUEST_CAMERA_PERMISSION)
    public void goOpenCameraTask() {
        if (!hasCameraPermission()) {
            String permissionDesc = getString(R.string.str_request_camera_permission_tip);
            EasyPermissions.requestPermissions(this, permissionDesc, REQUEST_CAMERA_PERMISSION, Manifest.permission.CAMERA);
        } else {
            goOpenFileTask();
        }
    }

    /**
     * Second step: requests WRITE_EXTERNAL_STORAGE if it is missing and reruns after the grant.
     * openCamera runs only when both permissions are held.
     */
    @AfterPermissionGranted(REQUEST_STORAGE_PERMISSION)
    public void goOpenFileTask() {
        if (!hasStoragePermission()) {
            String permissionDesc = getString(R.string.str_request_file_permission_tip);
            EasyPermissions.requestPermissions(this, permissionDesc, REQUEST_STORAGE_PERMISSION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            openCamera();
        }
    }

    /**
     * Bottom popup offering gallery and camera choices. While it is open the activity window is
     * dimmed to 0.3 alpha, and the dismiss listener restores 1.0, so every path that closes the
     * popup also restores the window.
     */
    protected void showPhotoPopup(View parent, String title) {
        View popupView = LayoutInflater.from(hostActivity).inflate(R.layout.popwindow_openaccount_uploadpic, null);
        SkinManager.getInstance().injectSkin(popupView);
        TextView titleTv = (TextView) popupView.findViewById(R.id.tv_titile);
        titleTv.setText(title);
        photoPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        photoPopup.setTouchable(true);
        photoPopup.setBackgroundDrawable(new BitmapDrawable());
        photoPopup.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        // 使PopupWindow背景半透明
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.3f;
        getActivity().getWindow().setAttributes(lp);
        ImageView libraryImg = (ImageView) popupView.findViewById(R.id.iv_choose_pic);
        ImageView cameraImg = (ImageView) popupView.findViewById(R.id.iv_take_pic);

        libraryImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The gallery pick returns to onActivityResult with REQUEST_PICK_IMAGE.
                Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(pickIntent, REQUEST_PICK_IMAGE);
                photoPopup.dismiss();
            }
        });

        cameraImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera choice starts the permission chain through handler and then dismisses
                // the popup.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                            goOpenCameraTask();
                            photoPopup.dismiss();
                    }
                });
            }
        });

        //popupWindow隐藏时窗口恢复透明
        photoPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp =getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
            }
        });

    }

}
