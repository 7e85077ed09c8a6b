/*
 * Shows a parental-control PIN prompt as a non-cancellable custom dialog and checks the entered
 * PIN with the server. showDialog builds the view on the UI thread, styling the logo, heading and
 * reset link from the cached popup configuration. When four characters are entered, validatePin
 * posts the user id and PIN to a URL read from preferences. The DialogListener gets
 * onVisibilityChanged with true on success or false on error, and close when the close icon is
 * tapped, while the reset link hands off to ParentalActivity.
 */
package com.lanvevan.alu.uttils.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;

import com.lanvevan.alu.R;
import com.lanvevan.alu.activities.parental.ParentalActivity;
import com.lanvevan.alu.database.SharedPreference;
import com.lanvevan.alu.listeners.DialogListener;
import com.lanvevan.alu.model.model.controller.popup.AppPopupResponse;
import com.lanvevan.alu.networkrequest.ApiRequest;
import com.lanvevan.alu.networkrequest.NetworkResponseListener;
import com.lanvevan.alu.uttils.OtpEditText;
import com.lanvevan.alu.uttils.PreferenceData;
import com.lanvevan.alu.uttils.AppUtils;
import com.lanvevan.alu.uttils.UserSessionStore;

import java.util.HashMap;

public class ParentalLockDialog {

    public final Activity activity;
    public final DialogListener callback;
    /**
     * Holds the most recently built dialog; showDialog replaces it, and every dismiss path goes
     * through it.
     */
    public AlertDialog dialog;

    public ParentalLockDialog(Activity activity, DialogListener callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * Does nothing when no dialog has been built or it is already hidden.
     */
    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @SuppressLint("InflateParams")
    public void showDialog() {
        try {
            // runOnUiThread runs the block at once when already on the UI thread but posts it from
            // any other thread, so the surrounding catch only sees exceptions raised when called
            // on the UI thread.
            activity.runOnUiThread(() -> {
                // A dialog still showing is dismissed first, so repeated calls leave one dialog on
                // screen.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                //set custom layout
                @SuppressLint("InflateParams") View alertLayout = activity.getLayoutInflater().inflate(R.layout.parental_alert_dialog, null, false);

                builder.setView(alertLayout);
                dialog = builder.create();
                // A transparent window background lets the inflated layout's own shape show
                // instead of the default dialog frame.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Back presses and outside touches are ignored; the dialog closes only through the
                // close icon, the reset link or a successful PIN check.
                dialog.setCancelable(false);
                ImageView close = alertLayout.findViewById(R.id.close);
                TextView tvTitle = alertLayout.findViewById(R.id.alertTitle);
                OtpEditText et = alertLayout.findViewById(R.id.parental_lock);
                TextView resetButton = alertLayout.findViewById(R.id.forget_parental);
                AppCompatTextView parentalError = alertLayout.findViewById(R.id.parentalError);
                ImageView logoView = alertLayout.findViewById(R.id.logo);
                AppUtils utils = AppUtils.INSTANCE;
                AppPopupResponse appPopupResponse = utils.getAppPopupResponse(activity);
                // Only the first popup entry is consulted, and only when its verifyParental block is
                // set; otherwise logo, title and reset link keep their layout defaults.
                if (appPopupResponse.getPopupList()!= null && !appPopupResponse.getPopupList().isEmpty() && appPopupResponse.getPopupList().get(0).getVerifyParental() != null) {
                    // isAllow() is null-checked before the ==1 test because that comparison
                    // unboxes it; the logo shows only with allow 1 and a non-null Android image,
                    // and is hidden otherwise.
                    if (appPopupResponse.getPopupList().get(0).getVerifyParental().getLogo() != null && appPopupResponse.getPopupList().get(0).getVerifyParental().getLogo().isAllow() != null && appPopupResponse.getPopupList().get(0).getVerifyParental().getLogo().getAndroid() != null && appPopupResponse.getPopupList().get(0).getVerifyParental().getLogo().isAllow()==1) {
                        logoView.setVisibility(View.VISIBLE);
                        utils.loadImage(logoView, appPopupResponse.getPopupList().get(0).getVerifyParental().getLogo().getAndroid());
                    }else {
                        logoView.setVisibility(View.GONE);
                    }//logo End
                    // The heading and the reset link follow the same rule: allow must be 1 and the
                    // text non-null, otherwise the view is hidden.
                    if (appPopupResponse.getPopupList().get(0).getVerifyParental().getHeading() != null && appPopupResponse.getPopupList().get(0).getVerifyParental().getHeading().isAllow()!= null && appPopupResponse.getPopupList().get(0).getVerifyParental().getHeading().getText() != null && appPopupResponse.getPopupList().get(0).getVerifyParental().getHeading().isAllow()==1) {
                        tvTitle.setVisibility(View.VISIBLE);
                        tvTitle.setText(appPopupResponse.getPopupList().get(0).getVerifyParental().getHeading().getText());
                    }else {
                        tvTitle.setVisibility(View.GONE);
                    }// title End
                    if (appPopupResponse.getPopupList().get(0).getVerifyParental().getResetBtn() != null && appPopupResponse.getPopupList().get(0).getVerifyParental().getResetBtn().isAllow()!= null && appPopupResponse.getPopupList().get(0).getVerifyParental().getResetBtn().getText() != null && appPopupResponse.getPopupList().get(0).getVerifyParental().getResetBtn().isAllow()==1) {
                        resetButton.setVisibility(View.VISIBLE);
                        // OR-ing the flag adds the underline while keeping the paint's other
                        // flags.
                        resetButton.setPaintFlags(resetButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                        resetButton.setText(appPopupResponse.getPopupList().get(0).getVerifyParental().getResetBtn().getText());
                    }else {
                        resetButton.setVisibility(View.GONE);
                    } // button End
                }

                et.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // This fires each time the text length becomes exactly 4, so deleting a
                        // digit and typing another sends a fresh request, while a change that
                        // jumps straight past 4 characters does not.
                        if (s.length() == 4) {
                            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(et.getWindowToken(), 0);
                            String pin = et.getText().toString();
                            if (!TextUtils.isEmpty(pin)) {
                                validatePin(pin, parentalError);
                            }
                        }
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        // Do Nothing
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Do Nothing
                    }
                });


                // The listener hears close before the dialog is dismissed.
                close.setOnClickListener((view) -> {
                    callback.close();
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                });


                // The reset link dismisses without notifying the listener, then opens
                // ParentalActivity.
                resetButton.setOnClickListener((view) -> {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    openParentalScreen();
                });

                dialog.show();

            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Posts u_id and pin as the body with no extra headers to the URL stored under
     * parental_validate_api, which is read again on each call.
     */
    public final void validatePin(String pin, AppCompatTextView parentalError) {
        HashMap<String, String> headers = new HashMap<>();
        HashMap<String, String> body = new HashMap<>();
        UserSessionStore userSessionStore = new UserSessionStore(activity);
        body.put("u_id", userSessionStore.getUserId());
        body.put("pin", pin);
        PreferenceData preference = new PreferenceData();
        String parentalUrl = preference.getPreference(activity, "parental_validate_api");
        ApiRequest apiRequest = new ApiRequest(activity, new NetworkResponseListener() {
            @Override
            public void onError(String message) {
                // On error the dialog stays open and shows the server message, so the user can
                // edit the PIN to retry.
                callback.onVisibilityChanged(false);
                parentalError.setVisibility(View.VISIBLE);
                parentalError.setText(message);
            }

            @Override
            public void onSuccess(String message) {
                // On success the dialog closes, the listener gets true, and parental_check_status
                // is saved as true.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                callback.onVisibilityChanged(true);
                SharedPreference preference = new SharedPreference();
                preference.setBoolean(activity, "parental_check_status", true);
            }

            // An expired token triggers no action here; neither the listener nor the error text is
            // updated.
            @Override
            public void tokenExpired() {
                // No use
            }
        });
        apiRequest.sendPostRequest(parentalUrl, "PARENTAL AUTH", body, headers);
    }

    public final void openParentalScreen() {
        // Starts ParentalActivity with no extras.
        Intent intent = new Intent(activity, ParentalActivity.class);
        activity.startActivity(intent);
    }
}
