/*
 * Gson deserializer that maps a full episode JSON object onto an EpisodeModel. It reads plain
 * fields with defaults, then resolves up to three audio sources: the first broadcast file, the
 * listen pod file, and the download pod file. The download pod is used only when no listen pod
 * exists, and it flags the model as a special case. The publish date is then chosen from the
 * episode's date, the broadcast file's date and the pod's availability time.
 */
package se.sr.repo.api.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import se.sr.repo.models.episodes.EpisodeModel
import se.sr.repo.models.episodes.LegacySoundFile
import java.lang.reflect.Type

class EpisodeDeserializer : com.google.gson.JsonDeserializer<EpisodeModel>,
    JsonDeserializerHelper {

    companion object {

        const val KEY_ID = "id"
        const val KEY_TITLE = "title"
        const val KEY_DESCRIPTION = "description"
        const val KEY_URL = "url"
        const val KEY_PUBLISH_DATE = "publishdateutc"
        const val KEY_PHOTOGRAPHER = "photographer"
        const val KEY_PROGRAM = "program"
        const val KEY_AUDIO_PRIORITY = "audiopriority"
        const val KEY_AUDIO_PRESENTATION = "audiopresentation"
        const val KEY_IMAGE_URL = "imageurltemplate"
        const val KEY_BROADCAST = "broadcast"
        const val KEY_BROADCAST_FILES = "broadcastfiles"
        const val KEY_POD = "listenpodfile"
        const val KEY_DOWNLOAD_POD = "downloadpodfile"
        const val KEY_START_TIME = "starttimeutc"
        const val KEY_END_TIME = "endtimeutc"
        const val KEY_AVAILABLE_STOP = "availablestoputc"

    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext): EpisodeModel {
        // Smart-casts json for the rest of the method, so a null or non-object element makes this
        // cast throw.
        json as JsonObject

        val id = json.getOrElse(KEY_ID, -1)
        val title = json.getOrElse(KEY_TITLE, "")
        val description = json.getOrElse(KEY_DESCRIPTION, "")
        val shareUrl = json.getOrElse(KEY_URL, "")
        val imageUrl = parseImageUrl(json.getOrElse(KEY_IMAGE_URL, ""))
        // A missing program object or id yields -1.
        val programId = json.getAsJsonObject(KEY_PROGRAM)?.getOrElse("id", -1) ?: -1
        val audioPriority = json.getOrElse(KEY_AUDIO_PRIORITY, "default")
        val audioPresentation = json.getOrElse(KEY_AUDIO_PRESENTATION, "")
        val photographer = json.getOrElse(KEY_PHOTOGRAPHER, "")

        val broadcastFile: LegacySoundFile?
        val availableFrom: Long
        val broadcastPublished: Long
        val hasBroadcast = json.has(KEY_BROADCAST)
        if (hasBroadcast) {
            val broadcast = json.getAsJsonObject(KEY_BROADCAST)
            // Despite its name, availableFrom holds the broadcast's availablestoputc and is passed
            // on as availableUntil.
            availableFrom = when (broadcast.has(KEY_AVAILABLE_STOP)) {
                true -> parseDateOrElse(broadcast[KEY_AVAILABLE_STOP])
                else -> 0
            }
            // Only the first broadcast file is used, and a missing or empty array leaves no
            // broadcast file and a publish time of 0.
            val firstBroadcastFile = broadcast.getAsJsonArray(KEY_BROADCAST_FILES)?.firstOrNull()
            if (firstBroadcastFile != null) {
                broadcastFile = context.deserialize<LegacySoundFile>(firstBroadcastFile, LegacySoundFile::class.java)
                broadcastPublished = parseDateOrElse(firstBroadcastFile.asJsonObject[KEY_PUBLISH_DATE])
            } else {
                broadcastFile = null
                broadcastPublished = 0
            }
        } else {
            availableFrom = 0
            broadcastFile = null
            broadcastPublished = 0
        }

        val podFile: LegacySoundFile?
        val pod: Long
        if (json.has(KEY_POD)) {
            podFile = context.deserialize<LegacySoundFile>(json.getAsJsonObject(KEY_POD), LegacySoundFile::class.java)
            // The pod's availablefromutc, or 0, competes with the publish dates below.
            pod = when (json.getAsJsonObject(KEY_POD).has("availablefromutc")) {
                true -> parseDateOrElse(json.getAsJsonObject(KEY_POD)["availablefromutc"])
                else -> 0
            }
        } else {
            podFile = null
            pod = 0
        }

        val downloadPodFile: LegacySoundFile?
        val isDownloadPod: Boolean
        // The download pod is read only when no listen pod was parsed, and only then is
        // isDownloadPod true. Otherwise the pod field reuses the listen pod, which may be null.
        if (podFile == null && json.has(KEY_DOWNLOAD_POD)) {
            downloadPodFile = context.deserialize<LegacySoundFile>(json.getAsJsonObject(KEY_DOWNLOAD_POD), LegacySoundFile::class.java)
            isDownloadPod = true
        } else {
            downloadPodFile = podFile
            isDownloadPod = false
        }

        val started = parseDateOrElse(json[KEY_START_TIME])
        val ended = parseDateOrElse(json[KEY_END_TIME])
        val publishedUtc = parseDateOrElse(json[KEY_PUBLISH_DATE])
        val publishDateUtc = getPublishedTimeOrAvailableTime(publishedUtc, broadcastPublished, pod)

        // Absent audio sources become LegacySoundFile.EMPTY, so neither file field is null.
        return EpisodeModel(
            id = id,
            title = title,
            description = description,
            shareUrl = shareUrl,
            programId = programId,
            audioPriority = audioPriority,
            audioPresentation = audioPresentation,
            imageUrl = imageUrl,
            publishDate = publishDateUtc,
            availableUntil = availableFrom,
            startTimestamp = started,
            endTimestamp = ended,
            broadcast = broadcastFile ?: LegacySoundFile.EMPTY,
            pod = downloadPodFile ?: LegacySoundFile.EMPTY,
            photographer = photographer,
            source = json.toString(),
            isSpecialCase = isDownloadPod
        )
    }

    /**
     * Uses the episode's own date, or the broadcast file's date when that is 0, but swaps in the
     * pod time when it is nonzero and earlier. Published 0, broadcast 500, pod 300 gives 300.
     * Published 800, pod 0 gives 800. Published 0, broadcast 0, pod 300 gives 0.
     */
    private fun getPublishedTimeOrAvailableTime(
        published: Long,
        publishedTimestamp: Long,
        availableTimestamp: Long
    ): Long =
        when {
            published == 0L -> when {
                               availableTimestamp == 0L || publishedTimestamp <= availableTimestamp -> publishedTimestamp
                               else -> availableTimestamp
                           }
            availableTimestamp == 0L || published <= availableTimestamp -> published
            else -> availableTimestamp
        }

    /**
     * Prefixes values not starting with "http" with the broadcaster host and drops the "?preset="
     * suffix, so "/img/a.jpg?preset=x" becomes that host followed by "/img/a.jpg". An empty
     * template yields just the host.
     */
    private fun parseImageUrl(imgUrl: String): String {
        // Relative image paths are made absolute
        val res = when (imgUrl.startsWith("http")) {
            true -> imgUrl
            else -> "https://www.broadcaster.example$imgUrl"
        }
        return res.substringBeforeLast("?preset=")
    }
}
