package com.torvenix.appcloner.classes;

import android.app.Activity;

/**
 * Stand-in for App Cloner's lock screen com.torvenix.appcloner.classes.PasswordActivity, which no
 * registry serves. The bundled code calls Activity's own members on it and reads sUnlocked
 * (set once the clone's password is entered; nothing here enters one).
 */
public class PasswordActivity extends Activity {
    public static boolean sUnlocked;
}
