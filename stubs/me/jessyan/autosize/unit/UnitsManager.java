// Stand-in for AndroidAutoSize me.jessyan.autosize.unit.UnitsManager (not served by Maven Central): the design size and the units (dp, sp) the scaling applies to.
package me.jessyan.autosize.unit;

public class UnitsManager {

    private float designWidth;
    private float designHeight;
    private boolean supportDP = true;
    private boolean supportSP = true;

    public UnitsManager setDesignWidth(float designWidth) {
        this.designWidth = designWidth;
        return this;
    }

    public UnitsManager setDesignHeight(float designHeight) {
        this.designHeight = designHeight;
        return this;
    }

    public UnitsManager setSupportDP(boolean supportDP) {
        this.supportDP = supportDP;
        return this;
    }

    public UnitsManager setSupportSP(boolean supportSP) {
        this.supportSP = supportSP;
        return this;
    }
}
