/*
 * One article from the start data. Its id, URL, title and publish date are required, while its
 * text, image, audio and program are optional.
 */
package se.sr.repo.api.models.startapi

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
