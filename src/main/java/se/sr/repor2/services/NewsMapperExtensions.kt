/*
 * Converts network entities from two API shapes, the v3 news models and the app models, into
 * domain Article, Audio, Image, ArticleCollection, headline and Genre objects. The internal entry
 * points unwrap each response's data and map its items, while private helpers convert nested
 * images, audios and their variants. An entry missing a required field (publish date, url or
 * numeric id) is logged to Crashlytics and becomes null. The list mappers then drop it with
 * mapNotNull, so one bad entry shortens a list instead of failing it.
 */
package se.sr.repor2.services

import com.google.firebase.crashlytics.FirebaseCrashlytics
import se.sr.domain.models.Audio
import se.sr.domain.models.Image
import se.sr.domain.models.Size
import se.sr.domain.models.article.Article
import se.sr.domain.models.article.ArticleCollection
import se.sr.domain.models.article.ArticleCollectionHeadline
import se.sr.domain.models.article.Genre
import se.sr.repor2.api.models.app.ArticleAppApiEntity
import se.sr.repor2.api.models.app.AudioAppApiEntity
import se.sr.repor2.api.models.app.AudioVariantAppApiEntity
import se.sr.repor2.api.models.app.GenreItem
import se.sr.repor2.api.models.app.GenreResponse
import se.sr.repor2.api.models.v3.AudioTypeEntity
import se.sr.repor2.api.models.v3.AudioVariantEntity
import se.sr.repor2.api.models.v3.AudiosEntity
import se.sr.repor2.api.models.v3.ImageVariantEntity
import se.sr.repor2.api.models.v3.ImagesEntity
import se.sr.repor2.api.models.v3.NewsArticleCollectionsResponse
import se.sr.repor2.api.models.v3.NewsArticleEntity
import se.sr.repor2.api.models.v3.NewsArticleResponse
import se.sr.repor2.api.models.v3.NewsCollectionEntity
import se.sr.repor2.api.models.v3.NewsCollectionsResponse
import se.sr.repor2.api.models.v3.NewsRelatedResponse
import se.sr.repor2.services.util.asImage
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal fun NewsArticleResponse.asArticle(): Article? {
    return data.asArticle()
}

internal fun NewsCollectionsResponse.asArticleCollectionHeadlines(): List<ArticleCollectionHeadline> {
    return data.items.mapNotNull { it.asArticleCollectionHeadlines() }
}

internal fun NewsArticleCollectionsResponse.asArticles(): List<Article> {
    return data.items.mapNotNull { it.asArticle() }
}

/**
 * Duration arrives as whole seconds, so 90 becomes a Duration of 1m 30s; variants without a url
 * are left out.
 */
private fun AudiosEntity.asAudio(): Audio {
    return Audio(
        id = id,
        statkey = statkey,
        duration = duration.toDuration(DurationUnit.SECONDS),
        variants = variants.mapNotNull { it.asVariant() }
    )
}

/**
 * A variant without a url is logged and returned as null for the caller's mapNotNull to skip.
 */
private fun ImageVariantEntity.asVariant(): Image.Variant? {
    if (url == null) {
        FirebaseCrashlytics.getInstance().log("Could not serialize ImageVariantEntity")
        return null
    }
    return Image.Variant(
        url = url,
        size = Size(
            width = width,
            height = height
        )
    )
}

/**
 * Only the first image and first audio are kept, and an empty list gives null for that field.
 * Without a publish date the whole article is logged and dropped.
 */
private fun NewsArticleEntity.asArticle(): Article? {
    if (publishDate == null) {
        FirebaseCrashlytics.getInstance().log("Could not serialize NewsArticleEntity")
        return null
    }
    return Article(
        id = id,
        shareUrl = htmlUrl,
        title = title,
        description = description,
        byline = body,
        publisher = publisher,
        theme = theme,
        publishDate = publishDate,
        programId = program.id,
        programName = program.name,
        image = images.firstOrNull()?.asArticleImage(),
        audio = audios.firstOrNull()?.asAudio()
    )
}

internal fun NewsCollectionEntity.asArticleCollectionHeadlines(): ArticleCollectionHeadline? {
    return ArticleCollectionHeadline(
        id = (url?.lastPathSegment ?: run {
            FirebaseCrashlytics.getInstance().log("Could not serialize NewsCollectionEntity")
            return null
        }),
        title = title,
        type = type
    )
}

internal fun NewsRelatedResponse.asArticles(): List<Article> {
    return data.mapNotNull { it.asArticle() }
}

private fun AudioVariantEntity.asVariant(): Audio.Variant? {
    if (url == null) {
        FirebaseCrashlytics.getInstance().log("Could not serialize AudioVariantEntity")
        return null
    }
    return Audio.Variant(
        url = url,
        bitrate = bitrate,
        format = when(type) {
            AudioTypeEntity.mp3 -> Audio.Variant.Format.MP3
            AudioTypeEntity.aac -> Audio.Variant.Format.AAC
        }
    )
}

private fun AudioAppApiEntity.asAudio(): Audio {
    // The order is standard, high, low. Absent qualities become null and are filtered out below,
    // so the list holds zero to three variants.
    val variants = listOf(
        variants.standard?.asVariant(mimeType),
        variants.high?.asVariant(mimeType),
        variants.low?.asVariant(mimeType)
    )
    return Audio(
        id = id,
        statkey = null,
        duration = duration.seconds.toDuration(DurationUnit.SECONDS),
        variants = variants.filterNotNull(),
    )
}

/**
 * Unlike the v3 article mapper, this one never returns null, and audio is null only when the
 * entity has none.
 */
internal fun ArticleAppApiEntity.asArticle() = Article(
    id = id,
    shareUrl = url,
    title = title,
    description = text,
    byline = byline,
    publisher = program.publisher,
    theme = theme,
    publishDate = published,
    programId = program.id,
    programName = program.title,
    image = images.firstOrNull()?.asImage(),
    audio = audio?.asAudio(),
)

private fun AudioVariantAppApiEntity.asVariant(mimeType: String?): Audio.Variant = Audio.Variant(
    url = url,
    bitrate = bitrate,
    format = when (mimeType) {
        "audio/mp4" -> Audio.Variant.Format.AAC
        "audio/mp3" -> Audio.Variant.Format.MP3
        else -> Audio.Variant.Format.AAC
    }
)

internal fun NewsArticleCollectionsResponse.asArticleCollection(): ArticleCollection = ArticleCollection(
    id = "nyhetsspellista_${data.id}",
    items = data.items.mapNotNull { it.asArticle() }
)

private fun ImagesEntity.asArticleImage() = Image(
    photographer = photographer ?: "",
    variants = variants.mapNotNull { it.asVariant() }
)

internal fun GenreItem.asLanguage(): Genre? {
    return Genre(
        id = (id.toIntOrNull() ?: run {
            FirebaseCrashlytics.getInstance().log("Could not serialize LanguageItem")
            return null
        }),
        type = type,
        title = title
    )
}
internal fun GenreResponse.asLanguageList(): List<Genre> {
    return items.mapNotNull {
        it.asLanguage()
    }
}
