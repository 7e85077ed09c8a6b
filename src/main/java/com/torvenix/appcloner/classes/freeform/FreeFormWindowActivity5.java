/*
 * One more empty subclass inheriting FreeFormWindowActivity's behaviour as is.
 */
package com.torvenix.appcloner.classes.freeform;

public class FreeFormWindowActivity5 extends FreeFormWindowActivity {
}
