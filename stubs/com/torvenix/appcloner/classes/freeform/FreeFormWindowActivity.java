package com.torvenix.appcloner.classes.freeform;

import android.app.Activity;

/**
 * Stand-in for App Cloner's class com.torvenix.appcloner.classes.freeform.FreeFormWindowActivity,
 * which no registry serves: the activity that the bundled FreeFormWindowActivity2..5 extend.
 */
public class FreeFormWindowActivity extends Activity {
}
