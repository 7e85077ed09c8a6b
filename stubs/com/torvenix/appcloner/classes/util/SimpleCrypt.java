package com.torvenix.appcloner.classes.util;

/**
 * Stand-in for App Cloner's class com.torvenix.appcloner.classes.util.SimpleCrypt, which no registry
 * serves. It neither encrypts nor decrypts: both members hand back their input unchanged.
 */
public class SimpleCrypt {
    public byte[] encrypt(byte[] data) {
        return data;
    }

    public byte[] decrypt(byte[] data) {
        return data;
    }
}
