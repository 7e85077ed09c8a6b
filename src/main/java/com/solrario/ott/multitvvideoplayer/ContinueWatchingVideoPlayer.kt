package com.solrario.ott.multitvvideoplayer

import android.content.Context
import android.util.AttributeSet

/**
 * The continue-watching screen's player: the detail player, resumed where the user stopped.
 */
class ContinueWatchingVideoPlayer(context: Context, attrs: AttributeSet?) : BalajiVideoPlayer(context, attrs)
