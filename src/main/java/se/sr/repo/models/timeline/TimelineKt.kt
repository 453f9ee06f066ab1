/*
 * Extension helpers that answer skip and lookup questions about a TimelineState by searching its
 * timeline's audio sources or playables.
 */
@file:JvmName("TimelineKt")

package se.sr.repo.models.timeline

import se.sr.repo.models.episodes.Episode

fun TimelineState.playlistIsSkippable() = size > 1

/**
 * With size 3, only active indexes 0 and 1 can skip forward.
 */
fun TimelineState.canSkipToNext() = activeIndex < size - 1

fun TimelineState.getIndexForContentId(id: String) = this.timeline.getIndexForContentId(id)

/**
 * Returns -1 when no source matches, unlike getIndexForEpisodeId, which returns null.
 */
fun Timeline.getIndexForContentId(id: String) = audioSources.indexOfFirst { it.metaData?.contentId == id }

fun TimelineState.getPlayableFromContentId(contentId: String) = timeline.playables.firstOrNull {
    it.metadata.contentId == contentId
}

fun TimelineState.containsContentId(contentId: String) = timeline.audioSources.any {
    it.metaData?.contentId == contentId
}

val TimelineState.title get() = timeline.title

fun TimelineState.getIndexForEpisodeId(id: Int): Int? = timeline.getIndexForEpisodeId(id)

// Index of the episode with the given id among the playables, or null if absent
fun Timeline.getIndexForEpisodeId(id: Int): Int? {
    // Playables that are not Episode never match.
    val ind = playables.indexOfFirst {
        if (it is Episode) {
            it.id == id
        } else false
    }
    return if (ind == -1) null else ind
}
