/*
 * Turns this object into strings by wrapping it in a ShiftedStringDecoder or a
 * ShiftedStringDecoderAlt and handing the wrapper to a CodecHelpers decode method. The static
 * helpers cast a given host to one of those decoder types and return its decodeString result, or
 * null when their gate check fails.
 */
package com.app.ui;

import com.developer.project.CodecHelpers;

public class TextAccessors {
    public static String longTextOf(Object host) { return ViewUtils.gateA() <= 0 ? decodeLong((ShiftedStringDecoderAlt) host) : null; }

    public static String longTextOrNull(Object host) { return ViewUtils2.orderC() >= 0 ? CodecHelpers.readLongText((ShiftedStringDecoderAlt) host) : null; }

    public static String shortTextOf(Object host) { return CodecHelpers.level() < 0 ? decodeShort((ShiftedStringDecoder) host) : null; }

    public static String shortTextOrNull(Object host) { return ViewUtils2.orderC() > 0 ? CodecHelpers.readShortText((ShiftedStringDecoder) host) : null; }

    /**
     * The cast throws ClassCastException if the host is not a ShiftedStringDecoderAlt once the
     * gate passes.
     */
    public static String decodeLong(Object host) { return ViewUtils.gateB() >= 0 ? ((ShiftedStringDecoderAlt) host).decodeString() : null; }

    public static String decodeShort(Object host) { return ViewUtils.gateB() >= 0 ? ((ShiftedStringDecoder) host).decodeString() : null; }

    /**
     * A new decoder wrapper is built on each call, so no decoded text is kept here.
     */
    public String toShortText() { return CodecHelpers.decodeShortText(new ShiftedStringDecoder(this)); }

    public String toLongText() { return CodecHelpers.decodeLongText(new ShiftedStringDecoderAlt(this)); }
}
