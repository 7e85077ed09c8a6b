/*
 * Declares the single call that starts a session-token request.
 */
package com.lanvevan.alu.session

interface SessionRequestListener {
    fun createSession()
}
