package com.app.ui;

/**
 * Stand-in for com.app.ui.ProgressRing, absent from the first commit: the ring the page's slide and value
 * animations read back (SlideAnimation/ValueRangeAnimation.frameOf). Only the members the package calls.
 */
public class ProgressRing {
}
