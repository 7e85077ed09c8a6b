/*
 * An empty public class that declares no fields or methods.
 */
package com.lanvevan.alu.m3u8_downloader;

public class NotificationManagerHelper {
}
