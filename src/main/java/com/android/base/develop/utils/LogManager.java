package com.android.base.develop.utils;

/**
 * 日志管理器.
 */
public class LogManager {
}
