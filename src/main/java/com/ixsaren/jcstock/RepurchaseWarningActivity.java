/*
 * Lets the user pick one reverse-repurchase product, a reminder time and an on/off switch for its
 * push reminder. On start it requests the product list; the reply fills categories from the sesz
 * group then the sesh group, selects the first item whose push flag is "1", and shows that item's
 * time and switch state. Confirm runs saveSettings, which sets a result and posts one or two
 * config items through UserService, then finishes. The fields pushNoti, localPositon, isSetPush
 * and pushPositon carry state between bindWarningList, saveSettings, saveUserConfig and
 * showSaveResult.
 */
package com.ixsaren.jcstock;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ixsaren.jcstock.adapter.RepurchaseWarningAdapter;
import com.ixsaren.jcstock.busi.POJO.RepurchaseCategory;
import com.ixsaren.jcstock.busi.POJO.RepurchaseList;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.UserConfig;
import com.ixsaren.jcstock.busi.POJO.UserConfigItem;
import com.ixsaren.jcstock.busi.service.StockRequestFactory;
import com.ixsaren.jcstock.busi.service.UserService;
import com.ixsaren.jcstock.common.EventReporter;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import com.jzxiang.pickerview.listener.OnDateSetListener;

/**
 * 逆回购提醒页
 * 
 * 
 */
public class RepurchaseWarningActivity extends JCFragmentActivity implements View.OnClickListener, OnDateSetListener {

    /** 设置时间条目layout */
    private RelativeLayout setTimeLayout;
    /** 逆回购提醒时间 */
    private TextView warningTimeView;
    /** 交易品种列表单选框 */
    private ListView varietyListView;
    private RepurchaseWarningAdapter varietyAdapter;
    /**
     * The same list object is passed to the adapter and refilled in place by bindWarningList.
     */
    private List<RepurchaseCategory> categories;
    /** 逆回购提醒关闭或打开 */
    private ImageView pushSwitchView;

    /** 请求交易品种时的标识 */
    private String queryType = "1";
    /** 是否设置逆回购交易品种 */
    private boolean pushNoti = false;
    /** 逆回购提醒条目单选框的位置 */
    private int localPositon = 0;
    // 用户是否设置逆回购推送
    private boolean isSetPush = false;
    // 用户设置的逆回购推送位置
    private int pushPositon = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repurchase_warning);
        initViews();
    }

    private void initViews() {
        setTimeLayout = (RelativeLayout) findViewById(R.id.rl_set_time);
        setTimeLayout.setOnClickListener(this);
        warningTimeView = (TextView) findViewById(R.id.tv_repurchase_warning_time);
        View confirmButton = findViewById(R.id.tv_confirm);
        confirmButton.setOnClickListener(this);
        categories = new ArrayList<RepurchaseCategory>();
        varietyListView = (ListView) findViewById(R.id.lv_trade_variety);
        varietyAdapter = new RepurchaseWarningAdapter(this, categories, false);
        varietyListView.setAdapter(varietyAdapter);
        varietyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap only records the index and refreshes the selection; nothing is saved until
                // confirm.
                localPositon = position;
                varietyAdapter.updateCategories(categories, true);
                varietyAdapter.setSelectedPosition(localPositon);
            }
        });
        TextView titletText = (TextView) findViewById(R.id.tv_title);
        titletText.setText(getString(R.string.str_repurchase_warning));
        pushSwitchView = (ImageView) findViewById(R.id.img_repurchase_set_push);
        pushSwitchView.setOnClickListener(this);
        View backBtn = findViewById(R.id.ib_back);
        backBtn.setOnClickListener(this);
        // The reply arrives in onSuccess under code 135.
        requestWarningList();
    }

    /**
     * 保存逆回购提醒设置，并设置返回结果
     */
    private void saveSettings() {
        if (pushNoti) {
            // 逆回购提醒时间
            Intent intent = new Intent();
            // The extra holds the displayed HH:mm text.
            intent.putExtra("warningtime", warningTimeView.getText().toString());
            setResult(Activity.RESULT_OK, intent);

            // 查找原先已设置推送的品种
            for (int i = 0; i < categories.size(); i++) {
                if (categories.get(i).getPushNoti() != null && categories.get(i).getPushNoti().equals("1")) {
                    isSetPush = true;
                    pushPositon = i;
                    break;
                }
            }
            // 选择的品种与原先推送的品种不同时，先取消原品种的提醒
            if (localPositon != pushPositon && isSetPush) {
                saveUserConfig();
            }
            // Reset so that the final saveUserConfig call sends the chosen time for localPositon.
            isSetPush = false;
            pushPositon = 0;
        } else {
            // With the switch off, the final call sends "0" for the selected product.
            setResult(Activity.RESULT_FIRST_USER);
        }
        saveUserConfig();
    }


    private void requestWarningList() {
        StockRequestFactory.getInstance(this).requestStockNews(this, queryType);
    }

    /**
     * 绑定逆回购提醒品种列表数据
     * 
     * @param repurchaseList
     */
    private void bindWarningList(RepurchaseList repurchaseList) {
        if (repurchaseList == null) {
            return;
        }
        // Cleared first so a repeated load does not duplicate rows.
        categories.clear();
        // Empty branches skip a missing or empty group; this order, sesz before sesh, fixes the
        // indexes held in localPositon and pushPositon.
        if (repurchaseList.getSesz() == null || repurchaseList.getSesz().getCategory() == null
                || repurchaseList.getSesz().getCategory().size() == 0) {
        } else {
            for (int i = 0; i < repurchaseList.getSesz().getCategory().size(); i++) {
                categories.add(repurchaseList.getSesz().getCategory().get(i));
            }
        }
        if (repurchaseList.getSesh() == null || repurchaseList.getSesh().getCategory() == null
                || repurchaseList.getSesh().getCategory().size() == 0) {
        } else {
            for (int i = 0; i < repurchaseList.getSesh().getCategory().size(); i++) {
                categories.add(repurchaseList.getSesh().getCategory().get(i));
            }
        }
        // pushNoti is only ever set to true here, so if no item is flagged it keeps its earlier
        // value and localPositon stays unchanged.
        boolean tempPushNoti = false;
        for (int i = 0; i < categories.size(); i++) {
            if ((categories.get(i).getPushNoti() != null) && categories.get(i).getPushNoti().equals("1")) {
                pushNoti = true;
                tempPushNoti = true;
                localPositon = i;
                warningTimeView.setText(categories.get(i).getPushTime());
                break;
            }
        }
        updatePushSwitch(pushSwitchView, pushNoti);
        varietyAdapter.updateCategories(categories, tempPushNoti);
        varietyAdapter.setSelectedPosition(localPositon);
        varietyAdapter.notifyDataSetChanged();
    }

    /**
     * Builds one "repurchase" item keyed exchange_code: with the switch on and isSetPush set, "0"
     * for pushPositon; with it on otherwise, the time for localPositon; with it off, "0" for
     * localPositon. If the index is outside the list, e.g. an empty list, nothing is posted; 90 is
     * the code onSuccess uses for the reply.
     */
    private void saveUserConfig() {
        UserConfig config = new UserConfig();
        UserConfigItem.UserConfigItemList list = new UserConfigItem.UserConfigItemList();
        UserConfigItem configItem = new UserConfigItem();
        configItem.setParamType("repurchase");
        int i = 0;
        if (pushNoti) {
            if (isSetPush) {
                configItem.setParamValue("0");
                i = pushPositon;
            } else {
                configItem.setParamValue(warningTimeView.getText().toString());
                i = localPositon;
            }
        } else {
            configItem.setParamValue("0");
            i = localPositon;
        }
        if (categories.size() > i) {
            configItem.setParamKey(categories.get(i).getExchange() + "_" + categories.get(i).getCode());
        } else {
            return;
        }
        list.add(configItem);
        config.setAppUserConfig(list);
        UserService.getInstance(this).postPaged(config, UserConfig.class, this, 90, "/layout/setAppConfig");
    }

    private void showSaveResult() {
        // The toast shows only when isSetPush is false at the moment the reply is handled.
        if (!isSetPush) {
            Toast.makeText(this, R.string.str_set_finish, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSuccess(TMessage message) {
        // Only replies with arg1 equal to 0 are used.
        if (message.arg1 == 0) {
            switch (message.what) {
                case 90:
                    showSaveResult();
                    break;
                case 135:
                    RepurchaseList repurchaseList = (RepurchaseList) message.obj;
                    bindWarningList(repurchaseList);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Errors are ignored, so a failed load leaves the list empty and a failed save shows nothing.
     */
    @Override
    public void handleErrorMessage(TMessage msg) {
    }

    /**
     * 修改关闭/打开提醒效果
     * 
     * @param pushSwitchBtn
     * @param isOn
     */
    private void updatePushSwitch(ImageView pushSwitchBtn, boolean isOn) {
        if (isOn) {
            pushSwitchBtn.setImageResource(R.drawable.btn_on);
        } else {
            pushSwitchBtn.setImageResource(R.drawable.jc_btn_off);
        }
    }

    @Override
    public String getTitleText() {
        return "逆回购提醒";
    }

    /**
     * 显示时间选择器
     */
    private void showTimePicker() {
        // The epoch date prefix lets the time text fit the "yyyy-MM-dd HH:mm" pattern; if the
        // label is empty the parse fails and the picker starts at 0.
        String timeText = warningTimeView.getText().toString();
        String strtime = "1970-01-01 " + timeText;
        TimePickerDialog mDialogAll = new TimePickerDialog.Builder().setType(Type.HOURS_MINS).setCallBack(this)
                .setCancelStringId(getResources().getString(R.string.str_cancel))
                .setSureStringId(getResources().getString(R.string.str_OK))
                .setTitleStringId(getResources().getString(R.string.str_time)).setHourText("时").setMinuteText("分").setCyclic(false)
                .setMinMillseconds(parseTimeToMillis("1970-01-01 09:29")).setMaxMillseconds(parseTimeToMillis("1970-01-01 14:55"))
                .setCurrentMillseconds(parseTimeToMillis(strtime))
                .setThemeColor(getResources().getColor(R.color.theme_color))
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.theme_color))
                .setWheelItemTextSize(12)
                .build();

        mDialogAll.show(getSupportFragmentManager(), "hour_minute");
    }

    /**
     * 时间转换
     * 
     * @param date
     * @return
     */
    public long parseTimeToMillis(String date) {
        // Any parse failure returns 0.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long milliseconds = 0;
        try {
            milliseconds = format.parse(date).getTime();
            return milliseconds;
        } catch (Exception e) {
        }
        return milliseconds;
    }

    /**
     * 时间转换成字符串显示
     * 
     * @param millis
     * @return
     */
    public String formatMillisToTime(long millis) {
        // Formats in the same default time zone that parseTimeToMillis uses, so the hour and
        // minute round-trip.
        SimpleDateFormat sf = new SimpleDateFormat("HH:mm");
        return sf.format(millis);
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millis) {
        String time = formatMillisToTime(millis);
        String[] timeSplit = time.split(":");
        String actualTime;
        // "HH:mm" always gives two numeric parts.
        int hours = Integer.valueOf(timeSplit[0]);
        int minute = Integer.valueOf(timeSplit[1]);
        // Clamps to the 14:55 upper bound, e.g. 14:58 becomes 14:55; any other time passes
        // unchanged.
        if (hours == 14 && minute > 55) {
            actualTime = "14:55";
        } else {
            actualTime = time;
        }
        warningTimeView.setText(actualTime);
    }


    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.tv_confirm) {
            // 确认并返回，保存设置
            EventReporter.reportBatch(getTitleText(), null, "完成设置");
            // Saving runs before finish so that the result set in saveSettings is delivered.
            saveSettings();
            this.finish();
            return;
        } else if (viewId == R.id.rl_set_time) {
            showTimePicker();
        } else if (viewId == R.id.img_repurchase_set_push) {
            // Only flips the local state and icon; nothing is sent until confirm.
            if (pushNoti) {
                pushNoti = false;
            } else {
                pushNoti = true;
            }
            updatePushSwitch(pushSwitchView, pushNoti);
        } else if (viewId == R.id.ib_back) {
            // Back finishes without saving or setting a result.
            this.finish();
        }
    }
}
