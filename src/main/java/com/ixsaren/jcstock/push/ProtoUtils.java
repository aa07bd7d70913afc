/*
 * Static helpers that convert between protobuf ByteStrings, strings and boxed numbers, plus a
 * dispatcher that unwraps a ResMsgStock envelope into a concrete message. The numeric readers use
 * big-endian order and choose their width from the string's size. The string decoders and parsers
 * return null on empty or bad input instead of throwing.
 */
package com.ixsaren.jcstock.push;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.ixsaren.jcstock.common.StringUtils;
import com.ixsaren.jcstock.common.Logger;
import com.mining.pushserver.api.protobuf.TickResClass;
import com.mining.pushserver.api.protobuf.TickStockDetail;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public class ProtoUtils {
    /**
     * A 4-byte value is read as a float and widened. Any other size reads the first 8 bytes as a
     * double, so an empty or 6-byte value throws BufferUnderflowException.
     */
    public static Double toDouble(ByteString s) {
        if (s == null) return null;
        if (s.size() == 4) {
            return new Double(s.asReadOnlyByteBuffer().getFloat());
        }
        return s.asReadOnlyByteBuffer().getDouble();
    }

    /**
     * An 8-byte value is read as a double and narrowed, losing precision; other sizes read the
     * first 4 bytes as a float.
     */
    public static Float toFloat(ByteString s) {
        if (s == null) return null;
        if (s.size() == 8) {
            return new Float(s.asReadOnlyByteBuffer().getDouble());
        }
        return s.asReadOnlyByteBuffer().getFloat();
    }

    /**
     * An 8-byte value is read as a long and cast, which keeps only the low 32 bits: 00 00 00 01 00
     * 00 00 05 gives 5.
     */
    public static Integer toInteger(ByteString s) {
        if (s == null) return null;
        if (s.size() == 8) {
            return new Integer((int) s.asReadOnlyByteBuffer().getLong());
        }
        return s.asReadOnlyByteBuffer().getInt();
    }

    /**
     * A 4-byte value is sign-extended, so FF FF FF FF gives -1; other sizes need at least 8 bytes.
     */
    public static Long toLong(ByteString s) {
        if (s == null) return null;
        if (s.size() == 4) {
            return new Long((long) s.asReadOnlyByteBuffer().getInt());
        }
        return s.asReadOnlyByteBuffer().getLong();
    }

    /**
     * s must not be null, since toByteArray is called on it.
     */
    public static String toUtf8String(ByteString s) {
        return decodeBytes(s.toByteArray(), "UTF-8");
    }

    public static String toCharsetString(ByteString s, String charsetStr) {
        // A null or empty charset name falls back to GB2312.
        if (StringUtils.isEmpty(charsetStr)) {
            charsetStr = "GB2312";
        }
        return decodeBytes(s.toByteArray(), charsetStr);
    }

    public static String decodeBytes(byte[] bytes, String charsetStr) {
        // Empty input yields null rather than an empty string.
        if (bytes.length == 0) return null;
        ByteBuffer buf = ByteBuffer.allocate(bytes.length);
        buf.put(bytes);
        // flip sets the limit to the bytes just written and rewinds, so the decoder sees the whole
        // array.
        buf.flip();
        try {
            // The decoder reports malformed or unmappable bytes, and an unknown charset name also
            // throws; both are caught and give null.
            return Charset.forName(charsetStr).newDecoder().decode(buf.asReadOnlyBuffer()).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static boolean checkFlag(String sensLevel) {
        // Only the exact strings "2" and "3" pass; null and anything else give false.
        if (!"2".equals(sensLevel) && !"3".equals(sensLevel)) {
            return false;
        }
        return true;
    }

    public static Double parseDouble(String s) {
        if (s == null) return null;
        // Null input, or text that valueOf rejects, yields null instead of an exception, as in the
        // three parsers below.
        try {
            return Double.valueOf(s);
        } catch (Exception e) {}
        return null;
    }

    public static Float parseFloat(String s) {
        if (s == null) return null;
        try {
            return Float.valueOf(s);
        } catch (Exception e) {}
        return null;
    }

    public static Integer parseInteger(String s) {
        if (s == null) return null;
        try {
            // A value like "1.5", or one beyond int range, gives null here.
            return Integer.valueOf(s);
        } catch (Exception e) {}
        return null;
    }

    public static Long parseLong(String s) {
        if (s == null) return null;
        try {
            return Long.valueOf(s);
        } catch (Exception e) {}
        return null;
    }
    public static MessageLite parseMessage(TickResClass.ResMsgStock accept) {
        MessageLite message = null;
        try {
            // The info type's toString must be a decimal number; otherwise the
            // NumberFormatException is caught below and null is returned.
            int ordinal = Integer.valueOf(accept.getInfoType().toString());
            // Each known code picks the parser for the content bytes, e.g. 5, 24 and 25 all yield
            // TPTimerInfo, 2 and 3 yield TPReqRes, and 10 and 14 yield TPResOper. Any other code
            // leaves message null.
            if (ordinal == 1) {
                message = TickResClass.TPHeartInfo.getDefaultInstance().getParserForType().
                               parseFrom(accept.getContent());
            } else if (ordinal == 2) {
                message = TickResClass.TPReqRes.getDefaultInstance().getParserForType().
                        parseFrom(accept.getContent());
            } else if (ordinal == 3) {
                message = TickResClass.TPReqRes.getDefaultInstance().getParserForType().
                        parseFrom(accept.getContent());
            } else if (ordinal == 4) {
                message = TickStockDetail.TPBasiInfo.getDefaultInstance().getParserForType().
                        parseFrom(accept.getContent());
            } else if (ordinal == 5) {
                message = TickStockDetail.TPTimerInfo.getDefaultInstance().getParserForType().
                        parseFrom(accept.getContent());
            } else if (ordinal == 6) {
                message = TickStockDetail.TPHandicapInfo.getDefaultInstance().getParserForType().
                        parseFrom(accept.getContent());
            } else if (ordinal == 7) {
                message = TickStockDetail.TPTrustInfoLst.getDefaultInstance().getParserForType().
                        parseFrom(accept.getContent());
            } else if (ordinal == 10) {
                message = TickStockDetail.TPResOper.getDefaultInstance().getParserForType().
                        parseFrom(accept.getContent());
            } else if (ordinal == 14) {
                message = TickStockDetail.TPResOper.getDefaultInstance().getParserForType().
                        parseFrom(accept.getContent());
            } else if (ordinal == 15) {
                message = TickStockDetail.TPTradeRtn.getDefaultInstance().getParserForType().
                        parseFrom(accept.getContent());
            } else if (ordinal == 24) {
                message = TickStockDetail.TPTimerInfo.getDefaultInstance().getParserForType().
                        parseFrom(accept.getContent());
            } else if (ordinal == 25) {
                message = TickStockDetail.TPTimerInfo.getDefaultInstance().getParserForType().
                        parseFrom(accept.getContent());
            } else if (ordinal == 99) {
                message = TickResClass.TPLoginKickRtn.getDefaultInstance().getParserForType().
                        parseFrom(accept.getContent());
            }
            if (message != null) {
                Logger.logDebug("nettyParse", ordinal + " " + message.toString());
            }
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return message;
    }

    public static ByteString toByteString(Integer resType) {
        // Writes the value as 4 big-endian bytes, e.g. 258 becomes 00 00 01 02, which toInteger
        // reads back as 258.
        if (resType == null) return null;
        ByteBuffer intToByte = ByteBuffer.allocate(4);
        intToByte.putInt(resType);
        return ByteString.copyFrom(intToByte.array());
    }
}
