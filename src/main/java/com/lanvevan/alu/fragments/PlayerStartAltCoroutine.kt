package com.lanvevan.alu.fragments

/**
 * Same as PlayerStartCoroutine: it only calls fragment.playVideoPlayer.
 */
class PlayerStartAltCoroutine(private val fragment: CategoryContentFragment) {
    fun run() {
        fragment.playVideoPlayer()
    }
}
