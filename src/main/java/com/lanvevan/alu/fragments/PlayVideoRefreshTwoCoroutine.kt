package com.lanvevan.alu.fragments

fun playVideoRefreshTwoCoroutine(
    fragment: TabHomeFragment
) {
    // Does the same as playVideoRefreshOneCoroutine, calling playVideoPlayer.
    fragment.playVideoPlayer()
}
