/*
 * Converts news content between the player's PlayableNewsClip and three other models: a domain
 * Article, an API NewsArticleModel and the stored LegacyNewsArticleClip. Each audio variant passes
 * through the API Audio type before it becomes a PlayableNewsClipSound. mapToAudio and
 * mapToPlayableNewsClipSound convert in the two directions of that step. A PlayableNewsClip can be
 * turned into a LegacyNewsArticleClip and back, and on the legacy side the duration is kept in
 * whole seconds. For the Article and NewsArticleModel sources, the program and channel are both
 * built from one program id and name under the fixed news category.
 */
package se.sr.repo.models.episodes.player

import kotlin.time.DurationUnit
import kotlin.time.toDuration
import se.sr.core.time.DateUtil
import se.sr.domain.models.article.Article
import se.sr.repo.api.models.v3.Audio
import se.sr.repo.api.models.v3.Audios
import se.sr.repo.api.models.v3.Program
import se.sr.repo.models.categories.Category
import se.sr.repo.models.channels.Channel
import se.sr.repo.models.news.AudiosModel
import se.sr.repo.models.news.LegacyNewsArticleClip
import se.sr.repo.models.news.NewsArticleModel
import se.sr.repo.models.timeline.Reference

fun Article.mapToPlayableNewsArticleClip(playListReference: Reference?): PlayableNewsClip? {
    // An article without audio has nothing to play, so the whole clip becomes null instead of a
    // clip with empty audio.
    val audio = this.audio ?: return null
    // Each variant's URL is turned into a string and its format enum is stored by name, so the
    // clip's type is the first variant's format name.
    val soundList = audio.variants.map {
        Audio(
            url = it.url.toString(),
            bitrate = it.bitrate,
            type = it.format.name,
        )
    }
    // Playback spans zero to the audio duration in milliseconds, so a 90-second audio gives an
    // endTimestamp of 90000. The image comes from the last image variant.
    return PlayableNewsClip(
        id = id,
        title = title,
        newsTheme = theme,
        audio = NewsAudio(
            audioId = audio.id,
            type = soundList.firstOrNull()?.type,
            statKey = audio.statkey,
            duration = audio.duration,
            audioProgramId = programId,
            audioProgramName = programName,
            variants = soundList.map { it.mapToPlayableNewsClipSound() },
        ),
        bodyText = description,
        preambleText = "",
        photographer = image?.photographer,
        image = image?.variants?.lastOrNull()?.url.toString(),
        shareUrl = shareUrl.toString(),
        publishedTimestamp = publishDate?.time,
        startTimestamp = 0,
        endTimestamp = audio.duration.inWholeMilliseconds,
        playlistReference = playListReference,
        publisher = publisher,
        newsProgram = NewsProgram(programId, programName, publisher, Category.NEWS_CATEGORY.id, Category.NEWS_CATEGORY.name),
        newsChannel = NewsChannel(programId, programName),
        statKey = audio.statkey,
    )
}

fun NewsArticleModel.mapToPlayableNewsArticleClip(playListReference: Reference?): PlayableNewsClip {
    // Only the first audio is used, and first() throws NoSuchElementException on an empty list, so
    // callers must pass an article with at least one audio.
    val audio: AudiosModel = this.audios.first()
    val soundList = audio.variants.map {
        Audio(
            url = it.url,
            bitrate = it.bitrate,
            type = it.type,
        )
    }
    // The publish date is parsed as an ISO 8601 string. A missing or unparseable date leaves
    // publishedTimestamp null.
    return PlayableNewsClip(
        id = id,
        title = title,
        newsTheme = theme,
        audio = NewsAudio(
            audioId = audio.id,
            type = audio.type,
            statKey = audio.statKey,
            duration = audio.duration,
            audioProgramId = audio.program?.id,
            audioProgramName = audio.program?.name,
            variants = soundList.map { it.mapToPlayableNewsClipSound() },
        ),
        bodyText = this.body,
        preambleText = this.description,
        photographer = this.images.firstOrNull()?.photographer,
        image = this.images.firstOrNull()?.variants?.lastOrNull()?.url.orEmpty(),
        shareUrl = this.htmlUrl,
        publishedTimestamp = publishDate?.let { DateUtil.parseISO8601DateOrNull(it)?.timeInMillis },
        startTimestamp = 0,
        endTimestamp = audio.duration.inWholeMilliseconds,
        playlistReference = playListReference,
        publisher = this.publisher,
        newsProgram = NewsProgram(
            this.program.id,
            this.program.name,
            this.publisher,
            Category.NEWS_CATEGORY.id,
            Category.NEWS_CATEGORY.name,
        ),
        newsChannel = NewsChannel(
            this.program.id,
            this.program.name,
        ),
        statKey = audio.statKey,
    )
}

fun PlayableNewsClipSound.mapToAudio(): Audio = Audio(
    url = this.soundSource,
    bitrate = this.bitrate,
    type = this.type,
)

/**
 * Builds the stored form of a clip. Missing audio type and stat key become empty strings, and a
 * missing audio program id falls back to the id of Audios.EMPTY.
 */
fun PlayableNewsClip.mapToNewsArticleClip(): LegacyNewsArticleClip =
    LegacyNewsArticleClip().also {
        it.id = id
        title?.let { title -> it.title = title }
        it.theme = newsTheme
        // toInt in seconds drops the fraction, so a 90.7-second audio is stored as 90 and comes
        // back as exactly 90 seconds.
        it.audios = Audios(
            id = this.audio.audioId,
            type = this.audio.type.orEmpty(),
            statkey = this.audio.statKey.orEmpty(),
            duration = this.audio.duration.toInt(DurationUnit.SECONDS),
            program = Program(
                id = this.audio.audioProgramId ?: Audios.EMPTY.program.id,
                name = this.audio.audioProgramName.orEmpty(),
            ),
            variants = this.audio.variants.map(PlayableNewsClipSound::mapToAudio).toMutableList(),
        )
        // Nullable fields are assigned only when present, so the defaults of the new
        // LegacyNewsArticleClip stay in place otherwise.
        bodyText?.let { text -> it.text = text }
        preambleText?.let { description -> it.description = description }
        it.image = image
        photographer?.let { photo -> it.photographer = photo }
        shareUrl?.let { share -> it.shareUrl = share }
        publishedTimestamp?.let { published -> it.published = published }
        it.startTimestamp = startTimestamp
        it.endTimestamp = endTimestamp
        publisher?.let { pub -> it.publisher = pub }
        playlistReference?.let { reference -> it.partOf = reference }

        // One Channel instance is shared by the clip's channel and its program.
        val channel = Channel.create(this.newsChannel.channelId, this.newsChannel.channelName)
        it.channel = channel
        // Program fields that PlayableNewsClip does not carry are filled with empty strings and
        // false.
        it.program = se.sr.repo.models.programs.Program(
            this.newsProgram.programId,
            this.newsProgram.programName,
            "",
            "",
            "",
            "",
            this.newsProgram.editor.orEmpty(),
            "",
            Category(
                this.newsProgram.categoryId,
                this.newsProgram.categoryName,
            ),
            channel,
            false,
        )
    }

/**
 * A legacy clip whose audios equal Audios.EMPTY counts as having no audio and yields null.
 */
fun LegacyNewsArticleClip.mapToPlayableNewsClipOrNull(): PlayableNewsClip? = if (audios == Audios.EMPTY) {
    null
} else {
    // A partOf equal to Reference.EMPTY becomes a null playlistReference. This is the inverse of
    // mapToNewsArticleClip, which sets partOf only when a reference exists.
    PlayableNewsClip(
        id = this.id,
        title = this.title,
        newsTheme = this.theme,
        audio = NewsAudio(
            audioId = this.audios.id,
            type = this.audios.type,
            statKey = this.audios.statkey,
            duration = this.audios.duration.toDuration(DurationUnit.SECONDS),
            audioProgramId = this.audios.program.id,
            audioProgramName = this.audios.program.name,
            variants = this.audios.variants.map { it.mapToPlayableNewsClipSound() },
        ),
        bodyText = this.text,
        preambleText = this.description,
        photographer = this.photographer,
        image = this.image,
        shareUrl = this.shareUrl,
        publishedTimestamp = published,
        startTimestamp = startTimestamp,
        endTimestamp = endTimestamp,
        playlistReference = partOf.takeIf { it != Reference.EMPTY },
        publisher = this.publisher,
        newsProgram = NewsProgram(
            this.program.id,
            this.program.name,
            this.program.editor,
            this.program.category.id,
            this.program.category.name,
        ),
        newsChannel = NewsChannel(
            this.channel.id,
            this.channel.name,
        ),
        statKey = this.statKey,
    )
}

/**
 * Field-for-field inverse of mapToAudio, with the URL stored as soundSource.
 */
fun Audio.mapToPlayableNewsClipSound(): PlayableNewsClipSound = PlayableNewsClipSound(
    soundSource = this.url,
    bitrate = this.bitrate,
    type = this.type,
)
