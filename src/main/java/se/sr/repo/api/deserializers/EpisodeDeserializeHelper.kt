/*
 * Shared mapper that copies common episode JSON into an existing LegacyEpisode for the continuous
 * and future episode deserializers. Text fields keep the episode's current value when a key is
 * absent, and timestamps fall back to 0. Program, channel id and episode groups are set only when
 * present. Callers adjust the fields the helper does not handle, such as an id under another key.
 */
package se.sr.repo.api.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonObject
import se.sr.core.Modules
import se.sr.repo.models.episodes.LegacyEpisode
import se.sr.repo.models.episodes.LegacyEpisodeGroup
import se.sr.repo.stores.programs.ProgramModule

class EpisodeDeserializeHelper : JsonDeserializerHelper {

    companion object {

        val programModule: ProgramModule by lazy { Modules.require() }

        const val KEY_ID = "id"
        const val KEY_TITLE = "title"
        const val KEY_SUBTITLE = "subtitle"
        const val KEY_DESCRIPTION = "description"
        const val KEY_URL = "url"
        const val KEY_TEXT = "text"
        const val KEY_PHOTOGRAPHER = "photographer"
        const val KEY_EPISODE_GROUPS = "episodegroups"
        const val KEY_BROADCAST = "broadcast"
        const val KEY_POD = "listenpodfile"
        const val KEY_DOWNLOAD_POD = "downloadpodfile"
        const val KEY_CHANNEL_ID = "channelid"

    }

    fun parse(context: JsonDeserializationContext, json: JsonObject, intoEpisode: LegacyEpisode) {

        intoEpisode.id = json.getOrElse(KEY_ID, intoEpisode.id)
        intoEpisode.subtitle = json.getOrElse(KEY_SUBTITLE, intoEpisode.subtitle)
        // The subtitle is read first so it can be appended: title "News" and subtitle "Morning"
        // give "News Morning", and an empty subtitle is trimmed away.
        intoEpisode.title = "${json.getOrElse(KEY_TITLE, intoEpisode.title)} ${intoEpisode.subtitle}".trim()
        intoEpisode.description = json.getOrElse(KEY_DESCRIPTION, intoEpisode.description)
        intoEpisode.text = json.getOrElse(KEY_TEXT, intoEpisode.text)
        intoEpisode.shareUrl = json.getOrElse(KEY_URL, intoEpisode.shareUrl)
        intoEpisode.photographer = json.getOrElse(KEY_PHOTOGRAPHER, intoEpisode.photographer)
        intoEpisode.published = parseDateOrElse(json["publishdateutc"])
        intoEpisode.startTimestamp = parseDateOrElse(json["starttimeutc"])
        intoEpisode.endTimestamp = parseDateOrElse(json["endtimeutc"])

        val imageUrlTemplate = json.getOrElse("imageurltemplate", "")
        if (imageUrlTemplate.isNotBlank()) {
            // Keeps everything before the last "?preset=", or the whole string if there is none.
            intoEpisode.image = imageUrlTemplate.substringBeforeLast("?preset=")
        }

        val programId = json.getAsJsonObject("program")?.getOrElse("id", -1) ?: -1
        // Only a positive id triggers the synchronous program lookup, and the publisher is then
        // taken from that program's editor.
        if (programId > 0) {
            intoEpisode.program = programModule.getProgramSynced(programId)
            intoEpisode.publisher = intoEpisode.program.editor
        }

        val channelIdElement = json[KEY_CHANNEL_ID]
        channelIdElement?.let {
            intoEpisode.channelIdForRouterUsage = it.asInt
        }

        if (json.has(KEY_EPISODE_GROUPS)) {
            val arr = context.deserialize<Array<LegacyEpisodeGroup>>(json["episodegroups"], Array<LegacyEpisodeGroup>::class.java)
            intoEpisode.episodeGroups = arr.asList()
        }

        // The raw JSON is kept on the episode as its source.
        intoEpisode.source = json.toString()
    }



}
