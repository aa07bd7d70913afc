/*
 * Two integer codes; StockKeyboardHelper compares PRIMARY_CODE with the current skin id.
 */
package com.ixsaren.jcstock.common;

public interface ServiceNumbers {
    static final int PRIMARY_CODE = 95533;
    static final int BACKUP_CODE = 95534;
}
