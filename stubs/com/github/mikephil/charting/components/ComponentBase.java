// Stand-in for MPAndroidChart com.github.mikephil.charting.components.ComponentBase (not served by Maven Central): what every chart part has: shown or not, text colour and size.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {

    private boolean enabled = true;
    private int textColor = Color.DKGRAY;
    private float textSizeDp = 10f;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public int getTextColor() {
        return textColor;
    }

    public float getTextSizeDp() {
        return textSizeDp;
    }
}
