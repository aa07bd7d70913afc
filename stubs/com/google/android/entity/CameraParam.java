// Stand-in for the vendor camera SDK's com.google.android.entity.CameraParam (vendor SDK under com.google.android.*, not served): the options handed to its photo screen.
package com.google.android.entity;

import java.io.Serializable;

public class CameraParam implements Serializable {

    private static final long serialVersionUID = 1L;

    public enum Quantity {
        Low,
        Medium,
        High
    }

    private final Quantity quantity;
    private boolean showMask;

    public CameraParam(Quantity quantity) {
        this.quantity = quantity;
    }

    public void setShowMask(boolean showMask) {
        this.showMask = showMask;
    }
}
