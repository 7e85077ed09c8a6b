package com.lanvevan.alu.fragments

/**
 * Only delegates to fragment.startPlayer and keeps no state of its own.
 */
class PlayerStartCoroutine(private val fragment: CategoryContentFragment) {
    fun run() {
        fragment.startPlayer()
    }
}
