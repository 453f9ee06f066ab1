/*
 * Wraps a news article's audio as a playable legacy episode that can be sent through a Parcel. The
 * article constructor copies the text, the first image, the publish date and the first audio entry
 * into the inherited episode fields. It also sorts that audio entry's variants by bitrate, and
 * asStream later reads those variants by position to pick a stream URL for each sound quality. The
 * parcel constructor and writeToParcel must keep the same order: the inherited fields first, then
 * the audio object.
 */
package se.sr.repo.models.news

import android.os.Parcel
import android.os.Parcelable
import java.util.LinkedHashMap
import se.sr.core.time.DateUtil
import se.sr.player.SoundQuality
import se.sr.player.models.AudioSource
import se.sr.repo.api.models.v3.Audios
import se.sr.repo.api.models.v3.CompareAudioBitrate
import se.sr.repo.api.models.v3.NewsArticle
import se.sr.repo.models.channels.Channel
import se.sr.repo.models.episodes.LegacyEpisode
import se.sr.repo.models.programs.IProgram
import se.sr.repo.models.timeline.Reference

@Deprecated("Old class")
class LegacyNewsArticleClip : LegacyEpisode {
    constructor() : super() {
        audios = Audios.EMPTY
    }

    override fun describeContents(): Int {
        return 0
    }

    override val statKey: String get() {
        return audios.statkey
    }

    @Deprecated("Old class")
    override val isDownloadable: Boolean get() {
        return false
    }

    /**
     * Starts from the variant at the MEDIUM position, or the first variant if there is none there.
     * It then switches to the requested quality's URL when that position exists. Each quality id
     * is used as an index into the bitrate-sorted variant list, so a quality whose id lies past
     * the end of the list is left out of the map and the default URL is kept.
     */
    override fun asStream(position: Long, soundQuality: SoundQuality): AudioSource {
        var streamUrl = audios.variants.getOrNull(SoundQuality.MEDIUM.id)?.url ?: audios.variants.first().url

        val variants = LinkedHashMap<Int, String>();

        audios.variants.getOrNull(SoundQuality.LOW.id)?.url?.let { variants.put(SoundQuality.LOW.id, it) }
        audios.variants.getOrNull(SoundQuality.MEDIUM.id)?.url?.let { variants.put(SoundQuality.MEDIUM.id, it) }
        audios.variants.getOrNull(SoundQuality.HIGH.id)?.url?.let { variants.put(SoundQuality.HIGH.id, it) }

        variants[soundQuality.id]?.let { streamUrl = it }
        // The audio duration is multiplied by 1000, so 90 becomes 90000.
        return AudioSource(streamUrl, null,  position, audios.duration.toLong().times(1000), AudioSource.Type.ARTICLE, variants)

    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeParcelable(audios, flags)
    }

    /**
     * Reads in the order writeToParcel wrote: the inherited fields through super, then the audios
     * object. Theme is not parcelled, so it comes back empty.
     */
    constructor(parcel: Parcel) : super(parcel) {
        theme = ""
        audios = parcel.readParcelable(Audios::class.java.getClassLoader())!!
    }

    /**
     * Builds a NewsArticleCollection reference from the part-of id, title and type, then hands off
     * to the article constructor.
     */
    constructor(
        partOfType: String,
        partOfTitle: String,
        partOfId: Int = 0,
        article: NewsArticle,
        channel: Channel,
        program: IProgram
    ) : this(article, channel, program, Reference.NewsArticleCollection(partOfId, partOfTitle, partOfType))

    constructor(
        article: NewsArticle,
        channel: Channel,
        program: IProgram,
        reference: Reference = Reference.EMPTY
    ) : super() {
        theme = ""
        id = article.id
        title = article.title
        description = article.description
        partOf = reference
        text = article.body
        theme = article.theme ?: ""
        // Takes the last variant of the first image; an unparsable publish date leaves published
        // at 0.
        image = article.images[0].variants.last().url
        val date = DateUtil.parseISO8601DateOrNull(article.publishDate);
        published = date?.timeInMillis ?: 0L
        this.channel = channel
        shareUrl = article.htmlUrl
        val audioVariants = article.audios[0].variants
        // The sorted copy must be made before clear(), because audios is the very object held as
        // the article's first audio entry. That entry's variant list is emptied and refilled in
        // bitrate order, so the article passed in is changed as well.
        val sortedAudioVariants = audioVariants.sortedWith(CompareAudioBitrate)
        audios = article.audios[0]
        audios.variants.clear()
        audios.variants.addAll(sortedAudioVariants)
        this.program = program
        endTimestamp = audios.duration.toLong() * 1000
        photographer = article.images[0].photographer ?: ""
        publisher = article.publisher
    }

    var audios: Audios
    var theme: String? = ""

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LegacyNewsArticleClip> =
            object : Parcelable.Creator<LegacyNewsArticleClip> {

                override fun createFromParcel(source: Parcel): LegacyNewsArticleClip {
                    return LegacyNewsArticleClip(source)

                }

                override fun newArray(size: Int): Array<LegacyNewsArticleClip?> {
                    return arrayOfNulls(size)
                }
            }

        /**
         * A shared instance that holds Audios.EMPTY.
         */
        val EMPTY = LegacyNewsArticleClip()
    }
}
