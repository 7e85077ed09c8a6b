/*
 * Declares an empty public class BR with no fields or methods.
 */
package com.lanvevan.alu;

public class BR {
}
