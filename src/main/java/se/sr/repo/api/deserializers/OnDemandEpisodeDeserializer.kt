/*
 * Builds a LegacyOnDemandEpisode from a legacy episode object that may carry a broadcast file, a
 * listen pod file and a download pod file. The sound files are read first. Then audiopresentation
 * and audiopriority decide which file becomes the persisted file and whether the pod file is kept,
 * and the episode is built from that pair and passed to EpisodeDeserializeHelper.parse. The same
 * priority then chooses the preferred metadata. The timestamps gathered during the file reads
 * finally set published and availableUntil.
 */
package se.sr.repo.api.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import java.lang.reflect.Type

import se.sr.repo.models.episodes.ISoundFile
import se.sr.repo.models.episodes.LegacyOnDemandEpisode
import se.sr.repo.models.episodes.LegacySoundFile

class OnDemandEpisodeDeserializer : JsonDeserializer<LegacyOnDemandEpisode>, JsonDeserializerHelper {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): LegacyOnDemandEpisode {
        val jsonObject = json as JsonObject
        val helper = EpisodeDeserializeHelper()

        // A value of 0 in the timestamps below means the field was absent, and
        // getPublishedTimeOrAvailableTime treats 0 as unset.
        var broadCastFile: ISoundFile? = null
        var podFile: ISoundFile? = null
        var isSpecialCase = false

        var broadCastAvailableTimeStamp: Long = 0
        var podAvailableTimeStamp: Long = 0
        var broadCastPublishedTimeStamp: Long = 0

        val hasSoundBroadCast = jsonObject.has("broadcast")
        if (hasSoundBroadCast) {
            val broadCastObject = jsonObject.getAsJsonObject("broadcast")
            val hasStopTimeForBroadCast = broadCastObject.has(KEY_AVAILABLE_STOP)
            if (hasStopTimeForBroadCast) {
                val stopTimeForBroadCast = broadCastObject.get(KEY_AVAILABLE_STOP)
                broadCastAvailableTimeStamp = parseDateOrElse(stopTimeForBroadCast)
            }
            val broadCastFilesArray = broadCastObject.getAsJsonArray(KEY_BROADCAST_FILES)
            if (broadCastFilesArray != null) {
                // Only the first broadcast file is used, and its publish date also feeds the
                // published time.
                val broadCastElement = broadCastFilesArray.firstOrNull()
                if (broadCastElement != null) {
                    broadCastFile = context.deserialize(broadCastElement, LegacySoundFile::class.java)
                    val publishTimeForBroadCast = broadCastElement.asJsonObject.get(KEY_PUBLISH_DATE)
                    broadCastPublishedTimeStamp = parseDateOrElse(publishTimeForBroadCast)
                }
            }
        }

        val hasPodFile = jsonObject.has("listenpodfile")
        if (hasPodFile) {
            val podObject = jsonObject.getAsJsonObject("listenpodfile")
            podFile = context.deserialize<LegacySoundFile>(podObject, LegacySoundFile::class.java)
            val hasStartTime = podObject.has("availablefromutc")
            if (hasStartTime) {
                val startTime = podObject.get("availablefromutc")
                podAvailableTimeStamp = parseDateOrElse(startTime)
            }
        }

        // The download pod file is used only when no listen pod file exists, and using it marks
        // the episode as a special case.
        if (podFile == null) {
            val hasDownloadPodFile = jsonObject.has("downloadpodfile")
            if (hasDownloadPodFile) {
                val downloadPodObject = jsonObject.getAsJsonObject("downloadpodfile")
                podFile = context.deserialize<LegacySoundFile>(downloadPodObject, LegacySoundFile::class.java)
                isSpecialCase = true
            }
        }

        // audiopresentation is required, so an absent key fails with an exception, while
        // audiopriority falls back to the default value.
        val audioPresentation = jsonObject.get(KEY_AUDIO_PRESENTATION).asString
        val audioPriority = jsonObject.getOrElse(KEY_AUDIO_PRIORITY, AUDIO_PRIORITY_DEFAULT)

        var persistedFile: ISoundFile? = null
        // Only the format presentation applies the priority. With aac and both files present, the
        // pod file is dropped and the broadcast file is kept. With mp3 and a pod file present, the
        // persisted file stays null. Any other presentation keeps both the broadcast file and the
        // pod file.
        if (audioPresentation == AUDIO_PRESENTATION_FORMAT) {
            when (audioPriority) {
                AUDIO_PRIORITY_POD -> if (podFile == null) {
                    persistedFile = broadCastFile
                }
                AUDIO_PRIORITY_BROADCAST -> {
                    // A broadcast file takes the place of the pod file
                    if (broadCastFile != null) {
                        podFile = null
                    }
                    isSpecialCase = false
                    persistedFile = broadCastFile
                }

                else -> persistedFile = broadCastFile
            }
        } else {
            persistedFile = broadCastFile
        }

        val legacyOnDemandEpisode = LegacyOnDemandEpisode(persistedFile, podFile)
        helper.parse(context, jsonObject, legacyOnDemandEpisode)

        // The preference follows the files that are left. mp3 prefers WITHOUT_MUSIC when a pod
        // file remains, and aac prefers WITH_MUSIC when a broadcast file was persisted. The
        // default case checks the pod file first and then the broadcast file, and sets no
        // preference when neither exists.
        when (audioPriority) {
            AUDIO_PRIORITY_POD -> 
                legacyOnDemandEpisode.setPreferredMetaData(if (podFile != null) {
                    LegacyOnDemandEpisode.AudioPreference.WITHOUT_MUSIC
                } else {
                    LegacyOnDemandEpisode.AudioPreference.WITH_MUSIC
                })

            AUDIO_PRIORITY_BROADCAST -> 
                legacyOnDemandEpisode.setPreferredMetaData(if (persistedFile != null) {
                    LegacyOnDemandEpisode.AudioPreference.WITH_MUSIC
                } else {
                    LegacyOnDemandEpisode.AudioPreference.WITHOUT_MUSIC
                })

            else -> if (podFile != null) {
                    legacyOnDemandEpisode.setPreferredMetaData(LegacyOnDemandEpisode.AudioPreference.WITHOUT_MUSIC)
                } else if (broadCastFile != null) {
                    legacyOnDemandEpisode.setPreferredMetaData(LegacyOnDemandEpisode.AudioPreference.WITH_MUSIC)
                } else {
                    val message = "Episodes should have a sound. Episode ID: ${legacyOnDemandEpisode.id}"
                }
        }

        getPublishedTimeOrAvailableTime(legacyOnDemandEpisode,
                broadCastPublishedTimeStamp,
                podAvailableTimeStamp
        )
        // availableUntil comes only from the broadcast stop time and stays 0 when there is none.
        legacyOnDemandEpisode.availableUntil = broadCastAvailableTimeStamp
        legacyOnDemandEpisode.isSpecialCase = isSpecialCase

        return legacyOnDemandEpisode
    }

    /**
     * Sets published to the earlier of the known times, starting from the value already on the
     * episode. With published 0: publishedTimestamp 100 and availableTimestamp 200 give 100, and
     * publishedTimestamp 0 with 200 gives 200. With published 300 and available 200, published
     * becomes 200. An available value of 0 leaves a nonzero published unchanged.
     */
    fun getPublishedTimeOrAvailableTime(
            episode: LegacyOnDemandEpisode,
            publishedTimestamp: Long,
            availableTimestamp: Long
    ) {
        if (episode.published == 0L) {
            if (availableTimestamp == 0L || (publishedTimestamp != 0L && publishedTimestamp <= availableTimestamp)) {
                episode.published = publishedTimestamp
            } else {
                episode.published = availableTimestamp
            }
        } else {
            if (availableTimestamp == 0L || episode.published <= availableTimestamp) {
            } else {
                episode.published = availableTimestamp
            }
        }
    }

    companion object {
        private val TAG = OnDemandEpisodeDeserializer::class.java.simpleName

        const val KEY_AUDIO_PRIORITY = "audiopriority"
        const val AUDIO_PRIORITY_DEFAULT = "default"
        const val AUDIO_PRIORITY_POD = "mp3"
        const val AUDIO_PRIORITY_BROADCAST = "aac"

        const val KEY_AUDIO_PRESENTATION = "audiopresentation"
        const val AUDIO_PRESENTATION_FORMAT = "format"
        const val AUDIO_PRESENTATION_MUSIC = "music"

        const val KEY_AVAILABLE_STOP = "availablestoputc"
        const val KEY_BROADCAST_FILES = "broadcastfiles"
        const val KEY_PUBLISH_DATE = "publishdateutc"
    }
}
