package com.developer.project;

import com.app.ui.ShiftedStringDecoder;
import com.app.ui.ShiftedStringDecoderAlt;

/**
 * Stand-in for the obfuscator's helper com.developer.project.CodecHelpers, absent from the first commit: each
 * member does the plain member access or call its callers route through it. Its guard level() answers the sign on
 * which every caller in com/app/ui takes its real path (the call it guards): below zero. The decoder calls go to
 * the decoders' stand-ins, which decode nothing.
 */
public class CodecHelpers {
    public static int level() {
        return -1;
    }

    public static String readLongText(ShiftedStringDecoderAlt decoder) {
        return decoder.decodeString();
    }

    public static String readShortText(ShiftedStringDecoder decoder) {
        return decoder.decodeString();
    }

    public static String decodeLongText(ShiftedStringDecoderAlt decoder) {
        return decoder.decodeString();
    }

    public static String decodeShortText(ShiftedStringDecoder decoder) {
        return decoder.decodeString();
    }
}
