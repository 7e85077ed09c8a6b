/*
 * Declares a subclass that inherits every behaviour of FreeFormWindowActivity unchanged.
 */
package com.torvenix.appcloner.classes.freeform;

public class FreeFormWindowActivity2 extends FreeFormWindowActivity {
}
