// Stand-in for MoEngage com.moengage.core.internal.model.CoreConfig (the MoEngage SDK is not served): the core config type the bundled LocalRepository names; nothing in the project reads a member of it.
package com.moengage.core.internal.model

class CoreConfig
