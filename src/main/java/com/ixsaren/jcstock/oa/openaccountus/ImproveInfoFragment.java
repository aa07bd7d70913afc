/*
 * Collects the applicant's identity details for one step of account opening: name, last and first
 * name, sex, address, ID number and birthday. When the host activity is created, initToolbar binds
 * the views and builds the sex and birthday pickers. It also asks OpenAccountService for stored
 * details, which onSuccess passes to fillForm to prefill the fields. Pressing OK runs
 * validateInput, which copies the fields into the shared idInfo object, and then submits it. A
 * reply with what 207 moves on to PerfectOtherInfoFragment on success or shows a toast on failure.
 */
package com.ixsaren.jcstock.oa.openaccountus;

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

import androidx.fragment.app.FragmentTransaction;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.openaccount.IDInfo;
import com.ixsaren.jcstock.busi.POJO.openaccount.IDInfoDetail;
import com.ixsaren.jcstock.busi.POJO.openaccount.VerifyCode;
import com.ixsaren.jcstock.busi.service.OpenAccountService;
import com.ixsaren.jcstock.common.AppGlobals;
import com.ixsaren.jcstock.common.ResourceUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import com.ixsaren.jcstock.R;

public class ImproveInfoFragment extends OpenAccountBaseFragment {
    /**
     * Host captured in onAttach. Every resource lookup, toast and service call goes through it,
     * and onResume casts it to OAProgressUSActivity, so the host must be that type.
     */
    private Activity activity = null;
    EditText nameEdit;
    EditText sexEdit;
    EditText idCardEdit;
    EditText birthEdit;
    EditText firstNameEdit;
    EditText lastNameEdit;
    EditText addressEdit;
    Button okButton;
    /**
     * Request body for updateIdInfo. Its values come only from validateInput, which writes the
     * current field contents into it each time OK is pressed.
     */
    IDInfo idInfo;

    // 性别
    private ArrayList<String> options = new ArrayList<>();
    private OptionsPickerView pvSex;
    private TimePickerView pvTime;
    private LinearLayout llSex;
    private LinearLayout llBirthday;

    private TextView errorTips;

    /**
     * Called from onActivityCreated once the view exists, because every lookup here goes through
     * getView(). The labels are added to options before initSexPicker runs, so setPicker receives
     * a filled list.
     */
    private void initToolbar() {
        options.add(activity.getResources().getString(R.string.str_gender_male));
        options.add(activity.getResources().getString(R.string.str_gender_female));

        initBirthdayPicker();
        initSexPicker();
        llSex = (LinearLayout) getView().findViewById(R.id.ll_sex);
        // The surrounding layout rows, not the EditTexts, take the clicks for sex and birthday;
        // onClick tells them apart by view id.
        llSex.setOnClickListener(this);
        llBirthday = (LinearLayout) getView().findViewById(R.id.ll_birthday);
        llBirthday.setOnClickListener(this);
        nameEdit = (EditText) getView().findViewById(R.id.et_name);
        sexEdit = (EditText) getView().findViewById(R.id.et_sex);
        addressEdit = (EditText) getView().findViewById(R.id.et_address);
        idCardEdit = (EditText) getView().findViewById(R.id.et_idcardno);
        birthEdit = (EditText) getView().findViewById(R.id.et_birth);
        lastNameEdit = (EditText) getView().findViewById(R.id.et_last_name);
        firstNameEdit = (EditText) getView().findViewById(R.id.et_first_name);
        okButton = (Button) getView().findViewById(R.id.btn_ok);
        errorTips = (TextView) getView().findViewById(R.id.tv_error_tips);
        okButton.setOnClickListener(this);

        initHotlineCall();

        // The reply arrives later in onSuccess as what 205. It fills the views, not idInfo.
        VerifyCode verifyCode = new VerifyCode();
        verifyCode.setPhoneNumber(AppGlobals.cachedUserName);
        OpenAccountService.getInstance(activity).queryIdInfo(verifyCode, this);

        idInfo = new IDInfo();
    }

    @Override
    public void onSuccess(TMessage ret) {
        if(ret.arg1 == 0) {
            switch (ret.what) {
                case 205:
                    IDInfoDetail idInfoDetail = (IDInfoDetail) ret.obj;
                    fillForm(idInfoDetail);

                    break;
                case 207:
                    goToNextPage();

                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void handleErrorMessage(TMessage ret) {
        switch(ret.what) {
            case 207:
                showSubmitError2(ret);
                break;
            default:
                break;
        }
    }

    /**
     * Shows the server's errMsg when it is present, otherwise the generic submit-failure text.
     */
    private void showSubmitError2(TMessage ret) {
        if (ret.errMsg != null) {
            String strErr = (String) ret.errMsg;
            showToast(strErr);
        } else {
            showToast(activity.getResources().getString(R.string.str_open_account_submit_fail));
        }
    }

    /**
     * 进入下一页
     */
    private void goToNextPage() {
        hideKeyboard();

        // Hides this fragment rather than removing it and records the step on the back stack.
        // Going back then shows this form again with its entries, and onHiddenChanged(false)
        // restores the current step.
        FragmentTransaction transaction= getFragmentManager().beginTransaction();
        PerfectOtherInfoFragment otherInfoFragment = new PerfectOtherInfoFragment();
        transaction.hide(this).add(R.id.fl_fragment, otherInfoFragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * 隐藏错误提示
     */
    private void hideErrorTips() {
        errorTips.setVisibility(View.GONE);
    }

    /**
     * 格式化生日
     * @param date 回传时间
     */
    private String formatDate(Date date) {
        // The yyyy-MM-dd pattern matches the split on "-" in onClick, so a picked date can be
        // parsed back into the picker. For example, year 1990, month 5, day 20 becomes
        // "1990-05-20".
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // The layout is inflated without attaching it, since the fragment manager adds the
        // returned view to its container.
        return inflater.inflate(R.layout.fragment_openaccount_improveinfo, container, false);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Must run here rather than in onCreateView, because it reads views through getView() and
        // resources through activity.
        initToolbar();

        setTitle(activity.getString(R.string.str_my_account));
    }

    @Override
    public void onResume() {
        super.onResume();
        ((OAProgressUSActivity)activity).setCurrentStep(this);
    }


    /**
     * 页面显示时，刷新步骤条的当前步骤。
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden) {//显示页面
            ((OAProgressUSActivity) activity).setCurrentStep(this);
        }
    }


    @Override
    public void onBackPressed() {
        hideKeyboard();

        // Back replaces this fragment with a new OpenAccountUploadIdFragment instead of popping
        // the back stack. The transaction is not added to the stack, and whatever was typed here
        // is dropped.
        FragmentTransaction transaction= getFragmentManager().beginTransaction();
        OpenAccountUploadIdFragment uploadIdFragment = new OpenAccountUploadIdFragment();
        transaction.remove(this).add(R.id.fl_fragment, uploadIdFragment);
        transaction.commit();
    }

    @Override
    public void onClick(View v) {
        // OK submits only after validateInput passes. The reply comes back through onSuccess or
        // handleErrorMessage with what 207.
        if(v.getId() == R.id.btn_ok) {
            if(!validateInput()) {
                return;
            }

            hideErrorTips();

            OpenAccountService.getInstance(activity).updateIdInfo(idInfo, this);
        } else if(v.getId() == R.id.ll_sex) {
            if(pvSex != null) {
                hideKeyboard();
                // Preselects the picker row that matches the current text, using index 1 for
                // female and 0 for male, so the picker opens on the existing choice. Empty text,
                // or text that matches neither label, keeps the picker's last position.
                if (!sexEdit.getText().toString().equals("")) {
                    if(sexEdit.getText().toString().equals(activity.getResources().getString(R.string.str_gender_female))){
                        pvSex.setSelectOptions(1);
                    }else if (sexEdit.getText().toString().equals(activity.getResources().getString(R.string.str_gender_male))){
                        pvSex.setSelectOptions(0);
                    }
                }
                // The view passed to show is the one the selection listener in initSexPicker
                // receives and fills.
                pvSex.show(sexEdit);
            }
        } else if(v.getId() == R.id.ll_birthday) {
            if(pvTime != null) {
                hideKeyboard();
                if (!birthEdit.getText().toString().equals("")) {
                    try {
                        // Turns the stored yyyy-MM-dd text back into a Calendar. Calendar months
                        // start at 0, so "1990-05-20" becomes set(1990, 4, 20). Text that is not
                        // three numbers throws, the exception is ignored, and the picker stays on
                        // its previous date.
                        String[] birth = birthEdit.getText().toString().split("-");
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(Integer.valueOf(birth[0]), Integer.valueOf(birth[1]) - 1, Integer.valueOf(birth[2]));
                        pvTime.setDate(calendar);
                    } catch (Exception e) {
                    }
                }
                pvTime.show(birthEdit);
            }
        } else {
            // Other clicks go to the base class handler.
            super.onClick(v);
        }
    }

    private void initSexPicker() {
        // The listener receives the view given to pvSex.show, which onClick passes as sexEdit, so
        // the cast to EditText holds. The chosen index is looked up in options.
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(activity,
                new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3,
                                                     View v) {
                        ((EditText)v).setText(options.get(options1));
                    }
                }).setTitleText(activity.getResources().getString(R.string.str_sex)).setSubCalSize(17).setTitleSize(17).setContentTextSize(15).setDividerColor(activity.getResources().getColor(ResourceUtils.getColorId(R.color.cor_public_divider_lines))).setBackgroundId(0).setBgColor(activity.getResources().getColor(ResourceUtils.getColorId(R.color.white))).setTitleBgColor(activity.getResources().getColor(ResourceUtils.getColorId(R.color.cor_public_title_bg))).setTitleColor(activity.getResources().getColor(ResourceUtils.getColorId(R.color.cor_public_text_title))).setCancelColor(activity.getResources().getColor(R.color.theme_color)).setSubmitColor(activity.getResources().getColor(R.color.theme_color)).setTextColorCenter(activity.getResources().getColor(ResourceUtils.getColorId(R.color.cor_public_topic_headings))).isCenterLabel(false)
                        .setLabels("", "", "").build();

        pvSex = pvOptions;
        pvSex.setPicker(options);
    }

    /**
     * Builds a year-month-day picker with hours, minutes and seconds turned off. It opens on today
     * and is limited to 1 January 1950 through 31 December 2100, with months given as 0 and 11. A
     * chosen date is written through formatDate into the view passed to show, which is birthEdit.
     */
    private void initBirthdayPicker() {
        // 时间选择器
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(1950,0,1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2100,11,31);
        TimePickerView pvTime = new TimePickerView.Builder(activity, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                ((EditText)v).setText(formatDate(date));
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .setDividerColor(activity.getResources().getColor(ResourceUtils.getColorId(R.color.cor_public_divider_lines)))
                .setSubCalSize(Gravity.CENTER)
                .setTitleSize(17).setContentSize(17)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate).setBgColor(activity.getResources().getColor(ResourceUtils.getColorId(R.color.white))).setTitleBgColor(activity.getResources().getColor(ResourceUtils.getColorId(R.color.cor_public_title_bg))).setTitleColor(activity.getResources().getColor(ResourceUtils.getColorId(R.color.cor_public_text_title))).setCancelColor(activity.getResources().getColor(R.color.theme_color)).setSubmitColor(activity.getResources().getColor(R.color.theme_color)).setTextColorCenter(activity.getResources().getColor(ResourceUtils.getColorId(R.color.cor_public_topic_headings)))
                .build();

        this.pvTime = pvTime;
    }

    /**
     * 输入合法性验证
     */
    private boolean validateInput() {
        // The phone number comes from the cached login name, not from the form.
        idInfo.setPhoneNumber(AppGlobals.cachedUserName);
        if(nameEdit.getText().toString().length() == 0) {
            showToast(activity.getResources().getString(R.string.str_oa_info_name_err));
            return false;
        } else {
            idInfo.setName(nameEdit.getText().toString());
        }

        if(lastNameEdit.getText().toString().length() == 0) {
            showToast(activity.getResources().getString(R.string.str_oa_info_last_name_pinyin_err));
            return false;
        } else {
            idInfo.setLastName(lastNameEdit.getText().toString());
        }

        if(firstNameEdit.getText().toString().length() == 0) {
            showToast(activity.getResources().getString(R.string.str_oa_info_first_name_pinyin_err));
            return false;
        } else {
            idInfo.setFirstName(firstNameEdit.getText().toString());
        }

        if(sexEdit.getText().toString().length() == 0) {
            showToast(activity.getResources().getString(R.string.str_oa_info_sex_err));
            return false;
        } else {
            // Maps the displayed sex label to the server code, female 0 and male 1; this is the
            // reverse of the picker's index order in options.
            if(sexEdit.getText().toString().equals(activity.getResources().getString(R.string.str_gender_female))) {
                idInfo.setSex(0);
            }else if(sexEdit.getText().toString().equals(activity.getResources().getString(R.string.str_gender_male))) {
                idInfo.setSex(1);
            }
        }

        if(addressEdit.getText().toString().length() == 0) {
            showToast(activity.getResources().getString(R.string.str_oa_info_address_err));
            return false;
        } else {
            idInfo.setAddr(addressEdit.getText().toString());
        }

        // The ID number must be at least 18 characters long. A 17-character entry is rejected,
        // while 18 or more characters are accepted and stored as typed.
        if(idCardEdit.getText().toString().length() < 18) {
            showToast(activity.getResources().getString(R.string.str_oa_info_id_err));
            return false;
        } else {
            idInfo.setId(idCardEdit.getText().toString());
        }

        if(birthEdit.getText().toString().length() == 0) {
            showToast(activity.getResources().getString(R.string.str_oa_info_birthday_err));
            return false;
        } else {
            idInfo.setBirth(birthEdit.getText().toString());
        }

        return true;

    }

    /**
     * 填充表单
     */
    private void fillForm(IDInfoDetail idInfoDetail) {
        // Does nothing when the reply or its inner IDInfo is null. Otherwise each field is set
        // only when the stored value is non-null, so a missing value leaves the field as it was.
        if(idInfoDetail == null) {
            return;
        }

        if(idInfoDetail.getIdInfo() == null) {
            return;
        }

        if(idInfoDetail.getIdInfo().getName() != null) {
            nameEdit.setText(idInfoDetail.getIdInfo().getName());
        }

        if(idInfoDetail.getIdInfo().getSex() != null) {
            // Sex codes 0 and 1 are shown as female and male; any other code leaves the sex field
            // unchanged.
            if(idInfoDetail.getIdInfo().getSex() == 0) {
                sexEdit.setText(activity.getResources().getString(R.string.str_gender_female));
            }else if(idInfoDetail.getIdInfo().getSex() == 1) {
                sexEdit.setText(activity.getResources().getString(R.string.str_gender_male));
            }
        }
        if(idInfoDetail.getIdInfo().getLastName() != null) {
            lastNameEdit.setText(idInfoDetail.getIdInfo().getLastName());
        }
        if(idInfoDetail.getIdInfo().getFirstName() != null) {
            firstNameEdit.setText(idInfoDetail.getIdInfo().getFirstName());
        }
        if(idInfoDetail.getIdInfo().getAddr() != null) {
            addressEdit.setText(idInfoDetail.getIdInfo().getAddr());
        }
        if(idInfoDetail.getIdInfo().getId() != null) {
            idCardEdit.setText(idInfoDetail.getIdInfo().getId());
        }
        if(idInfoDetail.getIdInfo().getBirth() != null) {
            birthEdit.setText(idInfoDetail.getIdInfo().getBirth());
        }
    }

    private void showToast(String tips) {
        Toast toast = Toast.makeText(activity, tips, Toast.LENGTH_LONG);
        toast.show();
    }

}
