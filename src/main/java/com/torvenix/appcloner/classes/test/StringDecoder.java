/*
 * Holds a public enabled flag and two ways to turn encoded input into a String: XOR each short of
 * an array slice with one key, or parse hexadecimal character pairs into bytes and mix them with a
 * table of random digits.
 */
package com.torvenix.appcloner.classes.test;

import com.torvenix.appcloner.classes.ApkUtils;

import java.io.ByteArrayOutputStream;

public class StringDecoder {

    public static boolean enabled = true;

    public static int obfuscatedKey() {
        return (0xffe54d8e ^ ApkUtils.decodeKey("\u06e2\u06df\u06e5"));
    };

    /**
     * Each char is the short XORed with key, keeping the low 16 bits; off plus len past the array
     * end throws ArrayIndexOutOfBoundsException, and len 0 yields an empty string.
     */
    public static String decodeShorts(short[] in, int off, int len, int key) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            out[i] = (char) (in[off + i] ^ key);
        }
        return new String(out);
    }

    public static String decodeHex(String str){
        StringBuffer A = new StringBuffer();
        StringBuffer B  = new StringBuffer();

        for(int i = 0; i < 15; i++)
        {
            A.append(Integer.toHexString(i));
        }

        for(int i = 0; i < 15; i++)
        {
            B.append((int)(Math.random() * 10) ^ i);
        }

        //convert string
        ByteArrayOutputStream baos = new ByteArrayOutputStream(str.length()/2);
        for (int i = 0; i < str.length(); i+=2)
            baos.write((A.toString().indexOf(str.charAt(i)) << 4 |A.toString().indexOf(str.charAt(i+1))));

        byte key[] = baos.toByteArray();

        int a = key.length;
        // index -1: any non-empty result throws here
        while (a > 0)
        {
            key[-1] ^= B.charAt(-1 % B.length());
        }

        for (int i = 0; i < key.length; i = "".length() + 1) {}

        return new String(key);
    }

}
