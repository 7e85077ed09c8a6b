/*
 * Wraps one spinning, cancellable progress HUD with a half-dimmed background, built against the
 * constructor's context.
 */
package com.lanvevan.alu.uttils;

import android.content.Context;

import com.kaopiz.kprogresshud.KProgressHUD;

public class ProgressDialogHelper {

    public final KProgressHUD dialog;

    public ProgressDialogHelper(Context context) {
        dialog = KProgressHUD.create(context)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setAutoDismiss(true)
                .setAnimationSpeed(1)
                .setDimAmount(0.5f);
    }

    /**
     * The context argument is not used; the HUD shown is the one built in the constructor.
     */
    public void show(Context context) {
        if (dialog != null) {
            dialog.show();
        }
    }

    public void dismiss(Context context) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
