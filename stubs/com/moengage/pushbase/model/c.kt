// Stand-in for MoEngage com.moengage.pushbase.model.c (the MoEngage SDK is not served): (obfuscated name) the campaign type the bundled PushLocalRepository names; nothing in the project reads a member of it.
package com.moengage.pushbase.model

class c
