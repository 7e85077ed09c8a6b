package com.app.ui;

/**
 * Stand-in for the hidden-string decoder com.app.ui.ShiftedStringDecoder, absent from the first commit.
 * It decodes nothing: decodeString() hands back its input unchanged (as text).
 */
public class ShiftedStringDecoder {
    private final Object input;

    public ShiftedStringDecoder(Object input) {
        this.input = input;
    }

    public String decodeString() {
        return String.valueOf(input);
    }
}
