package com.ixsaren.jcstock.common;

public class MultiLanguageUtil {
}
