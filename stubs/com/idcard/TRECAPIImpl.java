// Stand-in for the TR ID-card OCR SDK com.idcard.TRECAPIImpl (vendor SDK, not served). The recognition engine and its licence key are not available here, so start-up always fails (TR_FAIL) and no card is ever read.
package com.idcard;

import android.content.Context;

import java.io.Serializable;
import java.util.EnumMap;

public class TRECAPIImpl implements Serializable {

    private static final long serialVersionUID = 1L;

    private final EnumMap<TParam, Integer> params = new EnumMap<>(TParam.class);

    /** The engine's time key; there is none without the vendor engine. */
    public String TR_GetEngineTimeKey() {
        return "";
    }

    public TStatus TR_StartUP(Context context, String timeKey) {
        return TStatus.TR_FAIL;
    }

    public TStatus TR_SetParam(TParam param, int value) {
        params.put(param, value);
        return TStatus.TR_OK;
    }
}
