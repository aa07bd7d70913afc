package com.ixsaren.jcstock.common;

/**
 * 标记接口: 实现它的类是注入 WebView 的 JavaScript 接口对象, 混淆时保留其方法名.
 */
public interface CommonMarker {
}
