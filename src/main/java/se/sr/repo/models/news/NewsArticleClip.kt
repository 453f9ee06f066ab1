/*
 * Turns an API news article into an episode clip that can be played and parcelled. The article
 * constructor fills the inherited episode fields and keeps the first audio entry, with its
 * variants re-sorted. asStream later picks URLs from those variants by index, and parcelling
 * appends that entry after the superclass fields.
 */
package se.sr.repo.models.news

import android.os.Parcel
import android.os.Parcelable
import se.sr.core.time.DateUtil
import se.sr.player.SoundQuality
import se.sr.player.models.AudioSource
import se.sr.repo.api.models.v3.Audios
import se.sr.repo.api.models.v3.CompareAudioBitrate
import se.sr.repo.api.models.v3.NewsArticle
import se.sr.repo.models.channels.Channel
import se.sr.repo.models.episodes.Episode
import se.sr.repo.models.programs.IProgram
import se.sr.repo.models.timeline.Reference

class NewsArticleClip : Episode {

    var theme: String? = ""
    var audios: Audios

    constructor() {
        audios = Audios.EMPTY
    }

    override val isDownloadable: Boolean
        get() = false

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeParcelable(audios, flags)
    }

    /**
     * Reads the superclass fields first and then the audio entry, which is the same order
     * writeToParcel writes them in.
     */
    constructor(parcel: Parcel) : super(parcel) {
        audios = parcel.readParcelable(Audios::class.java.classLoader)!!
    }

    /**
     * Wraps the part-of type, title and id (which defaults to 0) in a news article collection
     * reference, then delegates to the article constructor.
     */
    constructor(
        partOfType: String,
        partOfTitle: String,
        partOfId: Int = 0,
        article: NewsArticle,
        channel: Channel,
        program: IProgram
    ) : this(article, channel, program, Reference.NewsArticleCollection(partOfId, partOfTitle, partOfType))

    /**
     * Expects the article to hold at least one image and one audio entry, since index 0 is read
     * directly. The image URL comes from the last variant of the first image.
     */
    constructor(article: NewsArticle, channel: Channel, program: IProgram, reference: Reference = Reference.EMPTY) : super() {
        id = article.id
        title = article.title
        description = article.description
        partOf = reference
        text = article.body
        theme = article.theme ?: ""
        image = article.images[0].variants.last().url
        // If the publish date cannot be parsed, published is set to 0.
        published = DateUtil.parseISO8601DateOrNull(article.publishDate)?.timeInMillis ?: 0
        this.channel = channel
        shareUrl = article.htmlUrl
        // sortedWith returns a new list, so the sorted variants survive the clear below and are
        // put back in comparator order.
        val sortedMp3List = article.audios[0].variants.sortedWith(CompareAudioBitrate)
        audios = article.audios[0]
        audios.variants.clear()
        audios.variants.addAll(sortedMp3List)
        this.program = program
        endTimestamp = article.audios[0].duration.toLong() * 1000
        photographer = article.images[0].photographer ?: ""
        publisher = article.publisher
    }

    override val statKey: String
        get() = audios.statkey

    override fun asStream(position: Long, soundQuality: SoundQuality): AudioSource {
        // Falls back to the first variant when no medium quality stream exists
        val mediumUrl = audios.variants.getOrNull(SoundQuality.MEDIUM.id)?.url ?: audios.variants.first().url
        // Maps each quality id to the URL of the variant at that index and drops any id that has
        // no such variant. A request for a missing quality then falls back to the medium URL, and
        // then to the first variant.
        val availableStreams =
            mapOf(SoundQuality.LOW.id to audios.variants.getOrNull(SoundQuality.LOW.id)?.url,
                SoundQuality.MEDIUM.id to audios.variants.getOrNull(SoundQuality.MEDIUM.id)?.url,
                SoundQuality.HIGH.id to audios.variants.getOrNull(SoundQuality.HIGH.id)?.url)
                .filterValues { it != null }
                .mapValues { it.value!! }

        return AudioSource(
            availableStreams[soundQuality.id] ?: mediumUrl,
            null,
            position,
            audios.duration.toLong() * 1000,
            AudioSource.Type.ARTICLE,
            availableStreams
        )
    }

    companion object {
        @JvmField
        val EMPTY = NewsArticleClip()

        @JvmField
        @Suppress("unused")
        val CREATOR = object : Parcelable.Creator<NewsArticleClip> {

            override fun createFromParcel(parcel: Parcel): NewsArticleClip {
                return NewsArticleClip(parcel)
            }

            override fun newArray(size: Int): Array<NewsArticleClip?> {
                return arrayOfNulls(size)
            }
        }
    }
}
