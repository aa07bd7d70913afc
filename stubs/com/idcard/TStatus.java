// Stand-in for the TR ID-card OCR SDK com.idcard.TStatus (vendor SDK, not served): engine status codes.
package com.idcard;

public enum TStatus {
    TR_OK,
    TR_FAIL,
    TR_TIME_OUT
}
