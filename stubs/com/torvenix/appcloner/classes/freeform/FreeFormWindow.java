package com.torvenix.appcloner.classes.freeform;

/**
 * Stand-in for App Cloner's class com.torvenix.appcloner.classes.freeform.FreeFormWindow, which no
 * registry serves. The bundled code only calls onCreate() on a window it is handed; what a window
 * does there is its own.
 */
public abstract class FreeFormWindow {
    public abstract boolean onCreate();
}
