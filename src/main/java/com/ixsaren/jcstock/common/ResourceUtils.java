package com.ixsaren.jcstock.common;

public class ResourceUtils {
}
