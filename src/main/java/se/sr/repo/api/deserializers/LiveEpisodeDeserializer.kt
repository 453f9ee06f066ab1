/*
 * Turns a JSON live-episode object into a LiveEpisode. It reads the id, title and start and stop
 * times directly, and looks up the nested program and channel ids as full objects through module
 * lookups. Dates go through the Gson context, so the registered Date adapter decides their format.
 */
package se.sr.repo.api.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import java.lang.reflect.Type
import java.util.Date

import se.sr.core.Modules
import se.sr.repo.models.news.LiveEpisode
import se.sr.repo.stores.channels.IChannelStore
import se.sr.repo.stores.programs.ProgramModule

class LiveEpisodeDeserializer : JsonDeserializer<LiveEpisode>, JsonDeserializerHelper {

    /**
     * Both lookups are lazy, so the modules are resolved on the first deserialize call rather than
     * when the deserializer is built.
     */
    private val programModule by lazy { Modules.require<ProgramModule>() }
    private val channelStore by lazy { Modules.require<IChannelStore>() }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext): LiveEpisode {
        val jsonObject = json as JsonObject

        val id = jsonObject.get(KEY_ID).asInt
        val title = jsonObject.getOrElse(KEY_TITLE, "")

        // Program and channel ids have no fallback: an absent object or id fails with an
        // exception, unlike the title.
        val programId = jsonObject.getAsJsonObject(KEY_PROGRAM).get(KEY_ID).asInt
        val channelId = jsonObject.getAsJsonObject(KEY_CHANNEL).get(KEY_ID).asInt

        val startTime = context.deserialize<Date>(jsonObject.get(KEY_START_TIME), Date::class.java)
        val stopTime = context.deserialize<Date>(jsonObject.get(KEY_STOP_TIME), Date::class.java)

        val program = programModule.getProgramSynced(programId)
        val channel = channelStore.getChannelSynced(channelId)

        // A null start or stop time becomes the current time.
        return LiveEpisode(id, title, startTime ?: Date(), stopTime ?: Date(), program, channel)
    }

    companion object {
        private const val KEY_ID = "id"

        private const val KEY_TITLE = "title"

        private const val KEY_PROGRAM = "program"
        private const val KEY_CHANNEL = "channel"

        private const val KEY_START_TIME = "startTime"
        private const val KEY_STOP_TIME = "stopTime"
    }
}
