// Stand-in for MoEngage com.moengage.core.internal.model.database.WhereClause (the MoEngage SDK is not served): a selection with its arguments.
package com.moengage.core.internal.model.database

class WhereClause(val selection: String, val selectionArgs: Array<String>)
