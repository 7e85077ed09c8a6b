package andhook.lib;

/**
 * Stand-in for the AndHook hook framework's class andhook.lib.AndHook, which no registry serves.
 * Only the members the bundled app-cloner code calls; all three are native in AndHook, whose
 * native library is absent, so they throw.
 */
public class AndHook {
    public static Object invoke(int slot, Object receiver, Object... params) {
        throw new UnsupportedOperationException("AndHook's native library is absent");
    }

    public static String getVersionInfo() {
        throw new UnsupportedOperationException("AndHook's native library is absent");
    }

    public static int backup(Class<?> clazz, String name, String signature) {
        throw new UnsupportedOperationException("AndHook's native library is absent");
    }
}
