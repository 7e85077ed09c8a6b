/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.lanvevan.alu;

public class DataBindingTriggerClass {
}
