// Stand-in for the TR ID-card OCR SDK com.idcard.TFieldID (vendor SDK, not served): the fields read from an ID card.
package com.idcard;

public enum TFieldID {
    NAME,
    SEX,
    FOLK,
    BIRTHDAY,
    ADDRESS,
    NUM,
    ISSUE,
    PERIOD
}
