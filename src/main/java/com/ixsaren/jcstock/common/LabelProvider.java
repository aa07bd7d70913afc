/*
 * Declares the title, subtitle and description text an implementing object exposes for display.
 */
package com.ixsaren.jcstock.common;

public interface LabelProvider {
    public String getTitle() ;

    public String getSubtitle();

    public String getDescription();
}
