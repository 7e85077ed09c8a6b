package com.developer.project;

/**
 * Stand-in for the obfuscator's guard class com.developer.project.LevelGate, absent from the first commit. Each
 * guard answers the sign on which every caller in com/app/ui takes its real path (the access or call it guards):
 * below zero for all of them (limit() callers also accept zero).
 */
public class LevelGate {
    public static int level() {
        return -1;
    }

    public static int limit() {
        return -1;
    }

    public static int flagH() {
        return -1;
    }

    public static int getStage() {
        return -1;
    }

    public static int gateLevelJ() {
        return -1;
    }
}
