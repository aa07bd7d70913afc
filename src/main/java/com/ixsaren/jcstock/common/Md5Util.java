package com.ixsaren.jcstock.common;

public class Md5Util {
}
