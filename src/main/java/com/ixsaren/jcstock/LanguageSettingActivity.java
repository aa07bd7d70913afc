/*
 * Language picker with three radio choices. The language in effect on entry is remembered as
 * savedLanguageKey and kept across recreation through the instance state. Each selection applies
 * the language locally, rewrites this screen's texts and posts the choice to the server. Leaving
 * through the back button or key compares the current language with the remembered one; if they
 * differ, it sets GlobalState.isBusy and posts a ChangeLanuageEvent.
 */
package com.ixsaren.jcstock;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ixsaren.jcstock.busi.POJO.UserConfig;
import com.ixsaren.jcstock.busi.POJO.UserConfigItem;
import com.ixsaren.jcstock.busi.service.UserService;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.MultiLanguageUtil;
import com.ixsaren.jcstock.common.StockViewHelper;
import com.ixsaren.jcstock.common.language.LanguageLocal;
import com.ixsaren.jcstock.event.ChangeLanuageEvent;

import org.greenrobot.eventbus.EventBus;

public class LanguageSettingActivity extends JCFragmentActivity implements RadioGroup.OnCheckedChangeListener {
    /**
     * Key of the language active on entry; finishAndNotify compares against it.
     */
    private String savedLanguageKey = null;

    /**
     * Also records the current key; a language other than these three leaves no button checked.
     */
    private void selectCurrentLanguage(RadioGroup radioGroup) {
        LanguageLocal currentLanguage = MultiLanguageUtil.getCurrentLanguage();
        savedLanguageKey = currentLanguage.getSaveKey();
        if(currentLanguage == LanguageLocal.LANGUAGE_ZH_CN)
            radioGroup.check(R.id.rd_language_zh);
        else if(currentLanguage == LanguageLocal.LANGUAGE_ZH_HK)
            radioGroup.check(R.id.rd_language_zh_hk);
        else if(currentLanguage == LanguageLocal.LANGUAGE_EN_US)
            radioGroup.check(R.id.rd_language_en);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language_setting);
        initToolbar();

        RadioGroup radioGroup = findViewById(R.id.rg_laguage_typee);
        selectCurrentLanguage(radioGroup);
        // The restored key replaces the one just read, so after recreation the comparison still
        // uses the language from the first entry, not one chosen since.
        if(savedInstanceState!=null && savedInstanceState.getString("savedLanguageKey")!=null)
            savedLanguageKey = savedInstanceState.getString("savedLanguageKey");
        // Attached after the initial check, so checking the current language here triggers no
        // save.
        radioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("savedLanguageKey", savedLanguageKey);
    }

    private void initToolbar(){
        TextView textTitle = findViewById(R.id.activity_title);
        if(textTitle!=null){
            textTitle.setText(getStringById(R.string.str_change_language));
        }
        ImageButton quickBtn = findViewById(R.id.quick_button);
        if(quickBtn!=null) {
            quickBtn.setVisibility(View.GONE);
        }
        ImageButton ibBack = findViewById(R.id.ib_back);
        if(ibBack!=null){
            ibBack.setVisibility(View.VISIBLE);
            ibBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   finishAndNotify();
                }
            });
        }
    }

    public void finishAndNotify(){
        finish();
        LanguageLocal currentLanguage = MultiLanguageUtil.getCurrentLanguage();
        // Posted only when the key changed, so returning to the language held on entry sends
        // nothing.
        if(!currentLanguage.getSaveKey().equals(savedLanguageKey)){
            GlobalState.isBusy = true;
            EventBus.getDefault().post(new ChangeLanuageEvent("改变"));
        }
    }

    public void refreshTexts(){
        TextView textTitle = findViewById(R.id.activity_title);
        StockViewHelper.setTextOrDefault(textTitle, getStringById(R.string.str_change_language));
        TextView rd_language_zh = findViewById(R.id.rd_language_zh);
        StockViewHelper.setTextOrDefault(rd_language_zh, getStringById(R.string.str_chinese_simple));
        TextView rd_language_zh_hk = findViewById(R.id.rd_language_zh_hk);
        StockViewHelper.setTextOrDefault(rd_language_zh_hk, getStringById(R.string.str_chinese_traditional));
        TextView rd_language_en = findViewById(R.id.rd_language_en);
        StockViewHelper.setTextOrDefault(rd_language_en, getStringById(R.string.str_English));
    }

    void saveLanguageToServer(String value){
        // A null value is ignored; otherwise one item (key "language", type "local") is posted to
        // "/layout/setAppConfig" with request code 90 and this activity as callback.
        if(value==null)return;
        UserConfigItem configItem = new UserConfigItem();
        configItem.setParamKey("language");
        configItem.setParamType("local");
        configItem.setParamValue(value);
        UserConfig config = new UserConfig();
        UserConfigItem.UserConfigItemList userConfigItemList = new UserConfigItem.UserConfigItemList();
        userConfigItemList.add(configItem);
        config.setAppUserConfig(userConfigItemList);
        UserService.getInstance(this).postPaged(config,UserConfig.class,this,90,"/layout/setAppConfig");
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Local keys are lower case with a hyphen ("zh-cn"); server values use an underscore and
        // an upper-case region ("zh_CN").
        if(checkedId == R.id.rd_language_zh){
            MultiLanguageUtil.setLanguage(this, "zh-cn");
            refreshTexts();
            saveLanguageToServer("zh_CN");
        }else if(checkedId == R.id.rd_language_zh_hk){
            MultiLanguageUtil.setLanguage(this, "zh-hk");
            refreshTexts();
            saveLanguageToServer("zh_HK");
        }else if(checkedId == R.id.rd_language_en){
            MultiLanguageUtil.setLanguage(this, "en-us");
            refreshTexts();
            saveLanguageToServer("en_US");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returns false without calling super, so the default back handling does not run;
            // finishAndNotify has already finished the activity.
            finishAndNotify();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
