package com.app.ui;

import android.graphics.Paint;
import android.graphics.Shader;

/**
 * Stand-in for the obfuscator's helper com.app.ui.PaintSupport, absent from the first commit: each member does the
 * plain member access or call its callers route through it. Its guard flagBase() answers the sign on which every
 * caller in com/app/ui takes its real path (ShadowDrawable.getPaint, through defaultSizeChecked,
 * getDefaultSize and defaultSizeGuarded): below zero.
 */
public class PaintSupport {
    public static int flagBase() {
        return -1;
    }

    public static Shader applyShader(Object paint, Object shader) {
        return ((Paint) paint).setShader((Shader) shader);
    }
}
