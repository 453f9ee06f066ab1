/*
 * One news article for the app: its text fields and relations may be null, but id, program and
 * both lists never are.
 */
package se.sr.repo.models.news

data class NewsArticleModel(
    val id: Int,
    val htmlUrl: String?,
    val title: String?,
    val description: String?,
    val body: String?,
    val publisher: String?,
    val theme: String?,
    val publishDate: String?,
    val program: ProgramModel,
    val images: List<ImagesModel>,
    val audios: List<AudiosModel>,
    val relations: RelatedArticlesModel?,
)
