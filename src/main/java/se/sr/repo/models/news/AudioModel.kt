package se.sr.repo.models.news

/**
 * One playable variant of an article audio; type is the format name (mp3, aac).
 */
data class AudioModel(
    val url: String,
    val bitrate: Int,
    val type: String,
)
