/*
 * Holds one public, mutable static label string set to "Downloading".
 */
package com.lanvevan.alu.uttils;

public class NotificationTitleHelper {

    public static String downloadingText = "Downloading";

}
