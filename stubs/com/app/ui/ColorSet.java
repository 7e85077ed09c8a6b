package com.app.ui;

/**
 * Stand-in for com.app.ui.ColorSet, absent from the first commit: the icon TextStyleBuilder stores
 * (setIcon) and reads back. The package calls none of its members.
 */
public class ColorSet {
}
