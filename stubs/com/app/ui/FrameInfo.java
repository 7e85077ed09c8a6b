package com.app.ui;

/**
 * Stand-in for com.app.ui.FrameInfo, absent from the first commit: the background TextStyleBuilder stores
 * and reads back. The package calls none of its members.
 */
public class FrameInfo {
}
