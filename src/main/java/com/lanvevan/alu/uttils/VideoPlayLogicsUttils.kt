/*
 * Declares an empty class with no members, constructor arguments or behavior.
 */
package com.lanvevan.alu.uttils

class VideoPlayLogicsUttils
