/*
 * Holds one article as plain values, nesting optional image, audio and program; publishDate stays
 * an unparsed String.
 */
package se.sr.repo.api.models.start

data class StartArticleEntity(
    val id: Int,
    val htmlUrl: String,
    val title: String,
    val description: String?,
    val body: String?,
    val publisher: String?,
    val theme: String?,
    val publishDate: String,
    val image: StartImageEntity?,
    val audio: StartAudioEntity?,
    val program: StartProgramEntity?
)
