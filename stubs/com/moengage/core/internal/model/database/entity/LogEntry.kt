// Stand-in for MoEngage com.moengage.core.internal.model.database.entity.LogEntry (the MoEngage SDK is not served): the log row type the bundled LocalRepository names; nothing in the project reads a member of it.
package com.moengage.core.internal.model.database.entity

class LogEntry
