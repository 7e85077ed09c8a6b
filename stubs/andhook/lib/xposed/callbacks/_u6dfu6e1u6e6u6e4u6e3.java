package andhook.lib.xposed.callbacks;

/**
 * Stand-in for the obfuscator's guard class
 * andhook.lib.xposed.callbacks._u6dfu6e1u6e6u6e4u6e3, which the bundled hook and app-cloner
 * code calls and which no registry serves. Its one member answers the sign on which
 * every caller in com/torvenix and andhook/lib/xposed takes its real path (the call it guards): above zero.
 */
public class _u6dfu6e1u6e6u6e4u6e3 {
    public static int _\u06e3\u06e3\u06df\u06df\u06e5() {
        return 1;
    }
}
