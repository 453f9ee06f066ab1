/*
 * Describes one news article: id, title, publisher and program are required, while the text, date
 * and relation fields may be null. The image and audio lists are non-null but may be empty.
 */
package se.sr.repor2.api.models.v3

import android.net.Uri
import java.util.Date

data class NewsArticleEntity(
    val id: Int,
    val htmlUrl: Uri?,
    val title: String,
    val description: String?, // Description of article
    val body: String?,
    val publisher: String,
    val theme: String?,
    val entry: String?,
    val publishDate: Date?,
    val program: EmbeddedProgramEntity,
    val images: List<ImagesEntity>,
    val audios: List<AudiosEntity>,
    val relations: RelationEntity?
)
