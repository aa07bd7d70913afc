// Stand-in for ChangeSkin (zhy) com.zhy.changeskin.SkinManager (not served by Maven Central), own code written from the callers. Holds the current skin suffix (saved in preferences) and applies it to views: a view tagged "skin:<name>:<attribute>" (several joined by '|') gets the resource "<name>_<suffix>" (or "<name>" for the default skin) as its background, textColor, textColorHint or src. changeSkin/removeAnySkin re-apply the skin to every registered activity.
package com.zhy.changeskin;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zhy.changeskin.utils.PrefUtils;

import java.util.ArrayList;
import java.util.List;

public class SkinManager {

    private static final String TAG_PREFIX = "skin:";

    private static final SkinManager INSTANCE = new SkinManager();

    private final List<Activity> activities = new ArrayList<>();
    private Context appContext;
    private PrefUtils prefUtils;
    private String suffix = "";

    private SkinManager() {
    }

    public static SkinManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        Context app = context.getApplicationContext();
        appContext = app != null ? app : context;
        prefUtils = new PrefUtils(appContext);
        suffix = prefUtils.getSuffix();
    }

    public PrefUtils getPrefUtils() {
        return prefUtils;
    }

    /** Applies the current skin to the activity's views once they are set, and again on every skin change. */
    public void register(final Activity activity) {
        if (activity == null) return;
        if (!activities.contains(activity)) activities.add(activity);
        final View decor = activity.getWindow().getDecorView();
        // Registered from onCreate, before the content is set: apply once the views are in place.
        decor.post(new Runnable() {
            @Override
            public void run() {
                injectSkin(decor);
            }
        });
    }

    public void unregister(Activity activity) {
        activities.remove(activity);
    }

    public void changeSkin(String newSuffix) {
        setSuffix(newSuffix);
    }

    /** Back to the default skin. */
    public void removeAnySkin() {
        setSuffix("");
    }

    /** Applies the current skin to the view and all views inside it. */
    public void injectSkin(View view) {
        if (view == null) return;
        Object tag = view.getTag();
        if (tag instanceof String && ((String) tag).startsWith(TAG_PREFIX)) {
            for (String entry : ((String) tag).split("\\|")) {
                applyEntry(view, entry.trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                injectSkin(group.getChildAt(i));
            }
        }
    }

    private void setSuffix(String newSuffix) {
        suffix = newSuffix == null ? "" : newSuffix;
        if (prefUtils != null) prefUtils.putSuffix(suffix);
        for (Activity activity : new ArrayList<>(activities)) {
            injectSkin(activity.getWindow().getDecorView());
        }
    }

    /** One "skin:<name>:<attribute>" entry. */
    private void applyEntry(View view, String entry) {
        String[] parts = entry.split(":");
        if (parts.length != 3 || !"skin".equals(parts[0])) return;
        String name = parts[1];
        String attribute = parts[2];
        Resources res = view.getResources();
        String pkg = view.getContext().getPackageName();
        int colorId = find(res, pkg, name, "color");
        int drawableId = colorId == 0 ? find(res, pkg, name, "drawable") : 0;
        if (colorId == 0 && drawableId == 0) return;
        Context context = view.getContext();
        switch (attribute) {
            case "background":
                if (colorId != 0) view.setBackgroundColor(context.getColor(colorId));
                else view.setBackground(context.getDrawable(drawableId));
                break;
            case "textColor":
                if (view instanceof TextView && colorId != 0) {
                    ColorStateList colors = context.getColorStateList(colorId);
                    ((TextView) view).setTextColor(colors);
                }
                break;
            case "textColorHint":
                if (view instanceof TextView && colorId != 0) {
                    ((TextView) view).setHintTextColor(context.getColorStateList(colorId));
                }
                break;
            case "src":
                if (view instanceof ImageView) {
                    Drawable drawable = drawableId != 0 ? context.getDrawable(drawableId)
                            : new android.graphics.drawable.ColorDrawable(context.getColor(colorId));
                    ((ImageView) view).setImageDrawable(drawable);
                }
                break;
            default:
                break;
        }
    }

    /** The id of "<name>_<suffix>" when the skin has one, else of "<name>"; 0 when neither exists. */
    private int find(Resources res, String pkg, String name, String type) {
        if (!suffix.isEmpty()) {
            int id = res.getIdentifier(name + "_" + suffix, type, pkg);
            if (id != 0) return id;
        }
        return res.getIdentifier(name, type, pkg);
    }
}
