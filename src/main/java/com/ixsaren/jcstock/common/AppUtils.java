package com.ixsaren.jcstock.common;

public class AppUtils {
}
