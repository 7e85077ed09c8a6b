package android.media;

/**
 * Stand-in for the obfuscator's guard class
 * android.media._u6e1u6e6u6e4u6e0, which the bundled hook and app-cloner
 * code calls and which no registry serves. Its one member answers the sign on which
 * every caller in com/torvenix and andhook/lib/xposed takes its real path (the call it guards): above zero.
 */
public class _u6e1u6e6u6e4u6e0 {
    public static int _\u06df\u06e2\u06e8\u06e5\u06e1() {
        return 1;
    }
}
