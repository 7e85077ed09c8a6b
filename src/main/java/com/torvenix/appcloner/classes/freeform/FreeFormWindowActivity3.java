/*
 * Declares another subclass that adds nothing to FreeFormWindowActivity's inherited behaviour.
 */
package com.torvenix.appcloner.classes.freeform;

public class FreeFormWindowActivity3 extends FreeFormWindowActivity {
}
