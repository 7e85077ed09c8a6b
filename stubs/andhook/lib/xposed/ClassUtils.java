package andhook.lib.xposed;

import java.util.ArrayList;

/**
 * Stand-in for the AndHook hook framework's class andhook.lib.xposed.ClassUtils (its copy of Apache
 * Commons Lang's ClassUtils), which no registry serves. Only the members the bundled code calls,
 * each handed to commons-lang3's ClassUtils.
 */
public class ClassUtils {
    public static boolean isAssignable(Class[] classArray, Class[] toClassArray, boolean autoboxing) {
        return org.apache.commons.lang3.ClassUtils.isAssignable(classArray, toClassArray, autoboxing);
    }

    public static boolean isAssignable(Class cls, Class toClass, boolean autoboxing) {
        return org.apache.commons.lang3.ClassUtils.isAssignable(cls, toClass, autoboxing);
    }

    public static String getShortClassName(Class cls) {
        return org.apache.commons.lang3.ClassUtils.getShortClassName(cls);
    }

    public static String getShortCanonicalName(String canonicalName) {
        return org.apache.commons.lang3.ClassUtils.getShortCanonicalName(canonicalName);
    }

    public static String getSimpleName(Class cls) {
        return org.apache.commons.lang3.ClassUtils.getSimpleName(cls);
    }

    public static String getPackageCanonicalName(String canonicalName) {
        return org.apache.commons.lang3.ClassUtils.getPackageCanonicalName(canonicalName);
    }

    public static String getPackageName(Class cls) {
        return org.apache.commons.lang3.ClassUtils.getPackageName(cls);
    }

    public static String getPackageName(String className) {
        return org.apache.commons.lang3.ClassUtils.getPackageName(className);
    }

    public static ArrayList getAllInterfaces(Class cls) {
        return cls == null ? null : new ArrayList<>(org.apache.commons.lang3.ClassUtils.getAllInterfaces(cls));
    }

    public static boolean isPrimitiveWrapper(Class type) {
        return org.apache.commons.lang3.ClassUtils.isPrimitiveWrapper(type);
    }

    public static Class wrapperToPrimitive(Class cls) {
        return org.apache.commons.lang3.ClassUtils.wrapperToPrimitive(cls);
    }

    public static Class getClass(String className, boolean initialize) throws ClassNotFoundException {
        return org.apache.commons.lang3.ClassUtils.getClass(className, initialize);
    }
}
