// Stand-in for MPAndroidChart com.github.mikephil.charting.components.Legend (not served by Maven Central): the legend; the callers only switch it off, and this stand-in draws none.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
