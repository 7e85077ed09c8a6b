// Stand-in for MoEngage com.moengage.core.internal.model.database.QueryParams (the MoEngage SDK is not served): the columns and where clause of a query (b is the obfuscated name the bundled push migration calls).
package com.moengage.core.internal.model.database

typealias b = QueryParams

class QueryParams(val projection: Array<String>, val whereClause: WhereClause?)
