/*
 * A separate subclass reusing all of FreeFormWindowActivity's behaviour, with nothing added.
 */
package com.torvenix.appcloner.classes.freeform;

public class FreeFormWindowActivity4 extends FreeFormWindowActivity {
}
