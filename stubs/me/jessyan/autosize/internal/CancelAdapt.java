// Stand-in for AndroidAutoSize me.jessyan.autosize.internal.CancelAdapt (not served by Maven Central): marks an activity or fragment whose layout is not to be scaled to the design size.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
