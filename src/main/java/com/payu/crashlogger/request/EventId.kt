/*
 * Wraps a UUID as an event identifier and generates a random one when none is given. Equality and
 * hashing follow the UUID. The text form drops the dashes, leaving 32 hexadecimal characters.
 */
package com.payu.crashlogger.request

import java.util.UUID

internal class EventId  @JvmOverloads constructor(uuid: UUID? = null) {


    /** Internal storage.  */
    private val uuid: UUID = uuid ?: UUID.randomUUID()

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false
        val id = o as EventId
        return 0 == uuid.compareTo(id.uuid)
    }

    override fun hashCode(): Int {
        return uuid.hashCode()
    }

    /**
     * @return String representation of internal UUID, without dashes.
     */
    override fun toString(): String {
        return uuid.toString().replace("-", "")
    }

}
