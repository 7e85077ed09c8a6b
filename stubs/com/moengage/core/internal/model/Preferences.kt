// Stand-in for MoEngage com.moengage.core.internal.model.Preferences (the MoEngage SDK is not served): the stored preferences type the bundled LocalRepository names; nothing in the project reads a member of it.
package com.moengage.core.internal.model

class Preferences
