/*
 * Models an on-demand episode that can hold two sound files, a pod version and a broadcast
 * version, each paired with playback metadata, and decides which of them to play. It can be built
 * from another episode, a database row, an API model, two bare sound files or a parcel. On the API
 * path, one file is dropped when both sounds are identical, and the preferred audio type is set
 * from the audio priority. Metadata for each file is built lazily from the file on first read and
 * can later be replaced through addMetaData. preferredMetaData ranks the two metadata objects, and
 * preferredSound, asStream, statKey and duration all build on its choice.
 */
package se.sr.repo.models.episodes

import android.os.Parcel
import android.os.Parcelable

import se.sr.core.Modules
import se.sr.player.SoundQuality
import se.sr.player.asQualityUrl
import se.sr.player.models.AudioSource
import se.sr.repo.api.HttpUtils
import se.sr.repo.models.channels.Channel
import se.sr.repo.models.programs.IProgram
import se.sr.repo.models.programs.Program
import se.sr.repo.room.models.FullDbEpisode
import se.sr.repo.stores.programs.ProgramModule
import se.sr.repo.stores.channels.toChannel

/**
 * An on-demand episode with an optional pod file and an optional broadcast file.
 * An episode marked as a special case never reports a pod, see [hasPod].
 */
class OnDemandEpisode : Episode {
    /**
     * A constructor sets this once and it may be null, so every id lookup below tests for null
     * before comparing ids.
     */
    val broadcast: ISoundFile?
    val pod: ISoundFile?

    var availableUntil: Long = 0
    /**
     * Only setPreferredMetaData(Int) turns this on; while true, preferredMetaData honours
     * preferredAudio before any download or play-history rule.
     */
    private var overridePreferredRules: Boolean = false

    /**
     * Which file type the preference rules favour: WITHOUT_MUSIC selects the pod and WITH_MUSIC
     * the broadcast.
     */
    var preferredAudio: AudioPreference = AudioPreference.WITHOUT_MUSIC
        private set

    /**
     * Built lazily from the sound files while still the SoundMetaData.EMPTY instance,
     * which is why they are compared by identity.
     */
    private var broadcastMeta: SoundMetaData = SoundMetaData.EMPTY
    private var podMeta: SoundMetaData = SoundMetaData.EMPTY

    /**
     * Even when this hides the pod from hasPod, the pod file still takes part in
     * preferredMetaData, getSound and asStream.
     */
    var isSpecialCase: Boolean = false
    /**
     * Passed unchanged to the AudioSource built in asStream, next to the stream url.
     */
    var offlineUrl: String? = null

    /**
     * No sound files at all; this is what EMPTY uses.
     */
    constructor() : super() {
        broadcast = null
        pod = null
    }

    /**
     * Metadata is copied through the lazy getters, so both episodes share the same SoundMetaData
     * objects, and a later update to played shows in both; any other Episode subtype yields no
     * sound files.
     */
    constructor(other: Episode) : super(other) {
        if (other is OnDemandEpisode) {
            this.broadcast = other.broadcast
            this.pod = other.pod
            this.broadcastMeta = other.getBroadcastMeta()
            this.podMeta = other.getPodMeta()
            this.availableUntil = other.availableUntil
            this.isSpecialCase = other.isSpecialCase
            this.offlineUrl = other.offlineUrl
            this.publisher = other.publisher
            this.preferredAudio = other.preferredAudio
            this.overridePreferredRules = other.overridePreferredRules
        } else {
            this.broadcast = null
            this.pod = null
        }
    }

    /**
     * A missing program becomes Program.EMPTY and a missing channel Channel.EMPTY; sound files are
     * rebuilt from the stored fields, while metadata stays EMPTY until first read.
     */
    constructor(fullDbEpisode: FullDbEpisode) : super() {
        val dbEpisode = fullDbEpisode.dbEpisode
        val dbProgram = fullDbEpisode.dbProgram
        val program: IProgram = if (dbProgram != null) Program(dbProgram, fullDbEpisode.dbChannel) else Program.Companion.EMPTY
        val channel = fullDbEpisode.dbChannel

        this.id = dbEpisode.episodeId
        this.title = dbEpisode.title
        this.subtitle = dbEpisode.subTitle
        this.text = dbEpisode.text
        this.description = dbEpisode.description
        this.photographer = dbEpisode.photographer
        this.image = dbEpisode.episodeImage
        this.shareUrl = dbEpisode.shareUrl
        this.published = dbEpisode.published
        this.source = dbEpisode.source
        this.program = program
        this.channel = channel?.toChannel() ?: Channel.EMPTY
        this.episodeGroups =  dbEpisode.episodeGroups.map { EpisodeGroup(it.id, it.name, it.url) }.toMutableList()
        this.pod = dbEpisode.podSoundFile?.let { SoundFile(it.id, it.duration, it.url, it.statkey, it.filesizeInBytes) }
        this.broadcast = dbEpisode.broadcastSoundFile?.let { SoundFile(it.id, it.duration, it.url, it.statkey, it.filesizeInBytes) }
        this.preferredAudio = AudioPreference.valueOf(dbEpisode.preferredAudio.preference)
        this.availableUntil = dbEpisode.availableUntil
        this.isSpecialCase = dbEpisode.isSpecialCase
    }

    /**
     * Program, publisher and channel are set only when programId is positive, fetched through the
     * ProgramModule taken from Modules.
     */
    constructor(model: EpisodeModel) {
        this.id = model.id
        this.title = model.title
        this.description = model.description
        this.image = model.imageUrl
        this.shareUrl = model.shareUrl
        this.startTimestamp = model.startTimestamp
        this.endTimestamp = model.endTimestamp
        this.photographer = model.photographer
        this.published = model.publishDate
        this.source = model.source

        if (model.programId > 0) {
            val programSource = Modules.require<ProgramModule>(ProgramModule::class.java)
            this.program = programSource.getProgramSynced(model.programId)
            this.publisher = this.program.editor
            this.channel = this.program.channel
        }

        val broadcast = model.broadcast
        val pod = model.pod

        // Identical sounds with pod priority drop the broadcast unless the pod id is -1; for
        // example, identical sounds, priority "mp3" and pod id 42 leave only the pod.
        val onDemandEpisodeWithNoBroadcastButMusicAndMp3 =
            (model.hasTwoIdenticalSounds() && model.audioPriority == AUDIO_PRIORITY_POD)
                    && model.pod?.id != -1

        // Mirror case: identical sounds with broadcast priority "aac" drop the pod unless the
        // broadcast id is -1.
        val broadcastTheSameAsPod = model.hasTwoIdenticalSounds(

        ) && model.audioPriority == AUDIO_PRIORITY_BROADCAST && model.broadcast?.id != -1

        this.broadcast = when {
            onDemandEpisodeWithNoBroadcastButMusicAndMp3 -> null
            else -> broadcast
        }

        this.pod = when {
            broadcastTheSameAsPod -> null
            else -> pod
        }

        this.isSpecialCase = model.isSpecialCase

        // Priority "mp3" prefers the pod and "aac" the broadcast; any other value, such as
        // "default", prefers whichever file survived, pod first. None of these calls turns on
        // overridePreferredRules.
        val priority = model.audioPriority
        when (priority) {
            AUDIO_PRIORITY_POD -> setPreferredMetaData(AudioPreference.WITHOUT_MUSIC)
            AUDIO_PRIORITY_BROADCAST -> setPreferredMetaData(AudioPreference.WITH_MUSIC)
            else -> {
                when {
                    this.pod != null -> setPreferredMetaData(AudioPreference.WITHOUT_MUSIC)
                    this.broadcast != null -> setPreferredMetaData(AudioPreference.WITH_MUSIC)
                    else -> "Episodes should have a sound. Episode ID: ${this.id}"
                }
            }
        }
    }

    /**
     * Sets only the two sound files; every other field keeps its default.
     */
    constructor(broadcastSoundFile: ISoundFile?, podSoundFile: ISoundFile?) : super() {
        this.broadcast = broadcastSoundFile
        this.pod = podSoundFile
    }

    /**
     * Fresh metadata carries the file id, two starting counters of 0 and -1, DownloadStatus.NONE
     * and the duration times 1000, so 90 becomes 90000.
     */
    private fun buildNewSoundMeta(backupSoundFile: ISoundFile): SoundMetaData {
        return SoundMetaData(backupSoundFile.id, 0L, -1L, DownloadStatus.NONE, backupSoundFile.duration * 1000L)
    }

    /**
     * Builds the metadata on first call if a broadcast file exists; without one it keeps returning
     * the shared EMPTY instance, which is why the check is by identity.
     */
    private fun getBroadcastMeta(): SoundMetaData {
        if (broadcastMeta === SoundMetaData.EMPTY) {
            broadcastMeta = broadcast?.run { buildNewSoundMeta(this) } ?: broadcastMeta
        }
        return broadcastMeta
    }

    /**
     * Same lazy build for the pod file.
     */
    private fun getPodMeta(): SoundMetaData {
        if (podMeta === SoundMetaData.EMPTY) {
            podMeta = when {
                pod != null -> buildNewSoundMeta(pod)
                else -> podMeta
            }
        }
        return podMeta
    }


    /**
     * Adds sound metadata onto the correct state
     *
     * @param soundMetaData
     */
    fun addMetaData(soundMetaData: SoundMetaData) {
        val soundId = soundMetaData.soundId
        // The empty id and any id matching neither file are ignored; a matching id replaces the
        // stored object, which also means the lazy build never runs for that file.
        if (soundId == SoundMetaData.EMPTY_ID) {
            "Trying to add empty soundMeta to episode with id $id; will not add"
        } else if (pod != null && soundId == pod.id) {
            podMeta = soundMetaData
        } else if (broadcast != null && soundId == broadcast.id) {
            broadcastMeta = soundMetaData
        }
    }

    /**
     * Only the broadcast gets per-quality urls: LOW, MEDIUM and HIGH are derived from the tagged
     * url and keyed by quality id, and the requested quality picks one. The pod, or a quality
     * missing from the map, falls back to the single tagged url. The played position and duration
     * come from the preferred metadata.
     */
    override fun asStream(position: Long, soundQuality: SoundQuality): AudioSource {
        val preferredMeta = preferredMetaData
        val audioSrcFile = preferredSound

        val httpUtils = HttpUtils()

        val url = httpUtils.addTopsyQueryParameters(audioSrcFile.url)
        val qualitiesUrlList = when {
            broadcast == audioSrcFile -> listOf(SoundQuality.LOW, SoundQuality.MEDIUM, SoundQuality.HIGH)
                .map { it.id to it.asQualityUrl(url) }
                .toMap()


            else -> emptyMap()
        }

        val builtUrl = qualitiesUrlList[soundQuality.id]

        return AudioSource(
            when {
                broadcast == audioSrcFile && builtUrl != null -> builtUrl
                else -> url
            },
            offlineUrl,
            preferredMeta.played,
            preferredMeta.duration,
            AudioSource.Type.ONDEMAND,
            qualitiesUrlList
        )
    }

    /**
     * The empty id or an unknown id falls back to preferredMetaData, so callers get an object in
     * every case.
     */
    fun getMetaData(soundId: Int): SoundMetaData = when {
        soundId == SoundMetaData.EMPTY_ID -> preferredMetaData
        this.pod != null && soundId == this.pod.id -> getPodMeta()
        this.broadcast != null && soundId == broadcast.id -> getBroadcastMeta()
        else -> preferredMetaData
    }

    /**
     * Picks the manual override first, then the downloading or downloaded sound, then the most recently
     * played one, then the preferred type and lastly any sound.
     * If faulty data and both pod and broadcast files are missing this will return [SoundMetaData.EMPTY].
     *
     * @return [SoundMetaData] that is non-null. Might return EMPTY meta data if none exists.
     */

    val preferredMetaData: SoundMetaData
        get() {
            // A manual choice wins only when the chosen type has a real sound id; otherwise
            // evaluation continues with the normal rules.
            if (overridePreferredRules) {
                // manual override
                if (preferredAudio == AudioPreference.WITHOUT_MUSIC && getPodMeta().soundId != SoundMetaData.EMPTY_ID) {
                    return getPodMeta()
                } else if (preferredAudio == AudioPreference.WITH_MUSIC && getBroadcastMeta().soundId != SoundMetaData.EMPTY_ID) {
                    return getBroadcastMeta()
                }
            }

            // Download state beats play history: the first of pod then broadcast that is
            // downloading or downloaded is returned.
            if (isDownloading || isDownloaded) {
                // return the one that is currently downloading or downloaded
                return listOf(getPodMeta(), getBroadcastMeta()).first {
                    it.soundId != SoundMetaData.EMPTY_ID && (it.isDownloading || it.isDownloaded)
                }
            }


            // Among files with touched above zero, the highest value wins; for example, pod
            // touched 100 and broadcast 250 returns the broadcast metadata.
            if (getPodMeta().touched > 0L || getBroadcastMeta().touched > 0L) {
                // return most recently played of the two
                return listOf(getPodMeta(), getBroadcastMeta())
                    .filter { it.soundId != SoundMetaData.EMPTY_ID && it.touched > 0L }
                    .sortedByDescending { it.touched }
                    .first()
            }

            // nothing has been played, try prefer type
            if (preferredAudio == AudioPreference.WITHOUT_MUSIC && getPodMeta().soundId != SoundMetaData.EMPTY_ID) {
                return getPodMeta()
            } else if (preferredAudio == AudioPreference.WITH_MUSIC && getBroadcastMeta().soundId != SoundMetaData.EMPTY_ID) {
                return getBroadcastMeta()
            }

            // try any type
            when {
                // This last fallback ignores the preference: pod before broadcast, and
                // SoundMetaData.EMPTY when neither has a real id.
                getPodMeta().soundId != SoundMetaData.EMPTY_ID -> return getPodMeta()
                getBroadcastMeta().soundId != SoundMetaData.EMPTY_ID -> return getBroadcastMeta()
                else ->
                    // oh well...
                    "Couldn't determine preferred soundMeta for $this"
            }
            return SoundMetaData.EMPTY
        }

    /**
     * Resolves the file whose id matches the preferred metadata; if neither matches, it falls back
     * to pod, then broadcast, then SoundFile.EMPTY.
     */
    val preferredSound: ISoundFile
        get() {
            val metaData = preferredMetaData
            return when {
                pod != null && metaData.soundId == pod.id -> pod
                broadcast != null && metaData.soundId == broadcast.id -> broadcast
                else -> {
                    "Preferred sound not set on episode \"$title\"!"

                    when {
                        pod != null -> pod
                        broadcast != null -> broadcast
                        else -> {
                            "Couldn't determine the preferred sound for $this"
                            SoundFile.Companion.EMPTY
                        }
                    }
                }
            }
        }

    /**
     * Empty or unknown ids resolve to preferredSound.
     */
    fun getSound(soundId: Int): ISoundFile = when {
        soundId == SoundMetaData.EMPTY_ID -> preferredSound
        pod != null && soundId == pod.id -> pod
        broadcast != null && soundId == broadcast.id -> broadcast
        else -> preferredSound
    }

    /**
     * Stat key of whichever sound preferredSound would play.
     */
    override val statKey: String
        get() = preferredSound.statkey

    fun hasBroadcast(): Boolean = broadcast != null

    fun hasPod(): Boolean = !isSpecialCase && pod != null

    /**
     * True with either file, even when isSpecialCase hides the pod from hasPod.
     */
    override val isDownloadable: Boolean get() = pod != null || broadcast != null

    fun getPodMetaData(): SoundMetaData = getPodMeta()

    fun getBroadcastMetaData(): SoundMetaData = getBroadcastMeta()

    /**
     * Duration of the preferred sound, scaled by 1000 in the same way as in buildNewSoundMeta.
     */
    override val duration: Long get() = preferredSound.duration * 1000L

    /**
     * True if either file's metadata reports it; preferredMetaData uses this to switch to the
     * download rule.
     */
    val isDownloaded: Boolean
        get() = getPodMeta().isDownloaded || getBroadcastMeta().isDownloaded

    val isDownloading: Boolean
        get() = getPodMeta().isDownloading || getBroadcastMeta().isDownloading

    /**
     * Update the SoundMetaData for the given sound.
     * Ignores if given soundID is invalid (-1)
     * and logs if given soundID isn't found in this episode
     */
    fun update(soundId: Int, stream: AudioSource) {
        // The position is written into the matching metadata object in place; going through
        // getMetaData may first build that lazy metadata.
        if (soundId == SoundMetaData.EMPTY_ID) {
            "Trying to update \"$title\" with an invalid sound id ($soundId)"
        } else if (broadcast != null && soundId == broadcast.id) {
            getMetaData(soundId).played = stream.position
        } else if (pod != null && soundId == pod.id) {
            getMetaData(soundId).played = stream.position
        } else {
            "Trying to update \"$title\" with an invalid sound id ($soundId)"
        }
    }

    /**
     * Ordinals are what the parcel stores and valueOf(Int) reads back, so reordering the constants
     * changes the meaning of stored values.
     */
    enum class AudioPreference {
        WITHOUT_MUSIC, WITH_MUSIC;

        companion object {
            /**
             * Maps 0 to WITHOUT_MUSIC and 1 to WITH_MUSIC; any other number throws
             * IllegalArgumentException.
             */
            fun valueOf(value: Int): AudioPreference = when (value) {
                WITHOUT_MUSIC.ordinal -> WITHOUT_MUSIC
                WITH_MUSIC.ordinal -> WITH_MUSIC
                else -> throw IllegalArgumentException("Unknown ordinal for any values in this enum")
            }
        }
    }

    /**
     * Field order must match the parcel constructor exactly; metadata goes through the lazy
     * getters, and booleans are written as 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeParcelable(this.broadcast, 0)
        dest.writeParcelable(this.pod, 0)
        dest.writeParcelable(getBroadcastMeta(), 0)
        dest.writeParcelable(getPodMeta(), 0)
        dest.writeLong(this.availableUntil)
        dest.writeInt(this.preferredAudio.ordinal)
        dest.writeInt(if (this.overridePreferredRules) 1 else 0)
        dest.writeInt(if (this.isSpecialCase) 1 else 0)
        dest.writeString(this.offlineUrl)
    }

    /**
     * Reads in the same order as writeToParcel; the non-null assertions throw NullPointerException
     * if either metadata entry reads back null.
     */
    constructor(parcel: Parcel) : super(parcel) {
        val classLoader: ClassLoader = javaClass.classLoader
        this.broadcast = parcel.readParcelable(classLoader)
        this.pod = parcel.readParcelable(classLoader)
        this.broadcastMeta = parcel.readParcelable<SoundMetaData>(classLoader)!!
        this.podMeta = parcel.readParcelable<SoundMetaData>(classLoader)!!
        this.availableUntil = parcel.readLong()
        this.preferredAudio = AudioPreference.valueOf(parcel.readInt())
        this.overridePreferredRules = parcel.readInt() != 0
        this.isSpecialCase = parcel.readInt() != 0
        this.offlineUrl = parcel.readString()
    }

    /**
     * Equal when the base check passes and, if this episode has either file, both episodes'
     * preferred metadata are equal; with no files, only the base check counts.
     */
    override fun equals(other: Any?): Boolean {
        if (other is OnDemandEpisode) {
            return super.equals(other) && (pod == null && broadcast == null || preferredMetaData == other.preferredMetaData)
        }
        return super.equals(other)
    }

    /**
     * Utility function to set a preferred soundmetadata object by sound id,
     * checking the pod before the broadcast
     *
     * @param soundId the id of the sound to play as a preferred sound
     */
    fun setPreferredMetaData(soundId: Int) {
        // The choice is marked manual even for an empty or unknown id, so from then on
        // preferredMetaData checks preferredAudio first.
        overridePreferredRules = true
        if (soundId == SoundMetaData.EMPTY_ID) {
            "Trying to set SoundMetaData.EMPTY_ID as the preferred meta for episode with id $id"
        } else if (soundId == getPodMeta().soundId) {
            preferredAudio = AudioPreference.WITHOUT_MUSIC
        } else if (soundId == getBroadcastMeta().soundId) {
            preferredAudio = AudioPreference.WITH_MUSIC
        }
    }

    /**
     * Utility method to set preferred soundmetadata by the definition of its pod / broadcast nature
     *
     * @param preference which kind of metadata type to set as preffered
     */
    fun setPreferredMetaData(preference: AudioPreference) {
        // Unlike the id version, this leaves overridePreferredRules unchanged, so the preference
        // applies only when no download or play history decides.
        this.preferredAudio = preference
    }

    companion object {
        /**
         * Shared episode with no sound files.
         */
        @JvmField
        val EMPTY = OnDemandEpisode()

        private val TAG: String = OnDemandEpisode::class.java.simpleName
        /**
         * Audio priority values from the API model: "mp3" selects the pod and "aac" the broadcast,
         * while "default" or any other value falls back to whichever file exists.
         */
        const val AUDIO_PRIORITY_DEFAULT = "default"
        const val AUDIO_PRIORITY_POD = "mp3"
        const val AUDIO_PRIORITY_BROADCAST = "aac"

        /**
         * Rebuilds episodes through the parcel constructor.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<OnDemandEpisode> {
            override fun createFromParcel(source: Parcel): OnDemandEpisode = OnDemandEpisode(source)
            override fun newArray(size: Int): Array<OnDemandEpisode?> = arrayOfNulls(size)
        }
    }
}
