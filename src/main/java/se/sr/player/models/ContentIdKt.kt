/*
 * Converts between slash-separated content id strings of the form type/id/soundId and ContentId
 * values. asContentIdString builds the same layout from a value.
 */
package se.sr.player.models

import se.sr.player.models.AudioSource.Type

fun String.asContentIdOrNull(): ContentId? {
    // type/id/soundId
    val parts = this.split("/")

    // A string with fewer than two segments, such as "LIVE", returns null.
    if (parts.size < 2) {
        return null
    }

    // An unknown type segment makes valueOf throw, and a non-numeric id makes toInt throw.
    val type = Type.valueOf(parts[0])
    return when (type) {
        Type.ONDEMAND -> {
            // "ONDEMAND/5" returns null, while "ONDEMAND/5/9" gives id 5 and soundId 9.
            val soundId = parts.getOrNull(2) ?: return null
            ContentId.OnDemandContentId(
                parts[1].toInt(),
                soundId.toInt()
            )
        }
        Type.ARTICLE -> {
            ContentId.NewsContentId(parts[1].toInt())
        }
        Type.LIVE -> {
            ContentId.ContinuousContentId(parts[1].toInt())
        }
    }
}

fun ContentId.asContentIdString(): String {
    return when (this) {
        is ContentId.OnDemandContentId -> "${type}/${id}/${soundId}"
        is ContentId.ContinuousContentId -> "${type}/${id}"
        is ContentId.NewsContentId -> "${type}/${id}"
    }
}
