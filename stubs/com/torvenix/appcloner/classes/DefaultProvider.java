package com.torvenix.appcloner.classes;

import android.content.ContentProvider;

/**
 * Stand-in for App Cloner's content provider com.torvenix.appcloner.classes.DefaultProvider, which
 * no registry serves. The bundled code only calls its getContext(), which ContentProvider holds.
 */
public abstract class DefaultProvider extends ContentProvider {
}
