/*
 * Holds one parsed article: text, byline, theme and audio are nullable and may be missing, while
 * the other fields are typed non-null.
 */
package se.sr.repor2.api.models.app

import android.net.Uri

import java.util.Date

data class ArticleAppApiEntity(
    val id: Int,
    val title: String,
    val text: String?,
    val byline: String?,
    val theme: String?,
    val audio: AudioAppApiEntity?,
    val program: ProgramCompactAppApiEntity,
    val images: List<ImagesEntity>,
    val published: Date,
    val url: Uri,
)
