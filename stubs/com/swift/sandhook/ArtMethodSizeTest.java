package com.swift.sandhook;

/**
 * Stand-in for the SandHook hook framework's class com.swift.sandhook.ArtMethodSizeTest, which no
 * registry serves: an empty static method whose ArtMethod the framework measures.
 */
public class ArtMethodSizeTest {
    public static void method2() {
    }
}
