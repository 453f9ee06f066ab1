/*
 * Wraps an Episode so it can be played, with a chosen sound for on-demand episodes. For
 * OnDemandEpisode, the stream, duration and stat key come from the selected sound. Every other
 * kind of episode passes these calls to the wrapped episode. All remaining IEpisode accessors read
 * or write the wrapped Episode. Parceling writes the episode first and then the resolved sound id,
 * and the parcel constructor reads them back in that same order.
 */
package se.sr.repo.models.playing

import android.os.Parcel
import android.os.Parcelable

import se.sr.player.SoundQuality
import se.sr.player.asQualityUrl
import se.sr.player.models.AudioSource
import se.sr.player.models.MetaData
import se.sr.repo.api.HttpUtils
import se.sr.repo.models.channels.Channel
import se.sr.repo.models.episodes.ContinuousEpisode
import se.sr.repo.models.episodes.Episode
import se.sr.repo.models.episodes.EpisodeGroup
import se.sr.repo.models.episodes.IEpisode
import se.sr.repo.models.episodes.OnDemandEpisode
import se.sr.repo.models.programs.IProgram

/**
 * As a data class, equality and hashCode use original and _selectedSoundId, not the resolved
 * selectedSoundId.
 */
data class PlayingEpisode(val original: Episode, private val _selectedSoundId: Int = -1) : IEpisode {
    /**
     * For on-demand episodes, the requested id goes through getMetaData, and the soundId it
     * reports is kept, so later lookups use that id instead of the raw argument. Other episodes
     * keep the argument unchanged, which is -1 by default.
     */
    private val selectedSoundId = when (original) {
        is OnDemandEpisode -> original.getMetaData(_selectedSoundId).soundId
        else -> _selectedSoundId
    }

    /**
     * Only the on-demand branch builds its own AudioSource. Other episode types supply their own
     * stream for the same position and quality.
     */
    override fun asStream(position: Long, soundQuality: SoundQuality): AudioSource {
        return when (val playable = original) {
            is OnDemandEpisode -> {
                val metaData = playable.getMetaData(selectedSoundId)
                val sound = playable.getSound(selectedSoundId)

                // The URL returned by addTopsyQueryParameters is the base for every quality
                // variant and the fallback stream URL.
                val url = HttpUtils().addTopsyQueryParameters(sound.url)

                // Quality variants exist only when the selected sound is the episode's broadcast.
                // For any other sound the map is empty, so startUrl is null and the base url is
                // played.
                val qualitiesUrls = if (playable.broadcast == sound) {
                    mapOf(
                            SoundQuality.LOW.id to SoundQuality.LOW.asQualityUrl(url),
                            SoundQuality.MEDIUM.id to SoundQuality.MEDIUM.asQualityUrl(url),
                            SoundQuality.HIGH.id to SoundQuality.HIGH.asQualityUrl(url))
                } else hashMapOf<Int, String>()

                // For example, with the broadcast sound and MEDIUM requested, startUrl is
                // MEDIUM.asQualityUrl(url), and that becomes the stream url.
                val startUrl = qualitiesUrls[soundQuality.id]

                // A position of 0 or less resumes from metaData.played. For example, position 0
                // with played 30000 starts at 30000, while position 5000 starts at 5000.
                AudioSource(
                        url = if (playable.broadcast == sound && startUrl != null) startUrl else url,
                        localUrl = playable.offlineUrl,
                        startPosition =  if (position > 0) position else metaData.played,
                        duration = metaData.duration,
                        type = AudioSource.Type.ONDEMAND,
                        qualitiesUrls = qualitiesUrls
                )
            }
            else -> playable.asStream(position, soundQuality)
        }
    }

    /**
     * For on-demand episodes the selected sound's duration is converted to milliseconds, so 90
     * gives 90000. Other episodes return their duration unconverted.
     */
    override fun getDuration(): Long {
        return when (val playable = original) {
            is OnDemandEpisode -> {
                val sound = playable.getSound(selectedSoundId)
                // Sound duration is in seconds
                sound.duration * 1000L
            }
            else -> playable.duration
        }
    }

    /**
     * For on-demand episodes the stat key comes from the selected sound, not from the episode.
     */
    override fun getStatKey(): String? {
        return when (val playable = original) {
            is OnDemandEpisode -> {
                val sound = playable.getSound(selectedSoundId)
                sound.statkey
            }
            else -> playable.statKey
        }
    }

    //Simple delegation below

    override fun isContinuous(): Boolean = original.isContinuous

    override fun isDownloadable(): Boolean =  original.isDownloadable

    override fun isExtra(): Boolean = original.isExtra

    override fun isSport(): Boolean = original.isSport

    override fun getMetadata(): MetaData = original.metadata

    override fun getChannel(): Channel = original.channel
    /**
     * Setters change the wrapped Episode itself, so the change is visible to every holder of that
     * same instance.
     */
    override fun setChannel(value: Channel) { original.channel = value }

    override fun getDescription(): String = original.description
    override fun setDescription(value: String) { original.description = value }

    override fun getEndTimestamp(): Long = original.endTimestamp
    override fun setEndTimestamp(value: Long) { original.endTimestamp = value }

    override fun getEpisodeGroups(): List<EpisodeGroup> = original.episodeGroups
    override fun setEpisodeGroups(value: List<EpisodeGroup>) { original.episodeGroups = value }

    override fun getId(): Int = original.id
    override fun setId(value: Int) { original.id = value }

    override fun getImage(): String = original.image
    override fun setImage(value: String) { original.image = value }

    override fun getPhotographer(): String = original.photographer
    override fun setPhotographer(value: String) { original.photographer = value }

    override fun getProgram(): IProgram = original.program
    override fun setProgram(value: IProgram) { original.program = value }

    override fun getPublished(): Long = original.published
    override fun setPublished(value: Long) { original.published = value }

    override fun getPublisher(): String = original.publisher
    override fun setPublisher(value: String) { original.publisher = value }

    override fun getShareUrl(): String = original.shareUrl
    override fun setShareUrl(value: String) { original.shareUrl = value }

    override fun getStartTimestamp(): Long = original.startTimestamp
    override fun setStartTimestamp(value: Long) { original.startTimestamp = value }

    override fun getSubtitle(): String = original.subtitle
    override fun setSubtitle(value: String) { original.subtitle = value }

    override fun getText(): String = original.text
    override fun setText(value: String) { original.text = value }

    override fun getTitle(): String = original.title
    override fun setTitle(value: String) { original.title = value }

    //Parcelable below

    constructor(parcel: Parcel) : this (
            original = parcel.readParcelable<Episode>(Episode::class.java.classLoader)!!,
            _selectedSoundId = parcel.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order must match the parcel constructor: the episode first, then the int.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(original, 0)
        // The resolved id is written here, and on read it goes through getMetaData again as
        // _selectedSoundId.
        dest.writeInt(selectedSoundId)
    }

    companion object {
        /**
         * An empty placeholder that wraps ContinuousEpisode.EMPTY with the default -1 sound id.
         */
        @JvmField
        val EMPTY = PlayingEpisode(ContinuousEpisode.EMPTY)

        @JvmField
        val CREATOR: Parcelable.Creator<PlayingEpisode> = object : Parcelable.Creator<PlayingEpisode> {
            override fun createFromParcel(source: Parcel): PlayingEpisode = PlayingEpisode(source)

            override fun newArray(size: Int): Array<PlayingEpisode?> = arrayOfNulls(size)
        }
    }
}
