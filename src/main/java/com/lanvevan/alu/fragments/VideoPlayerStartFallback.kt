/*
 * Starts playback through the fragment's playVideoPlayer, like VideoPlayerStart.
 */
package com.lanvevan.alu.fragments

class VideoPlayerStartFallback internal constructor(private val fragment: ShowFragment) {

    fun start() {
        fragment.playVideoPlayer()
    }
}
