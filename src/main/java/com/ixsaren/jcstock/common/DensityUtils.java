package com.ixsaren.jcstock.common;

public class DensityUtils {
}
