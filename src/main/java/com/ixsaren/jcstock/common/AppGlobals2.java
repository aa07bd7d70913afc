package com.ixsaren.jcstock.common;

public class AppGlobals2 {
}
