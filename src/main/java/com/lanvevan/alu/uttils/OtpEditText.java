/*
 * A plain AppCompatEditText subclass that adds one getter turning its content into a String.
 */
package com.lanvevan.alu.uttils;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText for an OTP or PIN; getOtpValue gives the digits typed so far.
 */
public class OtpEditText extends AppCompatEditText {

    public OtpEditText(Context context) {
        super(context);
    }

    /**
     * Layout inflation uses this constructor.
     */
    public OtpEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OtpEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public String getOtpValue() {
        Editable text = getText();
        // A null Editable gives an empty string, so callers never get null.
        return text == null ? "" : text.toString();
    }
}
