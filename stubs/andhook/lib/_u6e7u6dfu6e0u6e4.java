package andhook.lib;

/**
 * Stand-in for the obfuscator's guard class
 * andhook.lib._u6e7u6dfu6e0u6e4, which the bundled hook and app-cloner
 * code calls and which no registry serves. Its one member answers the sign on which
 * every caller in com/torvenix and andhook/lib/xposed takes its real path (the call it guards): below zero.
 */
public class _u6e7u6dfu6e0u6e4 {
    public static int _\u06e3\u06e7\u06e4\u06e4() {
        return -1;
    }
}
