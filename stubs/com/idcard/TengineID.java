// Stand-in for the TR ID-card OCR SDK com.idcard.TengineID (vendor SDK, not served): which card the engine reads.
package com.idcard;

public enum TengineID {
    TIDCARD2
}
