package com.lanvevan.alu.uttils.auto_read;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;
import android.widget.EditText;

public class OTP_Receiver extends BroadcastReceiver {


    /**
     * Static so that a receiver created by the system can write into the field the screen
     * registered. Call clearOtpField when that view goes away so the reference is dropped.
     */
    @SuppressLint("StaticFieldLeak")
    public static EditText otpField;

    // Method to clear the EditText reference when no longer needed
    public static void clearOtpField() {
        otpField=null;
    }


    @SuppressLint("UnsafeProtectedBroadcastReceiver")
    @Override
    public void onReceive(Context context, Intent intent) {
        // Get the SMS message.
        Bundle bundle = intent.getExtras();
        Object[] pdus = new Object[0];
        if (bundle != null) {
            pdus = (Object[]) bundle.get("pdus");
        }
        if (pdus != null && pdus.length > 0) {
            // Only the first PDU is read; the OTP is the last four characters of its body.
            String msgBody=SmsMessage.createFromPdu((byte[]) pdus[0]).getMessageBody();
            msgBody=msgBody.trim();
            // Shorter bodies are ignored. Example: "Your code is 4821" fills 4821.
            if (msgBody.length() >= 4) {
                String otp=msgBody.substring(msgBody.length()-4);
                if (otpField!=null) {
                    otpField.setText(otp);
                }
            }
        }

    }


    public void setOtpField(EditText otpInput) {
        otpField=otpInput;
    }


}
