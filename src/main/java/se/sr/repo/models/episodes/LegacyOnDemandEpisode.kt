/*
 * Models an on-demand episode with up to two sound files, a broadcast and a pod, each paired with
 * a SoundMetaData that holds its playback position, activity time and download state. The
 * constructors build it from an API EpisodeModel, a Room FullDbEpisode, a Parcel or another
 * LegacyEpisode, setting the sounds and preferredAudio. preferredMetaData picks the active sound's
 * metadata from a user override, download state, recency or preference. preferredSound, duration,
 * statKey and asStream are all derived from that choice. Metadata objects start as the shared
 * SoundMetaData.EMPTY sentinel and are built lazily on first access. writeToParcel and the Parcel
 * constructor must stay in the same field order.
 */
package se.sr.repo.models.episodes

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import se.sr.core.Modules
import se.sr.core.settings.SettingsRepository
import se.sr.player.SoundQuality
import se.sr.player.asQualityUrl
import se.sr.player.models.AudioSource
import se.sr.repo.models.channels.Channel
import se.sr.repo.models.programs.IProgram
import se.sr.repo.models.programs.Program
import se.sr.repo.room.models.DbChannel
import se.sr.repo.room.models.DbEpisode
import se.sr.repo.room.models.DbProgram
import se.sr.repo.room.models.FullDbEpisode
import se.sr.repo.stores.channels.toChannel
import se.sr.repo.stores.programs.ProgramModule
import timber.log.Timber

@Deprecated("Old class")
class LegacyOnDemandEpisode : LegacyEpisode {
    /**
     * Paired with broadcastMeta, which stays the EMPTY sentinel until getBroadcastMeta builds it
     * or addMetaData replaces it; pod and podMeta work the same way.
     */
    val broadcast: ISoundFile?
    private var broadcastMeta = SoundMetaData.EMPTY
    val pod: ISoundFile?
    private var podMeta = SoundMetaData.EMPTY
    /**
     * Set to true only by setPreferredMetaData(soundId); while true, preferredMetaData honours
     * preferredAudio before looking at download state or recency.
     */
    private var overridePreferredRules = false
    var preferredAudio = AudioPreference.WITHOUT_MUSIC
        private set
    var availableUntil = 0L
    var isSpecialCase = false
    var offlineUrl: String? = null

    /**
     * The ordinal is what writeToParcel stores, so reordering the constants would change how
     * existing parcels are read.
     */
    enum class AudioPreference private constructor() {

        WITHOUT_MUSIC,
        WITH_MUSIC;

        companion object {

            /**
             * Maps a parcelled ordinal back to a constant, e.g. 1 gives WITH_MUSIC; any other
             * value throws, which aborts the Parcel constructor.
             */
            fun valueOf(value: Int): AudioPreference {
                return when (value) {
                    WITHOUT_MUSIC.ordinal -> {
                        WITHOUT_MUSIC
                    }

                    WITH_MUSIC.ordinal -> {
                        WITH_MUSIC
                    }

                    else -> {
                        throw IllegalArgumentException("Unknown ordinal for any values in this enum")
                    }
                }
            }
        }

    }

    /**
     * Has no sounds, so both metadata fields stay EMPTY; the companion's EMPTY instance is built
     * this way.
     */
    constructor() : super() {
        this.broadcast = null
        this.pod = null
    }

    constructor(broadcast: ISoundFile?, pod: ISoundFile?) {
        this.broadcast = broadcast
        this.pod = pod
    }

    constructor(episodeModel: EpisodeModel) {
        id = episodeModel.id
        title = episodeModel.title
        description = episodeModel.description
        image = episodeModel.imageUrl
        shareUrl = episodeModel.shareUrl
        startTimestamp = episodeModel.startTimestamp
        endTimestamp = episodeModel.endTimestamp
        photographer = episodeModel.photographer
        published = episodeModel.publishDate
        source = episodeModel.source

        // A programId of zero or below skips the synchronous program lookup, leaving program,
        // publisher and channel at whatever the base class set.
        if (episodeModel.programId > 0) {
            val programModule = Modules.require<ProgramModule>(ProgramModule::class.java)
            val program = programModule.getProgramSynced(episodeModel.programId)
            this.program = program
            publisher = this.program.editor
            channel = this.program.channel
        }

        // When both sounds are identical only the prioritized one is kept
        this.broadcast = if (episodeModel.hasTwoIdenticalSounds() && episodeModel.audioPriority == "mp3") {
            val pod = episodeModel.pod
            // The broadcast survives only when the pod exists and has id -1; a null pod, or a pod
            // with id 42, drops the broadcast.
            if (pod == null || pod.id != -1) null else episodeModel.broadcast
        } else {
            episodeModel.broadcast
        }
        // Mirror of the rule above: the pod is kept only when the broadcast exists with id -1.
        this.pod = if (episodeModel.hasTwoIdenticalSounds() && episodeModel.audioPriority == "aac") {
            val broadcast = episodeModel.broadcast
            if (broadcast != null && broadcast.id == -1) episodeModel.pod else null
        } else {
            episodeModel.pod
        }
        this.isSpecialCase = episodeModel.isSpecialCase

        // "mp3" means WITHOUT_MUSIC and "aac" means WITH_MUSIC. Other values follow whichever
        // sound survived, checking the pod first. The preference overload is used here, so
        // overridePreferredRules stays false.
        when (episodeModel.audioPriority) {
            "mp3" -> setPreferredMetaData(AudioPreference.WITHOUT_MUSIC)
            "aac" -> setPreferredMetaData(AudioPreference.WITH_MUSIC)
            else -> if (this.pod != null) {
                setPreferredMetaData(AudioPreference.WITHOUT_MUSIC)
            } else if (this.broadcast != null) {
                setPreferredMetaData(AudioPreference.WITH_MUSIC)
            } else {
                // With no sound, preferredAudio keeps its WITHOUT_MUSIC default.
                Timber.e("Episodes should have a sound. Episode ID: ${id}")
            }
        }
    }

    constructor(`in`: Parcel) : super(`in`) {
        // Reads must keep the exact order of writeToParcel: broadcast, pod, broadcastMeta,
        // podMeta, availableUntil, preferredAudio, overridePreferredRules, isSpecialCase, offlineUrl.
        broadcast = `in`.readParcelable(LegacyOnDemandEpisode::class.java.classLoader)
        pod = `in`.readParcelable(LegacyOnDemandEpisode::class.java.classLoader)
        // The non-null assertions hold because writeToParcel writes both metas through their
        // getters, which never return null.
        broadcastMeta = `in`.readParcelable(LegacyOnDemandEpisode::class.java.classLoader)!!
        podMeta = `in`.readParcelable(LegacyOnDemandEpisode::class.java.classLoader)!!
        availableUntil = `in`.readLong()
        // Uses the Int overload of valueOf, so the ordinal written by writeToParcel round-trips.
        preferredAudio = AudioPreference.valueOf(`in`.readInt())
        overridePreferredRules = `in`.readInt() != 0
        isSpecialCase = `in`.readInt() != 0
        offlineUrl = `in`.readString()
    }

    /**
     * For another on-demand episode the metas are read through the lazy getters, so the copy gets
     * built metadata objects. Both episodes then share those same instances, so a played position
     * written through one is seen by the other.
     */
    constructor(episode: LegacyEpisode) : super(episode) {
        if (episode is LegacyOnDemandEpisode) {
            broadcast = episode.broadcast
            pod = episode.pod
            broadcastMeta = episode.getBroadcastMeta()
            podMeta = episode.getPodMeta()
            availableUntil = episode.availableUntil
            isSpecialCase = episode.isSpecialCase
            offlineUrl = episode.offlineUrl
            publisher = episode.publisher
            preferredAudio = episode.preferredAudio
            overridePreferredRules = episode.overridePreferredRules

        } else {
            // Any other LegacyEpisode subtype yields an episode with no sounds.
            broadcast = null
            pod = null
        }
    }

    /**
     * Constructor used when receiving an episode from the DB
     */
    constructor(dbEpisodeModel: FullDbEpisode) {
        val dbEpisode: DbEpisode = dbEpisodeModel.dbEpisode
        val dbProgram: DbProgram? = dbEpisodeModel.dbProgram
        // Combines the DB program with its channel when a program row exists; otherwise
        // Program.EMPTY is used.
        val program: IProgram = if (dbProgram != null) {
            val dbChannel: DbChannel? = dbEpisodeModel.dbChannel
            Program(dbProgram, dbChannel?.toChannel())
        } else {
            Program.EMPTY
        }
        val channel = dbEpisodeModel.dbChannel?.toChannel()
        // A sound file is built only for a non-null id other than -1; a null file size becomes 0.
        val podLegacySoundFile: LegacySoundFile? = if (dbEpisode.podSoundFile?.id != null
            && dbEpisode.podSoundFile.id != -1
        ) {
            LegacySoundFile(
                dbEpisode.podSoundFile.id,
                dbEpisode.podSoundFile.duration,
                dbEpisode.podSoundFile.url,
                dbEpisode.podSoundFile.statkey,
                dbEpisode.podSoundFile.filesizeInBytes?.toInt() ?: 0
            )
        } else {
            null
        }
        val broadcastLegacySoundFile: LegacySoundFile? =
            if (dbEpisode.broadcastSoundFile?.id != null
                && dbEpisode.broadcastSoundFile.id != -1
            ) {
                LegacySoundFile(
                    dbEpisode.broadcastSoundFile.id,
                    dbEpisode.broadcastSoundFile.duration,
                    dbEpisode.broadcastSoundFile.url,
                    dbEpisode.broadcastSoundFile.statkey,
                    dbEpisode.broadcastSoundFile.filesizeInBytes?.toInt() ?: 0
                )
            } else {
                null
            }

        id = dbEpisode.episodeId
        title = dbEpisode.title
        subtitle = dbEpisode.subTitle
        text = dbEpisode.text
        description = dbEpisode.description
        photographer = dbEpisode.photographer
        image = dbEpisode.episodeImage
        shareUrl = dbEpisode.shareUrl
        published = dbEpisode.published
        source = dbEpisode.source
        this.program = program
        // A missing channel row falls back to Channel.EMPTY instead of null.
        this.channel = channel ?: Channel.EMPTY
        episodeGroups = (dbEpisode.episodeGroups.map {
            LegacyEpisodeGroup(it.id, it.name, it.url)
        })
        this.pod = podLegacySoundFile
        this.broadcast = broadcastLegacySoundFile

        // Sound metadata and overridePreferredRules are not restored from the DB. The metas start
        // as EMPTY and are built lazily, and the user override stays false.
        this.preferredAudio = when (dbEpisode.preferredAudio) {
            DbEpisode.DbAudioPreference.WITHOUT_MUSIC -> AudioPreference.WITHOUT_MUSIC
            DbEpisode.DbAudioPreference.WITH_MUSIC -> AudioPreference.WITH_MUSIC
        }
        availableUntil = dbEpisode.availableUntil
        isSpecialCase = dbEpisode.isSpecialCase
    }

    /**
     * Builds fresh metadata for a sound with played set to 0 and the duration scaled by 1000, e.g.
     * 1800 becomes 1,800,000.
     */
    private fun buildNewSoundMeta(sound: ISoundFile): SoundMetaData {
        return SoundMetaData(sound.id, 0, -1, DownloadStatus.NONE, sound.duration * 1000L)
    }

    private fun getBroadcastMeta(): SoundMetaData {
        // Compares identity with the shared EMPTY sentinel. With no broadcast, the sentinel itself
        // is returned, so callers test soundId against EMPTY_ID rather than null.
        if (broadcastMeta === SoundMetaData.EMPTY) {
            if (broadcast != null) {
                broadcastMeta = buildNewSoundMeta(broadcast)
            }
        }
        return broadcastMeta
    }

    private fun getPodMeta(): SoundMetaData {
        if (podMeta === SoundMetaData.EMPTY) {
            if (pod != null) {
                podMeta = buildNewSoundMeta(pod)
            }
        }
        return podMeta
    }

    fun setPreferredMetaData(preference: AudioPreference) {
        preferredAudio = preference
    }

    /**
     * Sets the override flag before matching, even for EMPTY_ID or an unknown id. The pod branch
     * is tried first; if the pod is null, getPodMeta returns EMPTY, whose id was already handled
     * by the first branch.
     */
    fun setPreferredMetaData(soundId: Int) {
        overridePreferredRules = true
        when (soundId) {
            SoundMetaData.EMPTY_ID -> Timber.e("Trying to set SoundMetaData.EMPTY_ID as the preferred meta for episode with id ${id}")
            getPodMeta().soundId -> {
                preferredAudio = AudioPreference.WITHOUT_MUSIC
            }
            getBroadcastMeta().soundId -> {
                preferredAudio = AudioPreference.WITH_MUSIC
            }
        }
    }

    /**
     * update the metadata for the specified sound
     * @param soundMetaData (SoundMetaData extended with a SoundId)
     */
    fun addMetaData(soundMetaData: SoundMetaData) {
        // Replaces the stored meta object outright when its soundId matches a present sound. A
        // non-empty id that matches neither sound is silently ignored.
        when {
            soundMetaData.soundId == SoundMetaData.EMPTY_ID -> Timber.e("Trying to add empty soundMeta to episode with id ${id}; will not add")
            pod != null && soundMetaData.soundId == pod.id -> podMeta = soundMetaData
            broadcast != null && soundMetaData.soundId == broadcast.id -> broadcastMeta =
                soundMetaData
        }
    }

    /**
     * The position argument is not read here. The played position comes from the preferred
     * metadata instead.
     */
    override fun asStream(position: Long, soundQuality: SoundQuality): AudioSource {
        val preferredSoundMeta = preferredMetaData
        val preferredUrl = preferredSound
        val baseUrl = addHeliosQueryParameters(preferredUrl.url)
        // Quality variants are offered only when the preferred sound equals the broadcast. A pod
        // gets an empty map and the plain base URL.
        val availableQualities: Map<Int, String> = if (broadcast == preferredUrl) {
            mapOf(
                SoundQuality.LOW.id to SoundQuality.LOW.asQualityUrl(baseUrl),
                SoundQuality.MEDIUM.id to SoundQuality.MEDIUM.asQualityUrl(baseUrl),
                SoundQuality.HIGH.id to SoundQuality.HIGH.asQualityUrl(baseUrl)
            )
        } else {
            hashMapOf()
        }
        // The entry for the requested quality id is used when present, otherwise the base URL with
        // the extra parameters.
        val url =
            if (broadcast == preferredUrl) (availableQualities[soundQuality.id]
                ?: baseUrl) else baseUrl
        return AudioSource(
            url,
            offlineUrl,
            preferredSoundMeta.played,
            preferredSoundMeta.duration,
            AudioSource.Type.ONDEMAND,
            availableQualities
        )
    }

    /**
     * Two on-demand episodes that are equal in the base class must also agree on
     * preferredMetaData, unless this episode has no sounds. Comparing with another type falls back
     * to the base equality.
     */
    override fun equals(other: Any?): Boolean {
        val isSameEpisode: Boolean
        if (other is LegacyOnDemandEpisode) {
            isSameEpisode = if (super.equals(other)) {
                if (pod != null || broadcast != null) {
                    preferredMetaData == other.preferredMetaData
                } else {
                    // Episode has no sounds
                    true
                }
            } else {
                false
            }
        } else {
            isSameEpisode = super.equals(other)
        }
        return isSameEpisode
    }

    /**
     * Sound durations are scaled by 1000 here, matching the scaling in buildNewSoundMeta.
     */
    override val duration: Long get() = preferredSound.duration * 1000L

    /**
     * EMPTY_ID and unknown ids fall back to the preferred metadata. A null pod makes pod?.id null,
     * which never matches an Int, so the broadcast branch is reached.
     */
    fun getMetaData(soundId: Int): SoundMetaData {
        return when (soundId) {
            SoundMetaData.EMPTY_ID -> preferredMetaData
            pod?.id -> getPodMeta()
            broadcast?.id -> getBroadcastMeta()
            else -> preferredMetaData
        }
    }

    /**
     * Decision order: a user override, then download state, then preferredAudio when neither sound
     * has been touched, and finally the most recently touched sound. For example, pod touched at
     * 100 and broadcast at 200 selects the broadcast.
     */
    val preferredMetaData: SoundMetaData
        /**
         * Retrieve the soundMetaData from the preferred sound
         * This can be overriden by the episode
         */
        get() {
            // if user changed the preferred audio
            if (overridePreferredRules) {
                if (preferredAudio == AudioPreference.WITHOUT_MUSIC && getPodMeta().soundId != SoundMetaData.EMPTY_ID) {
                    return getPodMeta()
                } else if (preferredAudio == AudioPreference.WITH_MUSIC && getBroadcastMeta().soundId != SoundMetaData.EMPTY_ID) {
                    return getBroadcastMeta()
                }
            }
            // The pod is listed first, so it wins when both sounds are downloading or downloaded.
            if (isDownloading || isDownloaded) {
                return listOf(getPodMeta(), getBroadcastMeta())
                    .filter { it.soundId != SoundMetaData.EMPTY_ID && (it.isDownloading || it.isDownloaded) }
                    .first()
            }

            // Both touched values at zero or below mean this branch chooses by preference, then
            // the pod, then the broadcast. Otherwise the list after it keeps only positive values
            // and takes the highest.
            if (getPodMeta().touched <= 0L && getBroadcastMeta().touched <= 0L) {
                if (preferredAudio == AudioPreference.WITHOUT_MUSIC && getPodMeta().soundId != SoundMetaData.EMPTY_ID) {
                    return getPodMeta()
                } else if (preferredAudio == AudioPreference.WITH_MUSIC && getBroadcastMeta().soundId != SoundMetaData.EMPTY_ID) {
                    return getBroadcastMeta()
                } else if (getPodMeta().soundId != SoundMetaData.EMPTY_ID) {
                    // pod is first priority unless set by episode
                    return getPodMeta()
                } else if (getBroadcastMeta().soundId != SoundMetaData.EMPTY_ID) {
                    return getBroadcastMeta()
                }
                Timber.e("Couldn't determine preferred soundMeta for $this")
                return SoundMetaData.EMPTY
            }

            // Last played but only returns the ones that are > 0
            return listOf(getPodMeta(), getBroadcastMeta())
                .filter { it.soundId != SoundMetaData.EMPTY_ID && it.touched > 0L }
                .sortedByDescending { it.touched }.first()
        }

    val preferredSound: ISoundFile
        get() {
            // Maps the chosen metadata back to its sound file. On a mismatch it logs and falls
            // back to the pod, then the broadcast, then LegacySoundFile.EMPTY.
            val soundId = preferredMetaData.soundId
            return when {
                pod != null && soundId == pod.id -> pod
                broadcast != null && soundId == broadcast.id -> broadcast
                else -> {
                    Timber.e("Preferred sound not set on episode \"$title\"!")
                    return when {
                        pod != null -> pod
                        broadcast != null -> broadcast
                        else -> {
                            Timber.e("Couldn't determine the preferred sound for $this")
                            LegacySoundFile.EMPTY
                        }
                    }
                }
            }
        }

    /**
     * Same fallback as getMetaData: EMPTY_ID or an unknown id yields preferredSound.
     */
    fun getSound(soundId: Int): ISoundFile {
        return when {
            soundId == SoundMetaData.EMPTY_ID -> preferredSound
            pod != null && soundId == pod.id -> pod
            broadcast != null && soundId == broadcast.id -> broadcast
            else -> preferredSound
        }
    }

    @get:JvmName("hasBroadcast")
    val hasBroadcast: Boolean
        get() = broadcast != null

    /**
     * A pod is hidden for special-case episodes, while hasBroadcast ignores isSpecialCase. The
     * JvmName keeps the getter callable as hasPod() from Java.
     */
    @get:JvmName("hasPod")
    val hasPod: Boolean
        get() = !isSpecialCase && pod != null

    override val isDownloadable: Boolean get() {
        return pod != null || broadcast != null
    }

    /**
     * Reading this builds both lazy metas as a side effect.
     */
    val isDownloaded: Boolean
        get() = getPodMeta().isDownloaded || getBroadcastMeta().isDownloaded

    val isDownloading: Boolean
        get() = getPodMeta().isDownloading || getBroadcastMeta().isDownloading

    override val statKey: String get() = preferredSound.statkey

    /**
     * The soundId argument should be used to determine whether a broadcastMeta should be updated
     * with the position marker. It should contain the id of the sound that currently is playing.
     * If this id doesn't have a matching broadcastMeta no update will be made.
     */
    fun update(soundId: Int, stream: AudioSource) {
        // -1 is rejected outright. A match writes stream.position into the meta returned by
        // getMetaData, which is the stored field instance, so the update persists.
        var updated = false
        if (soundId != -1) {
            if (broadcast != null && soundId == broadcast.id) {
                updated = true
                getMetaData(soundId).played = stream.position
            } else if (pod != null && soundId == pod.id) {
                updated = true
                getMetaData(soundId).played = stream.position
            }
        }
        if (!updated) {
            Timber.e("Trying to update \"$title\" with an invalid sound id ($soundId)")
        }
    }

    /**
     * Field order must match the Parcel constructor exactly. The metas go through the getters so
     * that no null reaches the non-null reads there.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeParcelable(broadcast, 0)
        dest.writeParcelable(pod, 0)
        dest.writeParcelable(getBroadcastMeta(), 0)
        dest.writeParcelable(getPodMeta(), 0)
        dest.writeLong(availableUntil)
        dest.writeInt(preferredAudio.ordinal)
        dest.writeInt(if (overridePreferredRules) 1 else 0)
        dest.writeInt(if (isSpecialCase) 1 else 0)
        dest.writeString(offlineUrl)
    }

    /**
     * Helper function to add HELIOS specific parameters to the url
     */
    private fun addHeliosQueryParameters(url: String): String {
        val settings =
            Modules.require<SettingsRepository>() as SettingsRepository
        // An empty client id leaves out the cid parameter; the fixed parameters are always
        // appended after it.
        val clientId = settings.getString(
            "setting_device_information",
            "settings_client_id", ""
        )

        val builder = Uri.parse(url).buildUpon()
        if (clientId.isNotEmpty()) {
            builder.appendQueryParameter(PARAM_CLIENT_ID, clientId)
        }
        // mapOf keeps insertion order, so the parameters are appended as app, platform, source,
        // category and then subcategory.
        for (heliosParameter in HELIOS_PARAMS.entries) {
            builder.appendQueryParameter(
                heliosParameter.key, heliosParameter.value
            )
        }
        return builder.toString()
    }

    companion object {
        private val TAG = LegacyOnDemandEpisode::class.java.simpleName
        private const val PARAM_SUBCATEGORY = "subcategory"
        private const val PARAM_CATEGORY = "category"
        private const val PARAM_SOURCE = "source"
        private const val PARAM_PLATFORM = "platform"
        private const val PARAM_APP = "app"
        const val PARAM_CLIENT_ID = "cid"
        /**
         * These mirror the literal "aac" and "mp3" values matched in the EpisodeModel constructor.
         */
        const val AUDIO_PRIORITY_BROADCAST = "aac"
        const val AUDIO_PRIORITY_POD = "mp3"
        const val AUDIO_PRIORITY_DEFAULT = "default"

        private const val KEY_SUBCATEGORY = "android"
        private const val KEY_PLATFORM = "android"
        private const val KEY_APP = "play"
        private const val KEY_SOURCE = "srapi"
        private const val KEY_CATEGORY = "sr-appar"

        // Skip CID since this has to be fetched from the device
        val HELIOS_PARAMS = mapOf(
            PARAM_APP to KEY_APP, PARAM_PLATFORM to KEY_PLATFORM, PARAM_SOURCE to KEY_SOURCE,
            PARAM_CATEGORY to KEY_CATEGORY, PARAM_SUBCATEGORY to KEY_SUBCATEGORY
        )

        /**
         * A shared episode with no sounds; its metas stay EMPTY until a getter runs.
         */
        val EMPTY = LegacyOnDemandEpisode()

        /**
         * Used by Android to rebuild instances through the Parcel constructor.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LegacyOnDemandEpisode> =
            object : Parcelable.Creator<LegacyOnDemandEpisode> {
                override fun createFromParcel(source: Parcel): LegacyOnDemandEpisode {
                    return LegacyOnDemandEpisode(source)
                }

                override fun newArray(size: Int): Array<LegacyOnDemandEpisode?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
