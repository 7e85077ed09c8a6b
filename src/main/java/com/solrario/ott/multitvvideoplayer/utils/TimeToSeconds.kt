package com.solrario.ott.multitvvideoplayer.utils

import com.lanvevan.alu.uttils.Utils

/**
 * Reads a "H:M:S", "M:S" or "S" duration as whole seconds, as Utils.parseTimeToSeconds does.
 */
object TimeToSeconds {
    @JvmStatic
    fun toSeconds(time: String?): Long {
        return Utils.parseTimeToSeconds(time).toLong()
    }
}
