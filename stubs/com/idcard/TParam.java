// Stand-in for the TR ID-card OCR SDK com.idcard.TParam (vendor SDK, not served): engine options.
package com.idcard;

public enum TParam {
    T_SET_HEADIMG
}
