/*
 * Declares a public class with no fields or methods.
 */
package com.lanvevan.alu.uttils;

public class SaveState {
}
