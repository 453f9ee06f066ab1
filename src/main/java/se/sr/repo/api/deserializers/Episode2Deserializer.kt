/*
 * Turns an episode JSON object into an Episode2. It reads the id, title and times, then resolves
 * the referenced program and channel by id. Those lookups use a ProgramModule and an IChannelStore
 * fetched lazily from Modules on first use. Both lookups run synchronously, so deserializing
 * blocks the calling thread until they return.
 */
package se.sr.repo.api.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type
import java.util.Date
import se.sr.core.Modules
import se.sr.repo.models.news.Episode2
import se.sr.repo.stores.channels.IChannelStore
import se.sr.repo.stores.programs.ProgramModule

class Episode2Deserializer : JsonDeserializer<Episode2>, JsonDeserializerHelper {

    private val programModule: ProgramModule by lazy { Modules.require<ProgramModule>() as ProgramModule }
    private val channelStore : IChannelStore by lazy { Modules.require<IChannelStore>() as IChannelStore }

    companion object {
        private const val KEY_ID = "id"
        private const val KEY_TITLE = "title"
        private const val KEY_START_TIME = "startTime"
        private const val KEY_STOP_TIME = "stopTime"
        private const val KEY_PROGRAM = "program"
        private const val KEY_CHANNEL = "channel"
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext): Episode2 {
        return (json as JsonObject).let {

            val id = it.getOrElse(KEY_ID, -1)
            val title = it.getOrElse(KEY_TITLE, "")

            // A missing program or channel object, or a missing id inside it, becomes 0. That 0 is
            // then looked up like any other id.
            val programId: Int = it.getAsJsonObject(KEY_PROGRAM)?.getOrElse(KEY_ID, 0) ?: 0
            val channelId: Int = it.getAsJsonObject(KEY_CHANNEL)?.getOrElse(KEY_ID, 0) ?: 0

            val startTimeAsTimestamp: Date? = context.deserialize(
                it.get(KEY_START_TIME),
                Date::class.java
            )
            val stopTimeAsTimestamp: Date? = context.deserialize(
                it.get(KEY_STOP_TIME),
                Date::class.java
            )

            val program = programModule.getProgramSynced(programId)
            val channel = channelStore.getChannel(channelId).blockingGet()

            // Missing start or stop times fall back to the current time. When both are missing,
            // the episode's span is roughly zero.
            Episode2(
                id,
                title,
                startTimeAsTimestamp ?: Date(),
                stopTimeAsTimestamp ?: Date(),
                program,
                channel
            )
        }
    }

}
