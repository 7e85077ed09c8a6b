package com.app.ui;

/**
 * Stand-in for com.app.ui.ChannelOps, absent from the first commit: the adapter TextStyleBuilder stores
 * and reads back. The package calls none of its members.
 */
public class ChannelOps {
}
