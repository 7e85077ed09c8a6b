/*
 * Receives the outcome of a session-token request: success or failure.
 */
package com.lanvevan.alu.session

interface SessionRequestPresenter {
    fun createSessionSuccessful()
    fun createSessionFail()
}
