/*
 * Configures the activity's player view for one playback session and then reinitializes it. The
 * inputs are the constructor values, the activity's content details and the first player entry of
 * the app controller response. run() reads activity state (trailer flag, cast request, stream URL,
 * user session, related content list, saved position) and passes titles, sprite, subtitles,
 * pre-roll ad, genre, age group, series or movie mode, rental, resume and listener settings to the
 * player in one pass. It writes back to the activity: preRollPlayed when an ad branch qualifies,
 * and pendingProgress, which is reset to 0 after reinitializePlayer.
 */
package com.lanvevan.alu.activities

import android.content.res.Configuration
import android.text.TextUtils
import com.lanvevan.alu.apirequest.ApiRequestHelper
import com.lanvevan.alu.model.model.controller.AppControllerResponse
import com.lanvevan.alu.uttils.Tracer
import com.lanvevan.alu.uttils.Utils
import com.solrario.ott.multitvvideoplayer.BalajiVideoPlayer
import com.solrario.ott.multitvvideoplayer.utils.StreamType

/**
 * genreNames and isWebSeries are vars that run() overwrites. genreNames is appended to, so a
 * non-empty value passed in keeps its text and gets the content genres added after it. A second
 * run() on the same instance appends the genres again.
 */
class VideoPlayerSetupCoroutine(
    private val activity: ContentDetailActivity,
    private val programName: String?,
    private val seasonName: String?,
    private val seriesName: String?,
    private val videoUrl: String?,
    private val contentId: String?,
    private val response: AppControllerResponse,
    private var genreNames: String,
    private val ageGroup: String?,
    private val defaultAgeGroup: String?,
    private var isWebSeries: Boolean,
    private val webSeriesFlag: String?,
    private val isFree: Boolean,
    private val accessType: String?,
    private val resumeEnabled: Boolean,
    private val hasResumePosition: Boolean
) {

    fun run() {
        val binding = activity.binding
        val balajiVideoPlayer: BalajiVideoPlayer = binding.styledPlayerView
        // Trailers get the fixed program name "Trailer", and programName is not used.
        if (activity.isTrailer) {
            balajiVideoPlayer.setProgramName("Trailer")
        } else {
            balajiVideoPlayer.setProgramName(programName)
        }

        // With both names present they are joined by a space, so "S" and "Season 1" give "S Season
        // 1". With one present, that one is used alone. With neither, the player's value is never
        // set here.
        if (!seasonName.isNullOrEmpty() || !seriesName.isNullOrEmpty()) {
            if (!seriesName.isNullOrEmpty() && !seasonName.isNullOrEmpty()) {
                balajiVideoPlayer.setSeriesAndSeasonName("$seriesName $seasonName")
            } else if (!seasonName.isNullOrEmpty()) {
                balajiVideoPlayer.setSeriesAndSeasonName(seasonName)
            } else if (!seriesName.isNullOrEmpty()) {
                balajiVideoPlayer.setSeriesAndSeasonName(seriesName)
            }
        }

        // sprite_url is null-checked before its web field is read, and an empty web URL leaves the
        // sprite unset.
        if (activity.contentDetails.content.sprite_url != null) {
            val spriteWeb = activity.contentDetails.content.sprite_url.web
            if (!spriteWeb.isNullOrEmpty()) {
                balajiVideoPlayer.setSpriteImageUrl(spriteWeb)
            }
        }


        balajiVideoPlayer.setChromeCastStatus(activity.isCastRequested)
        balajiVideoPlayer.setVideoType(activity.isTrailer)

        // Handle orientation for landscape
        val orientation: Int = activity.resources.configuration.orientation
        // Orientation is read once, when run() executes, so a later rotation is not reflected
        // unless run() is called again.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            balajiVideoPlayer.setLandscapeMode(true)
        } else {
            balajiVideoPlayer.setLandscapeMode(false)
        }

        // From here on, this local shadows the seriesName property. It is filled only from
        // series_title in the web series branch, so a trailer title there starts with an empty
        // name when series_title is empty.
        var seriesName = ""
        Tracer.trace("VIDEO URL:::", "" + videoUrl)

        // Set video duration for sprite thumbnails
        if (activity.contentDetails.content.duration != null) {
            if (!TextUtils.isEmpty(activity.contentDetails.content.duration)) {
                // The duration string is converted to seconds by Utils.parseTimeToSeconds. The
                // same conversion is repeated later for the resume check.
                val totalDuration = Utils.parseTimeToSeconds(activity.contentDetails.content.duration)
                balajiVideoPlayer.setSpriteImageThumbnailMaxLine(totalDuration)
            }
        }

        balajiVideoPlayer.setContentType(StreamType.VOD)
        balajiVideoPlayer.setContentId(contentId)

        // The subtitle list is passed only when it is non-null and has at least one entry.
        if (activity.contentDetails.content.subtitle != null) {
            if (activity.contentDetails.content.subtitle.size != 0) {
                balajiVideoPlayer.setSubtitleVideoUri(activity.contentDetails.content.subtitle)
            }
        }
        // Set image URL
        if (!TextUtils.isEmpty(
                activity.currentStreamUrl)
        ) {
            balajiVideoPlayer.setImageUrl(activity.currentStreamUrl)
        }
        // Only the first player entry is read. A present but empty player list skips the ad setup.
        if (response.player?.firstOrNull()?.google_ads != null &&
            response.player?.get(0)?.google_ads?.isAllow == 1
        ) {
            // The firstOrNull check above has already confirmed that entry 0 exists, so these
            // get(0) calls run on a non-empty list.
            val subscriber: Int? = response.player?.get(0)?.google_ads?.subscriber
            val guest: Int? = response.player?.get(0)?.google_ads?.guest
            val registered: Int? = response.player?.get(0)?.google_ads?.registered
            // When all three audience flags are 1, the first ad tag URL is used for every viewer,
            // with no session or trailer check. preRollPlayed becomes true even when ad_tag is
            // missing or its URL is empty.
            if (subscriber != null && subscriber == 1 && registered != null && registered == 1 && guest != null && guest == 1) {
                if (activity.contentDetails.content.ad_tag != null &&
                    activity.contentDetails.content.ad_tag.size != 0
                ) {
                    if (!TextUtils.isEmpty(
                            activity.contentDetails.content.ad_tag.get(0).url
                        )
                    ) {
                        balajiVideoPlayer.setPreRollAdUrl(
                            activity.contentDetails.content.ad_tag.get(0).url
                        )
                    }
                }
                activity.preRollPlayed = true
            } else {
                // Otherwise the flag that matches the session decides. An active subscription uses
                // subscriber, a login without one uses registered, and anyone else uses guest. The
                // subscription check comes first, so a subscribed, logged-in user is judged only
                // by the subscriber flag.
                val userSession = activity.userSession
                if (userSession.isSubscriptionActive) {
                    if (!activity.isTrailer) {
                        if (activity.contentDetails.content.ad_tag != null &&
                            activity.contentDetails.content.ad_tag.size != 0
                        ) {
                            val `val`: Int? = response.player?.get(0)?.google_ads?.subscriber
                            if (`val` != null && `val` == 1) {
                                val adUrlTag: String? =
                                    activity.contentDetails.content.ad_tag.get(0).url
                                if (adUrlTag != null) {
                                    if (!TextUtils.isEmpty(adUrlTag)) {
                                        balajiVideoPlayer.setPreRollAdUrl(adUrlTag)
                                    }
                                }
                                // In this branch preRollPlayed is set only when ad_tag has entries
                                // and the flag is 1, even if the URL itself is null or empty.
                                activity.preRollPlayed = true
                            }
                        }
                    }
                } else if (activity.userSession.isLoggedIn) {
                    if (!activity.isTrailer) {
                        if (activity.contentDetails.content.ad_tag != null &&
                            activity.contentDetails.content.ad_tag.size != 0
                        ) {
                            val `val`: Int? = response.player?.get(0)?.google_ads?.registered
                            if (`val` != null && `val` == 1) {
                                val adUrlTag: String? =
                                    activity.contentDetails.content.ad_tag.get(0).url
                                if (adUrlTag != null) {
                                    if (!TextUtils.isEmpty(adUrlTag)) {
                                        balajiVideoPlayer.setPreRollAdUrl(adUrlTag)
                                    }
                                }
                                activity.preRollPlayed = true
                            }
                        }
                    }
                } else {
                    // Unlike the subscriber and registered branches, the guest branch has no
                    // trailer check, so a trailer can also get the guest pre-roll.
                    val `val`: Int? = response.player?.get(0)?.google_ads?.guest
                    if (`val` != null && `val` == 1 && activity.contentDetails.content.ad_tag != null && activity.contentDetails.content.ad_tag.size > 0) {
                        val adUrlTag: String? = activity.contentDetails.content.ad_tag.get(0).url
                        if (adUrlTag != null && !TextUtils.isEmpty(adUrlTag)) {
                            balajiVideoPlayer.setPreRollAdUrl(adUrlTag)
                        }
                        activity.preRollPlayed = true
                    }
                }
            }
        }

        // Set genre
        if (activity.contentDetails.content.genre != null) {
            if (activity.contentDetails.content.genre.size != 0) {
                // Names are joined with " , ". Starting from an empty genreNames, genres Drama and
                // Comedy give "Drama , Comedy".
                for (i in 0..activity.contentDetails.content.genre.size - 1) {
                    if (TextUtils.isEmpty(genreNames)) {
                        genreNames =
                            activity.contentDetails.content.genre.get(i).genre_name
                    } else {
                        genreNames =
                            genreNames + " , " + activity.contentDetails.content.genre.get(
                                i
                            ).genre_name
                    }
                }
            }
        }

        // Set age group
        if (!ageGroup.isNullOrEmpty()) {
            // ageGroup takes priority over defaultAgeGroup. If both are null or empty, the age
            // group is not set.
            balajiVideoPlayer.setAgeGroup(ageGroup)
        } else if (!defaultAgeGroup.isNullOrEmpty()) {
            balajiVideoPlayer.setAgeGroup(defaultAgeGroup)
        }

        // Set genre
        if (!TextUtils.isEmpty(genreNames)) {
            balajiVideoPlayer.setGenure(genreNames)
        }

        // The constructor value of isWebSeries is replaced here, and only a flag exactly equal to
        // "1" counts as a web series.
        isWebSeries = !webSeriesFlag.isNullOrEmpty() && webSeriesFlag == "1"

        // Set series/movie specific settings
        if (isWebSeries) {
            val seasonNumber = activity.contentDetails.content.season_number
            val episodeNumber = activity.contentDetails.content.episode_number
            val seriesTitle = activity.contentDetails.content.series_title
            if (!seriesTitle.isNullOrEmpty()) {
                // series_title is copied into the local seriesName only when non-empty; otherwise
                // the local stays "".
                seriesName = "" + seriesTitle
            }
            balajiVideoPlayer.setWebSeriesEnable(isWebSeries, isFree, accessType)
            if (activity.isTrailer) {
                val seasonTitle = "$seriesName ${activity.contentDetails.content.season_title}"
                balajiVideoPlayer.setContentTitle(seasonTitle)
                balajiVideoPlayer.setNpawTitle(seasonTitle)
                balajiVideoPlayer.setEpisodeMode(false)
                balajiVideoPlayer.setContentRepeatModeEnabled(false)
            } else {
                balajiVideoPlayer.setEpisodeMode(true)
                balajiVideoPlayer.setNpawTitle(
                    activity.contentDetails.content.title
                )
                // Built from season number, episode number and title, so 1, 3 and "Pilot" give "1
                // 3 : Pilot".
                val episodeTitle = "$seasonNumber $episodeNumber : ${
                    activity.contentDetails.content.title
                }"
                balajiVideoPlayer.setContentTitle(episodeTitle)
            }
        } else {
            // Outside web series, end status is true only for content that is not free and whose
            // accessType is exactly "paid".
            if (!isFree && accessType == "paid") {
                balajiVideoPlayer.setVideoEndStatus(true, isFree, accessType)
            } else {
                balajiVideoPlayer.setVideoEndStatus(false, isFree, accessType)
            }
            // isContentLocked is compared to true, so a null result takes the replay-flag
            // branch.
            if (activity.isContentLocked == true) {
                // Locked content always gets repeat mode on. Other content takes its setting from
                // Utils.isRePlayEnabled on the replay field.
                balajiVideoPlayer.setContentRepeatModeEnabled(true)
            } else {
                balajiVideoPlayer.setContentRepeatModeEnabled(Utils.isRePlayEnabled(activity.contentDetails.content.replay))
            }
            balajiVideoPlayer.setContentTitle(activity.contentDetails.content.title)
            balajiVideoPlayer.setNpawTitle(
                activity.contentDetails.content.title
            )
        }

        // Rental status, only set for trailers
        if (activity.isTrailer) {
            // Only a trailer with rental greater than 0 reports rental content as true.
            // Non-trailers always pass false. isContentLocked is passed through in every case.
            if (activity.contentDetails.content.rental > 0) {
                balajiVideoPlayer.setRentalContentStatus(true, activity.isContentLocked)
            } else {
                balajiVideoPlayer.setRentalContentStatus(false, activity.isContentLocked)
            }
        } else {
            balajiVideoPlayer.setRentalContentStatus(false, activity.isContentLocked)
        }

        // Set player configurations
        balajiVideoPlayer.setKeyToken(ApiRequestHelper.AUTH_TOKEN)
        // videoUrl becomes the content file path; the auth token is set just before it.
        balajiVideoPlayer.setContentFilePath(videoUrl)
        // The activity is registered as both the pause/play listener and the general SDK listener,
        // so it must implement both listener types.
        balajiVideoPlayer.setSolraRioVideoPlayerPausePlaySdkListener(
            activity
        )
        balajiVideoPlayer.setSolraRioVideoPlayerSdkListener(activity)

        // Handle resume functionality
        var currentPositionVal = activity.currentPosition

        // Show episode buttons for group content in landscape mode
        if (activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE && !activity.isTrailer) {
            // Episode buttons appear only in landscape, for a non-trailer whose is_group is
            // exactly "1". Every other path, including null or empty is_group, hides them.
            if (activity.contentDetails.content.is_group != null) {
                if (!TextUtils.isEmpty(activity.contentDetails.content.is_group)) {
                    if (activity.contentDetails.content.is_group == "1") {
                        // When is_group is "1" in landscape for a non-trailer, episode buttons need at
                        // least two related
                        // items.
                        if (activity.contentList.size > 1) {
                            // A contentList with one item or none hides the buttons even for
                            // grouped content.
                            balajiVideoPlayer.showEpisodeButtons()
                        } else {
                            balajiVideoPlayer.hideEpisodeButtons()
                        }
                        balajiVideoPlayer.setImportButtonShown(activity.importBtnShow)
                    } else {
                        balajiVideoPlayer.hideEpisodeButtons()
                    }
                } else {
                    balajiVideoPlayer.hideEpisodeButtons()
                }
            } else {
                balajiVideoPlayer.hideEpisodeButtons()
            }
        } else {
            balajiVideoPlayer.hideEpisodeButtons()
        }

        // Handle resume position
        if (!activity.isTrailer && resumeEnabled && hasResumePosition) {
            if (!TextUtils.isEmpty(currentPositionVal.toString())) {
                // The conversion sits outside the try, so only a failure while reading the
                // duration falls back to the catch below.
                val positionInt = currentPositionVal.toString().toInt()
                try {
                    val totalDuration = Utils.parseTimeToSeconds(
                        activity.contentDetails.content.duration
                    )

                    // Within the last minute of the content the position is set without resuming
                    val calculatedPos = positionInt + 60
                    // With a duration of 1800 s, position 1750 gives 1810, which is above 1800, so
                    // the flag is false. Position 1700 gives 1760, which is within the duration,
                    // so the flag is true.
                    if (calculatedPos > totalDuration) {
                        balajiVideoPlayer.setResumePosition(positionInt, false)
                    } else {
                        balajiVideoPlayer.setResumePosition(positionInt, true)
                    }
                } catch (e: Exception) {
                    // If the duration cannot be parsed, the saved position is used with the flag
                    // true, the same as a position well before the end.
                    balajiVideoPlayer.setResumePosition(positionInt, true)
                }
            }
        } else {
            // Start from beginning
            balajiVideoPlayer.setResumePosition(0, false)
        }

        // Initialize the player
        activity.binding.styledPlayerView.reinitializePlayer()

        // Reset pending progress
        activity.pendingProgress = 0
    }
}
