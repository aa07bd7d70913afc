/*
 * Collects, checks and submits a user's identity details during account opening. When the activity
 * is created it wires up the views and asks OpenAccountService for any details already stored for
 * the cached phone number; a reply with what 205 reaches onSuccess, which passes it to fillInfo to
 * fill the fields. Gender and birthday come from pickers that write their text straight into the
 * matching EditText. Pressing OK runs validateInput, which copies each field into the shared
 * idInfo, then opens a confirmation dialog showing the pinyin name. Confirming submits idInfo, and
 * the 207 reply either opens the next page or shows a failure toast.
 */
package com.ixsaren.jcstock.oa.openaccount;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.openaccount.IDInfo;
import com.ixsaren.jcstock.busi.POJO.openaccount.IDInfoDetail;
import com.ixsaren.jcstock.busi.POJO.openaccount.VerifyCode;
import com.ixsaren.jcstock.busi.service.OpenAccountService;
import com.ixsaren.jcstock.common.AppGlobals;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.oa.LogHelper;
import com.ixsaren.jcstock.view.ConfirmDialog2;
import androidx.fragment.app.FragmentTransaction;
import com.ixsaren.jcstock.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class ImproveInfoFragment extends BaseOpenAccountFragment {
    EditText etName;
    EditText etSex;
    EditText etLastName;
    EditText etFirstName;
    EditText etAddress;
    EditText etIdCardNo;
    EditText etBirth;
    Button btnOk;
    private TextView tvErrorTips;
    private LinearLayout llSex;
    private LinearLayout llBirthday;
    private TimePickerView birthdayPicker;
    private OptionsPickerView sexPicker;
    /**
     * Created empty in initViews, filled field by field in validateInput, and sent as-is by the
     * dialog's confirm button.
     */
    IDInfo idInfo;
    private Activity hostActivity = null;
    /**
     * Order matters: index 0 is male and index 1 is female. The picker callback and the
     * preselection in onClick both rely on these indices.
     */
    private ArrayList<String> genderOptions = new ArrayList<>();

    private void initViews() {
        genderOptions.add(hostActivity.getResources().getString(R.string.str_gender_male));
        genderOptions.add(hostActivity.getResources().getString(R.string.str_gender_female));

        // The gender options must be added first, because initSexPicker hands this list to the
        // picker.
        initBirthdayPicker();
        initSexPicker();

        llSex = (LinearLayout) getView().findViewById(R.id.ll_sex);
        llSex.setOnClickListener(this);
        llBirthday = (LinearLayout) getView().findViewById(R.id.ll_birthday);
        llBirthday.setOnClickListener(this);

        etName = (EditText) getView().findViewById(R.id.et_name);
        etSex = (EditText) getView().findViewById(R.id.et_sex);
        etAddress = (EditText) getView().findViewById(R.id.et_address);
        etIdCardNo = (EditText) getView().findViewById(R.id.et_idcardno);
        etBirth = (EditText) getView().findViewById(R.id.et_birth);
        etLastName = (EditText) getView().findViewById(R.id.et_last_name);
        etFirstName = (EditText) getView().findViewById(R.id.et_first_name);
        btnOk = (Button) getView().findViewById(R.id.btn_ok);
        tvErrorTips = (TextView) getView().findViewById(R.id.tv_error_tips);
        btnOk.setOnClickListener(this);

        initHotline();

        // Asks for the details already on record for the cached phone number; the result is
        // handled in onSuccess under what 205.
        VerifyCode vc = new VerifyCode();
        vc.setPhoneNumber(AppGlobals.cachedUserName);
        OpenAccountService.getInstance(hostActivity).requestIdInfo(vc, this);

        // validateInput writes into this object, and the confirm button submits it.
        idInfo = new IDInfo();

        // The focus listeners only log an analytics event when a field gains focus; they never
        // touch the field's text.
        etName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    LogHelper.logEvent(hostActivity, getPageName(), null, "输入姓名");
                }
            }
        });

        etLastName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    LogHelper.logEvent(hostActivity, getPageName(), null, "输入姓的拼音");
                }
            }
        });
        etFirstName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    LogHelper.logEvent(hostActivity, getPageName(), null, "输入名的拼音");
                }
            }
        });
        etIdCardNo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    LogHelper.logEvent(hostActivity, getPageName(), null, "输入身份证号");
                }
            }
        });
        etAddress.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    LogHelper.logEvent(hostActivity, getPageName(), null, "输入地址");
                }
            }
        });
    }

    /**
     * Prefers the error text carried in the message, cast to String, and falls back to a generic
     * submit-failure string when there is none.
     */
    private void onSubmitFailed(TMessage msg) {
        if (msg.errMsg != null) {
            showToast((String) msg.errMsg);
        } else {
            showToast(hostActivity.getResources().getString(R.string.str_open_account_submit_fail));
        }
    }

    /**
     * Hides this fragment rather than removing it, and adds the transaction to the back stack.
     * Back then shows this fragment again with its fields intact, and onHiddenChanged registers it
     * as current once more.
     */
    private void showSuccessPage() {
        hideKeyboard();

        FragmentTransaction transaction = getFragmentManager().beginTransaction();

        OpenAccountInfoFragment openAccountInfoFragment = new OpenAccountInfoFragment();

        transaction.hide(this).add(R.id.fl_fragment, openAccountInfoFragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    private void hideErrorTips() {
        tvErrorTips.setVisibility(View.GONE);
    }

    /**
     * Produces yyyy-MM-dd text, which the birthday branch of onClick later splits back on "-" to
     * preselect the picker.
     */
    private String formatDate(Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat.format(date);
    }

    private void initSexPicker() {
        // options1 indexes genderOptions. The view received is the one given to show, etSex, so
        // the cast to EditText holds for that call.
        OptionsPickerView.Builder sexPickerBuilder = new OptionsPickerView.Builder(hostActivity, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                EditText editText = (EditText) v;
                editText.setText(genderOptions.get(options1));
            }
        })
                .setTitleText(hostActivity.getResources().getString(R.string.str_sex))
                .setSubCalSize(Gravity.CENTER)
                .setTitleSize(Gravity.CENTER)
                .setContentTextSize(15)
                .setDividerColor(hostActivity.getResources().getColor(ResourceUtils.resolveColorId(R.color.cor_public_divider_lines)))
                .setBackgroundId(0)
                .setBgColor(hostActivity.getResources().getColor(ResourceUtils.resolveColorId(R.color.white)))
                .setTitleBgColor(hostActivity.getResources().getColor(ResourceUtils.resolveColorId(R.color.cor_public_title_bg)))
                .setTitleColor(hostActivity.getResources().getColor(ResourceUtils.resolveColorId(R.color.cor_public_text_title)))
                .setCancelColor(hostActivity.getResources().getColor(R.color.theme_color))
                .setSubmitColor(hostActivity.getResources().getColor(R.color.theme_color))
                .setTextColorCenter(hostActivity.getResources().getColor(ResourceUtils.resolveColorId(R.color.cor_public_topic_headings)))
                .isCenterLabel(false)
                .setLabels("", "", "");
        sexPicker = sexPickerBuilder.build();
        sexPicker.setPicker(genderOptions);
    }

    /**
     * Picker range runs from 1950-01-01 to 2100-12-31, because Calendar months are zero-based (0
     * is January, 11 is December). It opens at today's date unless onClick sets one.
     */
    private void initBirthdayPicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(1950, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2100, 11, 31);

        // The callback casts the view it receives to EditText; onClick passes etBirth to show.
        TimePickerView.Builder birthDayPickerBuilder = new TimePickerView.Builder(hostActivity, (date, v) -> {
            EditText editText = (EditText) v;
            editText.setText(formatDate(date));
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .setDividerColor(hostActivity.getResources().getColor(ResourceUtils.resolveColorId(R.color.cor_public_divider_lines)))
                .setSubCalSize(Gravity.CENTER)
                .setTitleSize(Gravity.CENTER)
                .setContentSize(Gravity.CENTER)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setBgColor(hostActivity.getResources().getColor(ResourceUtils.resolveColorId(R.color.white)))
                .setTitleBgColor(hostActivity.getResources().getColor(ResourceUtils.resolveColorId(R.color.cor_public_title_bg)))
                .setTitleColor(hostActivity.getResources().getColor(ResourceUtils.resolveColorId(R.color.cor_public_text_title)))
                .setCancelColor(hostActivity.getResources().getColor(R.color.theme_color))
                .setSubmitColor(hostActivity.getResources().getColor(R.color.theme_color))
                .setTextColorCenter(hostActivity.getResources().getColor(ResourceUtils.resolveColorId(R.color.cor_public_topic_headings)));
        birthdayPicker = birthDayPickerBuilder.build();
    }

    /**
     * Checks fields in a fixed order: name, last name, first name, sex, address, ID number, birth.
     * It stops at the first failure with a toast. Each value that passes is copied into idInfo
     * before the next check, so a failed run still leaves the earlier values set.
     */
    private boolean validateInput() {
        idInfo.setPhoneNumber(AppGlobals.cachedUserName);

        if (etName.getText().toString().length() == 0) {
            showToast(hostActivity.getResources().getString(R.string.str_oa_info_name_err));
            return false;
        }
        idInfo.setName(etName.getText().toString());

        if (etLastName.getText().toString().length() == 0) {
            showToast(hostActivity.getResources().getString(R.string.str_oa_info_last_name_pinyin_err));
            return false;
        }
        idInfo.setLastName(etLastName.getText().toString());

        if (etFirstName.getText().toString().length() == 0) {
            showToast(hostActivity.getResources().getString(R.string.str_oa_info_first_name_pinyin_err));
            return false;
        }
        idInfo.setFirstName(etFirstName.getText().toString());

        if (etSex.getText().toString().length() == 0) {
            showToast(hostActivity.getResources().getString(R.string.str_oa_info_sex_err));
            return false;
        }
        // The stored codes are female 0 and male 1, which are not the picker indices. Text
        // matching neither string leaves the sex in idInfo as it was.
        if (etSex.getText().toString().equals(hostActivity.getResources().getString(R.string.str_gender_female))) {
            idInfo.setSex(0);
        } else if (etSex.getText().toString().equals(hostActivity.getResources().getString(R.string.str_gender_male))) {
            idInfo.setSex(1);
        }

        if (etAddress.getText().toString().length() == 0) {
            showToast(hostActivity.getResources().getString(R.string.str_oa_info_address_err));
            return false;
        }
        idInfo.setAddr(etAddress.getText().toString());

        // The only length rule: fewer than 18 characters is rejected, and longer text is accepted.
        if (etIdCardNo.getText().toString().length() < 18) {
            showToast(hostActivity.getResources().getString(R.string.str_oa_info_id_err));
            return false;
        }
        idInfo.setId(etIdCardNo.getText().toString());

        if (etBirth.getText().toString().length() == 0) {
            showToast(hostActivity.getResources().getString(R.string.str_oa_info_birthday_err));
            return false;
        }
        idInfo.setBirth(etBirth.getText().toString());

        return true;
    }

    /**
     * Does nothing when the reply or its ID info is null. Each field is overwritten only when the
     * server value is non-null, so anything missing keeps what the user typed.
     */
    private void fillInfo(Object ret) {
        IDInfoDetail idInfoDetail = (IDInfoDetail)ret;
        if (idInfoDetail != null && idInfoDetail.getIdInfo() != null) {
            if (idInfoDetail.getIdInfo().getName() != null) {
                etName.setText(idInfoDetail.getIdInfo().getName());
            }
            // Sex codes other than 0 or 1 leave etSex unchanged.
            if (idInfoDetail.getIdInfo().getSex() != null) {
                if (idInfoDetail.getIdInfo().getSex() == 0) {
                    etSex.setText(hostActivity.getResources().getString(R.string.str_gender_female));
                } else if (idInfoDetail.getIdInfo().getSex() == 1) {
                    etSex.setText(hostActivity.getResources().getString(R.string.str_gender_male));
                }
            }
            if (idInfoDetail.getIdInfo().getLastName() != null) {
                etLastName.setText(idInfoDetail.getIdInfo().getLastName());
            }
            if (idInfoDetail.getIdInfo().getFirstName() != null) {
                etFirstName.setText(idInfoDetail.getIdInfo().getFirstName());
            }
            if (idInfoDetail.getIdInfo().getAddr() != null) {
                etAddress.setText(idInfoDetail.getIdInfo().getAddr());
            }
            if (idInfoDetail.getIdInfo().getId() != null) {
                etIdCardNo.setText(idInfoDetail.getIdInfo().getId());
            }
            if (idInfoDetail.getIdInfo().getBirth() != null) {
                etBirth.setText(idInfoDetail.getIdInfo().getBirth());
            }
        }
    }

    private void showToast(String msg) {
        Toast.makeText(hostActivity,
                msg,
                Toast.LENGTH_LONG).show();
    }

    /**
     * Covers returning to this fragment after showSuccessPage hid it. onResume covers the other
     * path.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            ((OAProgressActivity) hostActivity).setCurrentFragment(this);
        }
    }

    /**
     * Unlike showSuccessPage, this removes the fragment and adds nothing to the back stack, so the
     * entered details are discarded and the ID-card step starts from a new fragment.
     */
    @Override
    public void goBack() {
        LogHelper.logEvent(hostActivity, getPageName(), null, getStringSafe(R.string.log_back));
        hideKeyboard();
        FragmentTransaction transaction = getFragmentManager().beginTransaction();

        OpenAccountIdCardFragment openAccountIdCardFragment = new OpenAccountIdCardFragment();

        transaction.remove(this).add(R.id.fl_fragment, openAccountIdCardFragment);
        transaction.commit();
    }

    @Override
    public void onSuccess(TMessage msg) {
        // Replies with a nonzero arg1 are ignored entirely, whatever their what code.
        if (msg.arg1 == 0) {
            switch (msg.what) {
                case 205: // current ID info loaded
                    fillInfo(msg.obj);
                    break;
                case 207: // ID info submitted
                    showSuccessPage();
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        ((OAProgressActivity) hostActivity).setCurrentFragment(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // hostActivity stays null until attach, and almost every method reads it, so none of them may
        // run before onAttach.
        this.hostActivity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_openaccount_improveinfo, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Views are looked up through getView(), so initViews must run here, after onCreateView has
        // inflated the layout.
        initViews();

        setTitle(hostActivity.getString(R.string.str_my_account));
    }

    @Override
    public void handleErrorMessage(TMessage msg) {
        // Only a 207 failure is handled; other failure codes are ignored.
        switch (msg.what) {
            case 207: // ID info submission failed
                this.onSubmitFailed(msg);
                break;
        }
    }

    @Override
    public String getPageName() {
        return getStringSafe(R.string.log_person_info_oa);
    }

    /**
     * Handles the OK button and the two picker rows, and passes any other view to the base class.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_ok) {
            LogHelper.logEvent(hostActivity, getPageName(), null, getStringSafe(R.string.log_next));
            if (!validateInput()) {
                return;
            }
            // Reached only after every field passed validation.
            hideErrorTips();

            ConfirmDialog2 dialog = new ConfirmDialog2(hostActivity);
            // Not cancelable, so the dialog can only be closed with one of its two buttons.
            dialog.setCancelable(false);
            dialog.setTitle(getResources().getString(R.string.str_tips));

            dialog.setPositiveButton(hostActivity.getResources().getString(R.string.str_oa_OK), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed before submitting, so the result is reported through
                    // onSuccess and handleErrorMessage rather than the dialog.
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    OpenAccountService.getInstance(hostActivity).submitIdInfo(idInfo, ImproveInfoFragment.this);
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

            // The dialog body asks the user to check the name pinyin. It shows the last name, a
            // space, then the first name after a label, so "AB" and "CD" display as "AB CD".
            View view = View.inflate(hostActivity, R.layout.dialog_open_account_tips, null);

            TextView text = (TextView) view.findViewById(R.id.tv_stock_warning_content);
            text.setText(getString(R.string.str_check_pinyin_of_name));

            TextView email = (TextView) view.findViewById(R.id.tv_email);
            email.setText(getString(R.string.str_full_name_pinyin) + etLastName.getText().toString() + " " + etFirstName.getText().toString());

            // Applies the current skin to the newly inflated view before it becomes the dialog's
            // content.
            com.zhy.changeskin.SkinManager.getInstance().injectSkin(view);

            dialog.setContentView(view);
        } else if (i == R.id.ll_sex) {
            if (sexPicker != null) {
                hideKeyboard();
                // Preselects the index that matches genderOptions: female is 1 and male is 0.
                // Empty or unmatched text leaves the picker on its previous choice.
                if (!etSex.getText().toString().equals("")) {
                    if (etSex.getText().toString().equals(hostActivity.getResources().getString(R.string.str_gender_female))) {
                        sexPicker.setSelectOptions(1);
                    } else if (etSex.getText().toString().equals(hostActivity.getResources().getString(R.string.str_gender_male))) {
                        sexPicker.setSelectOptions(0);
                    }
                }
                sexPicker.show(etSex);
            }
        } else if (i == R.id.ll_birthday) {
            if (birthdayPicker != null) {
                hideKeyboard();
                try {
                    // Rebuilds a Calendar from the yyyy-MM-dd text that formatDate wrote,
                    // subtracting one from the month because Calendar months start at zero. For
                    // example, "1990-05-17" becomes set(1990, 4, 17).
                    if (!etBirth.getText().toString().equals("")) {
                        String birth = etBirth.getText().toString();
                        String[] dates = birth.split("-");

                        Calendar calendar = Calendar.getInstance();
                        calendar.set(Integer.valueOf(dates[0]), Integer.valueOf(dates[1]) - 1, Integer.valueOf(dates[2]));

                        birthdayPicker.setDate(calendar);
                    }
                } catch (Exception e) {
                }
                birthdayPicker.show(etBirth);
            }
        } else {
            super.onClick(v);
        }
    }
}
