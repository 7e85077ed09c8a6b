package com.lanvevan.alu.fragments

fun playVideoRefreshOneCoroutine(
    fragment: TabHomeFragment
) {
    // Only delegates to playVideoPlayer on the fragment.
    fragment.playVideoPlayer()

}
