// Stand-in for the TR ID-card OCR SDK com.idcard.CardInfo (vendor SDK, not served): the fields read from one card; a field not read is "". Without the vendor engine nothing is ever read, so it stays empty.
package com.idcard;

import java.io.Serializable;
import java.util.EnumMap;
import java.util.Map;

public class CardInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private final EnumMap<TFieldID, String> fields = new EnumMap<>(TFieldID.class);

    public String getFieldString(TFieldID id) {
        String value = fields.get(id);
        return value != null ? value : "";
    }

    /** Every field read, one "FIELD:value" per line; "" when nothing was read. */
    public String getAllinfo() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<TFieldID, String> e : fields.entrySet()) {
            if (sb.length() > 0) sb.append('\n');
            sb.append(e.getKey().name()).append(':').append(e.getValue());
        }
        return sb.toString();
    }
}
