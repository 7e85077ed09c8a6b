package com.lanvevan.alu.fragments

/**
 * Only delegates to fragment.playVideoPlayer and keeps no state of its own.
 */
class PlayerStartCoroutine(private val fragment: CategoryContentFragment) {
    fun run() {
        fragment.playVideoPlayer()
    }
}
