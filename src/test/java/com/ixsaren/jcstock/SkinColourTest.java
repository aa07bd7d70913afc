package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.ixsaren.jcstock.common.MultiLanguageUtil;
import com.ixsaren.jcstock.common.language.LanguageLocal;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rise colour, the skin and the language chosen in the settings. */
@RunWith(RobolectricTestRunner.class)
public class SkinColourTest {

    @Test
    public void greenRiseRecoloursMarketTabLunaSkinRestartsMainScreenDarkLanguageIsKept() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            Activity main = driver.logIn("13900000025", "Qa7319kx");
            main.findViewById(R.id.rd_bottom_stock).performClick();
            driver.until("the rise ranking", () -> topRiserPriceColour(main));
            assertEquals(main.getColor(R.color.cor_public_rise), topRiserPriceColour(main));

            main.findViewById(R.id.rd_bottom_me).performClick();

            driver.until("the me tab", () -> main.findViewById(R.id.ll_my_setting).isShown());
            main.findViewById(R.id.ll_my_setting).performClick();
            Activity settings = open(driver, main);
            settings.findViewById(R.id.rl_setrisecolor).performClick();
            Activity rise = open(driver, settings);
            rise.findViewById(R.id.rd_skin_greenrise).performClick();
            rise.findViewById(R.id.ib_back).performClick();
            assertTrue(rise.isFinishing());
            main.findViewById(R.id.rd_bottom_stock).performClick();
            driver.until("the green rise", () -> topRiserPriceColour(main) == main.getColor(R.color.cor_public_fall));
            assertEquals(main.getColor(R.color.cor_public_fall), topRiserPriceColour(main));

            // the skin: the default one has a light status bar; luna restarts the main screen with a dark one
            int light = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            assertTrue((main.getWindow().getDecorView().getSystemUiVisibility() & light) != 0);
            settings.findViewById(R.id.rl_open_skin).performClick();
            Activity skin = open(driver, settings);
            skin.findViewById(R.id.rd_skin_luna).performClick();
            skin.findViewById(R.id.ib_back).performClick();
            Activity restarted = open(driver, main);
            assertTrue(restarted != main && restarted instanceof MainActivity && main.isFinishing());
            assertEquals(0, restarted.getWindow().getDecorView().getSystemUiVisibility() & light);

            // the language: each pick is applied, re-labels the screen from the string resources and is kept at the stand-in
            // (the app has English strings and no traditional ones, whose labels stay the default ones)
            settings.findViewById(R.id.rl_change_language).performClick();
            Activity language = open(driver, settings);
            Map<?, ?> config = (Map<?, ?>) driver.server.accounts.byPhone("13900000025").attributes.get("config");
            for (Object[] pick : new Object[][]{{R.id.rd_language_zh_hk, "zh_HK", LanguageLocal.LANGUAGE_ZH_HK, "切换语言"},
                    {R.id.rd_language_en, "en_US", LanguageLocal.LANGUAGE_EN_US, "Language"}, {R.id.rd_language_zh, "zh_CN", LanguageLocal.LANGUAGE_ZH_CN, "切换语言"}}) {
                language.findViewById((Integer) pick[0]).performClick();
                driver.until("the language kept", () -> pick[1].equals(config.get("local/language"))
                        && pick[3].equals(((TextView) language.findViewById(R.id.activity_title)).getText().toString()));
                assertEquals(pick[2], MultiLanguageUtil.getCurrentLanguage());
                assertEquals(pick[1], config.get("local/language"));
                assertEquals(pick[3], ((TextView) language.findViewById(R.id.activity_title)).getText().toString());
            }
        }
    }

    /** Opens the screen the given one started, once it has (the settings screen takes one tap a second). */
    private static Activity open(AppDriver driver, Activity from) throws Exception {
        Activity next = driver.start(driver.until("the screen " + from.getLocalClassName() + " starts", () -> org.robolectric.Shadows.shadowOf(from).getNextStartedActivity()));
        driver.run(1000);
        return next;
    }

    /** The text colour of the price on the first row of the market tab's rise ranking. */
    private static int topRiserPriceColour(Activity main) {
        ExpandableListView list = find(main.getWindow().getDecorView());
        int rise = list.getExpandableListAdapter().getGroupCount() - 3;  // the stand-in's groups end: rise, fall, turnover
        View top = list.getExpandableListAdapter().getChildView(rise, 0, false, null, list);
        return ((TextView) top.findViewById(R.id.tv_price)).getCurrentTextColor();
    }

    private static ExpandableListView find(View v) {
        if (!v.isShown()) return null;
        if (v instanceof ExpandableListView) return (ExpandableListView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            ExpandableListView found = find(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
