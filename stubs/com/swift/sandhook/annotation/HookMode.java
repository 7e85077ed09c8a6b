package com.swift.sandhook.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for the SandHook hook framework's annotation com.swift.sandhook.annotation.HookMode,
 * which no registry serves. Only value(), which the bundled app-cloner code reads.
 */
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface HookMode {
    int value() default 0;
}
