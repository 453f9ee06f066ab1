/*
 * Turns article models received from the web app into playlist article items for the player,
 * copying each field by name and converting the nested audio with toAudio, where durationInMillis
 * becomes a Duration (1500 gives 1.5 seconds).
 */
package se.sr.android.web.common.jsinterface

import kotlin.time.Duration.Companion.milliseconds

import se.sr.domain.models.player.PlaylistItem

/**
 * Each of the web's quality URLs maps by name.
 */
private fun AudioEntityFromWebView.toAudio() = PlaylistItem.Audio(
    lowQualityUrl = lowQualityUrl,
    mediumQualityUrl = mediumQualityUrl,
    highQualityUrl = highQualityUrl,
    offlineUrl = offlineUrl,
    duration = durationInMillis.milliseconds,
    statKey = statKey,
)

/**
 * Keeps the input's order and size, so an empty list gives an empty list.
 */
fun List<NewsArticleEntityFromWebView>.toPlaylistItemArticleList() =
    this.map {
        // Nullable web fields pass through unchanged, so a missing program or channel stays null
        // here.
        PlaylistItem.OnDemandPlaylistItem.Article(
            id = it.id,
            soundId = it.soundId,
            title = it.title,
            subTitle = it.subTitle,
            audio = it.audio.toAudio(),
            programId = it.programId,
            programName = it.programName,
            programCategoryName = it.programCategoryName,
            channelId = it.channelId,
            channelName = it.channelName,
            imageUrl = it.imageUrl,
            publishTime = it.publishTime,
        )
    }
