// Stand-in for the password strength meter library's PasswordStrength (com.ybs.passwordstrengthmeter, not served):
// scores a password by length and by the kinds of characters it mixes.
package com.ybs.passwordstrengthmeter;

import android.content.Context;
import android.graphics.Color;

public enum PasswordStrength {
    WEAK("Weak", Color.RED),
    MEDIUM("Moderate", Color.rgb(255, 165, 0)),
    STRONG("Strong", Color.GREEN);

    private final String text;
    private final int color;

    PasswordStrength(String text, int color) {
        this.text = text;
        this.color = color;
    }

    public CharSequence getText(Context context) {
        return text;
    }

    public int getColor() {
        return color;
    }

    /** Under 8 characters is weak; 8 or more with 3 of lower, upper, digit, symbol is strong. */
    public static PasswordStrength calculateStrength(String password) {
        if (password == null || password.length() < 8) return WEAK;
        int kinds = 0;
        if (password.matches(".*[a-z].*")) kinds++;
        if (password.matches(".*[A-Z].*")) kinds++;
        if (password.matches(".*[0-9].*")) kinds++;
        if (password.matches(".*[^a-zA-Z0-9].*")) kinds++;
        if (kinds >= 3) return STRONG;
        return kinds == 2 ? MEDIUM : WEAK;
    }
}
