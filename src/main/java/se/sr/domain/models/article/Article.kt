/*
 * Holds one article's data: required title, publisher, publish date and program, plus optional
 * share link, description, byline, theme, image and audio.
 */
package se.sr.domain.models.article

import android.net.Uri
import se.sr.domain.models.Audio
import se.sr.domain.models.Image
import java.util.Date

data class Article(
    val id: Int,
    val shareUrl: Uri?,
    val title: String,
    val description: String?,
    val byline: String?,
    val publisher: String,
    val theme: String?,
    val publishDate: Date,
    val programId: Int,
    val programName: String,
    val image: Image?,
    val audio: Audio?,
)
