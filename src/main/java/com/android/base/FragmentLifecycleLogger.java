package com.android.base;

/**
 * 页面生命周期日志助手, 由 Activity/Fragment 基类持有.
 */
public class FragmentLifecycleLogger {
}
